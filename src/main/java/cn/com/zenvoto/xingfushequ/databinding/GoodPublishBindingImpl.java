/*
 * Keeps the seven observable fields of a GoodPublishViewModel and the form's checkbox and six
 * EditTexts in two-way sync. In the forward direction, setViewModel or an observable change sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings later takes those bits, re-reads only
 * the fields whose bits are set, re-registers listeners on them through updateRegistration, and
 * pushes the values into the views. In the reverse direction, the InverseBindingListener fields
 * are attached on a full rebind and copy a view's current text or checked state back into its
 * observable field, which raises a dirty bit in turn. mDirtyFlags is the shared state; after its
 * initializer, every read and write of it happens under the lock on this.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

/**
 * View slots 1 to 7 are the bound inputs; the other slots, apart from the root, are located
 * through sViewsWithIds.
 */
public class GoodPublishBindingImpl extends GoodPublishBinding {

    /**
     * No included layouts, so mapBindings only resolves views from binding tags and from the id
     * table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expression to their slot in the bindings array. Slots 0
     * to 7 are absent because mapBindings finds the root and the bound inputs by their tags, which
     * the constructor then clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, R.id.app_toolbar goes to slot 8, so after mapBindings bindings[8] holds the
        // toolbar that the constructor passes on as appToolbar.
        sViewsWithIds.put(R.id.app_toolbar, 8);
        sViewsWithIds.put(R.id.tv_good_name_title, 9);
        sViewsWithIds.put(R.id.et_good_name_wrapper, 10);
        sViewsWithIds.put(R.id.tv_banner_title, 11);
        sViewsWithIds.put(R.id.rv_banner_list, 12);
        sViewsWithIds.put(R.id.divider_0, 13);
        sViewsWithIds.put(R.id.tv_current_price_title, 14);
        sViewsWithIds.put(R.id.tv_origin_price_title, 15);
        sViewsWithIds.put(R.id.divider_1, 16);
        sViewsWithIds.put(R.id.tv_extra_info, 17);
        sViewsWithIds.put(R.id.et_extra_info_wrapper, 18);
        sViewsWithIds.put(R.id.tv_store_inventory, 19);
        sViewsWithIds.put(R.id.et_store_inventory_wrapper, 20);
        sViewsWithIds.put(R.id.tv_good_detail_title, 21);
        sViewsWithIds.put(R.id.ll_good_detail, 22);
        sViewsWithIds.put(R.id.rv_good_detail, 23);
        sViewsWithIds.put(R.id.tv_place_top_hint, 24);
        sViewsWithIds.put(R.id.ctv_preview, 25);
        sViewsWithIds.put(R.id.ctv_publish, 26);
    }
    /**
     * The root ConstraintLayout at slot 0, kept here only so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The slot-6 EditText, which has no public field. It shows viewModel.getDetail() and writes
     * edits back to it.
     */
    @NonNull
    private final android.widget.EditText mboundView6;

    /**
     * mapBindings walks root and fills a 27-entry array, one entry for each slot from 0 to 26. The
     * private constructor then casts each entry to its view type.
     */
    public GoodPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fail with ClassCastException if the layout puts a view of another type at a slot.
     */
    private GoodPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots and matches the local field ids 0 to 6 used by
        // updateRegistration and onFieldChange. The argument order here decides which slot fills
        // which parent field; for example, slot 13 (R.id.divider_0) becomes divider0.
        super(bindingComponent, root, 7
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[8]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[16]
            , (cn.com.zenvoto.xingfushequ.ui.widget.TwoFloatLimitEditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (cn.com.zenvoto.xingfushequ.ui.widget.TwoFloatLimitEditText) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[19]
            );
        // Clears the tags that mapBindings used to locate the bound views in slots 0 to 7.
        this.checkBox.setTag(null);
        this.etCurrentPrice.setTag(null);
        this.etGoodName.setTag(null);
        this.etGoodTitle.setTag(null);
        this.etOriginPrice.setTag(null);
        this.etStoreInventory.setTag(null);
        // Only slots 0 and 6 are kept privately, because the parent class has no field for them.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (android.widget.EditText) bindings[6];
        this.mboundView6.setTag(null);
        // Stores this binding as the root's tag, so the binding can be found again from the view.
        setRootTag(root);
        // Field initializers have already run by this point and set mDirtyFlags to all ones; this
        // call replaces that with 0x100 alone. That single bit still matches every mask in
        // executeBindings, so the first pass reads all fields, sets every view and attaches the
        // listeners.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags, since 0x100 on its own already forces every branch of
     * executeBindings. requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Reports true while any flag bit is waiting for executeBindings, which resets them to zero.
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
     * Routes variable id 19 to setViewModel and returns false for any other id, so the caller
     * knows the value was not applied. A value for id 19 that is not a GoodPublishViewModel fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the viewModel variable
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 7 (0x80), which is part of each of the seven field masks. The next pass therefore
     * re-reads every field from the new model and moves the listener registrations off the old
     * one. The inverse listeners need no reattaching, because they read mViewModel at the moment
     * they fire.
     */
    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Announces to observers of this binding that its viewModel property (id 19) changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * Receives changes from the observables registered through updateRegistration. localFieldId is
     * the slot they were registered under, and it selects the handler and its dirty bit; for
     * example, slot 3 (originalPrice) sets 0x8. An unknown slot returns false and requests no
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelGoodName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelOriginPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelExtraInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelStoreInventory((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelGoodDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    private boolean onChangeViewModelGoodName(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodName, int fieldId) {
        // Only fieldId 0, which set on an ObservableField reports, marks bit 0x1 and returns true
        // so a rebind follows. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for currentPrice: fieldId 0 marks bit 0x2.
     */
    private boolean onChangeViewModelCurrentPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelCurrentPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * The freeShipping ObservableBoolean: fieldId 0 marks bit 0x4.
     */
    private boolean onChangeViewModelChecked(androidx.databinding.ObservableBoolean ViewModelChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The originalPrice field: fieldId 0 marks bit 0x8.
     */
    private boolean onChangeViewModelOriginPrice(androidx.databinding.ObservableField<java.lang.String> ViewModelOriginPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * The getPoint field: fieldId 0 marks bit 0x10.
     */
    private boolean onChangeViewModelExtraInfo(androidx.databinding.ObservableField<java.lang.String> ViewModelExtraInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The stock field: fieldId 0 marks bit 0x20.
     */
    private boolean onChangeViewModelStoreInventory(androidx.databinding.ObservableField<java.lang.String> ViewModelStoreInventory, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The detail field: fieldId 0 marks bit 0x40.
     */
    private boolean onChangeViewModelGoodDetail(androidx.databinding.ObservableField<java.lang.String> ViewModelGoodDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. First, for each set bit, it fetches the observable from the model,
     * re-registers it in its slot and reads its value. Then it writes only the views whose bits
     * are set. The locals start as null or false, so with a null model every text input is emptied
     * and the checkbox is unchecked.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and zeroes them under the lock. A change raised while this pass runs
        // therefore sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelGoodNameGet = null;
        java.lang.String viewModelCurrentPriceGet = null;
        boolean viewModelCheckedGet = false;
        java.lang.String viewModelOriginPriceGet = null;
        java.lang.String viewModelExtraInfoGet = null;
        cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreInventoryGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodName = null;
        java.lang.String viewModelGoodDetailGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPrice = null;
        androidx.databinding.ObservableBoolean viewModelChecked = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOriginPrice = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelExtraInfo = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelStoreInventory = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelGoodDetail = null;

        // 0x1ff covers all nine flags, and each inner mask is one field's bit plus 0x80 (new
        // model) and 0x100 (full rebind). For example, if only currentPrice changed, the flags are
        // 0x2, so only the 0x182 branch runs here and only etCurrentPrice is written below.
        if ((dirtyFlags & 0x1ffL) != 0) {


            if ((dirtyFlags & 0x181L) != 0) {

                    // With a null model the observable stays null, and the update below then drops
                    // the old registration.
                    if (viewModel != null) {
                        // read viewModel.goodTitle
                        viewModelGoodName = viewModel.getGoodName();
                    }
                    // Slot 0 now listens on this observable. Passing null drops the listener held
                    // in that slot, so a replaced model stops driving the views.
                    updateRegistration(0, viewModelGoodName);


                    if (viewModelGoodName != null) {
                        // read viewModel.goodTitle.get()
                        viewModelGoodNameGet = viewModelGoodName.get();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPrice
                        viewModelCurrentPrice = viewModel.getCurrentPrice();
                    }
                    updateRegistration(1, viewModelCurrentPrice);


                    if (viewModelCurrentPrice != null) {
                        // read viewModel.currentPrice.get()
                        viewModelCurrentPriceGet = viewModelCurrentPrice.get();
                    }
            }
            // freeShipping is an ObservableBoolean, so its value stays false when the model or the
            // field is null.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.freeShipping
                        viewModelChecked = viewModel.getFreeShipping();
                    }
                    updateRegistration(2, viewModelChecked);


                    if (viewModelChecked != null) {
                        // read viewModel.freeShipping.get()
                        viewModelCheckedGet = viewModelChecked.get();
                    }
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.originalPrice
                        viewModelOriginPrice = viewModel.getOriginalPrice();
                    }
                    updateRegistration(3, viewModelOriginPrice);


                    if (viewModelOriginPrice != null) {
                        // read viewModel.originalPrice.get()
                        viewModelOriginPriceGet = viewModelOriginPrice.get();
                    }
            }
            // The value read from getPoint is what etGoodTitle shows below.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.point
                        viewModelExtraInfo = viewModel.getPoint();
                    }
                    updateRegistration(4, viewModelExtraInfo);


                    if (viewModelExtraInfo != null) {
                        // read viewModel.point.get()
                        viewModelExtraInfoGet = viewModelExtraInfo.get();
                    }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.stock
                        viewModelStoreInventory = viewModel.getStock();
                    }
                    updateRegistration(5, viewModelStoreInventory);


                    if (viewModelStoreInventory != null) {
                        // read viewModel.stock.get()
                        viewModelStoreInventoryGet = viewModelStoreInventory.get();
                    }
            }
            // getDetail supplies the text for mboundView6.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.detail
                        viewModelGoodDetail = viewModel.getDetail();
                    }
                    updateRegistration(6, viewModelGoodDetail);


                    if (viewModelGoodDetail != null) {
                        // read viewModel.detail.get()
                        viewModelGoodDetailGet = viewModelGoodDetail.get();
                    }
            }
        }
        // CompoundButtonBindingAdapter.setChecked skips the call when the box already has that
        // state. Echoing the user's own click back therefore does not fire the change listener
        // again.
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, viewModelCheckedGet);
        }
        // Listeners are attached only on a full rebind (0x100), not when the model is swapped.
        if ((dirtyFlags & 0x100L) != 0) {

            // The null means no extra OnCheckedChangeListener; checkedListener receives every
            // checked-state change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkedListener);
            // Each TextWatcher calls its InverseBindingListener when the text changes. The pairs
            // are etCurrentPrice to currentPrice, etGoodName to getGoodName, etGoodTitle to
            // getPoint, etOriginPrice to originalPrice, etStoreInventory to stock and mboundView6
            // to detail.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCurrentPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, currentPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, goodNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etGoodTitle, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, extraInfoandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etOriginPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, originPriceandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreInventory, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeInventoryandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, detailandroidTextAttrChanged);
        }
        // TextViewBindingAdapter.setText does nothing when the text is unchanged. This ends the
        // loop of typing, writing the field, flagging it and setting the same text back, and it
        // leaves the cursor where it is.
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCurrentPrice, viewModelCurrentPriceGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodName, viewModelGoodNameGet);
        }
        // etGoodTitle displays the getPoint value.
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etGoodTitle, viewModelExtraInfoGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etOriginPrice, viewModelOriginPriceGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreInventory, viewModelStoreInventoryGet);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelGoodDetailGet);
        }
    }
    /**
     * Copies etCurrentPrice's text into viewModel.getCurrentPrice(). If the model or the field is
     * null, the edit stays only in the view. A set that notifies reaches onFieldChange as slot 1
     * and flags 0x2.
     */
    private androidx.databinding.InverseBindingListener currentPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.currentPrice.get()
            java.lang.String currentPriceandroidTextInstance = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCurrentPrice);
            // viewModel.currentPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelCurrentPrice = null;
            // viewModel.currentPrice != null
            boolean viewModelCurrentPriceJavaLangObjectNull = false;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelCurrentPrice = viewModel.getCurrentPrice();

                viewModelCurrentPriceJavaLangObjectNull = (viewModelCurrentPrice) != (null);
                if (viewModelCurrentPriceJavaLangObjectNull) {




                    viewModelCurrentPrice.set(((java.lang.String) (currentPriceandroidTextInstance)));
                }
            }
        }
    };
    /**
     * Copies etGoodName's text into getGoodName(), and the resulting change comes back as slot 0.
     * A null model or null field drops the edit.
     */
    private androidx.databinding.InverseBindingListener goodNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.goodTitle.get()
            java.lang.String goodNameandroidTextInstance = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodName);
            // viewModel.goodTitle
            androidx.databinding.ObservableField<java.lang.String> viewModelGoodName = null;
            // viewModel.goodTitle != null
            boolean viewModelGoodNameJavaLangObjectNull = false;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGoodName = viewModel.getGoodName();

                viewModelGoodNameJavaLangObjectNull = (viewModelGoodName) != (null);
                if (viewModelGoodNameJavaLangObjectNull) {




                    viewModelGoodName.set(((java.lang.String) (goodNameandroidTextInstance)));
                }
            }
        }
    };
    /**
     * Copies etGoodTitle's text into getPoint(), and the resulting change comes back as slot 4. A
     * null model or null field drops the edit.
     */
    private androidx.databinding.InverseBindingListener extraInfoandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.point.get()
            java.lang.String extraInfoandroidTextInstance = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etGoodTitle);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel viewModel = mViewModel;
            // viewModel.point
            androidx.databinding.ObservableField<java.lang.String> viewModelExtraInfo = null;
            // viewModel.point != null
            boolean viewModelExtraInfoJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelExtraInfo = viewModel.getPoint();

                viewModelExtraInfoJavaLangObjectNull = (viewModelExtraInfo) != (null);
                if (viewModelExtraInfoJavaLangObjectNull) {




                    viewModelExtraInfo.set(((java.lang.String) (extraInfoandroidTextInstance)));
                }
            }
        }
    };
    /**
     * Copies etOriginPrice's text into getOriginalPrice(), and the resulting change comes back as
     * slot 3. A null model or null field drops the edit.
     */
    private androidx.databinding.InverseBindingListener originPriceandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.originalPrice.get()
            java.lang.String originPriceandroidTextInstance = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etOriginPrice);
            // viewModel.originalPrice != null
            boolean viewModelOriginPriceJavaLangObjectNull = false;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.originalPrice
            androidx.databinding.ObservableField<java.lang.String> viewModelOriginPrice = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelOriginPrice = viewModel.getOriginalPrice();

                viewModelOriginPriceJavaLangObjectNull = (viewModelOriginPrice) != (null);
                if (viewModelOriginPriceJavaLangObjectNull) {



                    viewModelOriginPrice.set(((java.lang.String) (originPriceandroidTextInstance)));
                }
            }
        }
    };
    /**
     * Copies etStoreInventory's text into getStock(), and the resulting change comes back as slot
     * 5. A null model or null field drops the edit.
     */
    private androidx.databinding.InverseBindingListener storeInventoryandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stock.get()
            java.lang.String storeInventoryandroidTextInstance = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreInventory);
            // viewModel.stock
            androidx.databinding.ObservableField<java.lang.String> viewModelStoreInventory = null;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel viewModel = mViewModel;
            // viewModel.stock != null
            boolean viewModelStoreInventoryJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelStoreInventory = viewModel.getStock();

                viewModelStoreInventoryJavaLangObjectNull = (viewModelStoreInventory) != (null);
                if (viewModelStoreInventoryJavaLangObjectNull) {



                    viewModelStoreInventory.set(((java.lang.String) (storeInventoryandroidTextInstance)));
                }
            }
        }
    };
    /**
     * Copies mboundView6's text into getDetail(), and the resulting change comes back as slot 6. A
     * null model or null field drops the edit.
     */
    private androidx.databinding.InverseBindingListener detailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.detail.get()
            java.lang.String detailandroidTextInstance = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel viewModel = mViewModel;
            // viewModel.detail
            androidx.databinding.ObservableField<java.lang.String> viewModelGoodDetail = null;
            // viewModel.detail != null
            boolean viewModelGoodDetailJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelGoodDetail = viewModel.getDetail();

                viewModelGoodDetailJavaLangObjectNull = (viewModelGoodDetail) != (null);
                if (viewModelGoodDetailJavaLangObjectNull) {




                    viewModelGoodDetail.set(((java.lang.String) (detailandroidTextInstance)));
                }
            }
        }
    };
    /**
     * Mirrors the checkbox into getFreeShipping(), and the resulting change comes back as slot 2.
     * With no model or no field, the state lives only in the view.
     */
    private androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.freeShipping.get()
            boolean checkedJavaLangObjectNull = false;
            boolean checkedCheckBoxIsChecked = false;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel viewModel = mViewModel;
            // viewModel.freeShipping
            androidx.databinding.ObservableBoolean viewModelChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Read before the null checks; the value is only used if both the model and its field
            // exist.
            checkedCheckBoxIsChecked = checkBox.isChecked();
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelChecked = viewModel.getFreeShipping();

                checkedJavaLangObjectNull = (viewModelChecked) != (null);
                if (checkedJavaLangObjectNull) {




                    viewModelChecked.set(checkedCheckBoxIsChecked);
                }
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.goodTitle
        flag 1 (0x2L): viewModel.currentPrice
        flag 2 (0x4L): viewModel.freeShipping
        flag 3 (0x8L): viewModel.originalPrice
        flag 4 (0x10L): viewModel.point
        flag 5 (0x20L): viewModel.stock
        flag 6 (0x40L): viewModel.detail
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): null
    flag mapping end*/
}
