/*
 * Concrete binding for app_activity_recruit_activity_list. It maps the root ConstraintLayout and
 * four views from a 5-slot bindings array and observes no fields. setViewModel only stores the
 * model: it sets no dirty bit, sends no property change and requests no rebind. executeBindings
 * only clears the dirty flags, so no view is written from the model here, and the dirty bits only
 * affect hasPendingBindings.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.home.CommunityListViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public class RecruitActivityListBindingImpl extends RecruitActivityListBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 4 hold the toolbar, area menu, refresh layout and list; slot 0 is the root.
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.tv_area_menu, 2);
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public RecruitActivityListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RecruitActivityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means nothing is registered, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0
            , (ColorToolbar) bindings[1]
            , (SwipeRefreshLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (VectorCompatTextView) bindings[2]
            );
        this.rootLayout =  (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, which makes hasPendingBindings true until executeBindings
                // runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts only id 19, which it casts to CommunityListViewModel; any other id returns
        // false.
        if (19 == variableId) {
            setViewModel((CommunityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CommunityListViewModel viewModel) {
        // The model is stored without a rebind, so views bound to it are not refreshed by this
        // call.
        this.viewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock; nothing else happens with them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
