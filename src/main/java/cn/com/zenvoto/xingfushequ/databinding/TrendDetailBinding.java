/*
 * Exposes the trend-detail screen's toolbar, comment list, follow button and divider as fields. It
 * also holds two bindable variables: the trend entity being shown and a loader kept as its
 * handler. All static inflate and bind methods resolve to R.layout.app_fragment_trend_detail
 * through ViewDataBinding, falling back to the default binding component. The setters are
 * abstract; TrendDetailBindingImpl implements them and decides which variable triggers a view
 * update.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.main.trend.TrendDetailLoader;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class TrendDetailBinding extends ViewDataBinding {
  public final ColorToolbar appToolbar;

  public final RecyclerView commentList;

  public final CheckedTextView followButton;

  public final View dividerView;

  @Bindable
  protected TrendEntity mTrendEntity;

  @Bindable
  protected TrendDetailLoader mTrendHandler;

  protected TrendDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, RecyclerView commentList, CheckedTextView followButton,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.commentList = commentList;
    this.followButton = followButton;
    this.dividerView = dividerView;
  }

  public abstract void setTrendEntity(TrendEntity trendEntity);

  public TrendEntity getTrendEntity() {
    return mTrendEntity;
  }

  public abstract void setTrendHandler(TrendDetailLoader trendHandler);

  public TrendDetailLoader getTrendHandler() {
    return mTrendHandler;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the inflated layout
   * is added to root.
   */
  public static TrendDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<TrendDetailBinding>inflateInternal(inflater, R.layout.app_fragment_trend_detail, root, attachToRoot, component);
  }

  public static TrendDetailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TrendDetailBinding>inflateInternal(inflater, R.layout.app_fragment_trend_detail, null, false, component);
  }

  /**
   * Expects a view inflated from the trend-detail layout, since binding is resolved against that
   * layout id.
   */
  public static TrendDetailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TrendDetailBinding bind(View view, Object component) {
    return (TrendDetailBinding)bind(component, view, R.layout.app_fragment_trend_detail);
  }
}
