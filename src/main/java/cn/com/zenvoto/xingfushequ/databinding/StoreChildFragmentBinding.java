/*
 * Declares the binding for the store child layout, a SwipeRefreshLayout holding a RecyclerView,
 * and the static ways to create it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the ones that take it, which inflate
 * R.layout.app_fragment_store_child, while bind attaches to a view already inflated from that
 * layout. A concrete subclass supplies the two views through the protected constructor.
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

public abstract class StoreChildFragmentBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount tells the base class how many observed fields to reserve; the two views are
   * set once here and are final.
   */
  protected StoreChildFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRefreshLayout refreshLayout, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
  }

  @NonNull
  public static StoreChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StoreChildFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_store_child, root, attachToRoot, component);
  }

  @NonNull
  public static StoreChildFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreChildFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the inflated layout is returned unattached.
    return ViewDataBinding.<StoreChildFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_store_child, null, false, component);
  }

  public static StoreChildFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreChildFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up a binding for this layout id on the given view and casts it to this type.
    return (StoreChildFragmentBinding)bind(component, view, R.layout.app_fragment_store_child);
  }
}
