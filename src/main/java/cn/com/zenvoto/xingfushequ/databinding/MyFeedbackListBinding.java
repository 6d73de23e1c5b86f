/*
 * Gives typed access to the toolbar and RecyclerView of layout app_activity_my_feedback_list.
 * Bindings are created by the static inflate overloads, which inflate that layout, or by bindView,
 * which attaches to an already inflated view. Overloads without a component pass DataBindingUtil's
 * default component to their deprecated twins, which in turn pass the layout id to
 * ViewDataBinding. The subclass supplies both views to the protected constructor.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class MyFeedbackListBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView list;

  /**
   * Only subclasses construct this. The toolbar and list must already be resolved from the
   * inflated tree.
   */
  protected MyFeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, RecyclerView list) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.list = list;
  }

  @NonNull
  public static MyFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If root is null, attachToRoot has no effect and the tree is returned without a parent.
    return ViewDataBinding.<MyFeedbackListBinding>inflateInternal(inflater, R.layout.app_activity_my_feedback_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyFeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyFeedbackListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attachToRoot leave the inflated root detached and without a parent's
    // layout params.
    return ViewDataBinding.<MyFeedbackListBinding>inflateInternal(inflater, R.layout.app_activity_my_feedback_list, null, false, component);
  }

  public static MyFeedbackListBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyFeedbackListBinding bindView(@NonNull View view, @Nullable Object component) {
    return (MyFeedbackListBinding)bind(component, view, R.layout.app_activity_my_feedback_list);
  }
}
