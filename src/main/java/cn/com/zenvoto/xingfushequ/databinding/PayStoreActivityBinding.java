/*
 * Gives typed access to the views of the app_activity_pay_store layout and carries a bindable
 * StoreOrderViewModel. It repeats PayActivityBinding's header, payment rows, agreement check box
 * and price texts, with these differences: it adds goodsRecyclerView and tabRecyclerView, has no
 * alipay, union pay, balance or check icons, and has 22 price texts instead of 28.
 * ViewDataBinding, reached through the static inflate and bind methods, creates the concrete
 * subclass. That subclass calls the protected constructor with the views in declaration order and
 * implements setStoreViewModel.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreOrderViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

/**
 * Abstract because storing the store model and the rebinding work belong to a subclass; screen
 * code holds it through this type.
 */
public abstract class PayStoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar appToolbar;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout balanceLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout paymentLayout;

  @NonNull
  public final ConstraintLayout wechatLayout;

  @NonNull
  public final ConstraintLayout alipayLayout;

  @NonNull
  public final ConstraintLayout unionPayLayout;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final AppCompatCheckBox agreementCheckBox;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final ImageView wechatIcon;

  @NonNull
  public final XDraweeView bannerImage;

  @NonNull
  public final XDraweeView avatarImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout discountLayout;

  @NonNull
  public final ConstraintLayout submitLayout;

  @NonNull
  public final LinearLayout footerLayout;

  /**
   * goodsRecyclerView and tabRecyclerView share a type and sit next to each other in the
   * constructor, so their order there is the only thing that tells them apart.
   */
  @NonNull
  public final RecyclerView goodsRecyclerView;

  @NonNull
  public final RecyclerView tabRecyclerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView amountText;

  /**
   * priceText1 to priceText22 are all TextView; the digit in each name pairs a field with the
   * constructor argument of the same name.
   */
  @NonNull
  public final TextView priceText1;

  @NonNull
  public final TextView priceText2;

  @NonNull
  public final TextView priceText3;

  @NonNull
  public final TextView priceText4;

  @NonNull
  public final TextView priceText5;

  @NonNull
  public final TextView priceText6;

  @NonNull
  public final TextView priceText7;

  @NonNull
  public final TextView priceText8;

  @NonNull
  public final TextView priceText9;

  @NonNull
  public final TextView priceText10;

  @NonNull
  public final TextView priceText11;

  @NonNull
  public final TextView priceText12;

  @NonNull
  public final TextView priceText13;

  @NonNull
  public final TextView priceText14;

  @NonNull
  public final TextView priceText15;

  @NonNull
  public final TextView priceText16;

  @NonNull
  public final TextView priceText17;

  @NonNull
  public final TextView priceText18;

  @NonNull
  public final TextView priceText19;

  @NonNull
  public final TextView priceText20;

  @NonNull
  public final TextView priceText21;

  @NonNull
  public final TextView priceText22;

  /**
   * Backing field for the bindable storeViewModel property, written by the subclass's setter and
   * read as is by getStoreViewModel; it is null until a model is set.
   */
  @Bindable
  protected StoreOrderViewModel mStoreViewModel;

  /**
   * Views arrive by position. The ConstraintLayouts, the LinearLayouts, the two Views, the two
   * RecyclerViews and the 25 TextViews each share a type, so swapping arguments within a group
   * goes unnoticed at compile time and at run time.
   */
  protected PayStoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, ConstraintLayout headerLayout, ConstraintLayout balanceLayout,
      ConstraintLayout cardLayout, TextView balanceText, LinearLayout paymentLayout,
      ConstraintLayout wechatLayout, ConstraintLayout alipayLayout,
      ConstraintLayout unionPayLayout, LinearLayout agreementLayout,
      AppCompatCheckBox agreementCheckBox, View dividerOne, View dividerTwo, ImageView wechatIcon,
      XDraweeView bannerImage, XDraweeView avatarImage, ImageView closeIcon,
      LinearLayout priceLayout, LinearLayout discountLayout, ConstraintLayout submitLayout,
      LinearLayout footerLayout, RecyclerView goodsRecyclerView, RecyclerView tabRecyclerView,
      TextView titleText, TextView subtitleText, TextView amountText, TextView priceText1,
      TextView priceText2, TextView priceText3, TextView priceText4, TextView priceText5,
      TextView priceText6, TextView priceText7, TextView priceText8, TextView priceText9,
      TextView priceText10, TextView priceText11, TextView priceText12, TextView priceText13,
      TextView priceText14, TextView priceText15, TextView priceText16, TextView priceText17,
      TextView priceText18, TextView priceText19, TextView priceText20, TextView priceText21,
      TextView priceText22) {
    // Must run before the fields are set; the base class records the component and root, and sizes
    // its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.headerLayout = headerLayout;
    this.balanceLayout = balanceLayout;
    this.cardLayout = cardLayout;
    this.balanceText = balanceText;
    this.paymentLayout = paymentLayout;
    this.wechatLayout = wechatLayout;
    this.alipayLayout = alipayLayout;
    this.unionPayLayout = unionPayLayout;
    this.agreementLayout = agreementLayout;
    this.agreementCheckBox = agreementCheckBox;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.wechatIcon = wechatIcon;
    this.bannerImage = bannerImage;
    this.avatarImage = avatarImage;
    this.closeIcon = closeIcon;
    this.priceLayout = priceLayout;
    this.discountLayout = discountLayout;
    this.submitLayout = submitLayout;
    this.footerLayout = footerLayout;
    this.goodsRecyclerView = goodsRecyclerView;
    this.tabRecyclerView = tabRecyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.amountText = amountText;
    this.priceText1 = priceText1;
    this.priceText2 = priceText2;
    this.priceText3 = priceText3;
    this.priceText4 = priceText4;
    this.priceText5 = priceText5;
    this.priceText6 = priceText6;
    this.priceText7 = priceText7;
    this.priceText8 = priceText8;
    this.priceText9 = priceText9;
    this.priceText10 = priceText10;
    this.priceText11 = priceText11;
    this.priceText12 = priceText12;
    this.priceText13 = priceText13;
    this.priceText14 = priceText14;
    this.priceText15 = priceText15;
    this.priceText16 = priceText16;
    this.priceText17 = priceText17;
    this.priceText18 = priceText18;
    this.priceText19 = priceText19;
    this.priceText20 = priceText20;
    this.priceText21 = priceText21;
    this.priceText22 = priceText22;
  }

  /**
   * Implemented by the subclass; null is allowed, as the annotation states.
   */
  public abstract void setStoreViewModel(@Nullable StoreOrderViewModel storeViewModel);

  /**
   * Returns the stored model, or null before any has been set.
   */
  @Nullable
  public StoreOrderViewModel getStoreViewModel() {
    return mStoreViewModel;
  }

  /**
   * Inflates app_activity_pay_store with the default component. When attachToRoot is false, root
   * only provides layout parameters.
   */
  @NonNull
  public static PayStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One of the two places every inflate overload ends; both pass R.layout.app_activity_pay_store,
   * which keeps the layout and the returned type matched.
   */
  @NonNull
  @Deprecated
  public static PayStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayStoreActivityBinding>inflateInternal(inflater, R.layout.app_activity_pay_store, root, attachToRoot, component);
  }

  /**
   * Chains through the default component to the parentless overload below.
   */
  @NonNull
  public static PayStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PayStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the new tree gets no parent LayoutParams and stays detached.
    return ViewDataBinding.<PayStoreActivityBinding>inflateInternal(inflater, R.layout.app_activity_pay_store, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one, with the default component.
   */
  public static PayStoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PayStoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base result to this type for the fixed layout id
    // app_activity_pay_store.
    return (PayStoreActivityBinding)bind(component, view, R.layout.app_activity_pay_store);
  }
}
