/*
 * Exposes the toolbar, the RecyclerView and an empty-state ViewStub of app_activity_personal_info,
 * and holds a bindable PersonalTrendViewModel under the property name personalInfoViewModel. The
 * static factories inflate or bind that layout through ViewDataBinding.
 * PersonalInfoActivityBindingImpl, also in this document, extends this class, supplies the
 * constructor arguments and implements the setter.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalTrendViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class PersonalInfoActivityBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar appToolbar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Held as a ViewStubProxy rather than a view because the stub's content does not exist until it
   * is inflated; the proxy then gives access to it and to any binding it has.
   */
  @NonNull
  public final ViewStubProxy emptyStub;

  /**
   * Written by the subclass's setter and returned unchanged by getPersonalInfoViewModel; null
   * until a model is set.
   */
  @Bindable
  protected PersonalTrendViewModel mPersonalInfoViewModel;

  /**
   * Stores the three views as given; the toolbar and list have different types, so they cannot be
   * swapped silently.
   */
  protected PersonalInfoActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, RecyclerView recyclerView, ViewStubProxy emptyStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.recyclerView = recyclerView;
    this.emptyStub = emptyStub;
  }

  /**
   * The subclass stores the argument in mPointViewModel's counterpart here,
   * mPersonalInfoViewModel; null is accepted.
   */
  public abstract void setPersonalInfoViewModel(@Nullable PersonalTrendViewModel personalInfoViewModel);

  @Nullable
  public PersonalTrendViewModel getPersonalInfoViewModel() {
    return mPersonalInfoViewModel;
  }

  @NonNull
  public static PersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both full inflate paths pass the fixed layout id R.layout.app_activity_personal_info, so the
    // inflated layout always matches the returned type.
    return ViewDataBinding.<PersonalInfoActivityBinding>inflateInternal(inflater, R.layout.app_activity_personal_info, root, attachToRoot, component);
  }

  @NonNull
  public static PersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PersonalInfoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with false: the inflated tree is detached and carries no parent LayoutParams.
    return ViewDataBinding.<PersonalInfoActivityBinding>inflateInternal(inflater, R.layout.app_activity_personal_info, null, false, component);
  }

  public static PersonalInfoActivityBinding bind(@NonNull View view) {
    // Wraps an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PersonalInfoActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the base binding to this type for the fixed layout id.
    return (PersonalInfoActivityBinding)bind(component, view, R.layout.app_activity_personal_info);
  }
}
