/*
 * Exposes the views of the single-image trend item layout and the TrendEntity shown in it, with
 * every creation path tied to R.layout.app_item_trend_single_image. Next to the text-only item it
 * adds a Guideline and an extraImage view, so its constructor takes eighteen views. The trend is
 * stored only by a subclass's setTrend and read back through getTrend, while inflate builds a new
 * hierarchy and bindView wraps an existing root; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

public abstract class ItemTrendSingleImageBinding extends ViewDataBinding {
  @Bindable
  protected TrendEntity mTrend;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A ConstraintLayout Guideline only positions other views and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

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

  /**
   * The one image view this layout has beyond the avatar and the three like slots.
   */
  @NonNull
  public final XDraweeView extraImage;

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
   * Views are assigned purely by position; several share a type, such as the five XDraweeView
   * slots, so passing them out of order would compile yet wire the wrong view to each field.
   */
  protected ItemTrendSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, Guideline guideline, XDraweeView avatar, XDraweeView image1,
      XDraweeView image2, XDraweeView image3, ImageView selfIcon, ImageView prizeIcon,
      XDraweeView extraImage, TextView titleText, VectorCompatTextView commentCount,
      EmotionTextView content, TextView subtitleText, VectorCompatTextView location,
      TextView prizeCount, VectorCompatTextView shareCount, TextView time, TextView userNick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.guideline = guideline;
    this.avatar = avatar;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.selfIcon = selfIcon;
    this.prizeIcon = prizeIcon;
    this.extraImage = extraImage;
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
   * A concrete subclass records the value, observes it and schedules the view refresh, so callers
   * use this rather than writing mTrend.
   */
  public abstract void setTrend(@Nullable TrendEntity trend);

  /**
   * Returns the last value given to setTrend, or null before any call and after setTrend(null).
   */
  @Nullable
  public TrendEntity getTrend() {
    return mTrend;
  }

  @NonNull
  public static ItemTrendSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the inflated root is added to parent; with false parent only
    // supplies layout params.
    return ViewDataBinding.<ItemTrendSingleImageBinding>inflateInternal(inflater, R.layout.app_item_trend_single_image, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTrendSingleImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrendSingleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is detached and the caller must add it to a
    // container.
    return ViewDataBinding.<ItemTrendSingleImageBinding>inflateInternal(inflater, R.layout.app_item_trend_single_image, null, false, component);
  }

  public static ItemTrendSingleImageBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrendSingleImageBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a hierarchy inflated from this layout for bind to return this
    // binding type.
    return (ItemTrendSingleImageBinding)bind(component, view, R.layout.app_item_trend_single_image);
  }
}
