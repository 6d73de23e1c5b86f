/*
 * Declares the trend screen binding: a toolbar, an arc background, an icon, a tab indicator, a
 * content layout, a title and a view pager, plus a bindable TrendAreaViewModel. The inflate
 * overloads fill in the default component and inflate R.layout.app_fragment_trend, while bindView
 * attaches to a view already made from that layout. A concrete subclass passes the views through
 * the protected constructor and implements setViewModel, whose stored value getViewModel returns.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.trend.TrendAreaViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorfulDynamicArcBg;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TrendFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final ColorfulDynamicArcBg arcBackground;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final VectorCompatTextView titleText;

  @NonNull
  public final ViewPager contentPager;

  @Bindable
  protected TrendAreaViewModel viewModel;

  /**
   * Each view is assigned once here and stays final, so callers can read the public fields without
   * null checks.
   */
  protected TrendFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, ColorfulDynamicArcBg arcBackground, ImageView iconImage,
      MagicIndicator tabIndicator, ConstraintLayout contentLayout, VectorCompatTextView titleText,
      ViewPager contentPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.arcBackground = arcBackground;
    this.iconImage = iconImage;
    this.tabIndicator = tabIndicator;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.contentPager = contentPager;
  }

  /**
   * Abstract, so each subclass decides whether setting the model triggers a rebind.
   */
  public abstract void setViewModel(@Nullable TrendAreaViewModel viewModel);

  @Nullable
  public TrendAreaViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here with the trend layout id.
    return ViewDataBinding.<TrendFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_trend, root, attachToRoot, component);
  }

  @NonNull
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the inflated layout is returned unattached.
    return ViewDataBinding.<TrendFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_trend, null, false, component);
  }

  @NonNull
  public static TrendFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for app_fragment_trend on this view to this type.
    return (TrendFragmentBinding)bind(component, view, R.layout.app_fragment_trend);
  }
}
