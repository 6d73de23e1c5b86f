/*
 * Declares the view fields and factory methods for the binding of the
 * app_activity_point_store_good_detail layout, with a PointExchangeViewModel2 as its model. The
 * inflate overloads create the views and the binding together, while bind wraps a view tree that
 * already exists. Both paths use either the binding component passed in or the library's default.
 * A subclass supplies the constructor arguments and implements setViewModel.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.point.PointExchangeViewModel2;
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

/**
 * Callers reach each view directly through these fields, which are fixed once in the constructor.
 */
public abstract class PointStoreGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivToolbarBg;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvLocationText;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final FrameLayout tvBtnSubmitWrapper;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final TextView tvDistributionText;

  @NonNull
  public final TextView tvDistribution;

  @NonNull
  public final TextView tvGoodTitle;

  @NonNull
  public final VectorCompatTextView tvHintOne;

  @NonNull
  public final VectorCompatTextView tvHintTwo;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceText;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SimpleInfoWebView webView;

  @Bindable
  protected PointExchangeViewModel2 mViewModel;

 /**
  * _localFieldCount tells the base class how many observable slots to allocate. The views are
  * stored as given, in the order the subclass casts them from its bindings array.
  */
 protected PointStoreGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
     AppBarLayout appBar, BGABanner banner, CollapsingToolbarLayout collapsingToolbar,
     ConstraintLayout constraint, ImageView ivBack, ImageView ivToolbarBg, NestedScrollView scrollView,
     TextView tvLocationText, TextView tvBtnSubmit, FrameLayout tvBtnSubmitWrapper, TextView tvDetailTitle,
     TextView tvDistributionText, TextView tvDistribution, TextView tvGoodTitle, VectorCompatTextView tvHintOne,
     VectorCompatTextView tvHintTwo, TextView tvLocation, TextView tvMyPoint, TextView tvPrice, TextView tvPriceText,
     TextView tvShare, TextView tvStock, TextView tvTitle, SimpleInfoWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.banner = banner;
    this.collapsingToolbar = collapsingToolbar;
    this.constraint = constraint;
    this.ivBack = ivBack;
    this.ivToolbarBg = ivToolbarBg;
    this.scrollView = scrollView;
    this.tvLocationText = tvLocationText;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvBtnSubmitWrapper = tvBtnSubmitWrapper;
    this.tvDetailTitle = tvDetailTitle;
    this.tvDistributionText = tvDistributionText;
    this.tvDistribution = tvDistribution;
    this.tvGoodTitle = tvGoodTitle;
    this.tvHintOne = tvHintOne;
    this.tvHintTwo = tvHintTwo;
    this.tvLocation = tvLocation;
    this.tvMyPoint = tvMyPoint;
    this.tvPrice = tvPrice;
    this.tvPriceText = tvPriceText;
    this.tvShare = tvShare;
    this.tvStock = tvStock;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  /**
   * PointStoreGoodDetailBindingImpl stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable PointExchangeViewModel2 viewModel);

  /**
   * Returns the last model set, or null before any has been set.
   */
  @Nullable
  public PointExchangeViewModel2 getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot true the new views are added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static PointStoreGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the given component unchanged to inflateInternal together with this layout id.
   */
  @NonNull
  @Deprecated
  public static PointStoreGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<PointStoreGoodDetailBinding>inflateInternal(inflater, R.layout.app_activity_point_store_good_detail, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates with no parent, so no parent layout parameters are applied to the layout's root.
   */
  @NonNull
  public static PointStoreGoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointStoreGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<PointStoreGoodDetailBinding>inflateInternal(inflater, R.layout.app_activity_point_store_good_detail, null, false, bindingComponent);
  }

  /**
   * Wraps an already inflated view of this layout, using the default component.
   */
  public static PointStoreGoodDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result for this layout id to this type.
   */
  @Deprecated
  public static PointStoreGoodDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PointStoreGoodDetailBinding)bind(bindingComponent, view, R.layout.app_activity_point_store_good_detail);
  }
}
