/*
 * Concrete store screen binding that locates its eleven views once and keeps a StoreAreaViewModel
 * without binding it to any view. The public constructor maps the tree into an 11-slot array; the
 * private one hands slots 1 to 10 to the superclass and keeps the root LinearLayout from slot 0.
 * With no binding expressions, the dirty mask only schedules and then clears a pass that does
 * nothing else.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.xingfushequ.R;

public class StoreFragmentBindingImpl extends StoreFragmentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id gets its own slot; for example R.id.cl_category goes to slot 5 and becomes
        // categoryLayout.
        sViewsWithIds.put(R.id.app_bar_top, 1);
        sViewsWithIds.put(R.id.iv_back, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.tv_area_menu, 4);
        sViewsWithIds.put(R.id.cl_category, 5);
        sViewsWithIds.put(R.id.tab_category, 6);
        sViewsWithIds.put(R.id.tab_category_right, 7);
        sViewsWithIds.put(R.id.iv_category_more, 8);
        sViewsWithIds.put(R.id.tab_layout, 9);
        sViewsWithIds.put(R.id.vp, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public StoreFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoreFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 8
        // (iv_category_more) is passed fourth as ivCategoryMore.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[6]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[9]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[4]
            , (cn.com.zenvoto.xingfushequ.ui.widget.TouchListenerViewPager) bindings[10]
            );
        // The root LinearLayout from slot 0 is kept only in this class.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll uses bit 0x2; no code here sets any other bit.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 19 is the viewModel variable; other ids return false.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.store.StoreAreaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.store.StoreAreaViewModel ViewModel) {
        // Only stores the model: no dirty bit, no property notification and no rebind, since
        // executeBindings reads nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the mask; there are no views to update.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
