/*
 * Declares typed handles for the clock-in detail layout's views, a bindable view model slot, and
 * factories that inflate or bind that layout. Each factory ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.app_activity_clock_in_detail. ClockInDetailBindingImpl fills the fields
 * through the constructor and implements setViewModel, so this class holds no binding logic of its
 * own.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.ClockInDetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.InScrollMapView;

public abstract class ClockInDetailBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * The map view, of the custom InScrollMapView type, which sits in the same layout as the
   * NestedScrollView.
   */
  @NonNull
  public final InScrollMapView mapView;

  @NonNull
  public final RecyclerView photoList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView valueTime;

  @NonNull
  public final TextView labelExtraInfo;

  @NonNull
  public final TextView labelLocation;

  @NonNull
  public final TextView labelPhoto;

  @NonNull
  public final TextView labelTime;

  @NonNull
  public final TextView valueLocation;

  @NonNull
  public final TextView valueExtraInfo;

  @NonNull
  public final TextView valuePhoto;

  @Bindable
  protected ClockInDetailViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass. _localFieldCount is passed on to ViewDataBinding
   * as the number of observable fields the subclass will register.
   */
  protected ClockInDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, View divider1, View divider2, View divider3, InScrollMapView mapView,
      RecyclerView photoList, NestedScrollView scrollView, TextView valueTime,
      TextView labelExtraInfo, TextView labelLocation, TextView labelPhoto, TextView labelTime,
      TextView valueLocation, TextView valueExtraInfo, TextView valuePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.mapView = mapView;
    this.photoList = photoList;
    this.scrollView = scrollView;
    this.valueTime = valueTime;
    this.labelExtraInfo = labelExtraInfo;
    this.labelLocation = labelLocation;
    this.labelPhoto = labelPhoto;
    this.labelTime = labelTime;
    this.valueLocation = valueLocation;
    this.valueExtraInfo = valueExtraInfo;
    this.valuePhoto = valuePhoto;
  }

  /**
   * Returns the view model set last, or null before any has been set.
   */
  public ClockInDetailViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ClockInDetailViewModel viewModel);

  @NonNull
  public static ClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // returns the binding for the new views.
    return ViewDataBinding.<ClockInDetailBinding>inflateInternal(inflater, R.layout.app_activity_clock_in_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ClockInDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClockInDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ClockInDetailBinding>inflateInternal(inflater, R.layout.app_activity_clock_in_detail, null, false, component);
  }

  @NonNull
  public static ClockInDetailBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClockInDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from app_activity_clock_in_detail.
    return (ClockInDetailBinding)bind(component, view, R.layout.app_activity_clock_in_detail);
  }
}
