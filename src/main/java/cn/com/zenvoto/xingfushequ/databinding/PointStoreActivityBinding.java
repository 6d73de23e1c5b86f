/*
 * Holds typed references to the 25 views of app_activity_point_store and a bindable
 * PointStoreDetailViewModel. Among them are two RecyclerViews, a SimpleInfoWebView, several
 * ImageViews and TextViews, and two plain Views. As with the other bindings here, the static
 * inflate and bind methods reach ViewDataBinding. The concrete subclass passes the views to the
 * protected constructor by position and implements setPointStoreViewModel, while
 * getPointStoreViewModel just reads the protected field.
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

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.point.PointStoreDetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public abstract class PointStoreActivityBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, unlike appToolbar, which is a ConstraintLayout; code using this field
   * can rely only on View methods.
   */
  @NonNull
  public final View appFakeToolbar;

  @NonNull
  public final ConstraintLayout appToolbar;

  @NonNull
  public final ConstraintLayout bottomLayout;

  /**
   * gridCashExchange and gridPointExchange share a type and are adjacent constructor arguments, so
   * their order is what separates them.
   */
  @NonNull
  public final RecyclerView gridCashExchange;

  @NonNull
  public final RecyclerView gridPointExchange;

  @NonNull
  public final XDraweeView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivCurrentPointTriangle;

  @NonNull
  public final ImageView ivPointBorad;

  @NonNull
  public final ImageView ivSlogan1;

  @NonNull
  public final ImageView ivSlogan2;

  @NonNull
  public final ImageView ivSlogan3;

  @NonNull
  public final View pointProgressBg;

  @NonNull
  public final View pointProgressFg;

  @NonNull
  public final VectorCompatTextView tvAreaMenu;

  @NonNull
  public final TextView tvCurrentPoint;

  @NonNull
  public final TextView tvMakePoint;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvTierMax;

  @NonNull
  public final TextView tvTierMin;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUserNick;

  @NonNull
  public final TextView tvValidDuration;

  @NonNull
  public final SimpleInfoWebView infoWebView;

  /**
   * Backing field for the bindable pointStoreViewModel property; null until the subclass's setter
   * stores a model.
   */
  @Bindable
  protected PointStoreDetailViewModel mPointStoreViewModel;

  /**
   * Views are assigned by position. ivBack to ivSlogan3, tvCurrentPoint to tvValidDuration, the dividers and the two
   * RecyclerViews share types, so swapped arguments land in the wrong field without a cast error.
   */
  protected PointStoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appFakeToolbar, ConstraintLayout appToolbar, ConstraintLayout bottomLayout,
      RecyclerView gridCashExchange, RecyclerView gridPointExchange, XDraweeView ivAvatar,
      ImageView ivBack, ImageView ivBg, ImageView ivCurrentPointTriangle, ImageView ivPointBorad, ImageView ivSlogan1,
      ImageView ivSlogan2, ImageView ivSlogan3, View pointProgressBg, View pointProgressFg,
      VectorCompatTextView tvAreaMenu, TextView tvCurrentPoint, TextView tvMakePoint, TextView tvNext,
      TextView tvTierMax, TextView tvTierMin, TextView tvTotal, TextView tvUserNick, TextView tvValidDuration,
      SimpleInfoWebView infoWebView) {
    // Must come before the assignments; the base class records the component and root and sizes
    // its observed-field table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.appFakeToolbar = appFakeToolbar;
    this.appToolbar = appToolbar;
    this.bottomLayout = bottomLayout;
    this.gridCashExchange = gridCashExchange;
    this.gridPointExchange = gridPointExchange;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.ivCurrentPointTriangle = ivCurrentPointTriangle;
    this.ivPointBorad = ivPointBorad;
    this.ivSlogan1 = ivSlogan1;
    this.ivSlogan2 = ivSlogan2;
    this.ivSlogan3 = ivSlogan3;
    this.pointProgressBg = pointProgressBg;
    this.pointProgressFg = pointProgressFg;
    this.tvAreaMenu = tvAreaMenu;
    this.tvCurrentPoint = tvCurrentPoint;
    this.tvMakePoint = tvMakePoint;
    this.tvNext = tvNext;
    this.tvTierMax = tvTierMax;
    this.tvTierMin = tvTierMin;
    this.tvTotal = tvTotal;
    this.tvUserNick = tvUserNick;
    this.tvValidDuration = tvValidDuration;
    this.infoWebView = infoWebView;
  }

  /**
   * The subclass supplies the storing and any rebind; a null model is allowed by the annotation.
   */
  public abstract void setPointStoreViewModel(@Nullable PointStoreDetailViewModel pointStoreViewModel);

  /**
   * Returns the field unchanged, so the result is null before a model is set.
   */
  @Nullable
  public PointStoreDetailViewModel getPointStoreViewModel() {
    return mPointStoreViewModel;
  }

  /**
   * Uses DataBindingUtil's default component. With attachToRoot false, root only lends layout
   * parameters.
   */
  @NonNull
  public static PointStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to R.layout.app_activity_point_store, as in the parentless overload,
    // so every inflate returns a binding of the matching layout.
    return ViewDataBinding.<PointStoreActivityBinding>inflateInternal(inflater, R.layout.app_activity_point_store, root, attachToRoot, component);
  }

  @NonNull
  public static PointStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the tree detached and without parent LayoutParams.
    return ViewDataBinding.<PointStoreActivityBinding>inflateInternal(inflater, R.layout.app_activity_point_store, null, false, component);
  }

  public static PointStoreActivityBinding bind(@NonNull View view) {
    // Binds an existing view instead of inflating one, with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointStoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base result to this type for the fixed layout id.
    return (PointStoreActivityBinding)bind(component, view, R.layout.app_activity_point_store);
  }
}
