/*
 * Holds the single BGABanner of app_header_store_list_banner and offers static factories that
 * inflate that layout or bind a view already inflated from it. Each path ends in inflateInternal
 * or bind with that layout id. The binding declares no variables, so callers work with banner
 * directly.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.com.zenvoto.xingfushequ.R;

public abstract class HeaderStoreListBannerBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  /**
   * _localFieldCount comes from the subclass; HeaderStoreListBannerBindingImpl passes 0 because it
   * observes nothing.
   */
  protected HeaderStoreListBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
  }

  @NonNull
  public static HeaderStoreListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the views are attached to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderStoreListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderStoreListBannerBinding>inflateInternal(inflater, R.layout.app_header_store_list_banner, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderStoreListBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderStoreListBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderStoreListBannerBinding>inflateInternal(inflater, R.layout.app_header_store_list_banner, null, false, component);
  }

  @NonNull
  public static HeaderStoreListBannerBinding bindView(@NonNull View view) {
    // The inflate(View, Object) overload it calls does not inflate anything. It binds the given
    // view under the banner layout id.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderStoreListBannerBinding inflate(@NonNull View view, @Nullable Object component) {
    return (HeaderStoreListBannerBinding)bind(component, view, R.layout.app_header_store_list_banner);
  }
}
