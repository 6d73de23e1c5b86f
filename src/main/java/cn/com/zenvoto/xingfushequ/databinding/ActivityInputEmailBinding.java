/*
 * Holds typed references to the views of the app_activity_input_email layout and to the bound
 * BindEmailViewModel. It also offers static factories that either inflate that layout or attach to
 * a view that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, so the data binding runtime picks the concrete binding from that id.
 * The view fields are filled once in the constructor and never reassigned. The view model changes
 * only through the abstract setter, which the concrete class implements by scheduling a rebind.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.BindEmailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class ActivityInputEmailBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar appToolbar;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final FrameLayout emailWrapper;

  @NonNull
  public final EditText verifyCodeInput;

  @NonNull
  public final FrameLayout verifyCodeWrapper;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final TextView verifyCodeTitle;

  @Bindable
  protected BindEmailViewModel mViewModel;

  /**
   * Each view argument must already be the matching view located in the inflated hierarchy.
   * _localFieldCount sizes the base class's table of observable registrations.
   */
  protected ActivityInputEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, AppCompatButton submitButton, EditText emailInput,
      FrameLayout emailWrapper, EditText verifyCodeInput, FrameLayout verifyCodeWrapper,
      TextView noticeText, TextView submitText, TextView emailTitle, TextView verifyCodeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.submitButton = submitButton;
    this.emailInput = emailInput;
    this.emailWrapper = emailWrapper;
    this.verifyCodeInput = verifyCodeInput;
    this.verifyCodeWrapper = verifyCodeWrapper;
    this.noticeText = noticeText;
    this.submitText = submitText;
    this.emailTitle = emailTitle;
    this.verifyCodeTitle = verifyCodeTitle;
  }

  /**
   * Implementations store the model and request a rebind. With null, the bound views fall back to
   * empty text and to the state the concrete class gives a false flag.
   */
  public abstract void setViewModel(@Nullable BindEmailViewModel viewModel);

  @Nullable
  public BindEmailViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the LayoutInflater uses root only for layout parameters. The layout
    // id decides both which views are inflated and which concrete binding is returned.
    return ViewDataBinding.<ActivityInputEmailBinding>inflateInternal(inflater, R.layout.app_activity_input_email, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInputEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInputEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached anywhere and the caller must add
    // it.
    return ViewDataBinding.<ActivityInputEmailBinding>inflateInternal(inflater, R.layout.app_activity_input_email, null, false, component);
  }

  public static ActivityInputEmailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInputEmailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an app_activity_input_email hierarchy,
    // since the cast assumes the runtime matched that layout.
    return (ActivityInputEmailBinding)bind(component, view, R.layout.app_activity_input_email);
  }
}
