/*
 * Holds the views of the app_item_list_with_image layout and the ListItemEntity bound to it, for
 * list rows that show an image. The static inflate and bind methods get an instance of the
 * concrete subclass through ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() on. Callers then hand an item to setListItem, which the
 * subclass implements.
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
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.TagTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

@SuppressWarnings("unchecked")
public abstract class ListItemWithImageBinding extends ViewDataBinding {
  @NonNull
  public final XDraweeView image;

  @NonNull
  public final ImageView playIcon;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView fakeTitle;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextView nameText;

  /**
   * Item last passed to setListItem, possibly null; getListItem returns it exactly as stored.
   */
  @Bindable
  protected ListItemEntity mListItem;

  /**
   * Takes the already located views in the order the subclass passes them; _localFieldCount is the
   * number of observed values the binding tracks.
   */
  protected ListItemWithImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XDraweeView image, ImageView playIcon, TextView communityName, TextView timeText,
      TextView fakeTitle, TextView topView, TagTextView tagView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.playIcon = playIcon;
    this.communityName = communityName;
    this.timeText = timeText;
    this.fakeTitle = fakeTitle;
    this.topView = topView;
    this.tagView = tagView;
    this.nameText = nameText;
  }

  public abstract void setListItem(@Nullable ListItemEntity listItem);

  @Nullable
  public ListItemEntity getListItem() {
    return mListItem;
  }

  /**
   * Inflates with the given parent; when attachToRoot is false, root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static ListItemWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWithImageBinding>inflateInternal(inflater, R.layout.app_item_list_with_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the row view is not attached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ListItemWithImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWithImageBinding>inflateInternal(inflater, R.layout.app_item_list_with_image, null, false, component);
  }

  /**
   * Wraps a view already inflated from app_item_list_with_image; the cast in the overload below
   * relies on the view coming from that layout.
   */
  public static ListItemWithImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWithImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemWithImageBinding)bind(component, view, R.layout.app_item_list_with_image);
  }
}
