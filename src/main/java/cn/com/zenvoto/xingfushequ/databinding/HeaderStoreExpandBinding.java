/*
 * Exposes the views of the store page's expanded header layout as public final fields and keeps
 * the StoreDetailViewModel bound to it. It declares the same view fields as the collapsed header
 * binding. Its factories target app_header_activity_store_page_expand instead. inflate passes that
 * layout id to ViewDataBinding.inflateInternal, bind attaches to an already inflated view, and
 * both return this abstract type. A concrete subclass supplies the views through the constructor
 * and implements setViewModel.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreDetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

/**
 * Abstract so the concrete subclass owns dirty tracking and rebinding, while callers work with
 * this type and its view fields.
 */
public abstract class HeaderStoreExpandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final XDraweeView storeLogo;

  @NonNull
  public final ImageView attestationIcon;

  @NonNull
  public final RecyclerView honorList;

  @NonNull
  public final RecyclerView licenseList;

  @NonNull
  public final TextView licenseTitle;

  @NonNull
  public final TextView honorTitle;

  @NonNull
  public final TextView businessHours;

  @NonNull
  public final TextView storeName;

  @NonNull
  public final TextView deliveryTime;

  @NonNull
  public final TextView storePhone;

  @NonNull
  public final TextView deliveryTimePrefix;

  @NonNull
  public final TextView deliveryAmountPrefix;

  @NonNull
  public final TextView deliveryAreaPrefix;

  @NonNull
  public final TextView businessHoursPrefix;

  @NonNull
  public final TextView storeAddress;

  @NonNull
  public final TextView attestationTitle;

  @NonNull
  public final TextView deliveryArea;

  @NonNull
  public final TextView deliveryAmount;

  @NonNull
  public final TextView storePhoneLabel;

  @NonNull
  public final View phoneDivider;

  @Bindable
  protected StoreDetailViewModel mViewModel;

  /**
   * Assigns each view reference in parameter order without checks, so the subclass must pass the
   * views in exactly this order.
   */
  protected HeaderStoreExpandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandIcon, XDraweeView storeLogo, ImageView attestationIcon,
      RecyclerView honorList, RecyclerView licenseList, TextView licenseTitle, TextView honorTitle,
      TextView businessHours, TextView storeName, TextView deliveryTime, TextView storePhone,
      TextView deliveryTimePrefix, TextView deliveryAmountPrefix, TextView deliveryAreaPrefix,
      TextView businessHoursPrefix, TextView storeAddress, TextView attestationTitle,
      TextView deliveryArea, TextView deliveryAmount, TextView storePhoneLabel, View phoneDivider) {
    // _localFieldCount is the number of observer slots ViewDataBinding reserves for fields this
    // binding watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.expandIcon = expandIcon;
    this.storeLogo = storeLogo;
    this.attestationIcon = attestationIcon;
    this.honorList = honorList;
    this.licenseList = licenseList;
    this.licenseTitle = licenseTitle;
    this.honorTitle = honorTitle;
    this.businessHours = businessHours;
    this.storeName = storeName;
    this.deliveryTime = deliveryTime;
    this.storePhone = storePhone;
    this.deliveryTimePrefix = deliveryTimePrefix;
    this.deliveryAmountPrefix = deliveryAmountPrefix;
    this.deliveryAreaPrefix = deliveryAreaPrefix;
    this.businessHoursPrefix = businessHoursPrefix;
    this.storeAddress = storeAddress;
    this.attestationTitle = attestationTitle;
    this.deliveryArea = deliveryArea;
    this.deliveryAmount = deliveryAmount;
    this.storePhoneLabel = storePhoneLabel;
    this.phoneDivider = phoneDivider;
  }

  /**
   * Left abstract so that setting a model can also flag the bindings dirty and request a rebind in
   * the subclass.
   */
  public abstract void setViewModel(@Nullable StoreDetailViewModel viewModel);

  /**
   * Only returns the stored model; it does not rebind and may return null.
   */
  @Nullable
  public StoreDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Delegates with DataBindingUtil's default component; the root, when given, is used for layout
   * parameters and the view is added to it only if attachToRoot is true.
   */
  @NonNull
  public static HeaderStoreExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the expand layout id and the explicit component, which may be null, to inflateInternal,
   * which builds the matching binding.
   */
  @NonNull
  @Deprecated
  public static HeaderStoreExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderStoreExpandBinding>inflateInternal(inflater, R.layout.app_header_activity_store_page_expand, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view in
   * a hierarchy.
   */
  @NonNull
  public static HeaderStoreExpandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderStoreExpandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderStoreExpandBinding>inflateInternal(inflater, R.layout.app_header_activity_store_page_expand, null, false, component);
  }

  /**
   * Binds a view already inflated from the expand layout, using the default component.
   */
  public static HeaderStoreExpandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderStoreExpandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_header_activity_store_page_expand, because
    // the layout id passed here decides which binding class is created.
    return (HeaderStoreExpandBinding)bind(component, view, R.layout.app_header_activity_store_page_expand);
  }
}
