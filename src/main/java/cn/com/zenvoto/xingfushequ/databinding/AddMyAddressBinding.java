/*
 * Typed binding for the add-address layout. The static methods either inflate that layout or bind
 * a view already built from it, and they return this abstract type. Callers then reach each widget
 * through the final fields and hand an AddressEditPresenter to setPointViewModel. The concrete
 * subclass supplies the views through the constructor and implements the setter.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.point.AddressEditPresenter;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class AddMyAddressBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final ImageView ivFirstIcon;

  @NonNull
  public final ImageView ivSecondIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final RecyclerView rvAddressList;

  @NonNull
  public final TextView tvSave;

  /**
   * Holds the presenter most recently given to setPointViewModel; it stays null until a subclass
   * stores one, and getPointViewModel reads it back.
   */
  @Bindable
  protected AddressEditPresenter mPointViewModel;

  /**
   * The subclass passes the widgets in this exact positional order after the three framework
   * arguments, and each one is assigned once to its final field.
   */
  protected AddMyAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, ConstraintLayout constraintRoot, EditText nameEdit, EditText phoneEdit,
      EditText addressEdit, ImageView ivFirstIcon, ImageView ivSecondIcon,
      LinearLayout llContainer, RecyclerView rvAddressList, TextView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.constraintRoot = constraintRoot;
    this.nameEdit = nameEdit;
    this.phoneEdit = phoneEdit;
    this.addressEdit = addressEdit;
    this.ivFirstIcon = ivFirstIcon;
    this.ivSecondIcon = ivSecondIcon;
    this.llContainer = llContainer;
    this.rvAddressList = rvAddressList;
    this.tvSave = tvSave;
  }

  /**
   * Implemented by the subclass, which stores the presenter and schedules a rebind; passing null
   * is allowed by the annotation.
   */
  public abstract void setPointViewModel(@Nullable AddressEditPresenter pointViewModel);

  @Nullable
  public AddressEditPresenter getPointViewModel() {
    return mPointViewModel;
  }

  /**
   * Inflates into the given parent using the default binding component; attachToRoot decides
   * whether the new view is added to root or only sized against it.
   */
  @NonNull
  public static AddMyAddressBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMyAddressBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends up here or at its sibling, so
    // R.layout.app_activity_add_my_address is the only layout this type is ever built from.
    return ViewDataBinding.<AddMyAddressBinding>inflateInternal(inflater, R.layout.app_activity_add_my_address, root, attachToRoot, component);
  }

  @NonNull
  public static AddMyAddressBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddMyAddressBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view has no parent
    // and the caller must add it somewhere.
    return ViewDataBinding.<AddMyAddressBinding>inflateInternal(inflater, R.layout.app_activity_add_my_address, null, false, component);
  }

  /**
   * Binds a view that has already been inflated, for example one set by setContentView, instead of
   * inflating a new one.
   */
  public static AddMyAddressBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMyAddressBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast assumes that bind produced a binding for this layout; the view must come from
    // app_activity_add_my_address.
    return (AddMyAddressBinding)bind(component, view, R.layout.app_activity_add_my_address);
  }
}
