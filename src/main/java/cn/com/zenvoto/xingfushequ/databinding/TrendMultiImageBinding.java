/*
 * Declares the view holder for the multi-image trend item layout. It holds the author avatar,
 * three liker avatars, the text, location and time views, the prize, comment and share counters, a
 * marker image, and four further views: the prize button, the image grid, the authenticated label
 * and the expand label. The subclass writes every view except those four from a TrendEntity. The
 * inflate and bind overloads resolve app_item_trend_multi_image through ViewDataBinding, and the
 * returned subclass supplies setTrend.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

public abstract class TrendMultiImageBinding extends ViewDataBinding {
  /**
   * Found by id only. The subclass never writes it.
   */
  @NonNull
  public final LinearLayout prizeButton;

  @NonNull
  public final XDraweeView avatar;

  /**
   * like1Image to like3Image are hidden by the subclass when the matching like URL on the trend is
   * empty.
   */
  @NonNull
  public final XDraweeView like1Image;

  @NonNull
  public final XDraweeView like2Image;

  @NonNull
  public final XDraweeView like3Image;

  /**
   * Shown only while the trend's getSelf() is false.
   */
  @NonNull
  public final ImageView selfMark;

  /**
   * Its drawable switches with the trend's prize flag.
   */
  @NonNull
  public final ImageView prizeIcon;

  /**
   * Found by id only. No binding writes to this RecyclerView.
   */
  @NonNull
  public final RecyclerView nineImages;

  /**
   * authenticated and expand are both found by id only and are never written by the subclass.
   */
  @NonNull
  public final TextView authenticated;

  @NonNull
  public final VectorCompatTextView commentCount;

  /**
   * Filled with the trend's content string.
   */
  @NonNull
  public final EmotionTextView content;

  @NonNull
  public final TextView expand;

  @NonNull
  public final VectorCompatTextView location;

  /**
   * Its text is the prize count, and its color follows the prize flag.
   */
  @NonNull
  public final TextView prizeCount;

  @NonNull
  public final VectorCompatTextView shareCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userNick;

  /**
   * Backs getTrend. The subclass's setTrend assigns it and subscribes to its changes.
   */
  @Bindable
  protected TrendEntity trend;

  /**
   * The seventeen views arrive already cast from the subclass's slot array, in the order of these
   * parameters rather than their slots.
   */
  protected TrendMultiImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout prizeButton, XDraweeView avatar, XDraweeView like1Image, XDraweeView like2Image,
      XDraweeView like3Image, ImageView selfMark, ImageView prizeIcon, RecyclerView nineImages,
      TextView authenticated, VectorCompatTextView commentCount, EmotionTextView content,
      TextView expand, VectorCompatTextView location, TextView prizeCount,
      VectorCompatTextView shareCount, TextView time, TextView userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeButton = prizeButton;
    this.avatar = avatar;
    this.like1Image = like1Image;
    this.like2Image = like2Image;
    this.like3Image = like3Image;
    this.selfMark = selfMark;
    this.prizeIcon = prizeIcon;
    this.nineImages = nineImages;
    this.authenticated = authenticated;
    this.commentCount = commentCount;
    this.content = content;
    this.expand = expand;
    this.location = location;
    this.prizeCount = prizeCount;
    this.shareCount = shareCount;
    this.time = time;
    this.userNick = userNick;
  }

  public abstract void setTrend(@Nullable TrendEntity trend);

  @Nullable
  public TrendEntity getTrend() {
    return trend;
  }

  @NonNull
  public static TrendMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent for adapter lookup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root supplies layout params only.
    return ViewDataBinding.<TrendMultiImageBinding>inflateInternal(inflater, R.layout.app_item_trend_multi_image, root, attachToRoot, component);
  }

  @NonNull
  public static TrendMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no container layout params are built.
    return ViewDataBinding.<TrendMultiImageBinding>inflateInternal(inflater, R.layout.app_item_trend_multi_image, null, false, component);
  }

  public static TrendMultiImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendMultiImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from this layout, because the layout id selects the subclass
    // the cast expects.
    return (TrendMultiImageBinding)bind(component, view, R.layout.app_item_trend_multi_image);
  }
}
