/*
 * Concrete binding for the mission list layout that shows the presenter's point count in textView.
 * Setting the presenter, or a change in its IntLiveData, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock, re-registers the LiveData
 * observer and writes the number as text. Bit 0x1 is the points LiveData, 0x2 the presenter and
 * 0x4 a full invalidation.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.point.MissionPresenter;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.utils.IntLiveData;

public class ActivityMissionListBindingImpl extends ActivityMissionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id to its slot in the bindings array: toolbar 2, refresh layout 3, list 4;
     * slot 0 is the root and slot 1, textView, has no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.app_toolbar, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_mission_list, 4);
    }

    // views
    @NonNull
    private final LinearLayout rootView;

    // runtime
    private long dirtyFlags = -1L;

    public ActivityMissionListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is the size of the bindings array, slots 0 through 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityMissionListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed fields, matching the single LiveData registered under local
        // id 0 in executeBindings.
        super(bindingComponent, root, 1
                , (ColorToolbar) bindings[2]
                , (SwipeRefreshLayout) bindings[3]
                , (RecyclerView) bindings[4]
                , (TextView) bindings[1]
        );
        this.rootView = (LinearLayout) bindings[0];
        this.rootView.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass writes the text even before a presenter
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // Assigns rather than ORs; 0x4 alone passes every mask test in executeBindings, all of
            // which use 0x7.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including one raised by a LiveData change not yet bound, counts as
            // pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the same id setViewModel passes to notifyPropertyChanged; any other id stores
        // nothing and returns false.
        if (19 == variableId) {
            setViewModel((MissionPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MissionPresenter ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x2 makes executeBindings re-read pointsHolder from the new presenter and move the
            // observer to it.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local id 0 is the IntLiveData passed to updateLiveDataRegistration(0, ...) in
                // executeBindings.
                return onLiveDataChanged((IntLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onLiveDataChanged(IntLiveData liveData, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole-value change, counts; returning true lets the parent
            // schedule a rebind, other ids are ignored.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change flagged while the views are being
            // written waits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        MissionPresenter viewModel = this.viewModel;
        String viewModelPointsHolderValueToString = null;
        IntLiveData viewModelPointsHolder = null;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.pointsHolder
                viewModelPointsHolder = viewModel.getPointsHolder();
            }
            // Runs even when the presenter or holder is null; a null argument removes the observer
            // from the previous holder, and a new holder is observed under local id 0.
            updateLiveDataRegistration(0, viewModelPointsHolder);

            // read viewModel.pointsHolder.intValue
            Integer viewModelPointsHolderValue = null;
            if (viewModelPointsHolder != null) {
                viewModelPointsHolderValue = viewModelPointsHolder.getIntValue();
            }

            // read String.valueOf(viewModel.pointsHolder.intValue)
            viewModelPointsHolderValueToString = String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelPointsHolderValue));
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null presenter, holder or value is unboxed to 0, so the text reads "0"; a value of
            // 12 shows "12".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, viewModelPointsHolderValueToString);
        }
    }
}
