/*
 * Abstract binding that holds the layout's toolbar, tab indicator and pager as public final
 * fields, each set once by the constructor from views a subclass has already found.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds the views of R.layout.app_activity_feedback_waiting: toolbar, status tabs and pages.
 */
public abstract class ActivityFeedbackWaitingBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar appToolbar;

  @NonNull
  public final MagicIndicator tabLayout;

  @NonNull
  public final ViewPager vp;

  /**
   * _localFieldCount is the number of observables the binding watches;
   * ActivityFeedbackWaitingBindingImpl passes 0.
   */
  protected ActivityFeedbackWaitingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar appToolbar, MagicIndicator tabLayout, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appToolbar = appToolbar;
    this.tabLayout = tabLayout;
    this.vp = vp;
  }
}
