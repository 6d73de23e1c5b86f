/*
 * Abstract binding for the app_activity_staff_apply layout. It holds the toolbar, the edit texts
 * for name, job, phone and verification code inside frames, the submit and send-code text views,
 * and the labels, all as public final fields. A subclass finds the views, passes them to the
 * constructor and implements setViewModel to store a StoreApplyViewModel in mViewModel, which
 * getViewModel returns. Callers get an instance through the inflate or bindView overloads. The
 * short overloads pass DataBindingUtil's default component to the deprecated ones.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.StoreApplyViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.XToolbar;

public abstract class StaffApplyBinding extends ViewDataBinding {

  /**
   * Each view field is assigned exactly once in the constructor and cannot be replaced afterwards.
   */
  @NonNull
  public final XToolbar toolbar;
  @NonNull
  public final EditText etName;
  @NonNull
  public final FrameLayout firstFrame;
  @NonNull
  public final EditText etJob;
  @NonNull
  public final FrameLayout secondFrame;
  @NonNull
  public final EditText etPhone;
  @NonNull
  public final EditText etVerifyCode;
  @NonNull
  public final FrameLayout thirdFrame;
  @NonNull
  public final LinearLayout linearLayout;
  @NonNull
  public final TextView tvBtnSubmit;
  @NonNull
  public final TextView tvSendVerifyCode;
  @NonNull
  public final TextView thirdText;
  @NonNull
  public final TextView fourthText;
  @NonNull
  public final TextView fifthText;
  @NonNull
  public final TextView sixthText;

  /**
   * Bindable property that stays null until a subclass's setViewModel stores a model.
   */
  @Bindable
  protected StoreApplyViewModel mViewModel;

  /**
   * Arguments are stored exactly as given. The six TextView, four EditText and three FrameLayout
   * parameters would accept a swapped view without error, so a subclass must follow this parameter
   * order.
   */
  protected StaffApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XToolbar toolbar, EditText etName, FrameLayout firstFrame, EditText etJob,
      FrameLayout secondFrame, EditText etPhone, EditText etVerifyCode, FrameLayout thirdFrame,
      LinearLayout linearLayout, TextView tvBtnSubmit, TextView tvSendVerifyCode, TextView thirdText,
      TextView fourthText, TextView fifthText, TextView sixthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.etName = etName;
    this.firstFrame = firstFrame;
    this.etJob = etJob;
    this.secondFrame = secondFrame;
    this.etPhone = etPhone;
    this.etVerifyCode = etVerifyCode;
    this.thirdFrame = thirdFrame;
    this.linearLayout = linearLayout;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthText = sixthText;
  }

  /**
   * Abstract, so the subclass decides how setting the model marks views for rebinding.
   */
  public abstract void setViewModel(@Nullable StoreApplyViewModel viewModel);

  @Nullable
  public StoreApplyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StaffApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates app_activity_staff_apply into root, attaching it only when attachToRoot is true.
    return ViewDataBinding.<StaffApplyBinding>inflateInternal(inflater, R.layout.app_activity_staff_apply, root,
        attachToRoot, bindingComponent);
  }

  @NonNull
  public static StaffApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and no attaching, so the caller adds the returned root view itself.
    return ViewDataBinding
        .<StaffApplyBinding>inflateInternal(inflater, R.layout.app_activity_staff_apply, null, false,
            bindingComponent);
  }

  @NonNull
  public static StaffApplyBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffApplyBinding bindView(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind returns the binding for this layout id. The cast assumes the view came from
    // app_activity_staff_apply.
    return (StaffApplyBinding) bind(bindingComponent, view, R.layout.app_activity_staff_apply);
  }
}
