/*
 * Exposes the toolbar, the grid list, and the city and district text views of the
 * app_activity_yellow_page_category layout, and creates instances of this binding type. The
 * inflate overloads without a component pass DataBindingUtil's default component on to the
 * overloads that inflate the layout through inflateInternal. bind reaches ViewDataBinding.bind for
 * an existing view by way of the inflate(View, Object) overload. No binding variable is declared,
 * so the four view fields are all a caller gets. The concrete subclass finds the views and passes
 * them in.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class YellowPageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView grid;

  @NonNull
  public final TextView city;

  @NonNull
  public final TextView district;

  /**
   * Views come in the order toolbar, grid, city, district, already cast by the subclass.
   * _localFieldCount is the number of observable slots the base class tracks.
   */
  protected YellowPageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, RecyclerView grid, TextView city, TextView district) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.grid = grid;
    this.city = city;
    this.district = district;
  }

  @NonNull
  public static YellowPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YellowPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal produces. With attachToRoot true, the
    // tree is added to root.
    return ViewDataBinding.<YellowPageCategoryBinding>inflateInternal(inflater, R.layout.app_activity_yellow_page_category, root, attachToRoot, component);
  }

  @NonNull
  public static YellowPageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YellowPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<YellowPageCategoryBinding>inflateInternal(inflater, R.layout.app_activity_yellow_page_category, null, false, component);
  }

  public static YellowPageCategoryBinding bind(@NonNull View view) {
    // The overload called is named inflate, but it binds the given view rather than inflating a
    // new one.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YellowPageCategoryBinding inflate(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the app_activity_yellow_page_category layout id
    // to this type.
    return (YellowPageCategoryBinding)bind(component, view, R.layout.app_activity_yellow_page_category);
  }
}
