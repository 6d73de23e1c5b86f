/*
 * Connects a store-application form layout to a StoreApplyViewModel in both directions. The
 * constructor gathers the layout's views into a 67-slot array through mapBindings and asks for a
 * full first pass. executeBindings then reads each of the sixteen observed model fields, registers
 * an observer on it and pushes its value into the matching view. On that first pass it also
 * installs twelve inverse listeners that copy user edits back into the model. Model changes come
 * in through onFieldChange, which sets one bit in mDirtyFlags so the next pass refreshes only the
 * views behind set bits. Outside its initializer, every access to mDirtyFlags is synchronized on
 * the binding itself.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.xingfushequ.ui.main.store.StoreApplyViewModel;
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

/**
 * Concrete binding for the layout whose view fields are declared in OpenStoreApplyBinding; it owns
 * the dirty-flag bookkeeping, the observer registrations and the inverse listeners, while the
 * parent holds the view references and the mStoreViewModel field.
 */
public class StoreInfoBinding extends OpenStoreApplyBinding  {

    /**
     * Stays null because the layout has no included sub-bindings, so mapBindings receives no
     * include table to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot it takes in the bindings array. This covers views that carry no
     * binding expression but still need a field on the parent class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Passed to mapBindings as is; a non-null value would make it look for included layouts.
        sIncludes = null;
        // The table is built once per class load and shared by every instance, so it must not be
        // changed after this block.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 17 because slots 0 to 16 hold the root layout (slot 0) and the sixteen
        // views that have expressions, such as ivLogo at slot 1. mapBindings fills those without
        // this table.
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.app_toolbar, 17);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.scroll_view, 18);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.cl_scroll_child, 19);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_store_logo, 20);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_store_name, 21);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_store_name_wrapper, 22);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_store_desc, 23);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_store_desc_wrapper, 24);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_store_delivery, 25);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.checkbox_shipping_click, 26);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_store_category, 27);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.rv_grid_store_category, 28);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_store_address, 29);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_store_address_wrapper, 30);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_store_address_attention, 31);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_store_phone, 32);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_store_phone_wrapper, 33);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_store_phone_attention, 34);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_phone, 35);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.fake_et_phone, 36);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_send_verify_code, 37);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_payment, 38);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.rg_payment, 39);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.check_wechat, 40);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.check_alipay, 41);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_store_wechat, 42);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_store_wechat_wrapper, 43);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_store_wechat_attention, 44);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_store_alipay, 45);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_store_alipay_wrapper, 46);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_store_alipay_attention, 47);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_name, 48);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_name_wrapper, 49);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_name_wrapper_attention, 50);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_business_hours, 51);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_business_hours_wrapper, 52);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_delivery_time, 53);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_delivery_time_wrapper, 54);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_delivery_area, 55);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_delivery_area_wrapper, 56);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_delivery_amount, 57);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.et_delivery_amount_wrapper, 58);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_delivery_amount_attention, 59);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_license, 60);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.rv_license_list, 61);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_title_honor, 62);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.rv_honor_list, 63);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.ll_protocol, 64);
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_protocol, 65);
        // 66 is the highest slot, which is why the public constructor asks mapBindings for 67
        // slots; adding a view here means raising that count too.
        sViewsWithIds.put(cn.com.zenvoto.xingfushequ.R.id.tv_btn_submit, 66);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener shippingClickListener = new androidx.databinding.InverseBindingListener() {
        // Called when checkboxMerchant changes checked state, this listener copies the new state
        // into the ObservableBoolean from getMerchantDelivery. That is the same object
        // executeBindings watches under local field 15, so the write comes back as flag 0x8000.
        // CompoundButtonBindingAdapter.setChecked does nothing when the state already matches,
        // which ends the loop.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.shippingChecked
            //         is storeViewModel.shippingChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxMerchant.isChecked();
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.shippingChecked != null
            boolean storeViewModelShippingCheckedJavaLangObjectNull = false;
            // storeViewModel.shippingChecked
            androidx.databinding.ObservableBoolean storeViewModelShippingChecked = null;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;

            // With no view model set, the toggle is not stored anywhere; the box keeps its visual
            // state until the next pass overwrites it with false.
            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                // The getter is called at callback time rather than cached, so the listener
                // follows whatever view model setStoreViewModel last installed without being
                // reinstalled.
                storeViewModelShippingChecked = storeViewModel.getMerchantDelivery();

                storeViewModelShippingCheckedJavaLangObjectNull = (storeViewModelShippingChecked) != (null);
                if (storeViewModelShippingCheckedJavaLangObjectNull) {

                    // ObservableBoolean.set notifies only when the value actually differs, so
                    // re-setting the same state does not trigger another rebind.
                    storeViewModelShippingChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener wechatCheckListener = new androidx.databinding.InverseBindingListener() {
        // Copies checkboxProtocol's checked state into the BooleanLiveData from getAgreementState,
        // which executeBindings observes as local field 1 and pushes back into the same checkbox.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.weChatChecked
            //         is storeViewModel.weChatChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxProtocol.isChecked();
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.weChatChecked != null
            boolean storeViewModelWeChatCheckedJavaLangObjectNull = false;
            // storeViewModel.weChatChecked
            cn.com.zenvoto.xingfushequ.utils.BooleanLiveData storeViewModelWeChatChecked = null;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                // Returns null only if the model does; in that case the user's tap is dropped
                // silently.
                storeViewModelWeChatChecked = storeViewModel.getAgreementState();

                storeViewModelWeChatCheckedJavaLangObjectNull = (storeViewModelWeChatChecked) != (null);
                if (storeViewModelWeChatCheckedJavaLangObjectNull) {

                    // LiveData.setValue must run on the main thread, which holds here because
                    // checkbox callbacks are delivered there.
                    storeViewModelWeChatChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener alipayCheckListener = new androidx.databinding.InverseBindingListener() {
        // Copies checkboxSelf's checked state into the ObservableBoolean from getPlatformDelivery.
        // executeBindings observes that object as local field 14 and writes it back into
        // checkboxSelf.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.alipayChecked
            //         is storeViewModel.alipayChecked.set((boolean) callbackArg_0)
            boolean callbackArg_0 = checkboxSelf.isChecked();
            // storeViewModel.alipayChecked != null
            boolean storeViewModelAlipayCheckedJavaLangObjectNull = false;
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.alipayChecked
            androidx.databinding.ObservableBoolean storeViewModelAlipayChecked = null;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                storeViewModelAlipayChecked = storeViewModel.getPlatformDelivery();

                storeViewModelAlipayCheckedJavaLangObjectNull = (storeViewModelAlipayChecked) != (null);
                if (storeViewModelAlipayCheckedJavaLangObjectNull) {

                    // Setting an unchanged value makes ObservableBoolean skip its notification, so
                    // no extra pass is scheduled.
                    storeViewModelAlipayChecked.set((callbackArg_0));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener storeNameWatcher = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of etDeliveryAmount and stores the current text in the
        // StringLiveData from getStartingPrice. That LiveData is local field 10 and feeds
        // etDeliveryAmount again through setText.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.startingPrice.getValue()
            //         is storeViewModel.startingPrice.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryAmount);
            // storeViewModel.startingPrice != null
            boolean storeViewModelStartingPriceJavaLangObjectNull = false;
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.startingPrice
            cn.com.zenvoto.xingfushequ.utils.StringLiveData storeViewModelStartingPrice = null;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                storeViewModelStartingPrice = storeViewModel.getStartingPrice();

                storeViewModelStartingPriceJavaLangObjectNull = (storeViewModelStartingPrice) != (null);
                if (storeViewModelStartingPriceJavaLangObjectNull) {

                    // The resulting LiveData change sets flag 0x400. The following setText sees
                    // identical text and does nothing, so the cursor stays put and the watcher is
                    // not fired again.
                    storeViewModelStartingPrice.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener storeDescWatcher = new androidx.databinding.InverseBindingListener() {
        // Mirrors etName's text into the StringLiveData from getRealName (local field 11, flag
        // 0x800), the same value executeBindings writes into etName.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.realName.getValue()
            //         is storeViewModel.realName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // storeViewModel.realName != null
            boolean storeViewModelRealNameJavaLangObjectNull = false;
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.realName
            cn.com.zenvoto.xingfushequ.utils.StringLiveData storeViewModelRealName = null;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                // Re-read on every keystroke, so replacing the view model redirects edits
                // immediately.
                storeViewModelRealName = storeViewModel.getRealName();

                storeViewModelRealNameJavaLangObjectNull = (storeViewModelRealName) != (null);
                if (storeViewModelRealNameJavaLangObjectNull) {

                    storeViewModelRealName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener storeAddressWatcher = new androidx.databinding.InverseBindingListener() {
        // Mirrors etStoreAddress's text into getStoreAddress (local field 9, flag 0x200); the
        // round trip stops because setText skips identical text.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.storeAddress.getValue()
            //         is storeViewModel.storeAddress.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreAddress);
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.storeAddress
            cn.com.zenvoto.xingfushequ.utils.StringLiveData storeViewModelStoreAddress = null;
            // storeViewModel.storeAddress != null
            boolean storeViewModelStoreAddressJavaLangObjectNull = false;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                storeViewModelStoreAddress = storeViewModel.getStoreAddress();

                storeViewModelStoreAddressJavaLangObjectNull = (storeViewModelStoreAddress) != (null);
                if (storeViewModelStoreAddressJavaLangObjectNull) {

                    // An empty field stores the empty string returned by getTextString rather than
                    // clearing the value to null.
                    storeViewModelStoreAddress.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener storePhoneWatcher = new androidx.databinding.InverseBindingListener() {
        // Mirrors etStoreWechat's text into the StringLiveData from getBankAccount. That LiveData
        // is local field 2 under flag 0x4, and executeBindings writes it back into etStoreWechat.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.bankAccount.getValue()
            //         is storeViewModel.bankAccount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreWechat);
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.bankAccount != null
            boolean storeViewModelBankAccountJavaLangObjectNull = false;
            // storeViewModel.bankAccount
            cn.com.zenvoto.xingfushequ.utils.StringLiveData storeViewModelBankAccount = null;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                // Both directions use getBankAccount, so etStoreWechat and that LiveData stay a
                // matched pair.
                storeViewModelBankAccount = storeViewModel.getBankAccount();

                storeViewModelBankAccountJavaLangObjectNull = (storeViewModelBankAccount) != (null);
                if (storeViewModelBankAccountJavaLangObjectNull) {

                    storeViewModelBankAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener storeWechatWatcher = new androidx.databinding.InverseBindingListener() {
        // Mirrors etStoreDesc's text into the StringLiveData from getStoreIntro, observed as local
        // field 7 under flag 0x80 and written back into etStoreDesc.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.storeIntro.getValue()
            //         is storeViewModel.storeIntro.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreDesc);
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.storeIntro != null
            boolean storeViewModelStoreIntroJavaLangObjectNull = false;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;
            // storeViewModel.storeIntro
            cn.com.zenvoto.xingfushequ.utils.StringLiveData storeViewModelStoreIntro = null;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                storeViewModelStoreIntro = storeViewModel.getStoreIntro();

                storeViewModelStoreIntroJavaLangObjectNull = (storeViewModelStoreIntro) != (null);
                if (storeViewModelStoreIntroJavaLangObjectNull) {

                    storeViewModelStoreIntro.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener storeAlipayWatcher = new androidx.databinding.InverseBindingListener() {
        // Mirrors etStoreName's text into the StringLiveData from getStoreName (local field 13,
        // flag 0x2000). For example, typing "a" stores "a", sets 0x2000, and the next pass calls
        // setText(etStoreName, "a"), which finds no change.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.storeName.getValue()
            //         is storeViewModel.storeName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreName);
            // storeViewModel.storeName != null
            boolean storeViewModelStoreNameJavaLangObjectNull = false;
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.storeName
            cn.com.zenvoto.xingfushequ.utils.StringLiveData storeViewModelStoreName = null;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                storeViewModelStoreName = storeViewModel.getStoreName();

                storeViewModelStoreNameJavaLangObjectNull = (storeViewModelStoreName) != (null);
                if (storeViewModelStoreNameJavaLangObjectNull) {

                    storeViewModelStoreName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener deliveryAmountWatcher = new androidx.databinding.InverseBindingListener() {
        // Mirrors etStorePhone's text into the StringLiveData from getPhone, observed as local
        // field 8 under flag 0x100 and written back into etStorePhone.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.phone.getValue()
            //         is storeViewModel.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStorePhone);
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;
            // storeViewModel.phone != null
            boolean storeViewModelPhoneJavaLangObjectNull = false;
            // storeViewModel.phone
            cn.com.zenvoto.xingfushequ.utils.StringLiveData storeViewModelPhone = null;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                storeViewModelPhone = storeViewModel.getPhone();

                storeViewModelPhoneJavaLangObjectNull = (storeViewModelPhone) != (null);
                if (storeViewModelPhoneJavaLangObjectNull) {

                    storeViewModelPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener businessHoursWatcher = new androidx.databinding.InverseBindingListener() {
        // Mirrors etStoreAlipay's text into the StringLiveData from getAlipayAccount, observed as
        // local field 6 under flag 0x40 and written back into etStoreAlipay.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.alipayAccount.getValue()
            //         is storeViewModel.alipayAccount.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreAlipay);
            // storeViewModel.alipayAccount != null
            boolean storeViewModelAlipayAccountJavaLangObjectNull = false;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.alipayAccount
            cn.com.zenvoto.xingfushequ.utils.StringLiveData storeViewModelAlipayAccount = null;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                storeViewModelAlipayAccount = storeViewModel.getAlipayAccount();

                storeViewModelAlipayAccountJavaLangObjectNull = (storeViewModelAlipayAccount) != (null);
                if (storeViewModelAlipayAccountJavaLangObjectNull) {

                    storeViewModelAlipayAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener deliveryAreaWatcher = new androidx.databinding.InverseBindingListener() {
        // Mirrors etVerifyCode's text into the StringLiveData from getVerificationCode, observed
        // as local field 4 under flag 0x10. That lets the model both read what was typed and
        // pre-fill or clear the field.
        @Override
        public void onChange() {
            // Inverse of storeViewModel.verificationCode.getValue()
            //         is storeViewModel.verificationCode.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // storeViewModel
            StoreApplyViewModel storeViewModel = mStoreViewModel;
            // storeViewModel.verificationCode != null
            boolean storeViewModelVerificationCodeJavaLangObjectNull = false;
            // storeViewModel != null
            boolean storeViewModelJavaLangObjectNull = false;
            // storeViewModel.verificationCode
            cn.com.zenvoto.xingfushequ.utils.StringLiveData storeViewModelVerificationCode = null;

            storeViewModelJavaLangObjectNull = (storeViewModel) != (null);
            if (storeViewModelJavaLangObjectNull) {

                storeViewModelVerificationCode = storeViewModel.getVerificationCode();

                storeViewModelVerificationCodeJavaLangObjectNull = (storeViewModelVerificationCode) != (null);
                if (storeViewModelVerificationCodeJavaLangObjectNull) {

                    storeViewModelVerificationCode.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // dirty flags controlling what executeBindings() updates, see the flag mapping below
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Receives the array mapBindings filled and hands the views to the parent by slot. The 16
     * passed to super is the number of observed local fields and must equal the ids 0 to 15 used
     * in onFieldChange and executeBindings.
     */
    private StoreInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root,
                        @NonNull java.lang.Object[] bindings)  {
        // Each cast must match the real view type at that slot, or construction fails with a
        // ClassCastException. The order of arguments must match the parent constructor's parameter
        // order.
        super(bindingComponent, root, 16, (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[17],
            (androidx.appcompat.widget.AppCompatCheckBox) bindings[41], (androidx.appcompat.widget.AppCompatCheckBox) bindings[40], (android.widget.CheckBox) bindings[5],
            (androidx.appcompat.widget.AppCompatCheckBox) bindings[16], (android.widget.CheckBox) bindings[4], (android.view.View) bindings[26],
            (androidx.constraintlayout.widget.ConstraintLayout) bindings[19], (android.widget.TextView) bindings[12], (android.widget.FrameLayout) bindings[52],
            (android.widget.EditText) bindings[15], (android.widget.FrameLayout) bindings[58], (android.widget.TextView) bindings[14],
            (android.widget.FrameLayout) bindings[56], (android.widget.TextView) bindings[13], (android.widget.FrameLayout) bindings[54],
            (android.widget.EditText) bindings[11], (android.widget.FrameLayout) bindings[49], (android.widget.EditText) bindings[6],
            (android.widget.FrameLayout) bindings[30], (android.widget.EditText) bindings[10], (android.widget.FrameLayout) bindings[46],
            (android.widget.EditText) bindings[3], (android.widget.FrameLayout) bindings[24], (android.widget.EditText) bindings[2],
            (android.widget.FrameLayout) bindings[22], (android.widget.EditText) bindings[7], (android.widget.FrameLayout) bindings[33],
            (android.widget.EditText) bindings[9], (android.widget.FrameLayout) bindings[43], (android.widget.EditText) bindings[8],
            (android.widget.LinearLayout) bindings[36], (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1], (android.widget.LinearLayout) bindings[64],
            (android.widget.LinearLayout) bindings[39], (androidx.recyclerview.widget.RecyclerView) bindings[28], (androidx.recyclerview.widget.RecyclerView) bindings[63],
            (androidx.recyclerview.widget.RecyclerView) bindings[61], (androidx.core.widget.NestedScrollView) bindings[18], (android.widget.TextView) bindings[66],
            (android.widget.TextView) bindings[51], (android.widget.TextView) bindings[57], (android.widget.TextView) bindings[59],
            (android.widget.TextView) bindings[55], (android.widget.TextView) bindings[53], (android.widget.TextView) bindings[50],
            (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[65], (android.widget.TextView) bindings[37],
            (android.widget.TextView) bindings[31], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[25],
            (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[44], (android.widget.TextView) bindings[62],
            (android.widget.TextView) bindings[60], (android.widget.TextView) bindings[48], (android.widget.TextView) bindings[35],
            (android.widget.TextView) bindings[29], (android.widget.TextView) bindings[45], (android.widget.TextView) bindings[27],
            (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21],
            (android.widget.TextView) bindings[32], (android.widget.TextView) bindings[42]);
        // Clears the tags on the views that have bindings so setTag is free for other code once
        // lookup is done.
        this.checkboxMerchant.setTag(null);
        this.checkboxProtocol.setTag(null);
        this.checkboxSelf.setTag(null);
        this.etBusinessHours.setTag(null);
        this.etDeliveryAmount.setTag(null);
        this.etDeliveryArea.setTag(null);
        this.etDeliveryTime.setTag(null);
        this.etName.setTag(null);
        this.etStoreAddress.setTag(null);
        this.etStoreWechat.setTag(null);
        this.etStoreDesc.setTag(null);
        this.etStoreName.setTag(null);
        this.etStorePhone.setTag(null);
        this.etStoreAlipay.setTag(null);
        this.etVerifyCode.setTag(null);
        this.ivLogo.setTag(null);
        // Slot 0 always holds the layout root, which this binding keeps as its own field.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Attaches this binding to the root view so library lookups such as
        // DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Marks the first pass as pending so executeBindings will read every field and install the
        // listeners. Without it the views would stay empty until some field changed.
        invalidateAll();
    }

    /**
     * Public entry point used by the inflater: mapBindings walks the root view and returns a
     * 67-slot array, and the private constructor casts its entries.
     */
    public StoreInfoBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 67, sIncludes, sViewsWithIds));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // Only schedules a pass; the views change later, when the pending bindings run.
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
        // 19 is the id of the storeViewModel variable
        if (19 == variableId) {
            // The cast throws ClassCastException if a non-null value of another type is passed
            // under id 19.
            setStoreViewModel((StoreApplyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable StoreApplyViewModel StoreViewModel) {
        // The field is written before the flag is set, so the pass that sees 0x10000 is sure to
        // read the new model.
        this.mStoreViewModel = StoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Lets anything observing this binding's own properties know the storeViewModel variable
        // (id 19) changed.
        notifyPropertyChanged(19);
        // The listeners are not touched here because they look up mStoreViewModel on every
        // callback.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStoreViewModelLogoName((StringLiveData) object, fieldId);
            case 1 :
                return onChangeStoreViewModelWeChatChecked((BooleanLiveData) object, fieldId);
            case 2 :
                return onChangeStoreViewModelBankAccount((StringLiveData) object, fieldId);
            case 3 :
                return onChangeStoreViewModelLogoImage((StringLiveData) object, fieldId);
            case 4 :
                return onChangeStoreViewModelVerificationCode((StringLiveData) object, fieldId);
            case 5 :
                return onChangeStoreViewModelBusinessHours((StringLiveData) object, fieldId);
            case 6 :
                return onChangeStoreViewModelAlipayAccount((StringLiveData) object, fieldId);
            case 7 :
                return onChangeStoreViewModelStoreIntro((StringLiveData) object, fieldId);
            case 8 :
                return onChangeStoreViewModelPhone((StringLiveData) object, fieldId);
            case 9 :
                return onChangeStoreViewModelStoreAddress((StringLiveData) object, fieldId);
            case 10 :
                return onChangeStoreViewModelStartingPrice((StringLiveData) object, fieldId);
            case 11 :
                return onChangeStoreViewModelRealName((StringLiveData) object, fieldId);
            case 12 :
                return onChangeStoreViewModelStoreWechat((StringLiveData) object, fieldId);
            case 13 :
                return onChangeStoreViewModelStoreName((StringLiveData) object, fieldId);
            case 14 :
                return onChangeStoreViewModelAlipayChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onChangeStoreViewModelShippingChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Local field 0, the StringLiveData from getDeliveryTime that feeds etDeliveryTime.
     * VariableIds._all is the id sent when the whole observed value changes, which is what a
     * LiveData update reports. Any other id returns false and triggers no rebind.
     */
    private boolean onChangeStoreViewModelLogoName(StringLiveData StoreViewModelLogoName, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            // The bit is ORed under the same lock that executeBindings uses to read and clear, so
            // a change arriving during a pass is kept for the next one.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 1, the BooleanLiveData from getAgreementState behind checkboxProtocol; a
     * whole-value change sets 0x2.
     */
    private boolean onChangeStoreViewModelWeChatChecked(BooleanLiveData StoreViewModelWeChatChecked, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 2, the StringLiveData from getBankAccount shown in etStoreWechat; a whole-value
     * change sets 0x4.
     */
    private boolean onChangeStoreViewModelBankAccount(StringLiveData StoreViewModelBankAccount, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 3, the StringLiveData from getStorePhoto whose value becomes ivLogo's image URI;
     * a whole-value change sets 0x8.
     */
    private boolean onChangeStoreViewModelLogoImage(StringLiveData StoreViewModelLogoImage, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 4, the StringLiveData from getVerificationCode behind etVerifyCode; a
     * whole-value change sets 0x10.
     */
    private boolean onChangeStoreViewModelVerificationCode(StringLiveData StoreViewModelVerificationCode, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 5, the StringLiveData from getDeliveryRange shown in etDeliveryArea; a
     * whole-value change sets 0x20.
     */
    private boolean onChangeStoreViewModelBusinessHours(StringLiveData StoreViewModelBusinessHours, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 6, the StringLiveData from getAlipayAccount behind etStoreAlipay; a whole-value
     * change sets 0x40.
     */
    private boolean onChangeStoreViewModelAlipayAccount(StringLiveData StoreViewModelAlipayAccount, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 7, the StringLiveData from getStoreIntro behind etStoreDesc; a whole-value
     * change sets 0x80.
     */
    private boolean onChangeStoreViewModelStoreIntro(StringLiveData StoreViewModelStoreIntro, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 8, the StringLiveData from getPhone behind etStorePhone; a whole-value change
     * sets 0x100.
     */
    private boolean onChangeStoreViewModelPhone(StringLiveData StoreViewModelPhone, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 9, the StringLiveData from getStoreAddress behind etStoreAddress; a whole-value
     * change sets 0x200.
     */
    private boolean onChangeStoreViewModelStoreAddress(StringLiveData StoreViewModelStoreAddress, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 10, the StringLiveData from getStartingPrice behind etDeliveryAmount; a
     * whole-value change sets 0x400.
     */
    private boolean onChangeStoreViewModelStartingPrice(StringLiveData StoreViewModelStartingPrice, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 11, the StringLiveData from getRealName behind etName; a whole-value change sets
     * 0x800.
     */
    private boolean onChangeStoreViewModelRealName(StringLiveData StoreViewModelRealName, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 12, the StringLiveData from getBusinessHours shown in etBusinessHours; a
     * whole-value change sets 0x1000.
     */
    private boolean onChangeStoreViewModelStoreWechat(StringLiveData StoreViewModelStoreWechat, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 13, the StringLiveData from getStoreName behind etStoreName; a whole-value
     * change sets 0x2000.
     */
    private boolean onChangeStoreViewModelStoreName(StringLiveData StoreViewModelStoreName, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 14, the ObservableBoolean from getPlatformDelivery behind checkboxSelf. Its
     * notifyChange reports the _all id, so a set that changes the value lands here and sets
     * 0x4000.
     */
    private boolean onChangeStoreViewModelAlipayChecked(androidx.databinding.ObservableBoolean StoreViewModelAlipayChecked, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local field 15, the ObservableBoolean from getMerchantDelivery behind checkboxMerchant; a
     * value change sets 0x8000.
     */
    private boolean onChangeStoreViewModelShippingChecked(androidx.databinding.ObservableBoolean StoreViewModelShippingChecked, int fieldId) {
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock in one step. A notification that arrives
        // after this point sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field currentViewModel
        StoreApplyViewModel currentViewModel = mStoreViewModel;
        // field currentViewModel.logoName.getValue()
        java.lang.String currentViewModelLogoNameGetValue = null;
        // field currentViewModel.weChatChecked value, unboxed
        boolean currentViewModelWeChatCheckedGetValue = false;
        // field currentViewModel.bankAccount.getValue()
        java.lang.String currentViewModelBankAccountGetValue = null;
        // field currentViewModel.logoImage.getValue()
        java.lang.String currentViewModelLogoImageGetValue = null;
        // field currentViewModel.verificationCode.getValue()
        java.lang.String currentViewModelVerificationCodeGetValue = null;
        // field currentViewModel.businessHours.getValue()
        java.lang.String currentViewModelBusinessHoursGetValue = null;
        // field currentViewModel.alipayAccount.getValue()
        java.lang.String currentViewModelAlipayAccountGetValue = null;
        // field currentViewModel.storeIntro.getValue()
        java.lang.String currentViewModelStoreIntroGetValue = null;
        // field currentViewModel.phone.getValue()
        java.lang.String currentViewModelPhoneGetValue = null;
        // field currentViewModel.storeAddress.getValue()
        java.lang.String currentViewModelStoreAddressGetValue = null;
        // field currentViewModel.startingPrice.getValue()
        java.lang.String currentViewModelStartingPriceGetValue = null;
        // field currentViewModel.realName.getValue()
        java.lang.String currentViewModelRealNameGetValue = null;
        // field currentViewModel.storeWechat.getValue()
        java.lang.String currentViewModelStoreWechatGetValue = null;
        // field currentViewModel.storeName.getValue()
        java.lang.String currentViewModelStoreNameGetValue = null;
        // field currentViewModel.alipayChecked.get()
        boolean currentViewModelAlipayCheckedGet = false;
        // field currentViewModel.shippingChecked.get()
        boolean currentViewModelShippingCheckedGet = false;

        // 0x3ffff covers all eighteen bits; when it fails, nothing is read and no view is touched.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Each block fires on its own bit, on 0x10000 or on 0x20000. For example, if only
            // getStoreName's LiveData changed, the flags are 0x2000. Only the 0x32000 block runs,
            // and only etStoreName is updated later.
            if ((dirtyFlags & 0x30001L) != 0) {
                // read currentViewModel.logoName
                StringLiveData currentViewModelLogoName = currentViewModel != null ? currentViewModel.getDeliveryTime() : null;
                // Moves observer slot 0 onto this LiveData and drops any earlier one, so replaced
                // or nulled objects stop causing rebinds. LiveData observation takes effect only
                // once a lifecycle owner is set on the binding.
                updateLiveDataRegistration(0, currentViewModelLogoName);
                // read currentViewModel.logoName.getValue()
                currentViewModelLogoNameGetValue = currentViewModelLogoName != null ? currentViewModelLogoName.getValue() : null;
            }
            if ((dirtyFlags & 0x30002L) != 0) {
                // read currentViewModel.weChatChecked
                BooleanLiveData currentViewModelWeChatChecked = currentViewModel != null ? currentViewModel.getAgreementState() : null;
                updateLiveDataRegistration(1, currentViewModelWeChatChecked);
                // read currentViewModel.weChatChecked value
                currentViewModelWeChatCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(currentViewModelWeChatChecked != null ? currentViewModelWeChatChecked.getNonNullValue() : null);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                // read currentViewModel.bankAccount
                StringLiveData currentViewModelBankAccount = currentViewModel != null ? currentViewModel.getBankAccount() : null;
                updateLiveDataRegistration(2, currentViewModelBankAccount);
                // read currentViewModel.bankAccount.getValue()
                currentViewModelBankAccountGetValue = currentViewModelBankAccount != null ? currentViewModelBankAccount.getValue() : null;
            }
            if ((dirtyFlags & 0x30008L) != 0) {
                // read currentViewModel.logoImage
                StringLiveData currentViewModelLogoImage = currentViewModel != null ? currentViewModel.getStorePhoto() : null;
                updateLiveDataRegistration(3, currentViewModelLogoImage);
                // read currentViewModel.logoImage.getValue()
                currentViewModelLogoImageGetValue = currentViewModelLogoImage != null ? currentViewModelLogoImage.getValue() : null;
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                // read currentViewModel.verificationCode
                StringLiveData currentViewModelVerificationCode = currentViewModel != null ? currentViewModel.getVerificationCode() : null;
                updateLiveDataRegistration(4, currentViewModelVerificationCode);
                // read currentViewModel.verificationCode.getValue()
                currentViewModelVerificationCodeGetValue = currentViewModelVerificationCode != null ? currentViewModelVerificationCode.getValue() : null;
            }
            if ((dirtyFlags & 0x30020L) != 0) {
                // read currentViewModel.businessHours
                StringLiveData currentViewModelBusinessHours = currentViewModel != null ? currentViewModel.getDeliveryRange() : null;
                updateLiveDataRegistration(5, currentViewModelBusinessHours);
                // read currentViewModel.businessHours.getValue()
                currentViewModelBusinessHoursGetValue = currentViewModelBusinessHours != null ? currentViewModelBusinessHours.getValue() : null;
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                // read currentViewModel.alipayAccount
                StringLiveData currentViewModelAlipayAccount = currentViewModel != null ? currentViewModel.getAlipayAccount() : null;
                updateLiveDataRegistration(6, currentViewModelAlipayAccount);
                // read currentViewModel.alipayAccount.getValue()
                currentViewModelAlipayAccountGetValue = currentViewModelAlipayAccount != null ? currentViewModelAlipayAccount.getValue() : null;
            }
            if ((dirtyFlags & 0x30080L) != 0) {
                // read currentViewModel.storeIntro
                StringLiveData currentViewModelStoreIntro = currentViewModel != null ? currentViewModel.getStoreIntro() : null;
                updateLiveDataRegistration(7, currentViewModelStoreIntro);
                // read currentViewModel.storeIntro.getValue()
                currentViewModelStoreIntroGetValue = currentViewModelStoreIntro != null ? currentViewModelStoreIntro.getValue() : null;
            }
            if ((dirtyFlags & 0x30100L) != 0) {
                // read currentViewModel.phone
                StringLiveData currentViewModelPhone = currentViewModel != null ? currentViewModel.getPhone() : null;
                updateLiveDataRegistration(8, currentViewModelPhone);
                // read currentViewModel.phone.getValue()
                currentViewModelPhoneGetValue = currentViewModelPhone != null ? currentViewModelPhone.getValue() : null;
            }
            if ((dirtyFlags & 0x30200L) != 0) {
                // read currentViewModel.storeAddress
                StringLiveData currentViewModelStoreAddress = currentViewModel != null ? currentViewModel.getStoreAddress() : null;
                updateLiveDataRegistration(9, currentViewModelStoreAddress);
                // read currentViewModel.storeAddress.getValue()
                currentViewModelStoreAddressGetValue = currentViewModelStoreAddress != null ? currentViewModelStoreAddress.getValue() : null;
            }
            if ((dirtyFlags & 0x30400L) != 0) {
                // read currentViewModel.startingPrice
                StringLiveData currentViewModelStartingPrice = currentViewModel != null ? currentViewModel.getStartingPrice() : null;
                updateLiveDataRegistration(10, currentViewModelStartingPrice);
                // read currentViewModel.startingPrice.getValue()
                currentViewModelStartingPriceGetValue = currentViewModelStartingPrice != null ? currentViewModelStartingPrice.getValue() : null;
            }
            if ((dirtyFlags & 0x30800L) != 0) {
                // read currentViewModel.realName
                StringLiveData currentViewModelRealName = currentViewModel != null ? currentViewModel.getRealName() : null;
                updateLiveDataRegistration(11, currentViewModelRealName);
                // read currentViewModel.realName.getValue()
                currentViewModelRealNameGetValue = currentViewModelRealName != null ? currentViewModelRealName.getValue() : null;
            }
            if ((dirtyFlags & 0x31000L) != 0) {
                // read currentViewModel.storeWechat
                StringLiveData currentViewModelStoreWechat = currentViewModel != null ? currentViewModel.getBusinessHours() : null;
                updateLiveDataRegistration(12, currentViewModelStoreWechat);
                // read currentViewModel.storeWechat.getValue()
                currentViewModelStoreWechatGetValue = currentViewModelStoreWechat != null ? currentViewModelStoreWechat.getValue() : null;
            }
            if ((dirtyFlags & 0x32000L) != 0) {
                // read currentViewModel.storeName
                StringLiveData currentViewModelStoreName = currentViewModel != null ? currentViewModel.getStoreName() : null;
                updateLiveDataRegistration(13, currentViewModelStoreName);
                // read currentViewModel.storeName.getValue()
                currentViewModelStoreNameGetValue = currentViewModelStoreName != null ? currentViewModelStoreName.getValue() : null;
            }
            if ((dirtyFlags & 0x34000L) != 0) {
                // read currentViewModel.alipayChecked
                androidx.databinding.ObservableBoolean currentViewModelAlipayChecked = currentViewModel != null ? currentViewModel.getPlatformDelivery() : null;
                // updateRegistration is the plain Observable variant of updateLiveDataRegistration
                // and needs no lifecycle owner; slot 14 must keep this ObservableBoolean rather
                // than a LiveData.
                updateRegistration(14, currentViewModelAlipayChecked);
                // read currentViewModel.alipayChecked.get()
                currentViewModelAlipayCheckedGet = currentViewModelAlipayChecked != null ? currentViewModelAlipayChecked.get() : false;
            }
            if ((dirtyFlags & 0x38000L) != 0) {
                // read currentViewModel.shippingChecked
                androidx.databinding.ObservableBoolean currentViewModelShippingChecked = currentViewModel != null ? currentViewModel.getMerchantDelivery() : null;
                updateRegistration(15, currentViewModelShippingChecked);
                // read currentViewModel.shippingChecked.get()
                currentViewModelShippingCheckedGet = currentViewModelShippingChecked != null ? currentViewModelShippingChecked.get() : false;
            }
        }
        // From here on views are written, using the same masks as the reads so that no view gets a
        // default null or false from a block that did not run.
        if ((dirtyFlags & 0x38000L) != 0) {
            // The adapter changes the box only when its state differs, which keeps
            // shippingClickListener from firing on an echo of its own write.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxMerchant, currentViewModelShippingCheckedGet);
        }
        // Listeners are installed only on the first pass and after invalidateAll. A later
        // view-model swap does not re-add them because each one reads mStoreViewModel when it
        // fires.
        if ((dirtyFlags & 0x20000L) != 0) {
                // No plain OnCheckedChangeListener is wanted, so null is passed and the adapter
                // calls only the inverse listener on each state change.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxMerchant, (android.widget.CompoundButton.OnCheckedChangeListener)null, shippingClickListener);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxProtocol, (android.widget.CompoundButton.OnCheckedChangeListener)null, wechatCheckListener);
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxSelf, (android.widget.CompoundButton.OnCheckedChangeListener)null, alipayCheckListener);
                // Only the final argument is given, an inverse listener the adapter calls on each
                // text change; the before, on and after callbacks stay null.
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeNameWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeDescWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeAddressWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreWechat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storePhoneWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeWechatWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeAlipayWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStorePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deliveryAmountWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreAlipay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, businessHoursWatcher);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deliveryAreaWatcher);
        }
        if ((dirtyFlags & 0x30002L) != 0) {
            // Pushes getAgreementState's unboxed value into checkboxProtocol, with false when the
            // model or value is missing.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxProtocol, currentViewModelWeChatCheckedGetValue);
        }
        if ((dirtyFlags & 0x34000L) != 0) {
            // Pushes getPlatformDelivery's value into checkboxSelf; it runs on flag 0x4000 as well
            // as on the view-model and first-pass bits.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSelf, currentViewModelAlipayCheckedGet);
        }
        // TextViewBindingAdapter.setText returns early when the new text equals the current one.
        // That stops each watcher-to-LiveData-to-setText cycle after one round and leaves the
        // cursor alone.
        if ((dirtyFlags & 0x31000L) != 0) {
            // Shows getBusinessHours's value in etBusinessHours, read earlier under flag 0x1000.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessHours, currentViewModelStoreWechatGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            // Writes getStartingPrice's value into etDeliveryAmount, the same view
            // storeNameWatcher reads from.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryAmount, currentViewModelStartingPriceGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // Shows getDeliveryRange's value in etDeliveryArea under flag 0x20.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryArea, currentViewModelBusinessHoursGetValue);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            // Shows getDeliveryTime's value in etDeliveryTime under flag 0x1.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryTime, currentViewModelLogoNameGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            // Writes getRealName's value into etName, which storeDescWatcher reads back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, currentViewModelRealNameGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            // Writes getStoreAddress's value into etStoreAddress, which storeAddressWatcher reads
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreAddress, currentViewModelStoreAddressGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            // Writes getBankAccount's value into etStoreWechat, which storePhoneWatcher reads
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreWechat, currentViewModelBankAccountGetValue);
        }
        if ((dirtyFlags & 0x30080L) != 0) {
            // Writes getStoreIntro's value into etStoreDesc, which storeWechatWatcher reads back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreDesc, currentViewModelStoreIntroGetValue);
        }
        if ((dirtyFlags & 0x32000L) != 0) {
            // Writes getStoreName's value into etStoreName, which storeAlipayWatcher reads back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreName, currentViewModelStoreNameGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            // Writes getPhone's value into etStorePhone, which deliveryAmountWatcher reads back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStorePhone, currentViewModelPhoneGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            // Writes getAlipayAccount's value into etStoreAlipay, which businessHoursWatcher reads
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreAlipay, currentViewModelAlipayAccountGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            // Writes getVerificationCode's value into etVerifyCode, which deliveryAreaWatcher
            // reads back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, currentViewModelVerificationCodeGetValue);
        }
        if ((dirtyFlags & 0x30008L) != 0) {
            // Passes getStorePhoto's string, or null when the model or LiveData is missing, to
            // ivLogo.setActualImageUri under flag 0x8.
            this.ivLogo.setActualImageUri(currentViewModelLogoImageGetValue);
        }
    }
    /* flag mapping
        flag 0 (0x1L): currentViewModel.logoName
        flag 1 (0x2L): currentViewModel.weChatChecked
        flag 2 (0x4L): currentViewModel.bankAccount
        flag 3 (0x8L): currentViewModel.logoImage
        flag 4 (0x10L): currentViewModel.verificationCode
        flag 5 (0x20L): currentViewModel.businessHours
        flag 6 (0x40L): currentViewModel.alipayAccount
        flag 7 (0x80L): currentViewModel.storeIntro
        flag 8 (0x100L): currentViewModel.phone
        flag 9 (0x200L): currentViewModel.storeAddress
        flag 10 (0x400L): currentViewModel.startingPrice
        flag 11 (0x800L): currentViewModel.realName
        flag 12 (0x1000L): currentViewModel.storeWechat
        flag 13 (0x2000L): currentViewModel.storeName
        flag 14 (0x4000L): currentViewModel.alipayChecked
        flag 15 (0x8000L): currentViewModel.shippingChecked
        flag 16 (0x10000L): currentViewModel
        flag 17 (0x20000L): first binding, installs the listeners
    flag mapping end*/
}
