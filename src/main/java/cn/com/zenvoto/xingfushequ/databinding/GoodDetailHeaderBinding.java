/*
 * Holds typed references to the views of the good-detail header layout and to the view model bound
 * to it. Static factories either inflate that layout or wrap a view that was already inflated from
 * it. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.app_header_activity_good_detail, using DataBindingUtil's default component when none is
 * given. The concrete subclass that implements setViewModel fills mViewModel, and getViewModel
 * only reads it back.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.GoodDetailViewModel;

public abstract class GoodDetailHeaderBinding extends ViewDataBinding {
  public final ConstraintLayout layoutTop;

  public final ConstraintLayout layoutBottom;

  public final TextView titleText;

  public final TextView subtitleText;

  public final TextView priceText;

  public final TextView originalPriceText;

  public final TextView sellerText;

  public final TextView stockText;

  public final TextView salesText;

  public final TextView shippingText;

  public final TextView ratingText;

  public final TextView locationText;

  public final TextView dateText;

  public final TextView categoryText;

  public final TextView countText;

  public final TextView descriptionText;

  public final TextView noteText;

  public final TextView tagText;

  public final TextView footerText;

  @Bindable
  protected GoodDetailViewModel mViewModel;

  /**
   * Receives views the concrete subclass has already looked up and only stores them in the final
   * fields; _localFieldCount tells the base class how many observable fields the subclass will
   * listen to.
   */
  protected GoodDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutTop, ConstraintLayout layoutBottom, TextView titleText,
      TextView subtitleText, TextView priceText, TextView originalPriceText, TextView sellerText,
      TextView stockText, TextView salesText, TextView shippingText, TextView ratingText,
      TextView locationText, TextView dateText, TextView categoryText, TextView countText,
      TextView descriptionText, TextView noteText, TextView tagText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.originalPriceText = originalPriceText;
    this.sellerText = sellerText;
    this.stockText = stockText;
    this.salesText = salesText;
    this.shippingText = shippingText;
    this.ratingText = ratingText;
    this.locationText = locationText;
    this.dateText = dateText;
    this.categoryText = categoryText;
    this.countText = countText;
    this.descriptionText = descriptionText;
    this.noteText = noteText;
    this.tagText = tagText;
    this.footerText = footerText;
  }

  public abstract void setViewModel(GoodDetailViewModel viewModel);

  public GoodDetailViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Follows LayoutInflater rules: with attachToRoot false, root only supplies layout parameters
   * for the header, and with true the header is added to root.
   */
  public static GoodDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodDetailHeaderBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<GoodDetailHeaderBinding>inflateInternal(inflater, R.layout.app_header_activity_good_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the header is neither attached nor
   * given parent-derived layout parameters; the caller must add it to a container.
   */
  public static GoodDetailHeaderBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodDetailHeaderBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<GoodDetailHeaderBinding>inflateInternal(inflater, R.layout.app_header_activity_good_detail, null, false, component);
  }

  /**
   * The view must come from the good-detail header layout, because binding is resolved against
   * that layout id.
   */
  public static GoodDetailHeaderBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GoodDetailHeaderBinding bind(View view, Object component) {
    return (GoodDetailHeaderBinding)bind(component, view, R.layout.app_header_activity_good_detail);
  }
}
