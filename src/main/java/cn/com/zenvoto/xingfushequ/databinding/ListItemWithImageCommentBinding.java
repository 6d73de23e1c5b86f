/*
 * Holds the views of the app_item_list_with_image_with_comment layout and the bound
 * ListItemEntity, for image rows that also carry a rating bar, a rating title and a comment. The
 * static inflate and bind methods obtain the concrete subclass through ViewDataBinding. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The subclass
 * implements setListItem.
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
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

import com.willy.ratingbar.ScaleRatingBar;

@SuppressWarnings("unchecked")
public abstract class ListItemWithImageCommentBinding extends ViewDataBinding {
  @NonNull
  public final XDraweeView image;

  @NonNull
  public final ImageView playIcon;

  /**
   * Rating widget from the ScaleRatingBar library; this class only keeps the reference.
   */
  @NonNull
  public final ScaleRatingBar ratingBar;

  /**
   * EmotionTextView for the comment; the subclass writes the labelled comment text into it.
   */
  @NonNull
  public final EmotionTextView commentText;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView fakeTitle;

  @NonNull
  public final TextView topView;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final TagTextView tagView;

  @NonNull
  public final TextView nameText;

  /**
   * Item last passed to setListItem, possibly null; getListItem returns it unchanged.
   */
  @Bindable
  protected ListItemEntity mListItem;

  /**
   * Views arrive in the order the subclass passes them; _localFieldCount counts the observed
   * values the binding tracks.
   */
  protected ListItemWithImageCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, XDraweeView image, ImageView playIcon, ScaleRatingBar ratingBar,
      EmotionTextView commentText, TextView communityName, TextView timeText, TextView fakeTitle,
      TextView topView, TextView ratingTitle, TagTextView tagView, TextView nameText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.playIcon = playIcon;
    this.ratingBar = ratingBar;
    this.commentText = commentText;
    this.communityName = communityName;
    this.timeText = timeText;
    this.fakeTitle = fakeTitle;
    this.topView = topView;
    this.ratingTitle = ratingTitle;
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
   * parameters.
   */
  @NonNull
  public static ListItemWithImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemWithImageCommentBinding>inflateInternal(inflater, R.layout.app_item_list_with_image_with_comment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and has no parent layout parameters.
   */
  @NonNull
  public static ListItemWithImageCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemWithImageCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemWithImageCommentBinding>inflateInternal(inflater, R.layout.app_item_list_with_image_with_comment, null, false, component);
  }

  /**
   * Binds a view already inflated from app_item_list_with_image_with_comment; the cast in the
   * overload below depends on that.
   */
  public static ListItemWithImageCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemWithImageCommentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemWithImageCommentBinding)bind(component, view, R.layout.app_item_list_with_image_with_comment);
  }
}
