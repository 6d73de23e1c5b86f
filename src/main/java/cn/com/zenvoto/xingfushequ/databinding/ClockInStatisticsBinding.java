/*
 * Declares typed handles for the clock-in statistics layout's views, a bindable view model slot,
 * and factories that inflate or bind R.layout.app_activity_clock_in_statistics. The views are the
 * calendar, the list, the image buttons and the date text. A subclass fills the fields through the
 * constructor and implements setViewModel; this class holds no binding logic of its own.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.ClockInListViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

import com.haibin.calendarview.CalendarLayout;
import com.haibin.calendarview.CalendarView;

public abstract class ClockInStatisticsBinding extends ViewDataBinding {
  /**
   * The calendar container and the calendar widget, both from the com.haibin.calendarview library.
   */
  @NonNull
  public final CalendarLayout calendarLayout;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivExport;

  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final VectorCompatTextView tvDate;

  @Bindable
  protected ClockInListViewModel mViewModel;

  /**
   * Stores the views handed over by the subclass. _localFieldCount goes to ViewDataBinding as the
   * number of observable fields the subclass registers.
   */
  protected ClockInStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CalendarLayout calendarLayout, CalendarView calendarView, ImageView ivBack,
      ImageView ivFilter, ImageView ivExport, ImageView imageAdd, RecyclerView rvList,
      VectorCompatTextView tvDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calendarLayout = calendarLayout;
    this.calendarView = calendarView;
    this.ivBack = ivBack;
    this.ivFilter = ivFilter;
    this.ivExport = ivExport;
    this.imageAdd = imageAdd;
    this.rvList = rvList;
    this.tvDate = tvDate;
  }

  /**
   * Returns the view model set last, or null before any has been set.
   */
  public ClockInListViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable ClockInListViewModel viewModel);

  @NonNull
  public static ClockInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClockInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root, attaches it when attachToRoot is true, and
    // returns the binding.
    return ViewDataBinding.<ClockInStatisticsBinding>inflateInternal(inflater, R.layout.app_activity_clock_in_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ClockInStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClockInStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root view is not attached anywhere.
    return ViewDataBinding.<ClockInStatisticsBinding>inflateInternal(inflater, R.layout.app_activity_clock_in_statistics, null, false, component);
  }

  @NonNull
  public static ClockInStatisticsBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClockInStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view was inflated from app_activity_clock_in_statistics.
    return (ClockInStatisticsBinding)bind(component, view, R.layout.app_activity_clock_in_statistics);
  }
}
