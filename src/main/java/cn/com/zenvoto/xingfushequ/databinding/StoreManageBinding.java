/*
 * Gives typed access to the views of layout app_activity_store_manage, a store editing form:
 * toolbar, payment and delivery check boxes, text inputs with their wrapper FrameLayouts, a logo
 * image, three RecyclerViews and the labels. It also holds a bindable StoreEditViewModel. A
 * concrete subclass supplies every view through the constructor and implements setViewModel, and
 * getViewModel returns whatever it stored. All static inflate and bind overloads resolve to the
 * same layout id, and the shorter forms use DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreEditViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public abstract class StoreManageBinding extends ViewDataBinding {

    @NonNull
    public final ColorToolbar appToolbar;

    @NonNull
    public final AppCompatCheckBox checkAlipay;

    @NonNull
    public final AppCompatCheckBox checkWechat;

    @NonNull
    public final CheckBox checkboxMerchant;

    @NonNull
    public final AppCompatCheckBox checkboxProtocol;

    @NonNull
    public final CheckBox checkboxSelf;

    /**
     * A plain View, not a CheckBox, so it exposes no checked state of its own.
     */
    @NonNull
    public final View checkboxShippingClick;

    /**
     * Declared as a plain TextView although named like the EditText inputs; etDeliveryArea and
     * etDeliveryTime are typed the same way, so code must not cast them to EditText.
     */
    @NonNull
    public final TextView etBusinessHours;

    @NonNull
    public final FrameLayout etBusinessHoursWrapper;

    @NonNull
    public final EditText etDeliveryAmount;

    @NonNull
    public final FrameLayout etDeliveryAmountWrapper;

    @NonNull
    public final TextView etDeliveryArea;

    @NonNull
    public final FrameLayout etDeliveryAreaWrapper;

    @NonNull
    public final TextView etDeliveryTime;

    @NonNull
    public final FrameLayout etDeliveryTimeWrapper;

    @NonNull
    public final EditText etName;

    @NonNull
    public final FrameLayout etNameWrapper;

    @NonNull
    public final EditText etStoreAddress;

    @NonNull
    public final FrameLayout etStoreAddressWrapper;

    @NonNull
    public final EditText etStoreAlipay;

    @NonNull
    public final FrameLayout etStoreAlipayWrapper;

    @NonNull
    public final EditText etStorePhone;

    @NonNull
    public final EditText etStoreWechat;

    @NonNull
    public final FrameLayout etStoreWechatWrapper;

    @NonNull
    public final EditText etVerifyCode;

    /**
     * A LinearLayout, not an EditText, even though the phone input itself is etStorePhone.
     */
    @NonNull
    public final LinearLayout fakeEtPhone;

    @NonNull
    public final XDraweeView ivLogo;

    @NonNull
    public final LinearLayout llScrollChild;

    @NonNull
    public final RecyclerView rvGridStoreCategory;

    @NonNull
    public final RecyclerView rvHonorList;

    @NonNull
    public final RecyclerView rvLicenseList;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameWrapperAttention;

    @NonNull
    public final TextView tvProtocol;

    @NonNull
    public final TextView tvSendVerifyCode;

    @NonNull
    public final TextView tvStoreAlipayAttention;

    @NonNull
    public final TextView tvStoreDelivery;

    @NonNull
    public final TextView tvStoreWechatAttention;

    @NonNull
    public final TextView tvTitleName;

    @NonNull
    public final TextView tvTitlePhone;

    @NonNull
    public final TextView tvTitleStoreAddress;

    @NonNull
    public final TextView tvTitleStoreAlipay;

    @NonNull
    public final TextView tvTitleStoreCategory;

    @NonNull
    public final TextView tvTitleStoreWechat;

    @NonNull
    public final LinearLayout tvTitleStoreAddressWrapper;

    @NonNull
    public final TextView tvBtnSubmit;

    @NonNull
    public final TextView tvBusinessHours;

    @NonNull
    public final TextView tvDeliveryAmount;

    @NonNull
    public final TextView tvDeliveryAmountAttention;

    @NonNull
    public final TextView tvDeliveryArea;

    @NonNull
    public final TextView tvDeliveryTime;

    @Bindable
    protected StoreEditViewModel mViewModel;

    /**
     * The parameter order differs from the field order: tvBtnSubmit through tvDeliveryTime come
     * right after scrollView, and tvTitleStoreAddressWrapper sits between tvTitleStoreAddress and
     * tvTitleStoreAlipay. Many adjacent parameters are TextViews, so a caller that swaps two of
     * them still compiles but wires the wrong view. Keep the subclass call in this exact order.
     */
    protected StoreManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorToolbar appToolbar, AppCompatCheckBox checkAlipay, AppCompatCheckBox checkWechat,
        CheckBox checkboxMerchant, AppCompatCheckBox checkboxProtocol, CheckBox checkboxSelf, View checkboxShippingClick,
        TextView etBusinessHours, FrameLayout etBusinessHoursWrapper, EditText etDeliveryAmount, FrameLayout etDeliveryAmountWrapper,
        TextView etDeliveryArea, FrameLayout etDeliveryAreaWrapper, TextView etDeliveryTime, FrameLayout etDeliveryTimeWrapper,
        EditText etName, FrameLayout etNameWrapper, EditText etStoreAddress, FrameLayout etStoreAddressWrapper,
        EditText etStoreAlipay, FrameLayout etStoreAlipayWrapper, EditText etStorePhone, EditText etStoreWechat,
        FrameLayout etStoreWechatWrapper, EditText etVerifyCode, LinearLayout fakeEtPhone,
        XDraweeView ivLogo, LinearLayout llScrollChild, RecyclerView rvGridStoreCategory,
        RecyclerView rvHonorList, RecyclerView rvLicenseList, NestedScrollView scrollView,
        TextView tvBtnSubmit, TextView tvBusinessHours, TextView tvDeliveryAmount, TextView tvDeliveryAmountAttention,
        TextView tvDeliveryArea, TextView tvDeliveryTime, TextView tvName, TextView tvNameWrapperAttention,
        TextView tvProtocol, TextView tvSendVerifyCode, TextView tvStoreAlipayAttention, TextView tvStoreDelivery,
        TextView tvStoreWechatAttention, TextView tvTitleName, TextView tvTitlePhone, TextView tvTitleStoreAddress,
        LinearLayout tvTitleStoreAddressWrapper, TextView tvTitleStoreAlipay, TextView tvTitleStoreCategory, TextView tvTitleStoreWechat) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.checkAlipay = checkAlipay;
        this.checkWechat = checkWechat;
        this.checkboxMerchant = checkboxMerchant;
        this.checkboxProtocol = checkboxProtocol;
        this.checkboxSelf = checkboxSelf;
        this.checkboxShippingClick = checkboxShippingClick;
        this.etBusinessHours = etBusinessHours;
        this.etBusinessHoursWrapper = etBusinessHoursWrapper;
        this.etDeliveryAmount = etDeliveryAmount;
        this.etDeliveryAmountWrapper = etDeliveryAmountWrapper;
        this.etDeliveryArea = etDeliveryArea;
        this.etDeliveryAreaWrapper = etDeliveryAreaWrapper;
        this.etDeliveryTime = etDeliveryTime;
        this.etDeliveryTimeWrapper = etDeliveryTimeWrapper;
        this.etName = etName;
        this.etNameWrapper = etNameWrapper;
        this.etStoreAddress = etStoreAddress;
        this.etStoreAddressWrapper = etStoreAddressWrapper;
        this.etStoreAlipay = etStoreAlipay;
        this.etStoreAlipayWrapper = etStoreAlipayWrapper;
        this.etStorePhone = etStorePhone;
        this.etStoreWechat = etStoreWechat;
        this.etStoreWechatWrapper = etStoreWechatWrapper;
        this.etVerifyCode = etVerifyCode;
        this.fakeEtPhone = fakeEtPhone;
        this.ivLogo = ivLogo;
        this.llScrollChild = llScrollChild;
        this.rvGridStoreCategory = rvGridStoreCategory;
        this.rvHonorList = rvHonorList;
        this.rvLicenseList = rvLicenseList;
        this.scrollView = scrollView;
        this.tvName = tvName;
        this.tvNameWrapperAttention = tvNameWrapperAttention;
        this.tvProtocol = tvProtocol;
        this.tvSendVerifyCode = tvSendVerifyCode;
        this.tvStoreAlipayAttention = tvStoreAlipayAttention;
        this.tvStoreDelivery = tvStoreDelivery;
        this.tvStoreWechatAttention = tvStoreWechatAttention;
        this.tvTitleName = tvTitleName;
        this.tvTitlePhone = tvTitlePhone;
        this.tvTitleStoreAddress = tvTitleStoreAddress;
        this.tvTitleStoreAlipay = tvTitleStoreAlipay;
        this.tvTitleStoreCategory = tvTitleStoreCategory;
        this.tvTitleStoreWechat = tvTitleStoreWechat;
        this.tvTitleStoreAddressWrapper = tvTitleStoreAddressWrapper;
        this.tvBtnSubmit = tvBtnSubmit;
        this.tvBusinessHours = tvBusinessHours;
        this.tvDeliveryAmount = tvDeliveryAmount;
        this.tvDeliveryAmountAttention = tvDeliveryAmountAttention;
        this.tvDeliveryArea = tvDeliveryArea;
        this.tvDeliveryTime = tvDeliveryTime;
    }

    /**
     * The concrete binding decides how a new model marks views for rebinding; null is accepted.
     */
    public abstract void setViewModel(@Nullable StoreEditViewModel viewModel);

    @Nullable
    public StoreEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static StoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component; attachToRoot true adds
        // the new view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreManageBinding>inflateInternal(inflater, R.layout.app_activity_store_manage, root, attachToRoot, component);
    }

    @NonNull
    public static StoreManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, so the returned root must be added by the
        // caller.
        return ViewDataBinding.<StoreManageBinding>inflateInternal(inflater, R.layout.app_activity_store_manage, null, false, component);
    }

    public static StoreManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreManageBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view; the cast relies on the view having been inflated from
        // app_activity_store_manage.
        return (StoreManageBinding)bind(component, view, R.layout.app_activity_store_manage);
    }
}
