/*
 * Holds typed references to the views of the app_activity_image_browse layout, which has no layout
 * variables. The inflate overloads build the tree from that layout, and bind wraps a tree that is
 * already inflated. Both go through ViewDataBinding, which returns the concrete subclass whose
 * constructor fills these final fields.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public abstract class ImageBrowseBinding extends ViewDataBinding {
  @NonNull
  public final View appFakeToolbar;

  @NonNull
  public final VectorCompatTextView btnSave;

  @NonNull
  public final TextView divider;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView totalSizeTextview;

  @NonNull
  public final TextView tvIndexCurrent;

  @NonNull
  public final ViewPager vpImageBrowser;

  /**
   * This layout tracks no observables, so the subclass passes 0 for _localFieldCount. The views
   * are stored by parameter position.
   */
  protected ImageBrowseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appFakeToolbar, VectorCompatTextView btnSave, TextView divider, ImageView ivBack,
      TextView totalSizeTextview, TextView tvIndexCurrent, ViewPager vpImageBrowser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFakeToolbar = appFakeToolbar;
    this.btnSave = btnSave;
    this.divider = divider;
    this.ivBack = ivBack;
    this.totalSizeTextview = totalSizeTextview;
    this.tvIndexCurrent = tvIndexCurrent;
    this.vpImageBrowser = vpImageBrowser;
  }

  /**
   * Uses the default binding component. root and attachToRoot follow the usual LayoutInflater
   * rules.
   */
  @NonNull
  public static ImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects which binding ViewDataBinding builds.
    return ViewDataBinding.<ImageBrowseBinding>inflateInternal(inflater, R.layout.app_activity_image_browse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root view detached for the caller to add.
   */
  @NonNull
  public static ImageBrowseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ImageBrowseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImageBrowseBinding>inflateInternal(inflater, R.layout.app_activity_image_browse, null, false, component);
  }

  /**
   * For a view tree that was already inflated from app_activity_image_browse.
   */
  public static ImageBrowseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageBrowseBinding bind(@NonNull View view, @Nullable Object component) {
    return (ImageBrowseBinding)bind(component, view, R.layout.app_activity_image_browse);
  }
}
