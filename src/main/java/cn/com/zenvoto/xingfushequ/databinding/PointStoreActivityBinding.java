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

/**
 * Holds the views of app_activity_point_store that have ids and the PointStoreDetailViewModel
 * variable; a layout-specific subclass implements the setter.
 */
public abstract class PointStoreActivityBinding extends ViewDataBinding {
  @NonNull
  public final View headerDivider;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView listRecyclerView;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final XDraweeView coverImage;

  @NonNull
  public final ImageView icon1;

  @NonNull
  public final ImageView icon2;

  @NonNull
  public final ImageView icon3;

  @NonNull
  public final ImageView icon4;

  @NonNull
  public final ImageView icon5;

  @NonNull
  public final ImageView icon6;

  @NonNull
  public final ImageView icon7;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final VectorCompatTextView ruleText;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView label2;

  @NonNull
  public final TextView label3;

  @NonNull
  public final TextView label4;

  @NonNull
  public final TextView label5;

  @NonNull
  public final TextView label6;

  @NonNull
  public final TextView label7;

  @NonNull
  public final TextView label8;

  @NonNull
  public final SimpleInfoWebView infoWebView;

  /**
   * Null until setPointStoreViewModel is called, so the getter can return null.
   */
  @Bindable
  protected PointStoreDetailViewModel mPointStoreViewModel;

  /**
   * Views are assigned by position. icon1 to icon7, label1 to label8, the dividers and the two
   * RecyclerViews share types, so swapped arguments land in the wrong field without a cast error.
   */
  protected PointStoreActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View headerDivider, ConstraintLayout topLayout, ConstraintLayout bottomLayout,
      RecyclerView listRecyclerView, RecyclerView gridRecyclerView, XDraweeView coverImage,
      ImageView icon1, ImageView icon2, ImageView icon3, ImageView icon4, ImageView icon5,
      ImageView icon6, ImageView icon7, View dividerOne, View dividerTwo,
      VectorCompatTextView ruleText, TextView label1, TextView label2, TextView label3,
      TextView label4, TextView label5, TextView label6, TextView label7, TextView label8,
      SimpleInfoWebView infoWebView) {
    // The local field count goes to the superclass before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerDivider = headerDivider;
    this.topLayout = topLayout;
    this.bottomLayout = bottomLayout;
    this.listRecyclerView = listRecyclerView;
    this.gridRecyclerView = gridRecyclerView;
    this.coverImage = coverImage;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.icon3 = icon3;
    this.icon4 = icon4;
    this.icon5 = icon5;
    this.icon6 = icon6;
    this.icon7 = icon7;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.ruleText = ruleText;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.label4 = label4;
    this.label5 = label5;
    this.label6 = label6;
    this.label7 = label7;
    this.label8 = label8;
    this.infoWebView = infoWebView;
  }

  /**
   * Implemented by the layout-specific subclass; null is accepted.
   */
  public abstract void setPointStoreViewModel(@Nullable PointStoreDetailViewModel pointStoreViewModel);

  @Nullable
  public PointStoreDetailViewModel getPointStoreViewModel() {
    return mPointStoreViewModel;
  }

  @NonNull
  public static PointStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the view is not added to it.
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
    // A null parent with attachToRoot false returns a detached view with no parent layout params.
    return ViewDataBinding.<PointStoreActivityBinding>inflateInternal(inflater, R.layout.app_activity_point_store, null, false, component);
  }

  /**
   * view must be the root of a view inflated from app_activity_point_store.
   */
  public static PointStoreActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointStoreActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointStoreActivityBinding)bind(component, view, R.layout.app_activity_point_store);
  }
}
