/*
 * Exposes the detail screen's toolbar, comment list and tag text view as final fields, and keeps a
 * DetailViewModel reference for the subclass. Static inflate and bind overloads without a
 * component use DataBindingUtil's default component and defer to deprecated versions that call
 * ViewDataBinding with the detail layout. The subclass implements setDetailViewModel and fills the
 * view fields through the protected constructor in toolbar, list, tag order.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.TagTextView;

/**
 * View holder for the community detail screen: toolbar, comment list and tag text, plus a
 * DetailViewModel.
 */
public abstract class FragmentCommunityDetailBinding extends ViewDataBinding {
  @Bindable
  protected DetailViewModel mDetailViewModel;

  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TagTextView tagText;

  /**
   * _localFieldCount is the number of observable slots; the concrete binding passes 0, since it
   * observes nothing in the model.
   */
  protected FragmentCommunityDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ColorToolbar toolbar, RecyclerView recyclerView, TagTextView tagText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.recyclerView = recyclerView;
    this.tagText = tagText;
  }

  /**
   * How storing the model affects binding state is left to the implementation.
   */
  public abstract void setDetailViewModel(@Nullable DetailViewModel detailViewModel);

  /**
   * Returns the reference last passed to setDetailViewModel, or null before any call.
   */
  @Nullable
  public DetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached view with its XML layout params not
    // resolved against a parent.
    return ViewDataBinding.<FragmentCommunityDetailBinding>inflateInternal(inflater, R.layout.app_fragment_community_detail, null, false, component);
  }

  @NonNull
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot true adds the views to that root during inflation, so they
    // must not be added a second time.
    return ViewDataBinding.<FragmentCommunityDetailBinding>inflateInternal(inflater, R.layout.app_fragment_community_detail, root, attachToRoot, component);
  }

  public static FragmentCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view, which is what
    // lets the cast to this type succeed.
    return (FragmentCommunityDetailBinding)bind(component, view, R.layout.app_fragment_community_detail);
  }
}
