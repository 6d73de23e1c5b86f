/*
 * Declares the typed view holder for the store page layout. It keeps final references to that
 * layout's views and to the bound StoreDetailViewModel, and it offers static factories that
 * inflate the layout or attach to an already inflated view. The overloads without a component fill
 * in the default binding component and delegate to the deprecated overloads. Those overloads pass
 * this layout resource to ViewDataBinding's inflateInternal or bind. A concrete subclass supplies
 * setViewModel and performs the actual view updates.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreDetailViewModel;

public abstract class StorePageBinding extends ViewDataBinding {
  public final View fakeToolbarView;

  public final ConstraintLayout appToolbar;

  public final ConstraintLayout clMyStore;

  public final ConstraintLayout clNext;

  public final ImageView ivBack;

  public final LinearLayout llNested;

  public final NestedScrollView nsScroll;

  public final SwipeRefreshLayout refreshLayout;

  public final RecyclerView rvList;

  public final TextView tvFiltrate;

  public final TextView tvFollowMyStore;

  public final TextView tvFollowState;

  public final TextView tvNext;

  public final TextView tvPublishGood;

  public final TextView tvStoreManage;

  public final TextView tvStoreName;

  public final TextView tvTotal;

  @Bindable
  protected StoreDetailViewModel mViewModel;

  /**
   * Parameter order differs from field declaration order (tvStoreName follows rvList here), so a
   * subclass must pass views in this signature order; _localFieldCount goes to the superclass as
   * the number of observable values the subclass will register.
   */
  protected StorePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeToolbarView, ConstraintLayout appToolbar, ConstraintLayout clMyStore,
      ConstraintLayout clNext, ImageView ivBack, LinearLayout llNested, NestedScrollView nsScroll,
      SwipeRefreshLayout refreshLayout, RecyclerView rvList, TextView tvStoreName,
      TextView tvFiltrate, TextView tvFollowMyStore, TextView tvFollowState, TextView tvNext,
      TextView tvPublishGood, TextView tvStoreManage, TextView tvTotal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeToolbarView = fakeToolbarView;
    this.appToolbar = appToolbar;
    this.clMyStore = clMyStore;
    this.clNext = clNext;
    this.ivBack = ivBack;
    this.llNested = llNested;
    this.nsScroll = nsScroll;
    this.refreshLayout = refreshLayout;
    this.rvList = rvList;
    this.tvStoreName = tvStoreName;
    this.tvFiltrate = tvFiltrate;
    this.tvFollowMyStore = tvFollowMyStore;
    this.tvFollowState = tvFollowState;
    this.tvNext = tvNext;
    this.tvPublishGood = tvPublishGood;
    this.tvStoreManage = tvStoreManage;
    this.tvTotal = tvTotal;
  }

  /**
   * The subclass decides what assigning a model triggers, such as marking bindings dirty and
   * scheduling a rebind.
   */
  public abstract void setViewModel(StoreDetailViewModel viewModel);

  public StoreDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * With attachToRoot false the inflated view is not added to root, which then only supplies
   * layout parameters.
   */
  public static StorePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePageBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<StorePageBinding>inflateInternal(inflater, R.layout.app_activity_store_page, root, attachToRoot, component);
  }

  /**
   * No parent is given, so parent-relative layout attributes on the layout's root are not applied.
   */
  public static StorePageBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePageBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<StorePageBinding>inflateInternal(inflater, R.layout.app_activity_store_page, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static StorePageBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StorePageBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from this layout resource.
    return (StorePageBinding)bind(component, view, R.layout.app_activity_store_page);
  }
}
