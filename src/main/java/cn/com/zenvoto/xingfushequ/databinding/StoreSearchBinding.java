/*
 * Declares the typed view holder for the store search layout, keeping final references to its
 * title bar, search field, history views and result list, plus the bound StoreSearchViewModel. The
 * static overloads without a component add the default binding component and pass through to the
 * deprecated ones. Those deprecated overloads call ViewDataBinding with this layout resource, and
 * a concrete subclass provides setViewModel.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreSearchViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.LineBreakLayout;

public abstract class StoreSearchBinding extends ViewDataBinding {
  public final ConstraintLayout clTitle;

  public final View corner;

  public final EditText etSearch;

  public final ImageView ivBack;

  public final ImageView ivSearch;

  public final ImageView ivSearchType;

  public final LineBreakLayout lbHistory;

  public final LinearLayout llSearch;

  public final RecyclerView rvList;

  public final TextView tvHistory;

  public final TextView tvSearch;

  /**
   * Read back through getViewModel; what assigning it does to the views is decided by the
   * subclass's setViewModel.
   */
  @Bindable
  protected StoreSearchViewModel mViewModel;

  /**
   * Each argument is stored in the field of the same name, in signature order; _localFieldCount is
   * handed to the superclass unchanged.
   */
  protected StoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTitle, View corner, EditText etSearch, ImageView ivBack, ImageView ivSearch,
      ImageView ivSearchType, LineBreakLayout lbHistory, LinearLayout llSearch, RecyclerView rvList,
      TextView tvHistory, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitle = clTitle;
    this.corner = corner;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.ivSearchType = ivSearchType;
    this.lbHistory = lbHistory;
    this.llSearch = llSearch;
    this.rvList = rvList;
    this.tvHistory = tvHistory;
    this.tvSearch = tvSearch;
  }

  /**
   * The subclass decides whether assigning a model marks anything dirty or requests a rebind.
   */
  public abstract void setViewModel(StoreSearchViewModel viewModel);

  public StoreSearchViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * attachToRoot decides whether the inflated view is added to root or root only lends layout
   * parameters.
   */
  public static StoreSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<StoreSearchBinding>inflateInternal(inflater, R.layout.app_activity_store_search, root, attachToRoot, component);
  }

  /**
   * No parent is given, so parent-relative layout attributes on the layout's root are not applied.
   */
  public static StoreSearchBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<StoreSearchBinding>inflateInternal(inflater, R.layout.app_activity_store_search, null, false, component);
  }

  /**
   * Attaches to a view already inflated from this layout instead of inflating a new one.
   */
  public static StoreSearchBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StoreSearchBinding bind(View view, Object component) {
    // The cast holds only when view was inflated from this layout resource.
    return (StoreSearchBinding)bind(component, view, R.layout.app_activity_store_search);
  }
}
