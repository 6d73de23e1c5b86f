/*
 * Binds a PointExchangeViewModel2 to the good-detail screen: six LiveData slots fill six text
 * views with point balance, price, title, property costs, remark and stock. setViewModel raises
 * bit 0x40, invalidateAll resets the bits to 0x80, and onFieldChange raises bits 0x1 to 0x20 for
 * slots 0 to 5. executeBindings takes and clears the bits under the lock, recomputes only the
 * blocks whose masks intersect them, and writes only those views. The remaining views are found
 * through sViewsWithIds and passed to the parent as plain fields.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

/**
 * Carries the dirty-bit state on top of the fields declared by PointStoreGoodDetailBinding.
 */
public class PointStoreGoodDetailBindingImpl extends PointStoreGoodDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Indices 7 to 24 name id-only views. Index 0 is the root coordinator and indices 1 to 6
        // are the expression-bound text views, so mapBindings needs 25 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 7);
        sViewsWithIds.put(R.id.collapsing_toolbar, 8);
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.iv_toolbar_bg, 10);
        sViewsWithIds.put(R.id.iv_back, 11);
        sViewsWithIds.put(R.id.tv_title, 12);
        sViewsWithIds.put(R.id.tv_share, 13);
        sViewsWithIds.put(R.id.rv_list, 14);
        sViewsWithIds.put(R.id.tv_price, 15);
        sViewsWithIds.put(R.id.tv_location, 16);
        sViewsWithIds.put(R.id.tv_distribution, 17);
        sViewsWithIds.put(R.id.tv_hint_1, 18);
        sViewsWithIds.put(R.id.tv_hint_2, 19);
        sViewsWithIds.put(R.id.tv_detail_title, 20);
        sViewsWithIds.put(R.id.web_view, 21);
        sViewsWithIds.put(R.id.constraint, 22);
        sViewsWithIds.put(R.id.tv_btn_submit_wrapper, 23);
        sViewsWithIds.put(R.id.tv_btn_submit, 24);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout rootCoordinator;

    /**
     * mapBindings fills the 25-entry array from one walk of the view tree.
     */
    public PointStoreGoodDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private PointStoreGoodDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the LiveData slot count, matching localFieldId 0 to 5. By the parent's parameter
        // order, index 1 becomes tvStock, 2 tvGoodTitle, 3 tvPriceText, 4 tvMyPoint, 5
        // tvDistributionText and 6 tvLocationText.
        super(bindingComponent, root, 6
            , (com.google.android.material.appbar.AppBarLayout) bindings[7]
            , (cn.bingoogolapple.bgabanner.BGABanner) bindings[9]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[24]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[18]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView) bindings[21]
            );
        // Clears the binding tags on the root and the six expression views once mapBindings has
        // located them.
        this.rootCoordinator = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootCoordinator.setTag(null);
        this.tvLocationText.setTag(null);
        this.tvDistributionText.setTag(null);
        this.tvGoodTitle.setTag(null);
        this.tvMyPoint.setTag(null);
        this.tvPriceText.setTag(null);
        this.tvStock.setTag(null);
        setRootTag(root);
        // Requests the first full bind, so hasPendingBindings is true until it runs.
        invalidateAll();
    }

    /**
     * 0x80 is in every group mask (0xc1, 0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so this forces all six
     * slots to be recomputed and all six views rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports whether any bit is still waiting for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only id 19; any other id returns false and changes nothing, and a value of the wrong
     * type fails the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.point.PointExchangeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is set before bit 0x40 so the scheduled pass sees the new model. Because 0x40 is
     * in every group mask, all six slots are re-registered against it. Null leaves every slot
     * unregistered and each text derived from null.
     */
    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.point.PointExchangeViewModel2 ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Slots are assigned in executeBindings: 0 getMyPoints, 1 getAmountText, 2 getTitle, 3
     * getPropertyCosts, 4 getRemark, 5 getStoreCount. Each slot's handler sets bit 1 << slot, and
     * unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPointBalanceChanged((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 1 :
                return onTitleTextChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 2 :
                return onPriceTextChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 3 :
                return onLocationTextChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onDistributionTextChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 5 :
                return onRemainingChanged((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the LiveData's value change, marks the slot dirty; other ids return false
     * and cause no rebind.
     */
    private boolean onPointBalanceChanged(cn.com.zenvoto.xingfushequ.utils.IntLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 1 change sets 0x2, which drives tvPriceText.
     */
    private boolean onTitleTextChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 2 change sets 0x4, which drives tvGoodTitle.
     */
    private boolean onPriceTextChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 3 change sets 0x8, which drives tvDistributionText.
     */
    private boolean onLocationTextChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 4 change sets 0x10, which drives tvLocationText.
     */
    private boolean onDistributionTextChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 5 change sets 0x20, which drives tvStock.
     */
    private boolean onRemainingChanged(cn.com.zenvoto.xingfushequ.utils.IntLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Copies and clears the bits in one locked step, so bits raised during the pass stay set for
     * the next one. The first half computes values per mask and the second half writes views under
     * the same masks.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPriceTextGetValue = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData viewModelRemaining = null;
        // A single read of the model, so every block in this pass works on the same instance.
        cn.com.zenvoto.xingfushequ.ui.main.point.PointExchangeViewModel2 viewModel = mViewModel;
        java.lang.String viewModelPointBalanceIntGetValueJavaLangObjectNull = null;
        java.lang.Integer viewModelPointBalanceGetValue = null;
        java.lang.String viewModelDistributionTextGetValue = null;
        java.lang.String viewModelTitleTextGetValue = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelDistributionText = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelTitleText = null;
        java.lang.String viewModelLocationTextGetValue = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData viewModelPointBalance = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelLocationText = null;
        java.lang.Integer viewModelRemainingGetValue = null;
        java.lang.String viewModelRemainingText = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelPriceText = null;

        // 0xff spans all eight bits; with none set, only the empty write checks run.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 = invalidate-all | view model | slot 0.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pointBalance
                        viewModelPointBalance = viewModel.getMyPoints();
                    }
                    // Replaces the observer in slot 0; a null argument removes it.
                    updateLiveDataRegistration(0, viewModelPointBalance);


                    if (viewModelPointBalance != null) {
                        // read viewModel.pointBalance.getIntValue()
                        viewModelPointBalanceGetValue = viewModelPointBalance.getIntValue();
                    }

                    // A balance of 350 gives "我的积分：350积分" after both concatenations.
                    viewModelPointBalanceIntGetValueJavaLangObjectNull = ("我的积分：") + java.lang.String.valueOf(viewModelPointBalanceGetValue);
                    viewModelPointBalanceIntGetValueJavaLangObjectNull = (viewModelPointBalanceIntGetValueJavaLangObjectNull) + ("积分");
            }
            // 0xc2 = invalidate-all | view model | slot 1; the amount text is shown as it is, with
            // no formatting here.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.priceText
                        viewModelPriceText = viewModel.getAmountText();
                    }
                    updateLiveDataRegistration(1, viewModelPriceText);


                    if (viewModelPriceText != null) {
                        // read viewModel.priceText.getValue()
                        viewModelPriceTextGetValue = viewModelPriceText.getValue();
                    }
            }
            // 0xc4 = invalidate-all | view model | slot 2, the title string.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleText
                        viewModelTitleText = viewModel.getTitle();
                    }
                    updateLiveDataRegistration(2, viewModelTitleText);


                    if (viewModelTitleText != null) {
                        // read viewModel.titleText.getValue()
                        viewModelTitleTextGetValue = viewModelTitleText.getValue();
                    }
            }
            // 0xc8 selects slot 3. Its string is not set directly but is handed to
            // BindingAdapters.setPropertyCostsText in the write phase.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.distributionText
                        viewModelDistributionText = viewModel.getPropertyCosts();
                    }
                    updateLiveDataRegistration(3, viewModelDistributionText);


                    if (viewModelDistributionText != null) {
                        // read viewModel.distributionText.getValue()
                        viewModelDistributionTextGetValue = viewModelDistributionText.getValue();
                    }
            }
            // 0xd0 selects slot 4, whose getRemark value fills tvLocationText.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.locationText
                        viewModelLocationText = viewModel.getRemark();
                    }
                    updateLiveDataRegistration(4, viewModelLocationText);


                    if (viewModelLocationText != null) {
                        // read viewModel.locationText.getValue()
                        viewModelLocationTextGetValue = viewModelLocationText.getValue();
                    }
            }
            // 0xe0 = invalidate-all | view model | slot 5.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.remaining
                        viewModelRemaining = viewModel.getStoreCount();
                    }
                    updateLiveDataRegistration(5, viewModelRemaining);


                    if (viewModelRemaining != null) {
                        // read viewModel.remaining.getIntValue()
                        viewModelRemainingGetValue = viewModelRemaining.getIntValue();
                    }

                    // String concatenation with the Integer, so a count of 12 gives "剩余12".
                    viewModelRemainingText = ("剩余") + (viewModelRemainingGetValue);
            }
        }
        // Write phase: views whose masks were not hit keep their current text.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocationText, viewModelLocationTextGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Goes through the app's own adapter rather than TextViewBindingAdapter, so the final
            // text is decided in BindingAdapters.
            cn.com.zenvoto.xingfushequ.ui.adapter.BindingAdapters.setPropertyCostsText(this.tvDistributionText, viewModelDistributionTextGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGoodTitle, viewModelTitleTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMyPoint, viewModelPointBalanceIntGetValueJavaLangObjectNull);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPriceText, viewModelPriceTextGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, viewModelRemainingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.pointBalance
        flag 1 (0x2L): viewModel.priceText
        flag 2 (0x4L): viewModel.titleText
        flag 3 (0x8L): viewModel.distributionText
        flag 4 (0x10L): viewModel.locationText
        flag 5 (0x20L): viewModel.remaining
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
