/*
 * Abstract binding for the app_activity_solver_list layout that exposes its toolbar, search bar
 * parts, list and index side bar as public final view fields. Subclasses such as
 * ContactListBinding find the views and pass them to the constructor, which stores them after the
 * ViewDataBinding setup. The static inflate and bindView overloads either inflate that layout or
 * bind an existing view of it. The shorter overloads pass DataBindingUtil's default component to
 * the deprecated ones that take the component explicitly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.ContactIndexView;

public abstract class SolverListBinding extends ViewDataBinding {

  /**
   * Each view field is assigned once in the constructor. The non-null annotations hold only if the
   * subclass passes every view.
   */
  @NonNull
  public final ColorToolbar toolbar;
  @NonNull
  public final ContactIndexView indexBar;
  @NonNull
  public final TextView sideBarHint;
  @NonNull
  public final ConstraintLayout searchBar;
  @NonNull
  public final EditText searchEditText;
  @NonNull
  public final ImageView searchIcon;
  @NonNull
  public final TextView searchHint;
  @NonNull
  public final RecyclerView listView;

  /**
   * _localFieldCount is the number of observable slots a subclass may register; ContactListBinding
   * passes 0.
   */
  protected SolverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, ConstraintLayout searchBar, EditText searchEditText,
      ContactIndexView indexBar, ImageView searchIcon, RecyclerView listView, TextView searchHint,
      TextView sideBarHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.searchBar = searchBar;
    this.searchEditText = searchEditText;
    this.indexBar = indexBar;
    this.searchIcon = searchIcon;
    this.listView = listView;
    this.searchHint = searchHint;
    this.sideBarHint = sideBarHint;
  }

  @NonNull
  public static SolverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SolverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates the layout into root, attaching it only when attachToRoot is true,
    // and returns the binding created for that layout.
    return ViewDataBinding
        .<SolverListBinding>inflateInternal(inflater, R.layout.app_activity_solver_list, root,
            attachToRoot, bindingComponent);
  }

  @NonNull
  public static SolverListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SolverListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding
        .<SolverListBinding>inflateInternal(inflater, R.layout.app_activity_solver_list, null,
            false, bindingComponent);
  }

  @NonNull
  public static SolverListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SolverListBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
    // bind returns the binding for view under this layout id. The cast assumes the view was
    // inflated from app_activity_solver_list.
    return (SolverListBinding) bind(bindingComponent, view,
        R.layout.app_activity_solver_list);
  }
}
