/*
 * Keeps the area menu text in step with the announcement view model's area label. A new model or a
 * label change sets the one dirty bit and schedules a pass. That pass clears the bit, reads
 * getAreaLabel from the current model, observes it in slot 0 and writes its value. No flag is
 * checked in the pass, so the text is rewritten on every pass, starting with the one after
 * construction.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 4 are found by id. The area menu shows the view model's area label.
 */
public class CommunityAnnouncementListBindingImpl extends CommunityAnnouncementListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.tv_area_menu, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        // Slots 1 to 4 belong to the ids; slot 0 is the root.
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    private long mDirtyFlags = -1L;

    public CommunityAnnouncementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus the four ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CommunityAnnouncementListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot is reserved here, for the area label LiveData.
        super(bindingComponent, root, 1
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit covers invalidation as well as model and label changes.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (cn.com.zenvoto.xingfushequ.VariableIds.vm == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.community.announcement.CommunityAnnouncementListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(cn.com.zenvoto.xingfushequ.ui.main.community.announcement.CommunityAnnouncementListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // A new model marks the bit, and the rebind that follows shows that model's label.
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // local field 0: the getAreaLabel LiveData
        if (localFieldId == 0) {
            synchronized(this) {
                // Marks the bit for any change on slot 0, whatever fieldId is reported.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.xingfushequ.ui.main.community.announcement.CommunityAnnouncementListViewModel viewModel = mViewModel;
        // A null model yields null text, which drops the slot 0 observer and sets the menu text to
        // null.
        androidx.lifecycle.LiveData<String> text = viewModel != null ? viewModel.getAreaLabel() : null;
        // Label updates come back through onFieldChange only while a lifecycle owner is set on the
        // binding.
        updateLiveDataRegistration(0, text);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAreaMenu, text != null ? text.getValue() : null);
    }
}
