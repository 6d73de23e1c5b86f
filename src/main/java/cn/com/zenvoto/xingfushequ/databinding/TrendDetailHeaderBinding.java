/*
 * Declares the typed view handles and the TrendEntity variable for the
 * app_header_fregment_trend_detail header layout, plus the static entry points that inflate or
 * bind it. Every inflate or bind call goes through ViewDataBinding, which builds the concrete
 * binding whose constructor fills these final fields from the view tree. Callers then hand a
 * TrendEntity to setTrendEntity. The concrete subclass stores it in mTrendEntity and schedules the
 * views to refresh, so getTrendEntity only reflects the last value set.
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

public abstract class TrendDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrizeLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final XDraweeView avatar;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final RecyclerView rvListImage;

  @NonNull
  public final VectorCompatTextView commentCountText;

  @NonNull
  public final EmotionTextView contentText;

  @NonNull
  public final VectorCompatTextView locationText;

  @NonNull
  public final TextView prizeCountText;

  @NonNull
  public final VectorCompatTextView shareCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nickText;

  @NonNull
  public final TextView tvWholeComment;

  /**
   * Null until the first setTrendEntity call; getTrendEntity hands back this same reference.
   */
  @Bindable
  protected TrendEntity mTrendEntity;

  protected TrendDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrizeLayout, View divider, XDraweeView avatar, ImageView ivPrize,
      RecyclerView rvListImage, VectorCompatTextView commentCountText, EmotionTextView contentText,
      VectorCompatTextView locationText, TextView prizeCountText,
      VectorCompatTextView shareCountText, TextView timeText, TextView nickText,
      TextView tvWholeComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrizeLayout = btnPrizeLayout;
    this.divider = divider;
    this.avatar = avatar;
    this.ivPrize = ivPrize;
    this.rvListImage = rvListImage;
    this.commentCountText = commentCountText;
    this.contentText = contentText;
    this.locationText = locationText;
    this.prizeCountText = prizeCountText;
    this.shareCountText = shareCountText;
    this.timeText = timeText;
    this.nickText = nickText;
    this.tvWholeComment = tvWholeComment;
  }

  /**
   * Implementations must store the entity in mTrendEntity and request a rebind. Null is accepted
   * and makes the counter views show 0.
   */
  public abstract void setTrendEntity(@Nullable TrendEntity trendEntity);

  @Nullable
  public TrendEntity getTrendEntity() {
    return mTrendEntity;
  }

  @NonNull
  public static TrendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. attachToRoot decides whether the header
    // is added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end either here or in the parentless variant below, always with the
    // same layout resource.
    return ViewDataBinding.<TrendDetailHeaderBinding>inflateInternal(inflater, R.layout.app_header_fregment_trend_detail, root, attachToRoot, component);
  }

  @NonNull
  public static TrendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the header gets no layout params from a container, so
    // the caller must attach and size it.
    return ViewDataBinding.<TrendDetailHeaderBinding>inflateInternal(inflater, R.layout.app_header_fregment_trend_detail, null, false, component);
  }

  public static TrendDetailHeaderBinding bindRoot(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendDetailHeaderBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // Wraps an already inflated view instead of inflating one; the cast assumes root came from the
    // trend detail header layout.
    return (TrendDetailHeaderBinding)bind(component, root, R.layout.app_header_fregment_trend_detail);
  }
}
