/*
 * Exposes the toolbar, list and get-button views of the app_activity_my_voucher layout as typed
 * final fields, plus one bindable presenter property. The static inflate overloads create the view
 * tree from that layout, and the bind overloads wrap an existing tree. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Storing the presenter is left to the subclass through the abstract setter. The getter returns
 * whatever that setter stored, or null before any call.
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

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.point.VoucherListPresenter;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class MyVoucherBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView btnGet;

  @Bindable
  protected VoucherListPresenter pointViewModel;

  /**
   * Only subclasses call this, passing the views in this order. The values are stored without null
   * checks.
   */
  protected MyVoucherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, RecyclerView rvList, TextView btnGet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvList = rvList;
    this.btnGet = btnGet;
  }

  public abstract void setPointViewModel(@Nullable VoucherListPresenter pointViewModel);

  @Nullable
  public VoucherListPresenter getPointViewModel() {
    return pointViewModel;
  }

  @NonNull
  public static MyVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<MyVoucherBinding>inflateInternal(inflater, R.layout.app_activity_my_voucher, root, attachToRoot, component);
  }

  @NonNull
  public static MyVoucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyVoucherBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false leave the returned root unattached, so the caller must
    // add it to a container.
    return ViewDataBinding.<MyVoucherBinding>inflateInternal(inflater, R.layout.app_activity_my_voucher, null, false, component);
  }

  public static MyVoucherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyVoucherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding type to build for the view, and the result
    // is cast to this type.
    return (MyVoucherBinding)bind(component, view, R.layout.app_activity_my_voucher);
  }
}
