/*
 * Holds typed references to the toolbar and list views of the
 * app_activity_nearby_location_selector layout. The static inflate overloads build that layout,
 * and the bind overloads wrap a tree already inflated from it. Overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. The concrete
 * subclass locates both views and passes them to the protected constructor, which stores them in
 * final fields.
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

public abstract class NearbyLocationSelectorBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView rvList;

  protected NearbyLocationSelectorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorToolbar toolbar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvList = rvList;
  }

  @NonNull
  public static NearbyLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<NearbyLocationSelectorBinding>inflateInternal(inflater, R.layout.app_activity_nearby_location_selector, root, attachToRoot, component);
  }

  @NonNull
  public static NearbyLocationSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NearbyLocationSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach flag leave the returned root view without a parent until
    // the caller places it.
    return ViewDataBinding.<NearbyLocationSelectorBinding>inflateInternal(inflater, R.layout.app_activity_nearby_location_selector, null, false, component);
  }

  public static NearbyLocationSelectorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NearbyLocationSelectorBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type the base class builds for the view, and the result is
    // cast to this type.
    return (NearbyLocationSelectorBinding)bind(component, view, R.layout.app_activity_nearby_location_selector);
  }
}
