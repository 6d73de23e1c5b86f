/*
 * Abstract binding for the app_activity_staff_filter layout: it exposes thirteen views of that
 * layout as public final fields and holds a bindable SolverListViewModel. The overloads without a
 * component argument pass DataBindingUtil's default component on to the deprecated overloads.
 * Those call inflateInternal, or bind for an existing view, with the layout id. A subclass
 * supplies setViewModel and decides what setting the model does.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.SolverListViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.ContactIndexView;

public abstract class StaffFilterBinding extends ViewDataBinding {
  @NonNull
  public final View fakeToolbar;

  @NonNull
  public final ConstraintLayout searchBar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ContactIndexView indexBar;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView toolbarBackground;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView searchText;

  @NonNull
  public final TextView sideBarHint;

  @NonNull
  public final TextView titleText;

  /**
   * Written only through a subclass's setViewModel. getViewModel returns it as is, which is null
   * until it is set.
   */
  @Bindable
  protected SolverListViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable registration slots the subclass uses. The views
   * are stored exactly as passed, in parameter order.
   */
  protected StaffFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View fakeToolbar, ConstraintLayout searchBar, ConstraintLayout toolbar,
      EditText searchEditText, ContactIndexView indexBar, ImageView backButton,
      ImageView toolbarBackground, ImageView searchIcon, RecyclerView listView, TextView rightText,
      TextView searchText, TextView sideBarHint, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeToolbar = fakeToolbar;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.searchEditText = searchEditText;
    this.indexBar = indexBar;
    this.backButton = backButton;
    this.toolbarBackground = toolbarBackground;
    this.searchIcon = searchIcon;
    this.listView = listView;
    this.rightText = rightText;
    this.searchText = searchText;
    this.sideBarHint = sideBarHint;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable SolverListViewModel viewModel);

  @Nullable
  public SolverListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static StaffFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root is not attached to any container.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffFilterBinding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
    return ViewDataBinding.<StaffFilterBinding>inflateInternal(inflater, R.layout.app_activity_staff_filter, null, false, bindingComponent);
  }

  @NonNull
  public static StaffFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged. When attachToRoot is true, the layout's root
    // is added to root.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return ViewDataBinding.<StaffFilterBinding>inflateInternal(inflater, R.layout.app_activity_staff_filter, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static StaffFilterBinding bindView(@NonNull View view) {
    return bindView(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StaffFilterBinding bindView(@NonNull View view, Object bindingComponent) {
    // The cast requires view to come from app_activity_staff_filter. A binding of another type for
    // that view fails here with a ClassCastException.
    return (StaffFilterBinding)bind(bindingComponent, view, R.layout.app_activity_staff_filter);
  }
}
