/*
 * Binds a GoodDetailViewModel to the views of a good detail header: seven observables from the
 * view model decide what several text views show and which views are visible. setViewModel and
 * changes to observed values set bits in mDirtyFlags and lead to a rebind. executeBindings takes
 * and clears those bits under the lock, re-reads only the observables whose bits are set,
 * re-registers a listener on each, and applies the results to the views. An empty string hides its
 * group of views, a false or null purchase flag hides the price logo and original price, and a
 * true expanded value hides layoutTop.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class PointStoreGoodInfoBindingImpl extends GoodDetailHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Views reached by id fill slots 15 to 23. Slots 0 to 14 are views that mapBindings finds
        // without an entry here.
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_price_logo, 16);
        sViewsWithIds.put(R.id.tv_current_price, 17);
        sViewsWithIds.put(R.id.tv_origin_price, 18);
        sViewsWithIds.put(R.id.cl_extra_info, 19);
        sViewsWithIds.put(R.id.tv_extra_info_name, 20);
        sViewsWithIds.put(R.id.tv_extra_info, 21);
        sViewsWithIds.put(R.id.tv_detail_title, 22);
        sViewsWithIds.put(R.id.tv_detail_content, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * These views are driven directly rather than through parent fields. Each divider follows the
     * visibility of one text group in executeBindings.
     */
    @NonNull
    private final android.view.View dividerTop;
    @NonNull
    private final android.widget.TextView tvPriceLogo;
    @NonNull
    private final android.view.View dividerBottom;
    @NonNull
    private final android.view.View dividerMiddle;

    public PointStoreGoodInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root at 0, views found without ids at 1 to 14, and views found by id at 15
        // to 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private PointStoreGoodInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observable slots match the local field ids 0 to 6 used by updateRegistration. The
        // 19 views passed up here and the 5 kept below use every slot from 0 to 23 exactly once.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            );
        // Views captured from slots without ids have their tags reset to null once held.
        this.layoutTop.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dividerTop = (android.view.View) bindings[10];
        this.dividerTop.setTag(null);
        this.tvPriceLogo = (android.widget.TextView) bindings[13];
        this.tvPriceLogo.setTag(null);
        this.dividerBottom = (android.view.View) bindings[4];
        this.dividerBottom.setTag(null);
        this.dividerMiddle = (android.view.View) bindings[7];
        this.dividerMiddle.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.originalPriceText.setTag(null);
        this.sellerText.setTag(null);
        this.stockText.setTag(null);
        this.salesText.setTag(null);
        this.shippingText.setTag(null);
        this.ratingText.setTag(null);
        this.locationText.setTag(null);
        setRootTag(root);
        // The first pass runs with a null view model, so every string counts as empty and the flag
        // as false. That hides the text groups, the price logo and originalPriceText, and leaves
        // layoutTop visible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x100, the full-refresh bit, is set. Every section mask in executeBindings
                // includes it, so each section re-reads its observable.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true while any bit is set, including the all-ones starting value before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, and it goes to setViewModel. Any other id changes nothing and
        // returns false.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.store.GoodDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.store.GoodDetailViewModel ViewModel) {
        // 0x80 is part of every section mask, so a new view model, or null, makes the next pass
        // re-read all seven observables and move every listener to the new objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Listeners hear of the change under the same id 19 before the rebind is scheduled.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, and slot i marks dirty bit 1<<i.
        // The slots are: 0 getBusinessTime, 1 getSupportPurchase, 2 getSubtitle, 3
        // getMinPriceText, 4 getSendTime, 5 getDistanceText and 6 getExpanded. A true return makes
        // the base class schedule a rebind. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onTitleChange((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onFlagChange((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onPriceChange((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onMinPriceChange((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onExtraInfoChange((ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onDetailChange((ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onEnabledChange((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onTitleChange(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // An ObservableField or ObservableBoolean reports a change of its value with field id 0.
        // Any other id marks nothing dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onFlagChange(ObservableField<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPriceChange(ObservableField<java.lang.String> ViewModelPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onMinPriceChange(ObservableField<java.lang.String> ViewModelMinPriceDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onExtraInfoChange(ObservableField<java.lang.String> ViewModelExtraInfo, int fieldId) {
        // Slot 4 is registered on getSendTime, so bit 0x10 reruns the section that fills
        // titleText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onDetailChange(ObservableField<java.lang.String> ViewModelDetail, int fieldId) {
        // Slot 5 is registered on getDistanceText, so bit 0x20 reruns the section that fills
        // salesText.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onEnabledChange(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        // Slot 6 holds an ObservableBoolean, so bit 0x40 reruns only the section for layoutTop's
        // visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are taken and cleared under the lock, so a change that arrives during this pass
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults remain in place when the view model or one of its observables is null:
        // strings stay null and booleans stay false.
        java.lang.String ViewModelTitleGet = null;
        boolean ViewModelFlagGet = false;
        boolean viewModelTitleIsEmpty = false;
        int viewModelFlagGetViewVISIBLEViewGONE = 0;
        java.lang.String ViewModelDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelDetail = null;
        java.lang.String ViewModelMinPriceDescGet = null;
        int viewModelExpandedGetViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> ViewModelExtraInfo = null;
        java.lang.String ViewModelExtraInfoGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelPrice = null;
        boolean ViewModelExpandedGet = false;
        java.lang.String ViewModelPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> ViewModelTitle = null;
        // The view model is read once, so every section in this pass works on the same instance
        // even if setViewModel runs meanwhile.
        cn.com.zenvoto.xingfushequ.ui.main.store.GoodDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> ViewModelMinPriceDesc = null;
        androidx.databinding.ObservableField<java.lang.Boolean> ViewModelFlag = null;
        boolean viewModelExtraInfoIsEmpty = false;
        int viewModelExtraInfoIsEmptyViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableBoolean ViewModelExpanded = null;
        boolean viewModelMinPriceDescIsEmpty = false;
        int viewModelMinPriceDescIsEmptyViewGONEViewVISIBLE = 0;
        int viewModelTitleIsEmptyViewGONEViewVISIBLE = 0;
        boolean viewModelDetailIsEmpty = false;
        int viewModelDetailIsEmptyViewGONEViewVISIBLE = 0;

        // 0x1ff covers bits 0 to 8. If none of them is set, the whole pass does nothing.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 is 0x100 | 0x80 | 0x1: a full refresh, a new view model, or a change in slot
            // 0. For example, if only getBusinessTime's value changes, the flags are 0x1, so this
            // section and its view updates run and the other six sections are skipped.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        ViewModelTitle = viewModel.getBusinessTime();
                    }
                    // Registering slot 0 on the current object moves the listener when the view
                    // model or its field object changes. Passing null removes the listener.
                    updateRegistration(0, ViewModelTitle);


                    if (ViewModelTitle != null) {
                        // read viewModel.title.get()
                        ViewModelTitleGet = ViewModelTitle.get();
                    }


                    // read TextUtils.isEmpty(viewModel.title.get())
                    viewModelTitleIsEmpty = TextUtils.isEmpty(ViewModelTitleGet) ? true : false;
                if((dirtyFlags & 0x181L) != 0) {
                    if(viewModelTitleIsEmpty) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.title.get()) ? View.GONE : View.VISIBLE
                    viewModelTitleIsEmptyViewGONEViewVISIBLE = viewModelTitleIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x182: the logic is the reverse of the string sections. True shows tvPriceLogo and
            // originalPriceText, and false or null hides them.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.flag
                        ViewModelFlag = viewModel.getSupportPurchase();
                    }
                    updateRegistration(1, ViewModelFlag);


                    if (ViewModelFlag != null) {
                        // read viewModel.flag.get(), null counts as false
                        ViewModelFlagGet = ViewDataBinding.safeUnbox(ViewModelFlag.get());
                    }
                if((dirtyFlags & 0x182L) != 0) {
                    if(ViewModelFlagGet) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read viewModel.flag.get() ? View.VISIBLE : View.GONE
                    viewModelFlagGetViewVISIBLEViewGONE = ViewModelFlagGet ? View.VISIBLE : View.GONE;
            }
            // 0x184 updates text only; originalPriceText's visibility comes from the 0x182
            // section.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        ViewModelPrice = viewModel.getSubtitle();
                    }
                    updateRegistration(2, ViewModelPrice);


                    if (ViewModelPrice != null) {
                        // read viewModel.price.get()
                        ViewModelPriceGet = ViewModelPrice.get();
                    }
            }
            // 0x188: a single empty check drives dividerTop, sellerText and stockText, and only
            // sellerText receives the text.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.minPriceDesc
                        ViewModelMinPriceDesc = viewModel.getMinPriceText();
                    }
                    updateRegistration(3, ViewModelMinPriceDesc);


                    if (ViewModelMinPriceDesc != null) {
                        // read viewModel.minPriceDesc.get()
                        ViewModelMinPriceDescGet = ViewModelMinPriceDesc.get();
                    }


                    // read TextUtils.isEmpty(viewModel.minPriceDesc.get())
                    viewModelMinPriceDescIsEmpty = TextUtils.isEmpty(ViewModelMinPriceDescGet) ? true : false;
                if((dirtyFlags & 0x188L) != 0) {
                    if(viewModelMinPriceDescIsEmpty) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.minPriceDesc.get()) ? View.GONE : View.VISIBLE
                    viewModelMinPriceDescIsEmptyViewGONEViewVISIBLE = viewModelMinPriceDescIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x190: getSendTime supplies the text of titleText and the visibility of
            // dividerBottom, titleText and subtitleText.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        ViewModelDetail = viewModel.getSendTime();
                    }
                    updateRegistration(4, ViewModelDetail);


                    if (ViewModelDetail != null) {
                        // read viewModel.detail.get()
                        ViewModelDetailGet = ViewModelDetail.get();
                    }


                    // read TextUtils.isEmpty(viewModel.detail.get())
                    viewModelDetailIsEmpty = TextUtils.isEmpty(ViewModelDetailGet) ? true : false;
                if((dirtyFlags & 0x190L) != 0) {
                    if(viewModelDetailIsEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.detail.get()) ? View.GONE : View.VISIBLE
                    viewModelDetailIsEmptyViewGONEViewVISIBLE = viewModelDetailIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1a0: getDistanceText fills salesText and shows or hides it together with
            // shippingText.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.extraInfo
                        ViewModelExtraInfo = viewModel.getDistanceText();
                    }
                    updateRegistration(5, ViewModelExtraInfo);


                    if (ViewModelExtraInfo != null) {
                        // read viewModel.extraInfo.get()
                        ViewModelExtraInfoGet = ViewModelExtraInfo.get();
                    }


                    // read TextUtils.isEmpty(viewModel.extraInfo.get())
                    viewModelExtraInfoIsEmpty = TextUtils.isEmpty(ViewModelExtraInfoGet) ? true : false;
                if((dirtyFlags & 0x1a0L) != 0) {
                    if(viewModelExtraInfoIsEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read TextUtils.isEmpty(viewModel.extraInfo.get()) ? View.GONE : View.VISIBLE
                    viewModelExtraInfoIsEmptyViewGONEViewVISIBLE = viewModelExtraInfoIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1c0 is inverted: true hides layoutTop, while false shows it, as does a null view
            // model or observable.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        ViewModelExpanded = viewModel.getExpanded();
                    }
                    updateRegistration(6, ViewModelExpanded);


                    if (ViewModelExpanded != null) {
                        // read viewModel.expanded.get()
                        ViewModelExpandedGet = ViewModelExpanded.get();
                    }
                if((dirtyFlags & 0x1c0L) != 0) {
                    if(ViewModelExpandedGet) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.expanded.get() ? View.GONE : View.VISIBLE
                    viewModelExpandedGetViewGONEViewVISIBLE = ViewModelExpandedGet ? View.GONE : View.VISIBLE;
            }
        }
        // View writes reuse the section masks, so a view is written only when its section ran in
        // this pass and holds a fresh value.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.layoutTop.setVisibility(viewModelExpandedGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            this.dividerTop.setVisibility(viewModelMinPriceDescIsEmptyViewGONEViewVISIBLE);
            this.sellerText.setVisibility(viewModelMinPriceDescIsEmptyViewGONEViewVISIBLE);
            // TextViewBindingAdapter.setText does not reset text that is equal to what the view
            // already shows.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sellerText, ViewModelMinPriceDescGet);
            this.stockText.setVisibility(viewModelMinPriceDescIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.tvPriceLogo.setVisibility(viewModelFlagGetViewVISIBLEViewGONE);
            this.originalPriceText.setVisibility(viewModelFlagGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.dividerBottom.setVisibility(viewModelDetailIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelDetailGet);
            this.titleText.setVisibility(viewModelDetailIsEmptyViewGONEViewVISIBLE);
            this.subtitleText.setVisibility(viewModelDetailIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.dividerMiddle.setVisibility(viewModelTitleIsEmptyViewGONEViewVISIBLE);
            this.ratingText.setVisibility(viewModelTitleIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, ViewModelTitleGet);
            this.locationText.setVisibility(viewModelTitleIsEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.originalPriceText, ViewModelPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.salesText, ViewModelExtraInfoGet);
            this.salesText.setVisibility(viewModelExtraInfoIsEmptyViewGONEViewVISIBLE);
            this.shippingText.setVisibility(viewModelExtraInfoIsEmptyViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
