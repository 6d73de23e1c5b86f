/*
 * Gives typed access to the icon, message and retry views of app_holder_no_internet, with static
 * factories that inflate that layout or bind a view already inflated from it. Each factory passes
 * R.layout.app_holder_no_internet on to inflateInternal or bind. The binding has no variables, so
 * any content or click handling is set on the three fields by callers.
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

import cn.com.zenvoto.xingfushequ.R;

public abstract class NoInternetHolderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvRetry;

  /**
   * The views arrive already located by the subclass. NoInternetHolderBindingImpl passes 0 as
   * _localFieldCount because it observes no fields.
   */
  protected NoInternetHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvMessage, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvMessage = tvMessage;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static NoInternetHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the inflated views are added to it only when attachToRoot
    // is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NoInternetHolderBinding>inflateInternal(inflater, R.layout.app_holder_no_internet, root, attachToRoot, component);
  }

  @NonNull
  public static NoInternetHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so no container layout params are applied yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoInternetHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NoInternetHolderBinding>inflateInternal(inflater, R.layout.app_holder_no_internet, null, false, component);
  }

  @NonNull
  public static NoInternetHolderBinding bindView(@NonNull View view) {
    // Goes through inflate(View, Object), which wraps the given view under app_holder_no_internet
    // and creates no new views.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoInternetHolderBinding inflate(@NonNull View view, @Nullable Object component) {
    return (NoInternetHolderBinding)bind(component, view, R.layout.app_holder_no_internet);
  }
}
