/*
 * Declares the typed view holder for the store time layout. It holds a toolbar, a delivery date
 * grid, start and end time texts with their wrapping frames, three titles, tvSaveBack, and the
 * bound StoreTimeViewModel. Static inflate and bind overloads without a component add the default
 * binding component and delegate to the deprecated ones. Those deprecated overloads pass this
 * layout resource to ViewDataBinding. The concrete subclass supplies setViewModel and the two-way
 * handling of the time texts.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreTimeViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class StoreTimeBinding extends ViewDataBinding {
  public final ColorToolbar appToolbar;

  public final RecyclerView rvGridDeliveryDate;

  public final TextView tvEndTime;

  public final FrameLayout flEndTimeWrapper;

  public final TextView tvSaveBack;

  public final TextView tvStartTime;

  public final FrameLayout flStartTimeWrapper;

  public final TextView tvTitleDeliveryDate;

  public final TextView tvTitleEndTime;

  public final TextView tvTitleStartTime;

  /**
   * Read back through getViewModel; the subclass's setViewModel decides how assigning it reaches
   * the views.
   */
  @Bindable
  protected StoreTimeViewModel mViewModel;

  /**
   * Each argument lands in the field of the same name; each wrapper frame follows its own time
   * text in this signature, and a subclass must match this order.
   */
  protected StoreTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, RecyclerView rvGridDeliveryDate, TextView tvEndTime,
      FrameLayout flEndTimeWrapper, TextView tvSaveBack, TextView tvStartTime,
      FrameLayout flStartTimeWrapper, TextView tvTitleDeliveryDate, TextView tvTitleEndTime,
      TextView tvTitleStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.rvGridDeliveryDate = rvGridDeliveryDate;
    this.tvEndTime = tvEndTime;
    this.flEndTimeWrapper = flEndTimeWrapper;
    this.tvSaveBack = tvSaveBack;
    this.tvStartTime = tvStartTime;
    this.flStartTimeWrapper = flStartTimeWrapper;
    this.tvTitleDeliveryDate = tvTitleDeliveryDate;
    this.tvTitleEndTime = tvTitleEndTime;
    this.tvTitleStartTime = tvTitleStartTime;
  }

  /**
   * The subclass decides whether assigning a model triggers a rebind.
   */
  public abstract void setViewModel(StoreTimeViewModel viewModel);

  public StoreTimeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which then only supplies
   * layout parameters.
   */
  public static StoreTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreTimeBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StoreTimeBinding>inflateInternal(inflater, R.layout.app_activity_store_time, root, attachToRoot, component);
  }

  /**
   * No parent is given, so parent-relative layout attributes on the layout's root are not applied.
   */
  public static StoreTimeBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreTimeBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<StoreTimeBinding>inflateInternal(inflater, R.layout.app_activity_store_time, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static StoreTimeBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreTimeBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from this layout resource.
    return (StoreTimeBinding)bind(component, view, R.layout.app_activity_store_time);
  }
}
