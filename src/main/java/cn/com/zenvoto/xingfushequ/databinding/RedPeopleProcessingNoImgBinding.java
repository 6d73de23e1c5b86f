/*
 * Declares the view holder for the app_item_red_people_processing_no_img layout. This variant has
 * no image and shows a community name as text. Each public field is a view the code reaches, and
 * the TrendEntity field backs getTrend. The inflate and bind overloads all use this layout id, and
 * the subclass that the library builds from it supplies setTrend.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;

public abstract class RedPeopleProcessingNoImgBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView communityName;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView content;

  /**
   * Only assigned through the subclass's setTrend, which also listens for the entity's changes and
   * requests a rebind.
   */
  @Bindable
  protected TrendEntity trend;

  /**
   * The view arguments come from the subclass's slot array. _localFieldCount sets how many
   * observables the base class tracks.
   */
  protected RedPeopleProcessingNoImgBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clTop, TextView communityName, TextView time,
      TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTop = clTop;
    this.communityName = communityName;
    this.time = time;
    this.content = content;
  }

  public abstract void setTrend(@Nullable TrendEntity trend);

  @Nullable
  public TrendEntity getTrend() {
    return trend;
  }

  @NonNull
  public static RedPeopleProcessingNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes DataBindingUtil's default component so adapter lookup matches the other overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedPeopleProcessingNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent is used only to build layout params, and the item is
    // not added to it.
    return ViewDataBinding.<RedPeopleProcessingNoImgBinding>inflateInternal(inflater, R.layout.app_item_red_people_processing_no_img, root, attachToRoot, component);
  }

  @NonNull
  public static RedPeopleProcessingNoImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedPeopleProcessingNoImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_ attributes produce no params.
    return ViewDataBinding.<RedPeopleProcessingNoImgBinding>inflateInternal(inflater, R.layout.app_item_red_people_processing_no_img, null, false, component);
  }

  public static RedPeopleProcessingNoImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedPeopleProcessingNoImgBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Reuses an already inflated view. The cast succeeds only for a view built from this layout.
    return (RedPeopleProcessingNoImgBinding)bind(component, view, R.layout.app_item_red_people_processing_no_img);
  }
}
