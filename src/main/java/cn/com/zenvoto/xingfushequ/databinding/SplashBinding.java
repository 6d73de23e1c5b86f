/*
 * Abstract binding for the app_activity_splash layout that holds its ad image, icon views, top
 * image and text view, plus a nullable SplashAdViewModel. SplashAdBinding supplies the views to
 * the constructor and implements setViewModel, storing into the viewModel field that getViewModel
 * returns. The static inflate and bindView overloads create or look up the binding for that
 * layout. Their short forms pass DataBindingUtil's default component.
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

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.SplashAdViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public abstract class SplashBinding extends ViewDataBinding {

  @NonNull
  public final XDraweeView adImage;
  @NonNull
  public final ConstraintLayout adBottomIcon;
  @NonNull
  public final ConstraintLayout iconLayout;
  @NonNull
  public final ImageView iconImage;
  @NonNull
  public final ImageView topImage;
  @NonNull
  public final TextView textView;

  @Bindable
  protected SplashAdViewModel viewModel;

  /**
   * Views are stored in parameter order. SplashAdBinding passes slot 4 as the ad image and slot 1
   * as the text view, so the argument order must match this signature.
   */
  protected SplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XDraweeView adImage, ConstraintLayout adBottomIcon, ConstraintLayout iconLayout,
      ImageView iconImage, ImageView topImage, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adBottomIcon = adBottomIcon;
    this.iconLayout = iconLayout;
    this.iconImage = iconImage;
    this.topImage = topImage;
    this.textView = textView;
  }

  /**
   * In SplashAdBinding this stores the model, sets dirty bit 0x2 and requests a rebind.
   */
  public abstract void setViewModel(@Nullable SplashAdViewModel viewModel);

  @Nullable
  public SplashAdViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<SplashBinding>inflateInternal(inflater, R.layout.app_activity_splash,
        root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates without a parent, so the returned root is not attached anywhere.
    return ViewDataBinding
        .<SplashBinding>inflateInternal(inflater, R.layout.app_activity_splash, null, false,
            bindingComponent);
  }

  @NonNull
  public static SplashBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SplashBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from app_activity_splash.
    return (SplashBinding) bind(bindingComponent, view, R.layout.app_activity_splash);
  }
}
