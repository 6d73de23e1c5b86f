/*
 * Concrete binding for the feedback community chooser layout. The public constructor has
 * mapBindings walk the inflated tree into a three-slot array, and the private one casts the slots
 * into the parent's view fields and then marks everything dirty so a rebind is scheduled. The
 * layout binds no expressions, so executeBindings only clears the dirty flags. A view model set
 * through setVariable or setViewModel is stored without touching any view.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 and 2 are found by id. The view model is only held.
 */
public class CommunityChooseForFeedbackBindingImpl extends CommunityChooseForFeedbackBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }
    /**
     * All bits are set until the constructor's invalidateAll narrows the value to 0x1.
     * hasPendingBindings reports true for any nonzero value, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public CommunityChooseForFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommunityChooseForFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[1]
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
        // Only the id VariableIds.vm is accepted. Any other id returns false, which tells the
        // caller the variable does not belong to this layout.
        if (cn.com.zenvoto.xingfushequ.VariableIds.vm == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.community.feedback.CommunityChooseViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(cn.com.zenvoto.xingfushequ.ui.main.community.feedback.CommunityChooseViewModel viewModel) {
        this.mViewModel = viewModel;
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
