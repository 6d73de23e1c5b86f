/*
 * Holds typed references to the views of the app_activity_open_store_apply layout, plus one
 * bindable StoreApplyViewModel property, so screen code can read inputs and attach listeners
 * without searching the view tree. Each et-prefixed field except etVerifyCode has a matching
 * FrameLayout field with a Wrapper suffix, and some inputs also have title and attention
 * TextViews. The protected constructor takes every view by position and stores it in a final
 * field. The view model is written through the abstract setter and read back through the getter.
 * The static inflate overloads create the tree from the layout, the bind overloads wrap an
 * existing one, and the overloads without a component use DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreApplyViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public abstract class OpenStoreApplyBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar appToolbar;

  /**
   * checkAlipay, checkWechat and checkboxProtocol are AppCompatCheckBox, while checkboxMerchant
   * and checkboxSelf are plain CheckBox. Code that treats all five alike can rely only on the
   * CheckBox API they share.
   */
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
   * Typed only as View, so without a cast this field offers just View methods such as click
   * listeners and visibility.
   */
  @NonNull
  public final View checkboxShippingClick;

  @NonNull
  public final ConstraintLayout clScrollChild;

  /**
   * Although it has the et prefix, this field is typed as TextView, as are etDeliveryArea and
   * etDeliveryTime. Only TextView methods are reachable through these three.
   */
  @NonNull
  public final TextView etBusinessHours;

  /**
   * The Wrapper fields are typed as FrameLayout. Their own visibility or click handling is
   * separate from the input field they are paired with by name.
   */
  @NonNull
  public final FrameLayout etBusinessHoursWrapper;

  /**
   * etDeliveryAmount is one of the et fields typed as EditText, so its text can be read and edited
   * directly.
   */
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
  public final EditText etStoreDesc;

  @NonNull
  public final FrameLayout etStoreDescWrapper;

  @NonNull
  public final EditText etStoreName;

  @NonNull
  public final FrameLayout etStoreNameWrapper;

  @NonNull
  public final EditText etStorePhone;

  @NonNull
  public final FrameLayout etStorePhoneWrapper;

  @NonNull
  public final EditText etStoreWechat;

  @NonNull
  public final FrameLayout etStoreWechatWrapper;

  /**
   * This is the only et field with no Wrapper partner.
   */
  @NonNull
  public final EditText etVerifyCode;

  /**
   * Typed as LinearLayout rather than EditText, so this field carries no text of its own.
   */
  @NonNull
  public final LinearLayout fakeEtPhone;

  @NonNull
  public final XDraweeView ivLogo;

  @NonNull
  public final LinearLayout llProtocol;

  /**
   * Typed as LinearLayout, so no RadioGroup selection tracking is available through this field.
   */
  @NonNull
  public final LinearLayout rgPayment;

  /**
   * Three separate RecyclerView fields. Nothing in this class sets an adapter on any of them.
   */
  @NonNull
  public final RecyclerView rvGridStoreCategory;

  @NonNull
  public final RecyclerView rvHonorList;

  @NonNull
  public final RecyclerView rvLicenseList;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The submit control is typed as a TextView, so any click handling must be attached to it like
   * any other view.
   */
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

  @NonNull
  public final TextView tvNameWrapperAttention;

  @NonNull
  public final TextView tvPayment;

  @NonNull
  public final TextView tvProtocol;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvStoreAddressAttention;

  @NonNull
  public final TextView tvStoreAlipayAttention;

  @NonNull
  public final TextView tvStoreDelivery;

  @NonNull
  public final TextView tvStorePhoneAttention;

  @NonNull
  public final TextView tvStoreWechatAttention;

  @NonNull
  public final TextView tvTitleHonor;

  @NonNull
  public final TextView tvTitleLicense;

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
  public final TextView tvTitleStoreDesc;

  @NonNull
  public final TextView tvTitleStoreLogo;

  @NonNull
  public final TextView tvTitleStoreName;

  @NonNull
  public final TextView tvTitleStorePhone;

  @NonNull
  public final TextView tvTitleStoreWechat;

  /**
   * Bindable property read by getStoreViewModel. It is null until the abstract setter stores a
   * value.
   */
  @Bindable
  protected StoreApplyViewModel mStoreViewModel;

  /**
   * Views arrive by position in exactly this order and are stored without checks. Many
   * neighbouring parameters share a type, such as the long runs of TextView, so a caller that
   * swaps two of them still compiles but points the fields at the wrong views.
   */
  protected OpenStoreApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, AppCompatCheckBox checkAlipay, AppCompatCheckBox checkWechat,
      CheckBox checkboxMerchant, AppCompatCheckBox checkboxProtocol, CheckBox checkboxSelf, View checkboxShippingClick,
      ConstraintLayout clScrollChild, TextView etBusinessHours, FrameLayout etBusinessHoursWrapper, EditText etDeliveryAmount,
      FrameLayout etDeliveryAmountWrapper, TextView etDeliveryArea, FrameLayout etDeliveryAreaWrapper, TextView etDeliveryTime,
      FrameLayout etDeliveryTimeWrapper, EditText etName, FrameLayout etNameWrapper, EditText etStoreAddress,
      FrameLayout etStoreAddressWrapper, EditText etStoreAlipay, FrameLayout etStoreAlipayWrapper, EditText etStoreDesc,
      FrameLayout etStoreDescWrapper, EditText etStoreName, FrameLayout etStoreNameWrapper, EditText etStorePhone,
      FrameLayout etStorePhoneWrapper, EditText etStoreWechat, FrameLayout etStoreWechatWrapper, EditText etVerifyCode,
      LinearLayout fakeEtPhone, XDraweeView ivLogo, LinearLayout llProtocol,
      LinearLayout rgPayment, RecyclerView rvGridStoreCategory, RecyclerView rvHonorList,
      RecyclerView rvLicenseList, NestedScrollView scrollView, TextView tvBtnSubmit, TextView tvBusinessHours,
      TextView tvDeliveryAmount, TextView tvDeliveryAmountAttention, TextView tvDeliveryArea, TextView tvDeliveryTime, TextView tvNameWrapperAttention,
      TextView tvPayment, TextView tvProtocol, TextView tvSendVerifyCode, TextView tvStoreAddressAttention,
      TextView tvStoreAlipayAttention, TextView tvStoreDelivery, TextView tvStorePhoneAttention, TextView tvStoreWechatAttention,
      TextView tvTitleHonor, TextView tvTitleLicense, TextView tvTitleName, TextView tvTitlePhone,
      TextView tvTitleStoreAddress, TextView tvTitleStoreAlipay, TextView tvTitleStoreCategory, TextView tvTitleStoreDesc,
      TextView tvTitleStoreLogo, TextView tvTitleStoreName, TextView tvTitleStorePhone, TextView tvTitleStoreWechat) {
    // The base class is initialised first, before any view field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.checkAlipay = checkAlipay;
    this.checkWechat = checkWechat;
    this.checkboxMerchant = checkboxMerchant;
    this.checkboxProtocol = checkboxProtocol;
    this.checkboxSelf = checkboxSelf;
    this.checkboxShippingClick = checkboxShippingClick;
    this.clScrollChild = clScrollChild;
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
    this.etStoreDesc = etStoreDesc;
    this.etStoreDescWrapper = etStoreDescWrapper;
    this.etStoreName = etStoreName;
    this.etStoreNameWrapper = etStoreNameWrapper;
    this.etStorePhone = etStorePhone;
    this.etStorePhoneWrapper = etStorePhoneWrapper;
    this.etStoreWechat = etStoreWechat;
    this.etStoreWechatWrapper = etStoreWechatWrapper;
    this.etVerifyCode = etVerifyCode;
    this.fakeEtPhone = fakeEtPhone;
    this.ivLogo = ivLogo;
    this.llProtocol = llProtocol;
    this.rgPayment = rgPayment;
    this.rvGridStoreCategory = rvGridStoreCategory;
    this.rvHonorList = rvHonorList;
    this.rvLicenseList = rvLicenseList;
    this.scrollView = scrollView;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvBusinessHours = tvBusinessHours;
    this.tvDeliveryAmount = tvDeliveryAmount;
    this.tvDeliveryAmountAttention = tvDeliveryAmountAttention;
    this.tvDeliveryArea = tvDeliveryArea;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvNameWrapperAttention = tvNameWrapperAttention;
    this.tvPayment = tvPayment;
    this.tvProtocol = tvProtocol;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvStoreAddressAttention = tvStoreAddressAttention;
    this.tvStoreAlipayAttention = tvStoreAlipayAttention;
    this.tvStoreDelivery = tvStoreDelivery;
    this.tvStorePhoneAttention = tvStorePhoneAttention;
    this.tvStoreWechatAttention = tvStoreWechatAttention;
    this.tvTitleHonor = tvTitleHonor;
    this.tvTitleLicense = tvTitleLicense;
    this.tvTitleName = tvTitleName;
    this.tvTitlePhone = tvTitlePhone;
    this.tvTitleStoreAddress = tvTitleStoreAddress;
    this.tvTitleStoreAlipay = tvTitleStoreAlipay;
    this.tvTitleStoreCategory = tvTitleStoreCategory;
    this.tvTitleStoreDesc = tvTitleStoreDesc;
    this.tvTitleStoreLogo = tvTitleStoreLogo;
    this.tvTitleStoreName = tvTitleStoreName;
    this.tvTitleStorePhone = tvTitleStorePhone;
    this.tvTitleStoreWechat = tvTitleStoreWechat;
  }

  /**
   * Abstract, so the concrete subclass decides how a new model is stored and whether it triggers a
   * rebind.
   */
  public abstract void setStoreViewModel(@Nullable StoreApplyViewModel storeViewModel);

  @Nullable
  public StoreApplyViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  @NonNull
  public static OpenStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<OpenStoreApplyBinding>inflateInternal(inflater, R.layout.app_activity_open_store_apply, root, attachToRoot, component);
  }

  @NonNull
  public static OpenStoreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag return an unattached root that the caller must place.
    return ViewDataBinding.<OpenStoreApplyBinding>inflateInternal(inflater, R.layout.app_activity_open_store_apply, null, false, component);
  }

  public static OpenStoreApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenStoreApplyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type the base class builds for the view, and the result is
    // cast to this type.
    return (OpenStoreApplyBinding)bind(component, view, R.layout.app_activity_open_store_apply);
  }
}
