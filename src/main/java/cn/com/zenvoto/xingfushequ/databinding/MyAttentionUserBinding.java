/*
 * Exposes the six views of layout app_activity_my_attention_user as final fields: a toolbar, a
 * MagicIndicator tab bar, three count text views and a ViewPager. Instances come from the static
 * inflate overloads, which inflate the layout, or from bindView, which binds a view that already
 * exists. The short overloads supply DataBindingUtil's default component and forward to the
 * deprecated ones, which take a component explicitly and pass the layout id to ViewDataBinding. A
 * subclass resolves the views and passes them to the protected constructor.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.XToolbar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MyAttentionUserBinding extends ViewDataBinding {
  @NonNull
  public final XToolbar toolbar;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final TextView myAttentionCount;

  @NonNull
  public final TextView myFriendCount;

  @NonNull
  public final TextView attentionMeCount;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order differs from the slot order used when the views are looked up. The subclass
   * must therefore pass each view to its matching parameter, not by its position in the layout.
   */
  protected MyAttentionUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      XToolbar toolbar, MagicIndicator tabLayout, TextView myAttentionCount, TextView myFriendCount,
      TextView attentionMeCount, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.tabLayout = tabLayout;
    this.myAttentionCount = myAttentionCount;
    this.myFriendCount = myFriendCount;
    this.attentionMeCount = attentionMeCount;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MyAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the returned tree has no parent.
    return ViewDataBinding.<MyAttentionUserBinding>inflateInternal(inflater, R.layout.app_activity_my_attention_user, root, attachToRoot, component);
  }

  @NonNull
  public static MyAttentionUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent passes a null root and false attachToRoot, so no parent's layout
    // params are applied to the layout's root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyAttentionUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyAttentionUserBinding>inflateInternal(inflater, R.layout.app_activity_my_attention_user, null, false, component);
  }

  public static MyAttentionUserBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyAttentionUserBinding bindView(@NonNull View view, @Nullable Object component) {
    // Reuses or creates the binding for an already inflated view of this layout and casts it to
    // this type.
    return (MyAttentionUserBinding)bind(component, view, R.layout.app_activity_my_attention_user);
  }
}
