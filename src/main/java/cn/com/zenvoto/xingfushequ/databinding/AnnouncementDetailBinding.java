/*
 * Declares the abstract binding for the announcement detail header layout,
 * app_header_fragment_announcement_detail. It exposes eleven views of that layout as final fields
 * and holds one bindable CommentDetailViewModel. Callers get an instance only through the static
 * inflate or bind methods, which pass the layout id and a binding component to ViewDataBinding. A
 * concrete subclass implements setAnnouncement and copies the model's values into the text views.
 * The view references are assigned once in the constructor and cannot be reassigned, so they stay
 * tied to the inflated view tree for the binding's lifetime.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.CommentDetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public abstract class AnnouncementDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnPrize;

  @NonNull
  public final View dividerAboveComment;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VectorCompatTextView tvCommentNumber;

  @NonNull
  public final TextView tvPrizeCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final VectorCompatTextView tvShareNumber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final VectorCompatTextView tvWholeComment;

  @NonNull
  public final SimpleInfoWebView webView;

  /**
   * Holds the model last passed to setAnnouncement, or null before any call. It is protected so
   * the subclass setter can write it. The public getter returns it unchanged.
   */
  @Bindable
  protected CommentDetailViewModel mAnnouncement;

  /**
   * The subclass calls this with views it has already found in the inflated tree. _localFieldCount
   * sets how many observable slots the base class tracks for change callbacks.
   */
  protected AnnouncementDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrize, View dividerAboveComment, ImageView ivPrize, TextView tvTitle,
      VectorCompatTextView tvCommentNumber, TextView tvPrizeCount, TextView tvRank,
      VectorCompatTextView tvShareNumber, TextView tvDescription, VectorCompatTextView tvWholeComment,
      SimpleInfoWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrize = btnPrize;
    this.dividerAboveComment = dividerAboveComment;
    this.ivPrize = ivPrize;
    this.tvTitle = tvTitle;
    this.tvCommentNumber = tvCommentNumber;
    this.tvPrizeCount = tvPrizeCount;
    this.tvRank = tvRank;
    this.tvShareNumber = tvShareNumber;
    this.tvDescription = tvDescription;
    this.tvWholeComment = tvWholeComment;
    this.webView = webView;
  }

  /**
   * An implementation has to store the model in mAnnouncement and schedule a rebind, or the views
   * keep showing the old values.
   */
  public abstract void setAnnouncement(@Nullable CommentDetailViewModel announcement);

  @Nullable
  public CommentDetailViewModel getAnnouncement() {
    return mAnnouncement;
  }

  @NonNull
  public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so custom binding adapters registered there apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated header is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<AnnouncementDetailBinding>inflateInternal(inflater, R.layout.app_header_fragment_announcement_detail, root, attachToRoot, component);
  }

  @NonNull
  public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout parameters from a container are applied until the
    // caller adds the returned root view somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AnnouncementDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AnnouncementDetailBinding>inflateInternal(inflater, R.layout.app_header_fragment_announcement_detail, null, false, component);
  }

  /**
   * Use this for a view that was already inflated from this same layout. The cast in the overload
   * below fails for a view inflated from another layout.
   */
  public static AnnouncementDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AnnouncementDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (AnnouncementDetailBinding)bind(component, view, R.layout.app_header_fragment_announcement_detail);
  }
}
