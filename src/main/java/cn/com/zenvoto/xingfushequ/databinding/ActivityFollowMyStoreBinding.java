/*
 * Abstract binding for the store follow layout. It exposes the toolbar and the RecyclerView as
 * public final fields and offers static ways to obtain a binding. inflate builds the views and the
 * binding together; bind wraps a view that is already inflated. Both use the default binding
 * component.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

/**
 * Binding for app_activity_follow_my_store: the toolbar and the list of the store's followers.
 * It has no variables.
 */
public abstract class ActivityFollowMyStoreBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar appToolbar;

  @NonNull
  public final RecyclerView rvList;

  protected ActivityFollowMyStoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityFollowMyStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ActivityFollowMyStoreBinding>inflateInternal(inflater, R.layout.app_activity_follow_my_store, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFollowMyStoreBinding bind(@NonNull View view) {
    // The view must come from app_activity_follow_my_store; the cast assumes the binding made for
    // it is of this type.
    return (ActivityFollowMyStoreBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_activity_follow_my_store);
  }
}
