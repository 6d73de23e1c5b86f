/*
 * Declares the data-binding holder for the mine tab layout. Fourteen views are passed in once
 * through the constructor and kept as final non-null fields, and a MineViewModel can be attached
 * through the abstract setter. The static inflate and bind methods both use the default
 * DataBindingComponent and the app_fragment_mine layout id. A caller therefore gets this type
 * either from a fresh inflation or from a view tree that already exists.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.MineViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorfulStaticArcBg;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

/**
 * Holds the views of R.layout.app_fragment_mine (the "mine" tab) and its MineViewModel.
 */
public abstract class MineFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View appFakeToolbar;

  @NonNull
  public final View bgAvatar;

  @NonNull
  public final View block;

  @NonNull
  public final XDraweeView avatar;

  @NonNull
  public final ColorfulStaticArcBg ivBgTop;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final RecyclerView rvListBottom;

  @NonNull
  public final RecyclerView rvListColorful;

  @NonNull
  public final TextView tvFans;

  @NonNull
  public final CheckableTextView tvFollow;

  @NonNull
  public final TextView tvFollowState;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final CheckableTextView tvName;

  @Bindable
  protected MineViewModel viewModel;

  /**
   * Views are passed by position. Reordering two parameters of the same type, such as the two
   * ImageViews or the two CheckableTextViews, would still compile but silently swap the views.
   */
  protected MineFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View appFakeToolbar, View bgAvatar, View block, XDraweeView avatar,
      ColorfulStaticArcBg ivBgTop, ImageView ivMessage, ImageView ivSettings,
      RecyclerView rvListBottom, RecyclerView rvListColorful, TextView tvFans,
      CheckableTextView tvFollow, TextView tvFollowState, TextView tvLike,
      CheckableTextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appFakeToolbar = appFakeToolbar;
    this.bgAvatar = bgAvatar;
    this.block = block;
    this.avatar = avatar;
    this.ivBgTop = ivBgTop;
    this.ivMessage = ivMessage;
    this.ivSettings = ivSettings;
    this.rvListBottom = rvListBottom;
    this.rvListColorful = rvListColorful;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFollowState = tvFollowState;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies the layout params. attachToRoot decides whether the inflated view
    // is also added to it.
    return ViewDataBinding.<MineFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_mine, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Used for a view already inflated from app_fragment_mine; the returned binding is cast to this
   * type.
   */
  public static MineFragmentBinding bind(@NonNull View view) {
    return (MineFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_fragment_mine);
  }
}
