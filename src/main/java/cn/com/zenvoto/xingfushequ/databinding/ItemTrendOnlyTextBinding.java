/*
 * Exposes the views of a text-only trend item layout as public final fields and keeps the
 * TrendEntity shown in it. The entity is written only through the abstract setTrend, which a
 * concrete subclass implements to store it in mTrend and schedule a rebind, while getTrend reads
 * the same field back. inflate builds a new hierarchy from R.layout.app_item_trend_only_text and
 * bindView wraps an existing one; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

public abstract class ItemTrendOnlyTextBinding extends ViewDataBinding {
  @Bindable
  protected TrendEntity mTrend;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final XDraweeView avatar;

  @NonNull
  public final XDraweeView image1;

  @NonNull
  public final XDraweeView image2;

  @NonNull
  public final XDraweeView image3;

  @NonNull
  public final ImageView selfIcon;

  @NonNull
  public final ImageView prizeIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VectorCompatTextView commentCount;

  @NonNull
  public final EmotionTextView content;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final VectorCompatTextView location;

  @NonNull
  public final TextView prizeCount;

  @NonNull
  public final VectorCompatTextView shareCount;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userNick;

  /**
   * Views are assigned purely by parameter position, so a subclass must pass them in exactly this
   * order; several share a type, such as the three image slots or the text views, and a reordering
   * would compile yet wire the wrong view to each field.
   */
  protected ItemTrendOnlyTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, XDraweeView avatar, XDraweeView image1, XDraweeView image2,
      XDraweeView image3, ImageView selfIcon, ImageView prizeIcon, TextView titleText,
      VectorCompatTextView commentCount, EmotionTextView content, TextView subtitleText,
      VectorCompatTextView location, TextView prizeCount, VectorCompatTextView shareCount,
      TextView time, TextView userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.avatar = avatar;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.selfIcon = selfIcon;
    this.prizeIcon = prizeIcon;
    this.titleText = titleText;
    this.commentCount = commentCount;
    this.content = content;
    this.subtitleText = subtitleText;
    this.location = location;
    this.prizeCount = prizeCount;
    this.shareCount = shareCount;
    this.time = time;
    this.userNick = userNick;
  }

  /**
   * Implementations take care of observing the new value and scheduling the view refresh, so
   * callers go through this rather than writing mTrend directly.
   */
  public abstract void setTrend(@Nullable TrendEntity trend);

  /**
   * Returns whatever setTrend last stored, or null before the first call and after setTrend(null).
   */
  @Nullable
  public TrendEntity getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemTrendOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false parent only
    // supplies layout params.
    return ViewDataBinding.<ItemTrendOnlyTextBinding>inflateInternal(inflater, R.layout.app_item_trend_only_text, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTrendOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemTrendOnlyTextBinding>inflateInternal(inflater, R.layout.app_item_trend_only_text, null, false, component);
  }

  public static ItemTrendOnlyTextBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendOnlyTextBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a hierarchy inflated from this layout for bind to return this
    // binding type.
    return (ItemTrendOnlyTextBinding)bind(component, view, R.layout.app_item_trend_only_text);
  }
}
