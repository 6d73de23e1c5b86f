/*
 * Abstract binding that keeps the toolbar, the code input and the submit button as public final
 * fields, set once from views a subclass has found.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

/**
 * Holds the views of R.layout.app_activity_get_invite: toolbar, code input and submit button.
 */
public abstract class ActivityGetInviteBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar appToolbar;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final TextView tvBtnSubmit;

  /**
   * _localFieldCount is the number of observables watched; ActivityGetInviteBindingImpl passes 0.
   */
  protected ActivityGetInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, EditText etCode, TextView tvBtnSubmit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.etCode = etCode;
    this.tvBtnSubmit = tvBtnSubmit;
  }
}
