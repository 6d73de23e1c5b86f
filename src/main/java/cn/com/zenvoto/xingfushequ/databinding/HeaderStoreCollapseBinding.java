/*
 * Exposes the views of the store page's collapsed header layout as public final fields and keeps
 * the StoreDetailViewModel bound to it. The static inflate overloads inflate
 * app_header_activity_store_page_collapse through ViewDataBinding.inflateInternal. The bind
 * overloads attach to a view already inflated from that layout, and every factory returns this
 * abstract type. The concrete subclass fills the fields from its constructor and implements
 * setViewModel. It is also the class that pushes view-model values into the text views and the
 * logo.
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
 * Abstract because setViewModel and the rebinding logic live in the subclass; callers hold this
 * type and reach views directly through its fields.
 */
public abstract class HeaderStoreCollapseBinding extends ViewDataBinding {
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
   * Stores the view references exactly as the subclass passes them, in parameter order, so a
   * subclass must keep that order or fields will point at the wrong views.
   */
  protected HeaderStoreCollapseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView expandIcon, XDraweeView storeLogo, ImageView attestationIcon,
      RecyclerView honorList, RecyclerView licenseList, TextView licenseTitle, TextView honorTitle,
      TextView businessHours, TextView storeName, TextView deliveryTime, TextView storePhone,
      TextView deliveryTimePrefix, TextView deliveryAmountPrefix, TextView deliveryAreaPrefix,
      TextView businessHoursPrefix, TextView storeAddress, TextView attestationTitle,
      TextView deliveryArea, TextView deliveryAmount, TextView storePhoneLabel, View phoneDivider) {
    // _localFieldCount tells ViewDataBinding how many observer slots to reserve for the fields
    // this binding watches.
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
   * Left to the subclass so that setting the model also marks the bindings dirty and schedules a
   * rebind, instead of only storing the field.
   */
  public abstract void setViewModel(@Nullable StoreDetailViewModel viewModel);

  /**
   * Returns the stored model without triggering any rebind; it is null before setViewModel is
   * called or after it was given null.
   */
  @Nullable
  public StoreDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil; with attachToRoot false, the root
   * only supplies layout parameters and the view is not added to it.
   */
  @NonNull
  public static HeaderStoreCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the fixed collapse layout with an explicit component, which may be null, and lets
   * ViewDataBinding create the binding instance for that layout id.
   */
  @NonNull
  @Deprecated
  public static HeaderStoreCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderStoreCollapseBinding>inflateInternal(inflater, R.layout.app_header_activity_store_page_collapse, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the returned root view to a
   * hierarchy itself.
   */
  @NonNull
  public static HeaderStoreCollapseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderStoreCollapseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderStoreCollapseBinding>inflateInternal(inflater, R.layout.app_header_activity_store_page_collapse, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the collapse layout, using the default component.
   */
  public static HeaderStoreCollapseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderStoreCollapseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from app_header_activity_store_page_collapse, since
    // the layout id passed here decides which binding class is built.
    return (HeaderStoreCollapseBinding)bind(component, view, R.layout.app_header_activity_store_page_collapse);
  }
}
