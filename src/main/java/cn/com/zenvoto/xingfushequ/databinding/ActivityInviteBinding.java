/*
 * Holds typed references to the views of the app_activity_invite layout and to the bound
 * InviteViewModel. It also offers static factories that inflate that layout or attach to a view
 * that already exists. Every factory funnels into ViewDataBinding.inflateInternal or bind with
 * R.layout.app_activity_invite, so the runtime chooses the concrete binding from that layout id.
 * View references are fixed at construction. Only the view model changes, through the abstract
 * setter that the concrete class implements by scheduling a rebind.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.home.InviteViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public abstract class ActivityInviteBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar appToolbar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final XDraweeView leftImage;

  @NonNull
  public final XDraweeView rightImage;

  @NonNull
  public final XDraweeView topImage;

  @NonNull
  public final View leftView;

  @NonNull
  public final View middleView;

  @NonNull
  public final View rightView;

  @NonNull
  public final XDraweeView bottomImage;

  @NonNull
  public final TextView codeText;

  @Bindable
  protected InviteViewModel mViewModel;

  /**
   * The views arrive already located in the inflated hierarchy. _localFieldCount sizes the base
   * class's table of observable registrations.
   */
  protected ActivityInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, ConstraintLayout rootLayout, XDraweeView leftImage,
      XDraweeView rightImage, XDraweeView topImage, View leftView, View middleView, View rightView,
      XDraweeView bottomImage, TextView codeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.rootLayout = rootLayout;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.topImage = topImage;
    this.leftView = leftView;
    this.middleView = middleView;
    this.rightView = rightView;
    this.bottomImage = bottomImage;
    this.codeText = codeText;
  }

  /**
   * Implementations store the model and request a rebind. Null is accepted, and the image
   * visibilities then take their false-flag state.
   */
  public abstract void setViewModel(@Nullable InviteViewModel viewModel);

  @Nullable
  public InviteViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id both inflates the views and selects the concrete binding returned.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.app_activity_invite, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, leaving the caller to attach the returned root.
    return ViewDataBinding.<ActivityInviteBinding>inflateInternal(inflater, R.layout.app_activity_invite, null, false, component);
  }

  public static ActivityInviteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInviteBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in is expected to be the root of an app_activity_invite hierarchy, since the
    // cast assumes that layout was matched.
    return (ActivityInviteBinding)bind(component, view, R.layout.app_activity_invite);
  }
}
