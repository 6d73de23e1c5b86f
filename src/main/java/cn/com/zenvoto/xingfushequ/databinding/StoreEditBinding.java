/*
 * Keeps a store-editing form and a StoreEditViewModel in step through Android data binding, in
 * both directions. The constructor resolves the inflated layout into a 55-slot view array, passes
 * most slots to StoreManageBinding, keeps three itself and calls invalidateAll to schedule the
 * first pass. From model to view, each observed LiveData or ObservableBoolean reports through
 * onFieldChange, which sets one bit in mDirtyFlags. executeBindings then takes and clears those
 * bits, re-reads only the matching view model fields and writes them into views. From view to
 * model, listeners attached on the first pass copy edited text or checkbox state back into the
 * view model.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData;

/**
 * Binding for the store edit form. It tracks sixteen observable slots (0 to 15), one per view
 * model field, and gives each slot its own dirty bit from 0x1 to 0x8000. Bit 0x10000 marks a new
 * view model and bit 0x20000 marks a full refresh. Every read or write of mDirtyFlags happens
 * under synchronized(this), because ObservableBoolean flags can be set from any thread while a
 * pass is being prepared.
 */
public class StoreEditBinding extends StoreManageBinding  {

    /**
     * No include sections are bound, so mapBindings gets null here and fills no included-layout
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding expression to their slot in the array that
     * mapBindings builds. The seventeen views in slots 0 to 16 are found by their layout tags
     * instead, and the constructor clears those tags.
     */
    private static final android.util.SparseIntArray sViewIdToIndex = new android.util.SparseIntArray();
    static {
        // app_toolbar lands in slot 17, the first slot after the tagged views. The constructor
        // casts bindings[17] to ColorToolbar and hands it to the superclass as the first view.
        sViewIdToIndex.put(R.id.app_toolbar, 17);
        sViewIdToIndex.put(R.id.scroll_view, 18);
        sViewIdToIndex.put(R.id.ll_scroll_child, 19);
        sViewIdToIndex.put(R.id.tv_title_name, 20);
        sViewIdToIndex.put(R.id.tv_store_delivery, 21);
        sViewIdToIndex.put(R.id.checkbox_shipping_click, 22);
        sViewIdToIndex.put(R.id.tv_title_store_category, 23);
        sViewIdToIndex.put(R.id.rv_grid_store_category, 24);
        sViewIdToIndex.put(R.id.tv_title_store_address_wrapper, 25);
        sViewIdToIndex.put(R.id.tv_title_store_address, 26);
        sViewIdToIndex.put(R.id.et_store_address_wrapper, 27);
        sViewIdToIndex.put(R.id.tv_title_phone, 28);
        sViewIdToIndex.put(R.id.fake_et_phone, 29);
        sViewIdToIndex.put(R.id.tv_send_verify_code, 30);
        sViewIdToIndex.put(R.id.check_wechat, 31);
        sViewIdToIndex.put(R.id.check_alipay, 32);
        sViewIdToIndex.put(R.id.tv_title_store_wechat, 33);
        sViewIdToIndex.put(R.id.et_store_wechat_wrapper, 34);
        sViewIdToIndex.put(R.id.tv_store_wechat_attention, 35);
        sViewIdToIndex.put(R.id.tv_title_store_alipay, 36);
        sViewIdToIndex.put(R.id.et_store_alipay_wrapper, 37);
        sViewIdToIndex.put(R.id.tv_store_alipay_attention, 38);
        sViewIdToIndex.put(R.id.tv_name, 39);
        sViewIdToIndex.put(R.id.et_name_wrapper, 40);
        sViewIdToIndex.put(R.id.tv_name_wrapper_attention, 41);
        sViewIdToIndex.put(R.id.tv_business_hours, 42);
        sViewIdToIndex.put(R.id.et_business_hours_wrapper, 43);
        sViewIdToIndex.put(R.id.tv_delivery_time, 44);
        sViewIdToIndex.put(R.id.et_delivery_time_wrapper, 45);
        sViewIdToIndex.put(R.id.tv_delivery_area, 46);
        sViewIdToIndex.put(R.id.et_delivery_area_wrapper, 47);
        sViewIdToIndex.put(R.id.tv_delivery_amount, 48);
        sViewIdToIndex.put(R.id.et_delivery_amount_wrapper, 49);
        sViewIdToIndex.put(R.id.tv_delivery_amount_attention, 50);
        sViewIdToIndex.put(R.id.rv_license_list, 51);
        sViewIdToIndex.put(R.id.rv_honor_list, 52);
        sViewIdToIndex.put(R.id.tv_protocol, 53);
        // The highest slot is 54, which is why the public constructor asks mapBindings for 55
        // slots. A new id view needs a new slot here and a matching larger count there.
        sViewIdToIndex.put(R.id.tv_btn_submit, 54);
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener shippingCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when checkboxSelf changes and stores its checked state in PickupFlag. The view
        // model is read from mViewModel at callback time, not at attach time, so after
        // setViewModel swaps it, writes go to the new view model without re-attaching the
        // listener.
        @Override
        public void onChange() {
            // Inverse of viewModel.PickupFlag.get()
            //         is viewModel.PickupFlag.set((boolean) callbackArg_0)
            boolean callbackArg0 = checkboxSelf.isChecked();
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model bound yet, the checkbox change is dropped. Nothing is queued for
            // a later view model.
            if (viewModelJavaLangObjectNull) {
                // viewModel.PickupFlag
                androidx.databinding.ObservableBoolean viewModelPickupFlag = viewModel.getPickupFlag();
                // A null PickupFlag also drops the change. set() notifies slot 15, which marks bit
                // 0x8000. The next pass then applies the same value to checkboxSelf, and the
                // adapter leaves the box alone because it already matches.
                if (viewModelPickupFlag != null) {
                    viewModelPickupFlag.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies checkboxProtocol's state into AgreementFlag, a BooleanLiveData. A change to that
     * field comes back through slot 1 and bit 0x2 to the same checkbox, so the two mirror each
     * other.
     */
    private androidx.databinding.InverseBindingListener wechatCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.AgreementFlag
            //         is viewModel.AgreementFlag.setValue((boolean) callbackArg_0)
            boolean callbackArg0 = checkboxProtocol.isChecked();
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.AgreementFlag
                BooleanLiveData viewModelAgreementFlag = viewModel.getAgreementFlag();
                // A null AgreementFlag silently drops the click. The checkbox then shows a state
                // the view model never received until the next refresh of bit 0x2.
                if (viewModelAgreementFlag != null) {
                    viewModelAgreementFlag.setValue(callbackArg0);
                }
            }
        }
    };
    /**
     * Stores checkboxMerchant's state in DeliveryFlag. Through slot 14 and bit 0x4000 that flag
     * also drives checkboxMerchant, so box and flag mirror each other.
     */
    private androidx.databinding.InverseBindingListener alipayCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.DeliveryFlag.get()
            //         is viewModel.DeliveryFlag.set((boolean) callbackArg_0)
            boolean callbackArg0 = checkboxMerchant.isChecked();
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.DeliveryFlag
                androidx.databinding.ObservableBoolean viewModelDeliveryFlag = viewModel.getDeliveryFlag();
                // Both the view model and DeliveryFlag must be non-null for the state to be kept.
                // Otherwise the change is lost.
                if (viewModelDeliveryFlag != null) {
                    viewModelDeliveryFlag.set(callbackArg0);
                }
            }
        }
    };
    /**
     * Copies etBusinessHours' text into BusinessTimeText. Slot 10 and bit 0x400 carry changes to
     * that field back to etBusinessHours.
     */
    private androidx.databinding.InverseBindingListener addressTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.BusinessTimeText.getValue()
            //         is viewModel.BusinessTimeText.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etBusinessHours);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.BusinessTimeText
            cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelBusinessTimeText = null;
            // viewModel.BusinessTimeText != null
            boolean viewModelBusinessTimeTextJavaLangObjectNull = false;
            // Both the view model and its BusinessTimeText must be non-null, otherwise the typed
            // text is stored nowhere and lives only in the view.
            if (viewModelJavaLangObjectNull) {
                viewModelBusinessTimeText = viewModel.getBusinessTimeText();
                viewModelBusinessTimeTextJavaLangObjectNull = (viewModelBusinessTimeText) != (null);
                if (viewModelBusinessTimeTextJavaLangObjectNull) {
                    // getTextString returns the view's text as a String, so the cast changes
                    // nothing. The LiveData change makes the next pass call setText with equal
                    // text, which TextViewBindingAdapter skips, ending the round trip.
                    viewModelBusinessTimeText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies etName's text into RealName. executeBindings shows RealName in etName again through
     * slot 11 and bit 0x800.
     */
    private androidx.databinding.InverseBindingListener storeNameTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.RealName.getValue()
            //         is viewModel.RealName.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.RealName
            cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelRealName = null;
            // viewModel.RealName != null
            boolean viewModelRealNameJavaLangObjectNull = false;
            // getRealName is only called once the view model is known to be non-null, so an
            // unbound form never throws here.
            if (viewModelJavaLangObjectNull) {
                viewModelRealName = viewModel.getRealName();
                viewModelRealNameJavaLangObjectNull = (viewModelRealName) != (null);
                if (viewModelRealNameJavaLangObjectNull) {
                    viewModelRealName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies etStoreAddress's text into StoreAddress. That field returns to etStoreAddress through
     * slot 9 and bit 0x200.
     */
    private androidx.databinding.InverseBindingListener deliveryAreaTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.StoreAddress.getValue()
            //         is viewModel.StoreAddress.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreAddress);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.StoreAddress
            cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStoreAddress = null;
            // viewModel.StoreAddress != null
            boolean viewModelStoreAddressJavaLangObjectNull = false;
            // A missing view model or a null StoreAddress leaves the typed address unsaved without
            // any error.
            if (viewModelJavaLangObjectNull) {
                viewModelStoreAddress = viewModel.getStoreAddress();
                viewModelStoreAddressJavaLangObjectNull = (viewModelStoreAddress) != (null);
                if (viewModelStoreAddressJavaLangObjectNull) {
                    viewModelStoreAddress.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies etStoreWechat's text into WechatAccount. That field is shown again in etStoreWechat
     * through slot 2 and bit 0x4.
     */
    private androidx.databinding.InverseBindingListener deliveryTimeTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.WechatAccount.getValue()
            //         is viewModel.WechatAccount.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreWechat);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.WechatAccount
            cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelWechatAccount = null;
            // viewModel.WechatAccount != null
            boolean viewModelWechatAccountJavaLangObjectNull = false;
            // getWechatAccount is called only after the null check on the view model. The null
            // check on its result guards setValue.
            if (viewModelJavaLangObjectNull) {
                viewModelWechatAccount = viewModel.getWechatAccount();
                viewModelWechatAccountJavaLangObjectNull = (viewModelWechatAccount) != (null);
                if (viewModelWechatAccountJavaLangObjectNull) {
                    viewModelWechatAccount.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies etStorePhone's text into VerifyPhone. That field returns to etStorePhone through slot
     * 8 and bit 0x100.
     */
    private androidx.databinding.InverseBindingListener licenseTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.VerifyPhone.getValue()
            //         is viewModel.VerifyPhone.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStorePhone);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.VerifyPhone
            cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelVerifyPhone = null;
            // viewModel.VerifyPhone != null
            boolean viewModelVerifyPhoneJavaLangObjectNull = false;
            // An unbound view model or a null VerifyPhone drops the typed phone number.
            if (viewModelJavaLangObjectNull) {
                viewModelVerifyPhone = viewModel.getVerifyPhone();
                viewModelVerifyPhoneJavaLangObjectNull = (viewModelVerifyPhone) != (null);
                if (viewModelVerifyPhoneJavaLangObjectNull) {
                    viewModelVerifyPhone.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies etStoreAlipay's text into AlipayAccount. Slot 6 and bit 0x40 return that field to
     * etStoreAlipay.
     */
    private androidx.databinding.InverseBindingListener honorTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.AlipayAccount.getValue()
            //         is viewModel.AlipayAccount.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etStoreAlipay);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.AlipayAccount
            cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelAlipayAccount = null;
            // viewModel.AlipayAccount != null
            boolean viewModelAlipayAccountJavaLangObjectNull = false;
            // The same two null checks apply: no view model or no AlipayAccount means the edit is
            // not stored.
            if (viewModelJavaLangObjectNull) {
                viewModelAlipayAccount = viewModel.getAlipayAccount();
                viewModelAlipayAccountJavaLangObjectNull = (viewModelAlipayAccount) != (null);
                if (viewModelAlipayAccountJavaLangObjectNull) {
                    viewModelAlipayAccount.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies etVerifyCode's text into VerifyCode. That field returns to etVerifyCode through slot
     * 4 and bit 0x10.
     */
    private androidx.databinding.InverseBindingListener phoneTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.VerifyCode.getValue()
            //         is viewModel.VerifyCode.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.VerifyCode
            cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelVerifyCode = null;
            // viewModel.VerifyCode != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // VerifyCode is written only when both the view model and the LiveData exist.
            if (viewModelJavaLangObjectNull) {
                viewModelVerifyCode = viewModel.getVerifyCode();
                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {
                    viewModelVerifyCode.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies wechatEdit's text into StoreName. Slot 13 and bit 0x2000 put StoreName back into
     * wechatEdit.
     */
    private androidx.databinding.InverseBindingListener wechatTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.StoreName.getValue()
            //         is viewModel.StoreName.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(wechatEdit);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.StoreName
            cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStoreName = null;
            // viewModel.StoreName != null
            boolean viewModelStoreNameJavaLangObjectNull = false;
            // Without a view model or a StoreName, the text in wechatEdit is not stored.
            if (viewModelJavaLangObjectNull) {
                viewModelStoreName = viewModel.getStoreName();
                viewModelStoreNameJavaLangObjectNull = (viewModelStoreName) != (null);
                if (viewModelStoreNameJavaLangObjectNull) {
                    viewModelStoreName.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Copies alipayEdit's text into StoreDesc. Slot 7 and bit 0x80 put StoreDesc back into
     * alipayEdit.
     */
    private androidx.databinding.InverseBindingListener alipayTextListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.StoreDesc.getValue()
            //         is viewModel.StoreDesc.setValue((java.lang.String) callbackArg_0)
            // callbackArg_0
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(alipayEdit);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // viewModel.StoreDesc
            cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStoreDesc = null;
            // viewModel.StoreDesc != null
            boolean viewModelStoreDescJavaLangObjectNull = false;
            // Without a view model or a StoreDesc, the text in alipayEdit is not stored.
            if (viewModelJavaLangObjectNull) {
                viewModelStoreDesc = viewModel.getStoreDesc();
                viewModelStoreDescJavaLangObjectNull = (viewModelStoreDesc) != (null);
                if (viewModelStoreDescJavaLangObjectNull) {
                    viewModelStoreDesc.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Writes etDeliveryAmount's text into MinPrice, the field that fills etDeliveryAmount.
     */
    private androidx.databinding.InverseBindingListener minPriceTextListener = new androidx.databinding.InverseBindingListener() {
        // Follows the same pattern as the listeners above, written compactly. For example, typing
        // 15 sets MinPrice to "15" and slot 12 marks bit 0x1000. The next pass then sets the same
        // "15" on etDeliveryAmount, which the adapter treats as unchanged.
        @Override
        public void onChange() {
            // The text is read when the callback fires, so it is the view's content after the
            // edit.
            java.lang.String callbackArg0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etDeliveryAmount);
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
            // getMinPrice is read once for the null check and again for the write. Both calls must
            // yield the same LiveData for the check to protect the write.
            if (viewModel != null && viewModel.getMinPrice() != null) {
                viewModel.getMinPrice().setValue(((java.lang.String) (callbackArg0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 2. It shows StoreName and writes back to it through wechatTextListener. This binding
     * holds it directly rather than the superclass.
     */
    private final android.widget.EditText wechatEdit;
    /**
     * Slot 3. It shows StoreDesc and writes back to it through alipayTextListener.
     */
    private final android.widget.EditText alipayEdit;

    /**
     * Public entry point. mapBindings walks root and fills 55 slots from tagged views and from
     * sViewIdToIndex, and the private constructor unpacks them.
     */
    public StoreEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewIdToIndex));
    }
    private StoreEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 here matches the registration slots 0 to 15 used by executeBindings and
        // onFieldChange. Each view is cast to the type the superclass expects, so a layout change
        // that alters a view's class fails here with ClassCastException.
        super(bindingComponent, root, 16
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[17]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[32]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[5]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[16]
            , (android.widget.CheckBox) bindings[4]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[49]
            , (android.widget.TextView) bindings[14]
            , (android.widget.FrameLayout) bindings[47]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[27]
            , (android.widget.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[37]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[52]
            , (androidx.recyclerview.widget.RecyclerView) bindings[51]
            , (androidx.core.widget.NestedScrollView) bindings[18]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[33]
            );
        // mapBindings located these views through their layout tags. Now that the views are held
        // in fields, the tags are cleared.
        this.checkboxSelf.setTag(null);
        this.checkboxProtocol.setTag(null);
        this.checkboxMerchant.setTag(null);
        this.etDeliveryAmount.setTag(null);
        this.etBusinessHours.setTag(null);
        this.etDeliveryTime.setTag(null);
        this.etDeliveryArea.setTag(null);
        this.etName.setTag(null);
        this.etStoreAddress.setTag(null);
        this.etStoreWechat.setTag(null);
        this.etStorePhone.setTag(null);
        this.etStoreAlipay.setTag(null);
        this.etVerifyCode.setTag(null);
        this.ivLogo.setTag(null);
        // Slot 0 is the root LinearLayout. It has no bound value, but its tag is cleared like the
        // others.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // wechatEdit and alipayEdit come from slots 2 and 3 and are not passed to the superclass.
        this.wechatEdit = (android.widget.EditText) bindings[2];
        this.wechatEdit.setTag(null);
        this.alipayEdit = (android.widget.EditText) bindings[3];
        this.alipayEdit.setTag(null);
        // setRootTag links the root view back to this binding, so the binding can later be found
        // from the view.
        setRootTag(root);
        // Schedules the first pass. The all-ones start value of mDirtyFlags is replaced by bit
        // 0x20000 alone. That bit still selects every block in executeBindings, because each mask
        // includes 0x20000.
        invalidateAll();
    }

    /**
     * Forces a full refresh. Assigning instead of OR-ing drops pending bits, and nothing is lost
     * by that, because every field mask includes 0x20000. For example, 0x20000 & 0x30004 is
     * non-zero, so WechatAccount is re-read. 0x20000 alone also triggers listener attachment.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings. Several invalidations before it runs merge into
        // one pass through the OR-ed bits.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the view-model bit 0x10000 alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and it routes to setViewModel. A value of another class
        // fails the cast with ClassCastException.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel) variable);
        }
        else {
            // Any other id returns false, so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel ViewModel) {
        // The field is written outside the lock. The lock only guards mDirtyFlags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10000 is part of every field mask (the 0x30000 portion). The next pass
            // therefore re-reads all sixteen fields and moves each registration slot to the new
            // view model's objects. Listeners are not re-attached, because they read mViewModel
            // when they fire.
            mDirtyFlags |= 0x10000L;
        }
        // Notifies observers of this binding that property 19, the view model, changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings. Returning true tells the caller to request a rebind. Each case goes by
        // slot number: slot 0 is DistanceText, so onStoreNameChanged handles DistanceText changes.
        switch (localFieldId) {
            case 0 :
                return onStoreNameChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            // Slot 1 is AgreementFlag, the only slot holding a BooleanLiveData.
            case 1 :
                return onShippingChanged((BooleanLiveData) object, fieldId);
            case 2 :
                return onPhoneChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 3 :
                return onWechatChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onAlipayChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 5 :
                return onAddressChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 6 :
                return onBusinessHoursChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 7 :
                return onDeliveryTimeChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 8 :
                return onDeliveryAreaChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 9 :
                return onDeliveryAmountChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 10 :
                return onLicenseChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 11 :
                return onHonorChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 12 :
                return onProtocolChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 13 :
                return onSubmitChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            // Slots 14 and 15 are the ObservableBoolean flags DeliveryFlag and PickupFlag. They
            // are registered with updateRegistration rather than as LiveData.
            case 14 :
                return onWechatCheckedChanged((ObservableBoolean) object, fieldId);
            case 15 :
                return onAlipayCheckedChanged((ObservableBoolean) object, fieldId);
        }
        // An unknown slot marks nothing and asks for no rebind.
        return false;
    }
    /**
     * Slot 0 holds DistanceText, and its change sets bit 0x1 so etDeliveryArea is refreshed.
     * fieldId 0 is the whole-object id that LiveData and ObservableBoolean changes report. Any
     * other id leaves the flags alone and returns false.
     */
    private boolean onStoreNameChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelDistanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1 holds AgreementFlag. Bit 0x2 makes the next pass re-read it and update
     * checkboxProtocol.
     */
    private boolean onShippingChanged(BooleanLiveData ViewModelAgreementFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds WechatAccount. Bit 0x4 refreshes etStoreWechat.
     */
    private boolean onPhoneChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelWechatAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 holds LogoUrl. Bit 0x8 sends the new URL to ivLogo.
     */
    private boolean onWechatChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelLogoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4 holds VerifyCode. Bit 0x10 refreshes etVerifyCode.
     */
    private boolean onAlipayChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelVerifyCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds SendTimeText. Bit 0x20 refreshes etDeliveryTime.
     */
    private boolean onAddressChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelSendTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds AlipayAccount. Bit 0x40 refreshes etStoreAlipay.
     */
    private boolean onBusinessHoursChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelAlipayAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7 holds StoreDesc. Bit 0x80 refreshes alipayEdit.
     */
    private boolean onDeliveryTimeChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelStoreDesc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds VerifyPhone. Bit 0x100 refreshes etStorePhone.
     */
    private boolean onDeliveryAreaChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelVerifyPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds StoreAddress. Bit 0x200 refreshes etStoreAddress.
     */
    private boolean onDeliveryAmountChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelStoreAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10 holds BusinessTimeText. Bit 0x400 refreshes etBusinessHours.
     */
    private boolean onLicenseChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelBusinessTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11 holds RealName. Bit 0x800 refreshes etName.
     */
    private boolean onHonorChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelRealName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12 holds MinPrice. Bit 0x1000 refreshes etDeliveryAmount.
     */
    private boolean onProtocolChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelMinPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 holds StoreName. Bit 0x2000 refreshes wechatEdit.
     */
    private boolean onSubmitChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14 holds DeliveryFlag. Bit 0x4000 refreshes checkboxMerchant.
     */
    private boolean onWechatCheckedChanged(ObservableBoolean ViewModelDeliveryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 15 holds PickupFlag. Bit 0x8000 refreshes checkboxSelf.
     */
    private boolean onAlipayCheckedChanged(ObservableBoolean ViewModelPickupFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. Each read block is guarded by the field's own bit plus 0x30000 (new
     * view model or full refresh). It re-registers that slot and reads the value, and the view
     * updates after the batch use the same masks. For example, a StoreName change sets 0x2000, so
     * only the 0x32000 blocks run and only wechatEdit gets new text.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags in one locked step means a change arriving during the pass
        // sets a fresh bit. That change then gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel viewModel = mViewModel;
        // viewModel.DistanceText.getValue()
        java.lang.String viewModelDistanceTextGetValue = null;
        // viewModel.AgreementFlag value, unboxed
        boolean viewModelAgreementFlagGetValue = false;
        // viewModel.WechatAccount.getValue()
        java.lang.String viewModelWechatAccountGetValue = null;
        // viewModel.LogoUrl.getValue()
        java.lang.String viewModelLogoUrlGetValue = null;
        // viewModel.VerifyCode.getValue()
        java.lang.String viewModelVerifyCodeGetValue = null;
        // viewModel.SendTimeText.getValue()
        java.lang.String viewModelSendTimeTextGetValue = null;
        // viewModel.AlipayAccount.getValue()
        java.lang.String viewModelAlipayAccountGetValue = null;
        // viewModel.StoreDesc.getValue()
        java.lang.String viewModelStoreDescGetValue = null;
        // viewModel.VerifyPhone.getValue()
        java.lang.String viewModelVerifyPhoneGetValue = null;
        // viewModel.StoreAddress.getValue()
        java.lang.String viewModelStoreAddressGetValue = null;
        // viewModel.BusinessTimeText.getValue()
        java.lang.String viewModelBusinessTimeTextGetValue = null;
        // viewModel.RealName.getValue()
        java.lang.String viewModelRealNameGetValue = null;
        // viewModel.MinPrice.getValue()
        java.lang.String viewModelMinPriceGetValue = null;
        // viewModel.StoreName.getValue()
        java.lang.String viewModelStoreNameGetValue = null;
        // viewModel.DeliveryFlag.get()
        boolean viewModelDeliveryFlagGet = false;
        // viewModel.PickupFlag.get()
        boolean viewModelPickupFlagGet = false;

        // 0x3ffff covers all eighteen bits in use: sixteen fields, 0x10000 and 0x20000. With none
        // set, no field is read and no view is touched.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // With a null view model the slot is registered with null, which stops observing any
            // old object. The value stays null, so etDeliveryArea is cleared.
            if ((dirtyFlags & 0x30001L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelDistanceText = null;
                if (viewModel != null) {
                    // read viewModel.DistanceText
                    viewModelDistanceText = viewModel.getDistanceText();
                }
                // Re-registering on each relevant pass keeps slot 0 pointing at whatever
                // DistanceText the current view model returns. LiveData notifications only arrive
                // once the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelDistanceText);
                if (viewModelDistanceText != null) {
                    // read viewModel.DistanceText.getValue()
                    viewModelDistanceTextGetValue = viewModelDistanceText.getValue();
                }
            }
            // The AgreementFlag block differs from the string blocks only in how it turns the
            // value into a primitive.
            if ((dirtyFlags & 0x30002L) != 0) {
                BooleanLiveData viewModelAgreementFlag = null;
                if (viewModel != null) {
                    // read viewModel.AgreementFlag
                    viewModelAgreementFlag = viewModel.getAgreementFlag();
                }
                updateLiveDataRegistration(1, viewModelAgreementFlag);
                // safeUnbox turns a null into false. A missing view model or AgreementFlag
                // therefore leaves checkboxProtocol unchecked.
                viewModelAgreementFlagGetValue = ViewDataBinding.safeUnbox(viewModelAgreementFlag != null ? viewModelAgreementFlag.getNonNullValue() : null);
            }
            if ((dirtyFlags & 0x30004L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelWechatAccount = null;
                if (viewModel != null) {
                    // read viewModel.WechatAccount
                    viewModelWechatAccount = viewModel.getWechatAccount();
                }
                updateLiveDataRegistration(2, viewModelWechatAccount);
                if (viewModelWechatAccount != null) {
                    // read viewModel.WechatAccount.getValue()
                    viewModelWechatAccountGetValue = viewModelWechatAccount.getValue();
                }
            }
            // LogoUrl is read like the text fields, but its value goes to the image view rather
            // than to a text field.
            if ((dirtyFlags & 0x30008L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelLogoUrl = null;
                if (viewModel != null) {
                    // read viewModel.LogoUrl
                    viewModelLogoUrl = viewModel.getLogoUrl();
                }
                updateLiveDataRegistration(3, viewModelLogoUrl);
                if (viewModelLogoUrl != null) {
                    // read viewModel.LogoUrl.getValue()
                    viewModelLogoUrlGetValue = viewModelLogoUrl.getValue();
                }
            }
            // VerifyCode feeds etVerifyCode, which in turn writes back through phoneTextListener.
            if ((dirtyFlags & 0x30010L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelVerifyCode = null;
                if (viewModel != null) {
                    // read viewModel.VerifyCode
                    viewModelVerifyCode = viewModel.getVerifyCode();
                }
                updateLiveDataRegistration(4, viewModelVerifyCode);
                if (viewModelVerifyCode != null) {
                    // read viewModel.VerifyCode.getValue()
                    viewModelVerifyCodeGetValue = viewModelVerifyCode.getValue();
                }
            }
            // SendTimeText has no inverse listener, so etDeliveryTime only displays it.
            if ((dirtyFlags & 0x30020L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelSendTimeText = null;
                if (viewModel != null) {
                    // read viewModel.SendTimeText
                    viewModelSendTimeText = viewModel.getSendTimeText();
                }
                updateLiveDataRegistration(5, viewModelSendTimeText);
                if (viewModelSendTimeText != null) {
                    // read viewModel.SendTimeText.getValue()
                    viewModelSendTimeTextGetValue = viewModelSendTimeText.getValue();
                }
            }
            // AlipayAccount feeds etStoreAlipay, which writes back through honorTextListener.
            if ((dirtyFlags & 0x30040L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelAlipayAccount = null;
                if (viewModel != null) {
                    // read viewModel.AlipayAccount
                    viewModelAlipayAccount = viewModel.getAlipayAccount();
                }
                updateLiveDataRegistration(6, viewModelAlipayAccount);
                if (viewModelAlipayAccount != null) {
                    // read viewModel.AlipayAccount.getValue()
                    viewModelAlipayAccountGetValue = viewModelAlipayAccount.getValue();
                }
            }
            // StoreDesc feeds alipayEdit, which writes back through alipayTextListener.
            if ((dirtyFlags & 0x30080L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStoreDesc = null;
                if (viewModel != null) {
                    // read viewModel.StoreDesc
                    viewModelStoreDesc = viewModel.getStoreDesc();
                }
                updateLiveDataRegistration(7, viewModelStoreDesc);
                if (viewModelStoreDesc != null) {
                    // read viewModel.StoreDesc.getValue()
                    viewModelStoreDescGetValue = viewModelStoreDesc.getValue();
                }
            }
            // VerifyPhone feeds etStorePhone, which writes back through licenseTextListener.
            if ((dirtyFlags & 0x30100L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelVerifyPhone = null;
                if (viewModel != null) {
                    // read viewModel.VerifyPhone
                    viewModelVerifyPhone = viewModel.getVerifyPhone();
                }
                updateLiveDataRegistration(8, viewModelVerifyPhone);
                if (viewModelVerifyPhone != null) {
                    // read viewModel.VerifyPhone.getValue()
                    viewModelVerifyPhoneGetValue = viewModelVerifyPhone.getValue();
                }
            }
            // StoreAddress feeds etStoreAddress, which writes back through
            // deliveryAreaTextListener.
            if ((dirtyFlags & 0x30200L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStoreAddress = null;
                if (viewModel != null) {
                    // read viewModel.StoreAddress
                    viewModelStoreAddress = viewModel.getStoreAddress();
                }
                updateLiveDataRegistration(9, viewModelStoreAddress);
                if (viewModelStoreAddress != null) {
                    // read viewModel.StoreAddress.getValue()
                    viewModelStoreAddressGetValue = viewModelStoreAddress.getValue();
                }
            }
            // BusinessTimeText feeds etBusinessHours, which writes back through
            // addressTextListener.
            if ((dirtyFlags & 0x30400L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelBusinessTimeText = null;
                if (viewModel != null) {
                    // read viewModel.BusinessTimeText
                    viewModelBusinessTimeText = viewModel.getBusinessTimeText();
                }
                updateLiveDataRegistration(10, viewModelBusinessTimeText);
                if (viewModelBusinessTimeText != null) {
                    // read viewModel.BusinessTimeText.getValue()
                    viewModelBusinessTimeTextGetValue = viewModelBusinessTimeText.getValue();
                }
            }
            // RealName feeds etName, which writes back through storeNameTextListener.
            if ((dirtyFlags & 0x30800L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelRealName = null;
                if (viewModel != null) {
                    // read viewModel.RealName
                    viewModelRealName = viewModel.getRealName();
                }
                updateLiveDataRegistration(11, viewModelRealName);
                if (viewModelRealName != null) {
                    // read viewModel.RealName.getValue()
                    viewModelRealNameGetValue = viewModelRealName.getValue();
                }
            }
            // MinPrice feeds etDeliveryAmount, which writes back through minPriceTextListener.
            if ((dirtyFlags & 0x31000L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelMinPrice = null;
                if (viewModel != null) {
                    // read viewModel.MinPrice
                    viewModelMinPrice = viewModel.getMinPrice();
                }
                updateLiveDataRegistration(12, viewModelMinPrice);
                if (viewModelMinPrice != null) {
                    // read viewModel.MinPrice.getValue()
                    viewModelMinPriceGetValue = viewModelMinPrice.getValue();
                }
            }
            // StoreName feeds wechatEdit, which writes back through wechatTextListener.
            if ((dirtyFlags & 0x32000L) != 0) {
                cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStoreName = null;
                if (viewModel != null) {
                    // read viewModel.StoreName
                    viewModelStoreName = viewModel.getStoreName();
                }
                updateLiveDataRegistration(13, viewModelStoreName);
                if (viewModelStoreName != null) {
                    // read viewModel.StoreName.getValue()
                    viewModelStoreNameGetValue = viewModelStoreName.getValue();
                }
            }
            // Slots 14 and 15 hold plain ObservableBoolean objects. updateRegistration listens to
            // them through property callbacks and needs no lifecycle owner.
            if ((dirtyFlags & 0x34000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelDeliveryFlag = null;
                if (viewModel != null) {
                    // read viewModel.DeliveryFlag
                    viewModelDeliveryFlag = viewModel.getDeliveryFlag();
                }
                // Registering null when the view model is missing detaches slot 14 from any
                // earlier DeliveryFlag.
                updateRegistration(14, viewModelDeliveryFlag);
                if (viewModelDeliveryFlag != null) {
                    // read viewModel.DeliveryFlag.get()
                    viewModelDeliveryFlagGet = viewModelDeliveryFlag.get();
                }
            }
            // PickupFlag is read the same way. A null flag or view model leaves the value false.
            if ((dirtyFlags & 0x38000L) != 0) {
                androidx.databinding.ObservableBoolean viewModelPickupFlag = null;
                if (viewModel != null) {
                    // read viewModel.PickupFlag
                    viewModelPickupFlag = viewModel.getPickupFlag();
                }
                // Registering null when the view model is missing detaches slot 15 from any
                // earlier PickupFlag.
                updateRegistration(15, viewModelPickupFlag);
                if (viewModelPickupFlag != null) {
                    // read viewModel.PickupFlag.get()
                    viewModelPickupFlagGet = viewModelPickupFlag.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38000L) != 0) {
            // PickupFlag's value goes to checkboxSelf. The adapter's setChecked does nothing when
            // the box already has that state.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxSelf, viewModelPickupFlagGet);
        }
        // Only a full refresh (bit 0x20000) attaches listeners. A new view model alone (0x10000)
        // does not need to, because the listeners fetch mViewModel themselves.
        if ((dirtyFlags & 0x20000L) != 0) {
            // Passing null for the plain checked-change listener leaves only the inverse listener
            // on each checkbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxSelf, null, shippingCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxProtocol, null, wechatCheckedListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkboxMerchant, null, alipayCheckedListener);
            // Pairings go by view, as each listener's body shows. etBusinessHours feeds
            // BusinessTimeText through addressTextListener, and etStoreAddress feeds StoreAddress
            // through deliveryAreaTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etBusinessHours, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, addressTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, storeNameTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreAddress, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deliveryAreaTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreWechat, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deliveryTimeTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStorePhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, licenseTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etStoreAlipay, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, honorTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneTextListener);
            // wechatEdit writes into StoreName, and alipayEdit on the next line writes into
            // StoreDesc.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.wechatEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, wechatTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.alipayEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, alipayTextListener);
            // etDeliveryTime and etDeliveryArea get no watcher here, so their edits never reach
            // SendTimeText or DistanceText.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDeliveryAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, minPriceTextListener);
        }
        // AgreementFlag goes to checkboxProtocol. False is used when the flag is null.
        if ((dirtyFlags & 0x30002L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxProtocol, viewModelAgreementFlagGetValue);
        }
        // DeliveryFlag goes to checkboxMerchant.
        if ((dirtyFlags & 0x34000L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxMerchant, viewModelDeliveryFlagGet);
        }
        if ((dirtyFlags & 0x31000L) != 0) {
            // The adapter's setText compares with the current text and skips equal content.
            // Writing back a value the user just typed therefore leaves the field and its cursor
            // untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryAmount, viewModelMinPriceGetValue);
        }
        if ((dirtyFlags & 0x30400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etBusinessHours, viewModelBusinessTimeTextGetValue);
        }
        if ((dirtyFlags & 0x30020L) != 0) {
            // etDeliveryTime displays SendTimeText only.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryTime, viewModelSendTimeTextGetValue);
        }
        // etDeliveryArea displays DistanceText only.
        if ((dirtyFlags & 0x30001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etDeliveryArea, viewModelDistanceTextGetValue);
        }
        if ((dirtyFlags & 0x30800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelRealNameGetValue);
        }
        if ((dirtyFlags & 0x30200L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreAddress, viewModelStoreAddressGetValue);
        }
        if ((dirtyFlags & 0x30004L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreWechat, viewModelWechatAccountGetValue);
        }
        if ((dirtyFlags & 0x30100L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStorePhone, viewModelVerifyPhoneGetValue);
        }
        if ((dirtyFlags & 0x30040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etStoreAlipay, viewModelAlipayAccountGetValue);
        }
        if ((dirtyFlags & 0x30010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGetValue);
        }
        // LogoUrl goes to ivLogo as its image URI. A null value is passed on as well when the view
        // model or LogoUrl is null.
        if ((dirtyFlags & 0x30008L) != 0) {
            this.ivLogo.setActualImageUri(viewModelLogoUrlGetValue);
        }
        // StoreName goes into wechatEdit.
        if ((dirtyFlags & 0x32000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.wechatEdit, viewModelStoreNameGetValue);
        }
        // StoreDesc goes into alipayEdit. This is the last update of the pass.
        if ((dirtyFlags & 0x30080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alipayEdit, viewModelStoreDescGetValue);
        }
    }
}
