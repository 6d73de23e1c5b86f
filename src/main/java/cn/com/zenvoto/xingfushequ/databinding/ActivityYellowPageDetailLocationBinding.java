/*
 * Holds direct references to the toolbar and map view of the yellow page location layout. It also
 * gives static entry points that either inflate that layout or wrap a view that was already
 * inflated from it. Each overload without a component argument passes DataBindingUtil's default
 * component on to its deprecated counterpart, which does the work through ViewDataBinding. A
 * concrete subclass fills the two final fields through the protected constructor.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

import com.amap.api.maps.MapView;

public abstract class ActivityYellowPageDetailLocationBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final MapView map;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks; the concrete binding
   * for this layout passes 0 because it observes nothing.
   */
  protected ActivityYellowPageDetailLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorToolbar toolbar, MapView map) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.map = map;
  }

  @NonNull
  public static ActivityYellowPageDetailLocationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYellowPageDetailLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root, so LayoutInflater does not
    // apply the parent layout params from the XML root until the caller adds the view somewhere.
    return ViewDataBinding.<ActivityYellowPageDetailLocationBinding>inflateInternal(inflater, R.layout.app_activity_yellow_page_detail_location, null, false, component);
  }

  @NonNull
  public static ActivityYellowPageDetailLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityYellowPageDetailLocationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot true and a non-null root, the inflated views are added to root as part of
    // inflation, so the caller must not add them again.
    return ViewDataBinding.<ActivityYellowPageDetailLocationBinding>inflateInternal(inflater, R.layout.app_activity_yellow_page_detail_location, root, attachToRoot, component);
  }

  public static ActivityYellowPageDetailLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityYellowPageDetailLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view, which is what
    // makes the cast to this type hold.
    return (ActivityYellowPageDetailLocationBinding)bind(component, view, R.layout.app_activity_yellow_page_detail_location);
  }
}
