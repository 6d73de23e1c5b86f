/*
 * Abstract binding for the app_activity_staff_verify layout: it exposes seventeen of that layout's
 * views as public final fields and holds a bindable StaffVerifyViewModel. It supplies static
 * inflate and bindView entry points. The overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which do the work
 * through inflateInternal or bind with the layout id. A subclass must supply setViewModel.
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
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.StaffVerifyViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public abstract class StaffVerifyBinding extends ViewDataBinding {
  @NonNull
  public final CheckableTextView optionOneView;

  @NonNull
  public final CheckableTextView optionTwoView;

  @NonNull
  public final View divider;

  @NonNull
  public final XDraweeView frontImage;

  @NonNull
  public final XDraweeView backImage;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView bottomText;

  /**
   * Set only by a subclass's setViewModel. It is null until then, and getViewModel hands it back
   * unchanged.
   */
  @Bindable
  protected StaffVerifyViewModel mViewModel;

  /**
   * The views are stored as passed and never reassigned. _localFieldCount goes to the superclass
   * as the number of observable registration slots.
   */
  protected StaffVerifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckableTextView optionOneView, CheckableTextView optionTwoView, View divider,
      XDraweeView frontImage, XDraweeView backImage, ImageView closeIcon, TextView hintText,
      TextView subtitleText, TextView nameText, TextView numberText, TextView dateText,
      TextView submitText, TextView titleText, TextView descText, TextView tipText,
      TextView rightText, TextView bottomText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.optionOneView = optionOneView;
    this.optionTwoView = optionTwoView;
    this.divider = divider;
    this.frontImage = frontImage;
    this.backImage = backImage;
    this.closeIcon = closeIcon;
    this.hintText = hintText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.numberText = numberText;
    this.dateText = dateText;
    this.submitText = submitText;
    this.titleText = titleText;
    this.descText = descText;
    this.tipText = tipText;
    this.rightText = rightText;
    this.bottomText = bottomText;
  }

  public abstract void setViewModel(@Nullable StaffVerifyViewModel viewModel);

  @Nullable
  public StaffVerifyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StaffVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload, using the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffVerifyBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    // No parent and no attaching: the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<StaffVerifyBinding>inflateInternal(inflater, R.layout.app_activity_staff_verify, null, false, bindingComponent);
  }

  @NonNull
  public static StaffVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Keeps root and attachToRoot and adds only the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    // root supplies layout params when it is not null. The inflated root is added to it only when
    // attachToRoot is true.
    return ViewDataBinding.<StaffVerifyBinding>inflateInternal(inflater, R.layout.app_activity_staff_verify, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StaffVerifyBinding bindView(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffVerifyBinding bindView(@NonNull View view, Object bindingComponent) {
    // The cast requires view to come from app_activity_staff_verify. A binding of another type
    // fails here with a ClassCastException.
    return (StaffVerifyBinding)bind(bindingComponent, view, R.layout.app_activity_staff_verify);
  }
}
