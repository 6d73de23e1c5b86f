/*
 * Concrete binding for the plain list layout. mapBindings fills three slots with the root, the
 * refresh layout and the list, the private constructor casts slots 1 and 2 into the parent's
 * fields, and invalidateAll schedules a rebind. The rebind writes nothing to the views and only
 * clears mDirtyFlags, which is what hasPendingBindings checks.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 and 2 are found by id. No expressions are bound.
 */
public class ListFragmentBindingImpl extends ListFragmentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    private long mDirtyFlags = -1L;

    public ListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 covers the root at slot 0 and the two id slots 1 and 2. It has to stay above
        // the highest slot number in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ListFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Returns false for every variable id, so a caller sees that this layout takes no
        // variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
