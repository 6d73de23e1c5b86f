/*
 * Holds the views of the app_item_my_publish_multi_image layout and the TrendEntity bound to it,
 * for a publish entry with an image list, a description, a location and count texts. The static
 * inflate and bind methods obtain the concrete subclass through ViewDataBinding. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). setTrend is left to a subclass.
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
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

@SuppressWarnings("unchecked")
public abstract class MyPublishMultiImageBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView avatarView;

  /**
   * RecyclerView for the images; this class sets no adapter on it.
   */
  @NonNull
  public final RecyclerView imageList;

  @NonNull
  public final VectorCompatTextView countCommentText;

  @NonNull
  public final EmotionTextView descText;

  @NonNull
  public final VectorCompatTextView locationText;

  @NonNull
  public final TextView prizeCountText;

  @NonNull
  public final VectorCompatTextView shareCountText;

  /**
   * Bound trend; getTrend returns it as is, including null.
   */
  @Bindable
  protected TrendEntity mTrend;

  /**
   * Receives the views in the order the subclass passes them; _localFieldCount counts the observed
   * values.
   */
  protected MyPublishMultiImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ImageView avatarView, RecyclerView imageList,
      VectorCompatTextView countCommentText, EmotionTextView descText, VectorCompatTextView locationText,
      TextView prizeCountText, VectorCompatTextView shareCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.avatarView = avatarView;
    this.imageList = imageList;
    this.countCommentText = countCommentText;
    this.descText = descText;
    this.locationText = locationText;
    this.prizeCountText = prizeCountText;
    this.shareCountText = shareCountText;
  }

  public abstract void setTrend(@Nullable TrendEntity trend);

  @Nullable
  public TrendEntity getTrend() {
    return mTrend;
  }

  /**
   * Inflates with the given parent; when attachToRoot is false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static MyPublishMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPublishMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MyPublishMultiImageBinding>inflateInternal(inflater, R.layout.app_item_my_publish_multi_image, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root is detached.
   */
  @NonNull
  public static MyPublishMultiImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyPublishMultiImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyPublishMultiImageBinding>inflateInternal(inflater, R.layout.app_item_my_publish_multi_image, null, false, component);
  }

  /**
   * Binds a view already inflated from app_item_my_publish_multi_image; the cast in the overload
   * below depends on that.
   */
  public static MyPublishMultiImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit binding component instead of the default one.
   */
  @Deprecated
  public static MyPublishMultiImageBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyPublishMultiImageBinding)bind(component, view, R.layout.app_item_my_publish_multi_image);
  }
}
