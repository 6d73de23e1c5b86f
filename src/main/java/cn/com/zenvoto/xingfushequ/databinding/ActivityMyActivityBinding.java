/*
 * Declares the typed handle for the app_activity_my_activity layout, exposing the toolbar and a
 * RecyclerView plus a bindable MineItemListPage. The inflate overloads resolve to inflateInternal
 * with that layout id, and the bind overloads wrap a view already inflated from it. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.mine.MineItemListPage;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

/**
 * setViewModel is abstract; the subclass decides whether setting it marks anything dirty.
 */
public abstract class ActivityMyActivityBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Returned by getViewModel and written by the subclass's setViewModel.
   */
  @Bindable
  protected MineItemListPage viewModel;

  /**
   * The views come already cast from the subclass's bindings array, in this parameter order.
   */
  protected ActivityMyActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvList = rvList;
  }

  public abstract void setViewModel(@Nullable MineItemListPage viewModel);

  @Nullable
  public MineItemListPage getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityMyActivityBinding>inflateInternal(inflater, R.layout.app_activity_my_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so the root comes back detached.
    return ViewDataBinding.<ActivityMyActivityBinding>inflateInternal(inflater, R.layout.app_activity_my_activity, null, false, component);
  }

  public static ActivityMyActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from app_activity_my_activity.
    return (ActivityMyActivityBinding)bind(component, view, R.layout.app_activity_my_activity);
  }
}
