/*
 * Declares the typed handle for the app_activity_mission_list layout: four view references
 * resolved once at construction, plus a bindable MissionPresenter that the concrete subclass
 * pushes into the views. Every inflate overload ends in ViewDataBinding.inflateInternal with that
 * layout id. The bind overloads wrap a view that is already inflated from it. The overloads that
 * take no component argument pass DataBindingUtil.getDefaultComponent() instead.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.point.MissionPresenter;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

/**
 * setViewModel is left abstract; the subclass that tracks dirty bits implements it.
 */
public abstract class ActivityMissionListBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMissionList;

  @NonNull
  public final TextView textView;

  /**
   * Returned by getViewModel; the subclass's setViewModel assigns it and schedules a rebind.
   */
  @Bindable
  protected MissionPresenter viewModel;

  /**
   * _localFieldCount sizes the parent's table of observed fields; the view arguments arrive
   * already cast from the subclass's bindings array.
   */
  protected ActivityMissionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView rvMissionList,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.rvMissionList = rvMissionList;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable MissionPresenter viewModel);

  @Nullable
  public MissionPresenter getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityMissionListBinding>inflateInternal(inflater, R.layout.app_activity_mission_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMissionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMissionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the returned root is detached and gets no container
    // layout parameters.
    return ViewDataBinding.<ActivityMissionListBinding>inflateInternal(inflater, R.layout.app_activity_mission_list, null, false, component);
  }

  public static ActivityMissionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMissionListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from app_activity_mission_list.
    return (ActivityMissionListBinding)bind(component, view, R.layout.app_activity_mission_list);
  }
}
