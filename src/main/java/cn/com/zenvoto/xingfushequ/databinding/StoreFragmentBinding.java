/*
 * Declares the store screen binding: ten views (top bar, back button, search box, area menu, a
 * category strip with two tab indicators and two images, and a view pager) plus a bindable
 * StoreAreaViewModel. Static inflate overloads use the default component when none is given and
 * inflate R.layout.app_fragment_store, while bindView attaches to a view already made from that
 * layout. A subclass fills the views through the protected constructor and implements
 * setViewModel, and getViewModel returns what that stored, or null before any set.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreAreaViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.TouchListenerViewPager;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class StoreFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout appBarTop;

  @NonNull
  public final ConstraintLayout categoryLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final XDraweeView ivCategoryMore;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final MagicIndicator tabCategory;

  @NonNull
  public final XDraweeView tabCategoryRight;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final VectorCompatTextView tvAreaMenu;

  @NonNull
  public final TouchListenerViewPager vp;

  @Bindable
  protected StoreAreaViewModel viewModel;

  protected StoreFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout appBarTop, ConstraintLayout categoryLayout, ImageView ivBack,
      XDraweeView ivCategoryMore, LinearLayout llSearch, MagicIndicator tabCategory,
      XDraweeView tabCategoryRight, MagicIndicator tabLayout, VectorCompatTextView tvAreaMenu,
      TouchListenerViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarTop = appBarTop;
    this.categoryLayout = categoryLayout;
    this.ivBack = ivBack;
    this.ivCategoryMore = ivCategoryMore;
    this.llSearch = llSearch;
    this.tabCategory = tabCategory;
    this.tabCategoryRight = tabCategoryRight;
    this.tabLayout = tabLayout;
    this.tvAreaMenu = tvAreaMenu;
    this.vp = vp;
  }

  /**
   * Abstract: each subclass decides whether setting the model also marks flags or schedules a
   * rebind.
   */
  public abstract void setViewModel(@Nullable StoreAreaViewModel viewModel);

  @Nullable
  public StoreAreaViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which XML this binding type is made from; both inflate paths end here.
    return ViewDataBinding.<StoreFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_store, root, attachToRoot, component);
  }

  @NonNull
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StoreFragmentBinding>inflateInternal(inflater, R.layout.app_fragment_store, null, false, component);
  }

  /**
   * Named bindView rather than bind; it wraps the inherited static bind with this layout id.
   */
  @NonNull
  public static StoreFragmentBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreFragmentBinding bindView(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for app_fragment_store on this view to this type.
    return (StoreFragmentBinding)bind(component, view, R.layout.app_fragment_store);
  }
}
