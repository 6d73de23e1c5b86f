/*
 * Exposes the toolbar, the list, a MagicIndicator tab strip, and the content and description text
 * views of the app_activity_yellow_page_detail layout, and creates instances of this binding type.
 * The inflate overloads without a component pass DataBindingUtil's default component on to the
 * overloads that inflate the layout through inflateInternal. bind reaches ViewDataBinding.bind for
 * an existing view through the inflate(View, Object) overload. No binding variable is declared, so
 * callers use only these five view fields. The subclass finds the views in the inflated tree and
 * hands them to the protected constructor.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class YellowPageDetailBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView desc;

  /**
   * Views come in the order toolbar, rvList, tabLayout, content, desc, already cast by the
   * subclass. _localFieldCount is the number of observable slots the base class tracks.
   */
  protected YellowPageDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, RecyclerView rvList, MagicIndicator tabLayout, TextView content,
      TextView desc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.rvList = rvList;
    this.tabLayout = tabLayout;
    this.content = content;
    this.desc = desc;
  }

  @NonNull
  public static YellowPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YellowPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id decides which binding inflateInternal produces. With attachToRoot true, the
    // tree is added to root.
    return ViewDataBinding.<YellowPageDetailBinding>inflateInternal(inflater, R.layout.app_activity_yellow_page_detail, root, attachToRoot, component);
  }

  @NonNull
  public static YellowPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YellowPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root gets no parent layout parameters and is attached
    // nowhere.
    return ViewDataBinding.<YellowPageDetailBinding>inflateInternal(inflater, R.layout.app_activity_yellow_page_detail, null, false, component);
  }

  public static YellowPageDetailBinding bind(@NonNull View view) {
    // The overload called is named inflate, but it binds the given view rather than inflating a
    // new one.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YellowPageDetailBinding inflate(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the app_activity_yellow_page_detail layout id
    // to this type.
    return (YellowPageDetailBinding)bind(component, view, R.layout.app_activity_yellow_page_detail);
  }
}
