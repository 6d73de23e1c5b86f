/*
 * Exposes typed references to the fifteen views of the trend publish layout, plus a
 * TrendPublishViewModel held in mTrend. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the overloads that inflate app_activity_trend_publish
 * through inflateInternal. bind takes a view that is already inflated and goes through the
 * inflate(View, Object) overload, which calls ViewDataBinding.bind. Storing the view model and
 * scheduling the resulting rebind are left to the subclass's setTrend. Callers read the view
 * fields directly and read the model back through getTrend.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.trend.TrendPublishViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionEditText;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class TrendPublishBinding extends ViewDataBinding {
  @NonNull
  public final View appFakeToolbar;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final ConstraintLayout clInputBox;

  @NonNull
  public final View dividerInputBoxTop;

  @NonNull
  public final View etFakeInputBox;

  @NonNull
  public final EmotionEditText etInput;

  @NonNull
  public final MagicIndicator indicatorFacePage;

  @NonNull
  public final ImageView ivColorToolbarBg;

  @NonNull
  public final ImageView ivExit;

  @NonNull
  public final ImageView ivInputBoxFace;

  @NonNull
  public final KPSwitchPanelLinearLayout panel;

  @NonNull
  public final RecyclerView attachmentGrid;

  @NonNull
  public final VectorCompatTextView tvLocation;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final ViewPager vpFaceBoard;

  @Bindable
  protected TrendPublishViewModel mTrend;

  /**
   * Each view arrives already cast by the subclass, in parameter order. _localFieldCount is the
   * number of observable slots the base class tracks, one for this layout.
   */
  protected TrendPublishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appFakeToolbar, ConstraintLayout toolbar, ConstraintLayout clInputBox,
      View dividerInputBoxTop, View etFakeInputBox, EmotionEditText etInput,
      MagicIndicator indicatorFacePage, ImageView ivColorToolbarBg, ImageView ivExit,
      ImageView ivInputBoxFace, KPSwitchPanelLinearLayout panel, RecyclerView attachmentGrid,
      VectorCompatTextView tvLocation, TextView tvPublish, ViewPager vpFaceBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFakeToolbar = appFakeToolbar;
    this.toolbar = toolbar;
    this.clInputBox = clInputBox;
    this.dividerInputBoxTop = dividerInputBoxTop;
    this.etFakeInputBox = etFakeInputBox;
    this.etInput = etInput;
    this.indicatorFacePage = indicatorFacePage;
    this.ivColorToolbarBg = ivColorToolbarBg;
    this.ivExit = ivExit;
    this.ivInputBoxFace = ivInputBoxFace;
    this.panel = panel;
    this.attachmentGrid = attachmentGrid;
    this.tvLocation = tvLocation;
    this.tvPublish = tvPublish;
    this.vpFaceBoard = vpFaceBoard;
  }

  /**
   * The subclass stores the model in mTrend, marks it dirty and requests a rebind, so that views
   * depending on it refresh.
   */
  public abstract void setTrend(@Nullable TrendPublishViewModel trend);

  @Nullable
  public TrendPublishViewModel getTrend() {
    // Returns whatever setTrend last received, which may be null.
    return mTrend;
  }

  @NonNull
  public static TrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal produces. With attachToRoot true, the
    // inflated tree is added to root.
    return ViewDataBinding.<TrendPublishBinding>inflateInternal(inflater, R.layout.app_activity_trend_publish, root, attachToRoot, component);
  }

  @NonNull
  public static TrendPublishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TrendPublishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout parameters and stays unattached.
    return ViewDataBinding.<TrendPublishBinding>inflateInternal(inflater, R.layout.app_activity_trend_publish, null, false, component);
  }

  public static TrendPublishBinding bind(@NonNull View view) {
    // The two-argument overload called here is named inflate, but it inflates nothing: it binds
    // the given view using the default component.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendPublishBinding inflate(@NonNull View view, @Nullable Object component) {
    // Hands the existing view, the layout id and the component to ViewDataBinding.bind, then casts
    // the result to this type.
    return (TrendPublishBinding)bind(component, view, R.layout.app_activity_trend_publish);
  }
}
