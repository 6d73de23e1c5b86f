/*
 * Exposes the community screen's header, weather icon, area menu, refresh container and list as
 * final view fields. It also stores the HomeViewModel2 that a concrete subclass reads when it
 * rebinds. The static inflate and bind overloads without a component pass DataBindingUtil's
 * default component to their deprecated counterparts, which call ViewDataBinding with the
 * community layout. setViewModel is left to the subclass, which decides how setting the model
 * triggers a refresh. getViewModel only reads back the stored reference.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.HomeViewModel2;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

/**
 * View holder for the community screen. It also holds the HomeViewModel2 that drives the two
 * header texts.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
  @Bindable
  protected HomeViewModel2 mViewModel;

  @NonNull
  public final View fakeToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ImageView weatherIcon;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final VectorCompatTextView areaMenu;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * _localFieldCount tells the base how many observable slots the subclass tracks; the concrete
   * binding passes 2, one per LiveData it observes.
   */
  protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeToolbar, ConstraintLayout toolbar, ImageView weatherIcon,
      SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, VectorCompatTextView areaMenu,
      TextView primaryText, TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeToolbar = fakeToolbar;
    this.toolbar = toolbar;
    this.weatherIcon = weatherIcon;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.areaMenu = areaMenu;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  /**
   * Implementations store the model and are expected to refresh the views that depend on it.
   */
  public abstract void setViewModel(@Nullable HomeViewModel2 viewModel);

  /**
   * Returns whatever setViewModel last stored, or null if it was never called or was called with
   * null.
   */
  @Nullable
  public HomeViewModel2 getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root whose XML layout params are not
    // resolved against any parent.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.app_fragment_community, null, false, component);
  }

  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the views are added to root during inflation, so
    // the caller must not add them again.
    return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.app_fragment_community, root, attachToRoot, component);
  }

  public static FragmentCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, which is what
    // makes the cast to this type valid.
    return (FragmentCommunityBinding)bind(component, view, R.layout.app_fragment_community);
  }
}
