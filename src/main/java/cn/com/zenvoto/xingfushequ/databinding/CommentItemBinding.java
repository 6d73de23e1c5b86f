/*
 * Holds the views of the comment item layout app_item_detail_comment as public final fields, along
 * with the CommentEntity they display. Static inflate and bind factories return the concrete
 * binding for that layout. The overloads without a component argument pass DataBindingUtil's
 * default component on to the overloads that take one. Inflation goes through
 * ViewDataBinding.inflateInternal and binding an existing view through ViewDataBinding.bind, so
 * the object returned is the subclass that fills these fields. Callers hand over the entity with
 * setComment, which the subclass implements, and read it back with getComment.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.UserTypeTagTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

// 评论Item
public abstract class CommentItemBinding extends ViewDataBinding {
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final XDraweeView avatar;

  @NonNull
  public final UserTypeTagTextView userTypeTag;

  @NonNull
  public final EmotionTextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView attestation;

  @NonNull
  public final TextView userName;

  /**
   * Last entity passed to setComment; it stays null until the first call, and getComment returns
   * it unchanged.
   */
  @Bindable
  protected CommentEntity mComment;

  /**
   * The subclass passes views it has already located in the inflated layout, and these fields keep
   * them for the life of the binding; _localFieldCount tells the base class how many observed
   * objects the binding tracks.
   */
  protected CommentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, XDraweeView avatar, UserTypeTagTextView userTypeTag,
      EmotionTextView content, TextView time, TextView attestation, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.avatar = avatar;
    this.userTypeTag = userTypeTag;
    this.content = content;
    this.time = time;
    this.attestation = attestation;
    this.userName = userName;
  }

  /**
   * The subclass stores the entity and schedules a rebind; null is accepted and leaves the avatar,
   * text, time and name views with null values.
   */
  public abstract void setComment(@Nullable CommentEntity comment);

  @Nullable
  public CommentEntity getComment() {
    return mComment;
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned view to a parent itself.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(
      inflater, R.layout.app_item_detail_comment, root, attachToRoot, component);
  }

  @NonNull
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent at all: the item view comes back detached and without parent layout parameters.
    return ViewDataBinding.<CommentItemBinding>inflateInternal(inflater, R.layout.app_item_detail_comment, null, false, component);
  }

  public static CommentItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of app_item_detail_comment; the cast to this type relies on that.
    return (CommentItemBinding)bind(component, view, R.layout.app_item_detail_comment);
  }
}
