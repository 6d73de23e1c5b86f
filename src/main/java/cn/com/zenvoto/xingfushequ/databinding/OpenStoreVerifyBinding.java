/*
 * Holds typed references to the views of the app_activity_open_store_verify layout, together with
 * one bindable StoreAuditViewModel property. The fields mix ConstraintLayout groups, TextViews,
 * three RecyclerViews, an XDraweeView, an ImageView and three plain Views. All of them are passed
 * by position to the protected constructor and stored in final fields. The view model is written
 * through the abstract setter and read with the getter. Static inflate overloads create the tree
 * from the layout, bind overloads wrap an existing tree, and the overloads without a component
 * supply DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.StoreAuditViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public abstract class OpenStoreVerifyBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  /**
   * storeBuildOfAddress and storeBuildOfContact are TextViews, five other storeBuildOf fields are
   * ConstraintLayouts, and storeBuildOfLogo is an XDraweeView. Code handling them as a group can
   * rely only on the View API.
   */
  @NonNull
  public final TextView storeBuildOfAddress;

  @NonNull
  public final TextView storeBuildOfContact;

  /**
   * Fields named only by type and number, such as constraintLayout1 and textView5, are tied to
   * their views solely by their position in the constructor's parameter list.
   */
  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout storeBuildOfDelAmount;

  @NonNull
  public final ConstraintLayout storeBuildOfDelArea;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final ConstraintLayout storeBuildOfDesc;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  @NonNull
  public final ConstraintLayout storeBuildOfHonor;

  @NonNull
  public final ConstraintLayout storeBuildOfLicense;

  @NonNull
  public final XDraweeView storeBuildOfLogo;

  @NonNull
  public final ImageView imageView;

  /**
   * storeButtonLineLeft, storeButtonLineRight and view3 are typed as plain View, so only View
   * methods are reachable through them without a cast.
   */
  @NonNull
  public final View storeButtonLineLeft;

  @NonNull
  public final View storeButtonLineRight;

  @NonNull
  public final View view3;

  /**
   * Three RecyclerView fields told apart only by number. Nothing in this class gives them an
   * adapter.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView storeCreateTime;

  @NonNull
  public final TextView storeDeliveryHours;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView storeDetailAddress;

  @NonNull
  public final TextView storeDetailDealPrice;

  @NonNull
  public final TextView storeDetailDesc;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView storeDetailPhone;

  @NonNull
  public final TextView storeDetailStatus;

  @NonNull
  public final TextView storeShopName;

  @NonNull
  public final TextView storeVerifyContact;

  @NonNull
  public final TextView storeVerifyShopName;

  @NonNull
  public final TextView storeContactValue;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView storePhoneLabel;

  @NonNull
  public final TextView storeDeliveryAmountLabel;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  /**
   * Bindable property returned by getStoreVerifyViewModel. It is null until the abstract setter
   * stores a value.
   */
  @Bindable
  protected StoreAuditViewModel mStoreVerifyViewModel;

  /**
   * Views must arrive in exactly this order and are stored unchecked. With long runs of same-typed
   * TextView and ConstraintLayout parameters, swapping two still compiles but binds the fields to
   * the wrong views.
   */
  protected OpenStoreVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, TextView storeBuildOfAddress, TextView storeBuildOfContact,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout storeBuildOfDelAmount, ConstraintLayout storeBuildOfDelArea,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, ConstraintLayout storeBuildOfDesc,
      ConstraintLayout constraintLayout9, ConstraintLayout storeBuildOfHonor,
      ConstraintLayout storeBuildOfLicense, XDraweeView storeBuildOfLogo, ImageView imageView, View storeButtonLineLeft,
      View storeButtonLineRight, View view3, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, NestedScrollView scrollView, TextView storeCreateTime, TextView storeDeliveryHours,
      TextView textView5, TextView storeDetailAddress, TextView storeDetailDealPrice, TextView storeDetailDesc, TextView textView9,
      TextView textView10, TextView storeDetailPhone, TextView storeDetailStatus, TextView storeShopName,
      TextView storeVerifyContact, TextView storeVerifyShopName, TextView storeContactValue, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView storePhoneLabel,
      TextView storeDeliveryAmountLabel, TextView textView23, TextView textView24, TextView textView25,
      TextView textView26, TextView textView27) {
    // The base class is set up with the component, root and local field count before the view
    // fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.storeBuildOfAddress = storeBuildOfAddress;
    this.storeBuildOfContact = storeBuildOfContact;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.storeBuildOfDelAmount = storeBuildOfDelAmount;
    this.storeBuildOfDelArea = storeBuildOfDelArea;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.storeBuildOfDesc = storeBuildOfDesc;
    this.constraintLayout9 = constraintLayout9;
    this.storeBuildOfHonor = storeBuildOfHonor;
    this.storeBuildOfLicense = storeBuildOfLicense;
    this.storeBuildOfLogo = storeBuildOfLogo;
    this.imageView = imageView;
    this.storeButtonLineLeft = storeButtonLineLeft;
    this.storeButtonLineRight = storeButtonLineRight;
    this.view3 = view3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.scrollView = scrollView;
    this.storeCreateTime = storeCreateTime;
    this.storeDeliveryHours = storeDeliveryHours;
    this.textView5 = textView5;
    this.storeDetailAddress = storeDetailAddress;
    this.storeDetailDealPrice = storeDetailDealPrice;
    this.storeDetailDesc = storeDetailDesc;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.storeDetailPhone = storeDetailPhone;
    this.storeDetailStatus = storeDetailStatus;
    this.storeShopName = storeShopName;
    this.storeVerifyContact = storeVerifyContact;
    this.storeVerifyShopName = storeVerifyShopName;
    this.storeContactValue = storeContactValue;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.storePhoneLabel = storePhoneLabel;
    this.storeDeliveryAmountLabel = storeDeliveryAmountLabel;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
  }

  /**
   * Abstract, so the concrete subclass controls how the model is kept and whether setting it
   * schedules a rebind.
   */
  public abstract void setStoreVerifyViewModel(@Nullable StoreAuditViewModel storeVerifyViewModel);

  @Nullable
  public StoreAuditViewModel getStoreVerifyViewModel() {
    return mStoreVerifyViewModel;
  }

  @NonNull
  public static OpenStoreVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenStoreVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<OpenStoreVerifyBinding>inflateInternal(inflater, R.layout.app_activity_open_store_verify, root, attachToRoot, component);
  }

  @NonNull
  public static OpenStoreVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenStoreVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a root view with no parent, which the caller
    // must place.
    return ViewDataBinding.<OpenStoreVerifyBinding>inflateInternal(inflater, R.layout.app_activity_open_store_verify, null, false, component);
  }

  public static OpenStoreVerifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenStoreVerifyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type the base class builds for the view, and the result
    // is cast to this type.
    return (OpenStoreVerifyBinding)bind(component, view, R.layout.app_activity_open_store_verify);
  }
}
