/*
 * Declares the typed handle for the app_activity_modify_phone layout: the toolbar, two EditTexts
 * for the new number and the code, and text views for submit, the current number and the send-code
 * action. It also holds a bindable ChangePhoneViewModel. The inflate overloads resolve to
 * inflateInternal with that layout id, and the bind overloads wrap a view already inflated from
 * it. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.login.ChangePhoneViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

/**
 * setViewModel is abstract; the subclass that owns dirty tracking and the two-way text listeners
 * implements it.
 */
public abstract class ActivityModifyPhoneBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvOriginalPhone;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Read by getViewModel and by the subclass's text listeners and click handler; the subclass's
   * setViewModel assigns it.
   */
  @Bindable
  protected ChangePhoneViewModel viewModel;

  /**
   * The views arrive already cast, in this parameter order, from the subclass's bindings array;
   * _localFieldCount is the number of LiveData fields the subclass observes.
   */
  protected ActivityModifyPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, EditText etPhone, EditText etCode, TextView tvSubmit,
      TextView tvOriginalPhone, TextView tvGetCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.etPhone = etPhone;
    this.etCode = etCode;
    this.tvSubmit = tvSubmit;
    this.tvOriginalPhone = tvOriginalPhone;
    this.tvGetCode = tvGetCode;
  }

  public abstract void setViewModel(@Nullable ChangePhoneViewModel viewModel);

  @Nullable
  public ChangePhoneViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.app_activity_modify_phone, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityModifyPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the returned root is detached.
    return ViewDataBinding.<ActivityModifyPhoneBinding>inflateInternal(inflater, R.layout.app_activity_modify_phone, null, false, component);
  }

  public static ActivityModifyPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityModifyPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from app_activity_modify_phone.
    return (ActivityModifyPhoneBinding)bind(component, view, R.layout.app_activity_modify_phone);
  }
}
