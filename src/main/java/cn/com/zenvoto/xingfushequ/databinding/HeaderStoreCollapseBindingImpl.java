/*
 * Fills the collapsed store header from a StoreDetailViewModel: eight StringLiveData properties of
 * the model feed the logo and seven text views. The constructor maps the inflated views into an
 * array, hands them to the base class, then calls invalidateAll. setViewModel and the onChange
 * handlers only set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the lock, re-reads and re-observes only the affected LiveData, and
 * writes only the views whose bits were set. Each LiveData owns one observer slot, 0 to 7, and the
 * dirty bit of the same number; bit 8 marks a new model and bit 9 a full invalidation.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

/**
 * Reads from and writes to mDirtyFlags only inside synchronized(this), so flag updates from
 * listeners and from executeBindings never overwrite each other.
 */
public class HeaderStoreCollapseBindingImpl extends HeaderStoreCollapseBinding {

    /**
     * Null because this layout includes no other layouts for mapBindings to descend into.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to their index in the array built by mapBindings. Indices 9 to 21 are
        // views found by these ids, while 0 is the root and 1 to 8 are the views written by
        // executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_prefix_business_hours, 9);
        sViewsWithIds.put(R.id.tv_prefix_delivery_time, 10);
        sViewsWithIds.put(R.id.tv_prefix_delivery_amount, 11);
        sViewsWithIds.put(R.id.tv_prefix_delivery_area, 12);
        sViewsWithIds.put(R.id.tv_store_phone, 13);
        sViewsWithIds.put(R.id.v_store_phone_bottom, 14);
        sViewsWithIds.put(R.id.iv_store_attestation, 15);
        sViewsWithIds.put(R.id.tv_store_attestation, 16);
        sViewsWithIds.put(R.id.text1, 17);
        sViewsWithIds.put(R.id.rv_store_license, 18);
        sViewsWithIds.put(R.id.text2, 19);
        sViewsWithIds.put(R.id.rv_store_honor, 20);
        sViewsWithIds.put(R.id.iv_expand, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 22 passed to mapBindings is the array length, one entry for each index 0 to 21 used by
     * the private constructor.
     */
    public HeaderStoreCollapseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private HeaderStoreCollapseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 reserves one observer slot per StringLiveData watched in executeBindings. Each
        // argument is cast from the index holding that view, so this order must match the base
        // constructor's parameter order.
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[21]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[14]
            );
        // Clears the tag on each view at indices 0 to 8, which mapBindings located by tag; the
        // views found by id are not touched.
        this.storeLogo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.businessHours.setTag(null);
        this.storeName.setTag(null);
        this.deliveryTime.setTag(null);
        this.storePhone.setTag(null);
        this.storeAddress.setTag(null);
        this.deliveryArea.setTag(null);
        this.deliveryAmount.setTag(null);
        // Attaches this binding to the root view so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Without this call no pass would run until a model was set; it schedules the first bind
        // with bit 9 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs any pending bits: bit 9 alone suffices because every
                // mask in executeBindings includes 0x200, so every block runs. This also
                // overwrites the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use, so a bit set on another thread is seen here;
        // any set bit means a pass is still owed.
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
        // 19 is the id the model is bound under, the same id setViewModel passes to
        // notifyPropertyChanged.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.store.StoreDetailViewModel) variable);
        }
        else {
            // Any other id returns false, telling the caller this layout has no such variable;
            // nothing is stored.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.store.StoreDetailViewModel ViewModel) {
        // The reference is stored before the bit is set, so the pass that runs next reads this
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 8 (0x100) is part of all eight field masks. A new model, or the same one set
            // again, therefore refreshes every LiveData registration and every view.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding that the @Bindable model property, id 19,
        // changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings, so each
        // case casts back to the StringLiveData registered there. An unknown slot falls through to
        // false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessHours((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelDeliveryTime((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelDeliveryAmount((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelStorePhone((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelStoreAddress((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelDeliveryArea((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelStoreName((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelStoreLogo((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessHours(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelBusinessHours, int fieldId) {
        // Only fieldId 0, the id a LiveData value change reports, sets bit 0; returning true makes
        // the base class schedule a rebind. Any other id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * This and the following handlers repeat the same pattern, each setting the bit whose number
     * equals its slot. Slot 1 sets 0x2, slot 2 sets 0x4, and so on up to slot 7 with 0x80.
     */
    private boolean onChangeViewModelDeliveryTime(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelDeliveryTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryAmount(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelDeliveryAmount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStorePhone(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelStorePhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreAddress(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDeliveryArea(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelDeliveryArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 reaches only the logo block, so a new logo value redraws the image without touching
     * any text view.
     */
    private boolean onChangeViewModelStoreLogo(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelStoreLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared in one locked step; a change arriving while this pass runs
        // sets fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBusinessHoursGetValue = null;
        java.lang.String viewModelDeliveryTimeGetValue = null;
        java.lang.String viewModelDeliveryAmountGetValue = null;
        java.lang.String viewModelStoreAddressText = null;
        java.lang.String viewModelStorePhoneGetValue = null;
        java.lang.String viewModelStoreAddressGetValue = null;
        java.lang.String viewModelDeliveryAreaGetValue = null;
        // Read once into a local so the whole pass uses one model even if setViewModel runs
        // meanwhile.
        cn.com.zenvoto.xingfushequ.ui.main.store.StoreDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelStoreNameGetValue = null;
        java.lang.String viewModelStoreLogoGetValue = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStoreAddress = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelDeliveryTime = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStorePhone = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelDeliveryArea = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelDeliveryAmount = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStoreLogo = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStoreName = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelBusinessHours = null;

        // 0x3ff covers bits 0 to 9, so the reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each block's mask is its own bit plus bits 8 and 9. For example, a new storeName
            // value sets 0x40; 0x40 & 0x301 is 0, so this block is skipped, and only the 0x340
            // block runs. After setViewModel the flags hold 0x100, which matches every block.
            if ((dirtyFlags & 0x301L) != 0) {

                    // With a null model every LiveData local stays null, so each view is written
                    // with null.
                    if (viewModel != null) {
                        // read ViewModel.businessHours
                        viewModelBusinessHours = viewModel.getBusinessHours();
                    }
                    // Runs even with null, so the LiveData of a replaced or cleared model stops
                    // being observed in slot 0 and the current one takes its place.
                    updateLiveDataRegistration(0, viewModelBusinessHours);


                    // The value is read after registering, so the view shows the current value and
                    // later changes arrive through onChangeViewModelBusinessHours.
                    if (viewModelBusinessHours != null) {
                        // read ViewModel.businessHours.getValue()
                        viewModelBusinessHoursGetValue = viewModelBusinessHours.getValue();
                    }
            }
            // The deliveryTime view is fed from getDeliveryHours, observed in slot 1.
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.deliveryHours
                        viewModelDeliveryTime = viewModel.getDeliveryHours();
                    }
                    updateLiveDataRegistration(1, viewModelDeliveryTime);


                    if (viewModelDeliveryTime != null) {
                        // read ViewModel.deliveryHours.getValue()
                        viewModelDeliveryTimeGetValue = viewModelDeliveryTime.getValue();
                    }
            }
            // The deliveryAmount view is fed from getMinPriceText, observed in slot 2.
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.minPriceText
                        viewModelDeliveryAmount = viewModel.getMinPriceText();
                    }
                    updateLiveDataRegistration(2, viewModelDeliveryAmount);


                    if (viewModelDeliveryAmount != null) {
                        // read ViewModel.minPriceText.getValue()
                        viewModelDeliveryAmountGetValue = viewModelDeliveryAmount.getValue();
                    }
            }
            // The storePhone view is fed from getMobile, observed in slot 3.
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.mobile
                        viewModelStorePhone = viewModel.getMobile();
                    }
                    updateLiveDataRegistration(3, viewModelStorePhone);


                    if (viewModelStorePhone != null) {
                        // read ViewModel.mobile.getValue()
                        viewModelStorePhoneGetValue = viewModelStorePhone.getValue();
                    }
            }
            // Only this value is combined with a fixed label before display: whenever this block
            // runs, the label is prepended to the address value and the result goes to
            // storeAddress.
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.storeAddress
                        viewModelStoreAddress = viewModel.getStoreAddress();
                    }
                    updateLiveDataRegistration(4, viewModelStoreAddress);


                    if (viewModelStoreAddress != null) {
                        // read ViewModel.storeAddress.getValue()
                        viewModelStoreAddressGetValue = viewModelStoreAddress.getValue();
                    }


                    // read ("店铺地址：") + (ViewModel.storeAddress.getValue())
                    viewModelStoreAddressText = ("店铺地址：") + (viewModelStoreAddressGetValue);
            }
            // The deliveryArea view is fed from getDistanceText, observed in slot 5.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.distanceText
                        viewModelDeliveryArea = viewModel.getDistanceText();
                    }
                    updateLiveDataRegistration(5, viewModelDeliveryArea);


                    if (viewModelDeliveryArea != null) {
                        // read ViewModel.distanceText.getValue()
                        viewModelDeliveryAreaGetValue = viewModelDeliveryArea.getValue();
                    }
            }
            // The storeName view is fed from getStoreName, observed in slot 6.
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.storeName
                        viewModelStoreName = viewModel.getStoreName();
                    }
                    updateLiveDataRegistration(6, viewModelStoreName);


                    if (viewModelStoreName != null) {
                        // read ViewModel.storeName.getValue()
                        viewModelStoreNameGetValue = viewModelStoreName.getValue();
                    }
            }
            // The logo URL comes from getStoreLogo, observed in slot 7.
            if ((dirtyFlags & 0x380L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.storeLogo
                        viewModelStoreLogo = viewModel.getStoreLogo();
                    }
                    updateLiveDataRegistration(7, viewModelStoreLogo);


                    if (viewModelStoreLogo != null) {
                        // read ViewModel.storeLogo.getValue()
                        viewModelStoreLogoGetValue = viewModelStoreLogo.getValue();
                    }
            }
        }
        // Writes use the same masks as the reads, so a view is set only in passes where its value
        // was just read. Otherwise its local would still be null and would blank the view.
        if ((dirtyFlags & 0x380L) != 0) {

            // Hands the URL string straight to the XDraweeView; with a null model or a null
            // LiveData this argument is null.
            this.storeLogo.setActualImageUri(viewModelStoreLogoGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so unchanged values cause no redraw.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.businessHours, viewModelBusinessHoursGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeName, viewModelStoreNameGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryTime, viewModelDeliveryTimeGetValue);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storePhone, viewModelStorePhoneGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // Receives the labelled string built in the 0x310 block, not the raw address value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.storeAddress, viewModelStoreAddressText);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryArea, viewModelDeliveryAreaGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryAmount, viewModelDeliveryAmountGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.businessHours
        flag 1 (0x2L): viewModel.deliveryHours
        flag 2 (0x4L): viewModel.minPriceText
        flag 3 (0x8L): viewModel.mobile
        flag 4 (0x10L): viewModel.storeAddress
        flag 5 (0x20L): viewModel.distanceText
        flag 6 (0x40L): viewModel.storeName
        flag 7 (0x80L): viewModel.storeLogo
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
}
