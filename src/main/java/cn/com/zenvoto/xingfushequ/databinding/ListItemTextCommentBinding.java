/*
 * Holds the views of the commented list item layout app_item_list_just_text_with_comment,
 * including a rating bar, a rating title and an emoji-capable comment view, along with the
 * ListItemEntity they show. Static inflate and bind factories return the concrete binding; the
 * overloads without a component argument pass DataBindingUtil's default component on. Inflation
 * goes through ViewDataBinding.inflateInternal, and an existing view is bound through
 * ViewDataBinding.bind. The subclass implements setItem, and getItem returns the last item stored.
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
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

import com.willy.ratingbar.ScaleRatingBar;

// 带有评论的列表Item
public abstract class ListItemTextCommentBinding extends ViewDataBinding {
  @NonNull
  public final ScaleRatingBar ratingBar;

  @NonNull
  public final EmotionTextView comment;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView fakeTitle;

  @NonNull
  public final TextView topBadge;

  @NonNull
  public final TextView ratingTitle;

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
   * Receives views the subclass has already located in the inflated layout, in parameter order;
   * _localFieldCount tells the base class how many observed objects it tracks.
   */
  protected ListItemTextCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ScaleRatingBar ratingBar, EmotionTextView comment, TextView communityName, TextView time,
      TextView fakeTitle, TextView topBadge, TextView ratingTitle, TagTextView tag, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ratingBar = ratingBar;
    this.comment = comment;
    this.communityName = communityName;
    this.time = time;
    this.fakeTitle = fakeTitle;
    this.topBadge = topBadge;
    this.ratingTitle = ratingTitle;
    this.tag = tag;
    this.title = title;
  }

  /**
   * The subclass starts observing the entity, stores it and schedules a rebind; passing null stops
   * observing the previous item and clears the bound texts.
   */
  public abstract void setItem(@Nullable ListItemEntity item);

  @Nullable
  public ListItemEntity getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ListItemTextCommentBinding>inflateInternal(
      inflater, R.layout.app_item_list_just_text_with_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemTextCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemTextCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the view comes back detached and without parent layout parameters.
    return ViewDataBinding.<ListItemTextCommentBinding>inflateInternal(inflater, R.layout.app_item_list_just_text_with_comment, null, false, component);
  }

  public static ListItemTextCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemTextCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_item_list_just_text_with_comment for the cast to hold.
    return (ListItemTextCommentBinding)bind(component, view, R.layout.app_item_list_just_text_with_comment);
  }
}
