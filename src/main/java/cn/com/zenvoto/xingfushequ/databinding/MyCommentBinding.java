/*
 * Binds layout app_activity_my_comment, exposes its toolbar and RecyclerView, and carries one
 * bindable variable, a MyCommentListPage named viewModel. The inflate and bindView overloads
 * create instances. The short forms add DataBindingUtil's default component before delegating to
 * the deprecated forms, which pass the layout id to ViewDataBinding. Writes to the variable go
 * through the abstract setViewModel, which the concrete subclass implements, and getViewModel
 * reads the protected field that the setter fills.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyCommentListPage;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class MyCommentBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected MyCommentListPage viewModel;

  protected MyCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvList = rvList;
  }

  /**
   * Null is accepted. The subclass decides whether setting a model also triggers a rebind.
   */
  public abstract void setViewModel(@Nullable MyCommentListPage viewModel);

  @Nullable
  public MyCommentListPage getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the inflated tree is returned unattached.
    return ViewDataBinding.<MyCommentBinding>inflateInternal(inflater, R.layout.app_activity_my_comment, root, attachToRoot, component);
  }

  @NonNull
  public static MyCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyCommentBinding>inflateInternal(inflater, R.layout.app_activity_my_comment, null, false, component);
  }

  public static MyCommentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyCommentBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an existing view of this layout by its id and casts it
    // to this type.
    return (MyCommentBinding)bind(component, view, R.layout.app_activity_my_comment);
  }
}
