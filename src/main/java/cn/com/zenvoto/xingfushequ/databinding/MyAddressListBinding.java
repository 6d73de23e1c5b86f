/*
 * Holds typed references to the three views of layout app_activity_my_address_list and creates
 * bindings for it, either by inflating that layout or by attaching to a view tree that is already
 * inflated. Callers use the public inflate or bindView overloads. Each overload without a
 * component fills in DataBindingUtil's default component and forwards to its deprecated twin,
 * which passes the layout id to ViewDataBinding. The concrete subclass resolves the views and
 * hands them to the protected constructor, so the view fields are set once and never change
 * afterward.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class MyAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView addressList;

  @NonNull
  public final TextView addButton;

  /**
   * Only subclasses call this. The three views arrive already resolved, after ViewDataBinding has
   * recorded the component, the root and the count of observed fields.
   */
  protected MyAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, RecyclerView addressList, TextView addButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.addressList = addressList;
    this.addButton = addButton;
  }

  @NonNull
  public static MyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. When root is null, LayoutInflater
    // ignores attachToRoot and the returned root has no parent.
    return ViewDataBinding.<MyAddressListBinding>inflateInternal(inflater, R.layout.app_activity_my_address_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attachToRoot mean that no parent's layout params are applied to
    // the inflated root.
    return ViewDataBinding.<MyAddressListBinding>inflateInternal(inflater, R.layout.app_activity_my_address_list, null, false, component);
  }

  public static MyAddressListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAddressListBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view by this layout id and casts it to this
    // type.
    return (MyAddressListBinding)bind(component, view, R.layout.app_activity_my_address_list);
  }
}
