/*
 * Holds the views of the text-only list item layout app_item_list_just_text and the ListItemEntity
 * they show. Static inflate and bind factories return the concrete binding; the overloads without
 * a component argument pass DataBindingUtil's default component on. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding.bind. The
 * subclass implements setItem, and getItem returns whatever was last stored.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.TagTextView;

// 纯标题Item
public abstract class ListItemTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView fakeTitle;

  @NonNull
  public final TextView topBadge;

  @NonNull
  public final TagTextView tag;

  @NonNull
  public final TextView title;

  /**
   * Entity last passed to setItem; it is null until the first call.
   */
  @Bindable
  protected ListItemEntity mItem;

  /**
   * Receives views the subclass has already located in the inflated layout; _localFieldCount tells
   * the base class how many observed objects it tracks, one for the item in the subclass.
   */
  protected ListItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView communityName, TextView time, TextView fakeTitle, TextView topBadge,
      TagTextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityName = communityName;
    this.time = time;
    this.fakeTitle = fakeTitle;
    this.topBadge = topBadge;
    this.tag = tag;
    this.title = title;
  }

  /**
   * The subclass starts observing the entity, stores it and schedules a rebind; passing null stops
   * observing the previous item.
   */
  public abstract void setItem(@Nullable ListItemEntity item);

  @Nullable
  public ListItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the view
    // itself.
    return ViewDataBinding.<ListItemTextBinding>inflateInternal(
      inflater, R.layout.app_item_list_just_text, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ListItemTextBinding>inflateInternal(inflater, R.layout.app_item_list_just_text, null, false, component);
  }

  public static ListItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_item_list_just_text for the cast to hold.
    return (ListItemTextBinding)bind(component, view, R.layout.app_item_list_just_text);
  }
}
