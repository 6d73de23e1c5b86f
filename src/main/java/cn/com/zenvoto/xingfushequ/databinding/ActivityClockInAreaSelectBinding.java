/*
 * Holds the toolbar and recycler view of the clock-in area selection layout and offers static ways
 * to create or attach that binding. Every inflate path ends in ViewDataBinding.inflateInternal
 * with R.layout.app_activity_clock_in_area_select, and both bindView paths go through bind with
 * the same layout, so the returned object is always tied to that one layout.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class ActivityClockInAreaSelectBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its table of observed
   * fields from it; the two views are stored exactly as passed in.
   */
  protected ActivityClockInAreaSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorToolbar toolbar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityClockInAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default binding component for callers that have none; with attachToParent true
    // the inflated root is added to parent, otherwise parent only supplies layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockInAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInAreaSelectBinding>inflateInternal(inflater, R.layout.app_activity_clock_in_area_select, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityClockInAreaSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockInAreaSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached, so the caller must add it to a container.
    return ViewDataBinding.<ActivityClockInAreaSelectBinding>inflateInternal(inflater, R.layout.app_activity_clock_in_area_select, null, false, component);
  }

  public static ActivityClockInAreaSelectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClockInAreaSelectBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // view has to be the root of a hierarchy inflated from this layout for bind to produce this
    // binding type.
    return (ActivityClockInAreaSelectBinding)bind(component, view, R.layout.app_activity_clock_in_area_select);
  }
}
