/*
 * Exposes the new community screen's banner, list and divider view as final fields, and keeps a
 * HomeViewModel reference for the subclass to manage. Static inflate and bind overloads without a
 * component argument use DataBindingUtil's default component and delegate to deprecated versions
 * that call ViewDataBinding with this layout. The subclass fills the views through the protected
 * constructor in banner, list, divider order and implements setViewModel.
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

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.HomeViewModel;

/**
 * View holder for the new-community screen: a banner, a list and a divider view, plus a
 * HomeViewModel.
 */
public abstract class FragmentCommunityNewBinding extends ViewDataBinding {
  @Bindable
  protected HomeViewModel mViewModel;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View dividerView;

  /**
   * _localFieldCount gives the number of observed slots; the concrete binding passes 0, since it
   * observes nothing in the model.
   */
  protected FragmentCommunityNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, RecyclerView recyclerView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
  }

  /**
   * How a new model affects pending bindings is decided by the implementation.
   */
  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  /**
   * Returns the last reference given to setViewModel, null until one is set.
   */
  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root whose XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentCommunityNewBinding>inflateInternal(inflater, R.layout.app_fragment_community_new, null, false, component);
  }

  @NonNull
  public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Supplying a root with attachToRoot true adds the views to it while inflating, so the caller
    // must not add them again.
    return ViewDataBinding.<FragmentCommunityNewBinding>inflateInternal(inflater, R.layout.app_fragment_community_new, root, attachToRoot, component);
  }

  public static FragmentCommunityNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, which is what
    // makes the cast to this type hold.
    return (FragmentCommunityNewBinding)bind(component, view, R.layout.app_fragment_community_new);
  }
}
