/*
 * Holds direct references to the toolbar, swipe refresh container and list of the yellow page list
 * layout, and gives static entry points that inflate that layout or wrap a view already inflated
 * from it. Each overload without a component argument passes DataBindingUtil's default component
 * on to its deprecated counterpart, which calls into ViewDataBinding. A concrete subclass fills
 * the three final fields through the protected constructor, in toolbar, refresh layout, list
 * order.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class ActivityYellowPageListBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * _localFieldCount counts the observable slots the subclass tracks; the concrete binding passes
   * 0, since this layout observes no data.
   */
  protected ActivityYellowPageListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorToolbar toolbar, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ActivityYellowPageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYellowPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached view whose XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<ActivityYellowPageListBinding>inflateInternal(inflater, R.layout.app_activity_yellow_page_list, null, false, component);
  }

  @NonNull
  public static ActivityYellowPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYellowPageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is true, the views are added to root as part of
    // inflating, so the caller must not add them again.
    return ViewDataBinding.<ActivityYellowPageListBinding>inflateInternal(inflater, R.layout.app_activity_yellow_page_list, root, attachToRoot, component);
  }

  public static ActivityYellowPageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYellowPageListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, which is what
    // lets the cast to this type succeed.
    return (ActivityYellowPageListBinding)bind(component, view, R.layout.app_activity_yellow_page_list);
  }
}
