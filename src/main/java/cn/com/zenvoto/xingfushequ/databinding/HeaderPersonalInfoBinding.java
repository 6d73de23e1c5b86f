/*
 * Declares typed handles to the views of app_header_personal_info and a bindable
 * PersonalTrendViewModel variable. It also offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.app_header_personal_info, and the data
 * binding library picks the concrete subclass for that layout. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The view fields are final and filled once
 * by the subclass constructor, while the model sits in a protected field that the subclass's
 * setTrendViewModel fills.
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

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalTrendViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorfulStaticArcBg;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public abstract class HeaderPersonalInfoBinding extends ViewDataBinding {
  @NonNull
  public final View bgAvatar;

  @NonNull
  public final XDraweeView avatar;

  @NonNull
  public final ColorfulStaticArcBg bgTop;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivRound1;

  @NonNull
  public final ImageView ivRound2;

  @NonNull
  public final TextView tvFirstLabel;

  @NonNull
  public final TextView tvSecondLabel;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final CheckableTextView ctvAction;

  /**
   * Returned by getTrendViewModel(). It is null until setTrendViewModel runs, and
   * HeaderPersonalInfoBindingImpl reads it afresh at the start of each rebind.
   */
  @Bindable
  protected PersonalTrendViewModel mTrendViewModel;

  /**
   * The views arrive already located by the subclass from its bindings array. _localFieldCount is
   * the number of observer slots the base class reserves; HeaderPersonalInfoBindingImpl passes
   * five.
   */
  protected HeaderPersonalInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgAvatar, XDraweeView avatar, ColorfulStaticArcBg bgTop, ImageView ivLine,
      ImageView ivStatus, ImageView ivRound1, ImageView ivRound2, TextView tvFirstLabel,
      TextView tvSecondLabel, TextView tvValue, CheckableTextView ctvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgAvatar = bgAvatar;
    this.avatar = avatar;
    this.bgTop = bgTop;
    this.ivLine = ivLine;
    this.ivStatus = ivStatus;
    this.ivRound1 = ivRound1;
    this.ivRound2 = ivRound2;
    this.tvFirstLabel = tvFirstLabel;
    this.tvSecondLabel = tvSecondLabel;
    this.tvValue = tvValue;
    this.ctvAction = ctvAction;
  }

  /**
   * In HeaderPersonalInfoBindingImpl this stores the model and schedules a rebind. Null is
   * accepted: on the next pass every value is then null, which hides tvFirstLabel, tvSecondLabel,
   * ivStatus and ctvAction and leaves tvValue without text.
   */
  public abstract void setTrendViewModel(@Nullable PersonalTrendViewModel trendViewModel);

  @Nullable
  public PersonalTrendViewModel getTrendViewModel() {
    return mTrendViewModel;
  }

  @NonNull
  public static HeaderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the new views are added to it only when attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderPersonalInfoBinding>inflateInternal(inflater, R.layout.app_header_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no container layout params
    // until a caller adds it to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeaderPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderPersonalInfoBinding>inflateInternal(inflater, R.layout.app_header_personal_info, null, false, component);
  }

  @NonNull
  public static HeaderPersonalInfoBinding bindView(@NonNull View view) {
    // Wraps a view already inflated from app_header_personal_info instead of creating new views.
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderPersonalInfoBinding bindView(@NonNull View view, @Nullable Object component) {
    return (HeaderPersonalInfoBinding)bind(component, view, R.layout.app_header_personal_info);
  }
}
