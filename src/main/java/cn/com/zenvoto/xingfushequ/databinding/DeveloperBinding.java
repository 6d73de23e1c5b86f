/*
 * Typed binding for the developer layout, which holds a toolbar, three text views, five buttons
 * and one text field. It carries no bindable variables, so callers use only the view fields. The
 * static methods inflate the layout or wrap an existing view of it, and DeveloperBindingImpl
 * supplies the views through the constructor.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.XToolbar;

public abstract class DeveloperBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnChange126;

  @NonNull
  public final AppCompatButton btnChange253;

  @NonNull
  public final AppCompatButton btnChange77;

  @NonNull
  public final AppCompatButton btnChangeToOtherUrl;

  @NonNull
  public final AppCompatButton btnChangeToReleaseServer;

  @NonNull
  public final EditText etOtherUrl;

  @NonNull
  public final XToolbar toolbar;

  @NonNull
  public final TextView tvBaseurl;

  @NonNull
  public final TextView tvMid;

  @NonNull
  public final TextView tvServer;

  /**
   * Views arrive by position: five buttons, then the text field, toolbar and three text views; the
   * subclass fills these from its bindings array in the same order.
   */
  protected DeveloperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnChange126, AppCompatButton btnChange253, AppCompatButton btnChange77,
      AppCompatButton btnChangeToOtherUrl, AppCompatButton btnChangeToReleaseServer,
      EditText etOtherUrl, XToolbar toolbar, TextView tvBaseurl, TextView tvMid, TextView tvServer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange126 = btnChange126;
    this.btnChange253 = btnChange253;
    this.btnChange77 = btnChange77;
    this.btnChangeToOtherUrl = btnChangeToOtherUrl;
    this.btnChangeToReleaseServer = btnChangeToReleaseServer;
    this.etOtherUrl = etOtherUrl;
    this.toolbar = toolbar;
    this.tvBaseurl = tvBaseurl;
    this.tvMid = tvMid;
    this.tvServer = tvServer;
  }

  /**
   * Inflates into the given parent with the default binding component, attaching the view only
   * when attachToRoot is true.
   */
  @NonNull
  public static DeveloperBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeveloperBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation goes through R.layout.app_activity_developer; changing the layout id here
    // without changing the field set would break the casts in the subclass.
    return ViewDataBinding.<DeveloperBinding>inflateInternal(inflater, R.layout.app_activity_developer, root, attachToRoot, component);
  }

  @NonNull
  public static DeveloperBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeveloperBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller is responsible for attaching the returned root.
    return ViewDataBinding.<DeveloperBinding>inflateInternal(inflater, R.layout.app_activity_developer, null, false, component);
  }

  /**
   * Wraps an already-inflated view rather than creating one.
   */
  public static DeveloperBinding bindView(@NonNull View view) {
    // Despite its name, the View-taking inflateBinding overload called here does not inflate; it
    // binds the existing view.
    return inflateBinding(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeveloperBinding inflateBinding(@NonNull View view, @Nullable Object component) {
    // Casts whatever bind returns for the developer layout to this type; the view must have been
    // built from that layout.
    return (DeveloperBinding)bind(component, view, R.layout.app_activity_developer);
  }
}
