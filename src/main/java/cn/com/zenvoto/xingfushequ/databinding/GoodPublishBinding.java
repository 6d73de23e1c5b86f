/*
 * Declares typed view references for the app_activity_good_publish layout, with one final field
 * per view and a nullable GoodPublishViewModel slot. Callers get an instance from inflate, which
 * builds the view tree from that layout, or from bind, which wraps a tree that is already
 * inflated. Both go through ViewDataBinding, which returns the concrete subclass. After that,
 * setViewModel installs the model that the subclass keeps in step with the inputs, and
 * getViewModel reads it back.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.GoodPublishViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.TwoFloatLimitEditText;

/**
 * Abstract, so view lookup, change tracking and the model wiring live in the subclass. This class
 * only holds the references and the static entry points.
 */
public abstract class GoodPublishBinding extends ViewDataBinding {
  /**
   * Each view field below is assigned once in the constructor and never reassigned. Which inflated
   * view a field receives depends on the argument position the subclass fills, not on the field's
   * name.
   */
  @NonNull
  public final ColorToolbar appToolbar;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView ctvPreview;

  @NonNull
  public final TextView ctvPublish;

  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final TwoFloatLimitEditText etCurrentPrice;

  @NonNull
  public final EditText etGoodName;

  @NonNull
  public final FrameLayout etGoodNameWrapper;

  @NonNull
  public final EditText etGoodTitle;

  @NonNull
  public final FrameLayout etGoodTitleWrapper;

  @NonNull
  public final TwoFloatLimitEditText etOriginPrice;

  @NonNull
  public final EditText etStoreInventory;

  @NonNull
  public final FrameLayout etStoreInventoryWrapper;

  @NonNull
  public final LinearLayout llGoodDetail;

  @NonNull
  public final RecyclerView rvBannerList;

  @NonNull
  public final RecyclerView rvGoodDetail;

  @NonNull
  public final TextView tvBannerTitle;

  @NonNull
  public final TextView tvCurrentPriceTitle;

  @NonNull
  public final TextView tvGoodDetailTitle;

  @NonNull
  public final TextView tvGoodNameTitle;

  @NonNull
  public final TextView tvGoodTitleTitle;

  @NonNull
  public final TextView tvOriginPriceTitle;

  @NonNull
  public final TextView tvPlaceTopHint;

  @NonNull
  public final TextView tvStoreInventoryTitle;

  @Bindable
  protected GoodPublishViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to reserve for
   * updateRegistration. The views are stored strictly by parameter position, so swapping two
   * arguments of the same type would silently swap the views between fields.
   */
  protected GoodPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, CheckBox checkBox, TextView ctvPreview, TextView ctvPublish,
      View divider0, View divider1, TwoFloatLimitEditText etCurrentPrice, EditText etGoodName,
      FrameLayout etGoodNameWrapper, EditText etGoodTitle, FrameLayout etGoodTitleWrapper,
      TwoFloatLimitEditText etOriginPrice, EditText etStoreInventory,
      FrameLayout etStoreInventoryWrapper, LinearLayout llGoodDetail, RecyclerView rvBannerList,
      RecyclerView rvGoodDetail, TextView tvBannerTitle, TextView tvCurrentPriceTitle,
      TextView tvGoodDetailTitle, TextView tvGoodNameTitle, TextView tvGoodTitleTitle,
      TextView tvOriginPriceTitle, TextView tvPlaceTopHint, TextView tvStoreInventoryTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.checkBox = checkBox;
    this.ctvPreview = ctvPreview;
    this.ctvPublish = ctvPublish;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.etCurrentPrice = etCurrentPrice;
    this.etGoodName = etGoodName;
    this.etGoodNameWrapper = etGoodNameWrapper;
    this.etGoodTitle = etGoodTitle;
    this.etGoodTitleWrapper = etGoodTitleWrapper;
    this.etOriginPrice = etOriginPrice;
    this.etStoreInventory = etStoreInventory;
    this.etStoreInventoryWrapper = etStoreInventoryWrapper;
    this.llGoodDetail = llGoodDetail;
    this.rvBannerList = rvBannerList;
    this.rvGoodDetail = rvGoodDetail;
    this.tvBannerTitle = tvBannerTitle;
    this.tvCurrentPriceTitle = tvCurrentPriceTitle;
    this.tvGoodDetailTitle = tvGoodDetailTitle;
    this.tvGoodNameTitle = tvGoodNameTitle;
    this.tvGoodTitleTitle = tvGoodTitleTitle;
    this.tvOriginPriceTitle = tvOriginPriceTitle;
    this.tvPlaceTopHint = tvPlaceTopHint;
    this.tvStoreInventoryTitle = tvStoreInventoryTitle;
  }

  /**
   * The subclass stores the model in mViewModel, marks it dirty and schedules a rebind, so the
   * views take on its values.
   */
  public abstract void setViewModel(@Nullable GoodPublishViewModel viewModel);

  /**
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  @Nullable
  public GoodPublishViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Supplies the default binding component. With attachToRoot true the inflated tree is added to
   * root; otherwise root only supplies layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static GoodPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding inflates the layout by its resource id and builds the binding that belongs to
   * it. The component is handed to that binding.
   */
  @NonNull
  @Deprecated
  public static GoodPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GoodPublishBinding>inflateInternal(inflater, R.layout.app_activity_good_publish, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root view is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static GoodPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GoodPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GoodPublishBinding>inflateInternal(inflater, R.layout.app_activity_good_publish, null, false, component);
  }

  /**
   * For a view tree that was already inflated from app_activity_good_publish, using the default
   * component.
   */
  public static GoodPublishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id so the lookup picks this layout's binding, then downcasts the result to
   * GoodPublishBinding.
   */
  @Deprecated
  public static GoodPublishBinding bind(@NonNull View view, @Nullable Object component) {
    return (GoodPublishBinding)bind(component, view, R.layout.app_activity_good_publish);
  }
}
