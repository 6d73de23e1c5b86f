/*
 * Serves as the abstract base for the main-screen binding: it holds final references to the
 * navigation container, divider, dot image, four NavButtons and ViewPager, plus the bindable
 * TabViewModel. Its static helpers inflate or bind views from R.layout.app_activity_main. A
 * concrete subclass supplies setViewModel and the actual binding logic; the helpers without a
 * component argument forward DataBindingUtil's default component to the deprecated overloads.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.TabViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.NavButton;

public abstract class MainActivityBinding extends ViewDataBinding  {

  /**
   * Implementations store the model, mark it dirty and request a rebind so the views follow it.
   */
  public abstract void setViewModel(TabViewModel tabViewModel);

    @Bindable
    protected TabViewModel viewModel;
    public final ConstraintLayout navContainer;
    public final View divider;
    public final ImageView dotImage;
    public final NavButton navButtonFirst;
    public final NavButton navButtonSecond;
    public final NavButton navButtonThird;
    public final NavButton navButtonFourth;
    public final ViewPager viewPager;
    /**
     * _localFieldCount is the number of observable slots the subclass registers; MainTabBinding
     * passes 2. The view references are fixed here and never reassigned.
     */
    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout navContainer, View divider, ImageView dotImage, NavButton navButtonFirst, NavButton navButtonSecond, NavButton navButtonThird, NavButton navButtonFourth, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.navContainer = navContainer;
        this.divider = divider;
        this.dotImage = dotImage;
        this.navButtonFirst = navButtonFirst;
        this.navButtonSecond = navButtonSecond;
        this.navButtonThird = navButtonThird;
        this.navButtonFourth = navButtonFourth;
        this.viewPager = viewPager;
    }
    public TabViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.app_activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.app_activity_main, null, false, component);
    }
    /**
     * Wraps an already inflated view instead of inflating a new one.
     */
    public static MainActivityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MainActivityBinding bindView(@NonNull View view, @Nullable Object component) {
        return (MainActivityBinding)bind(component, view, R.layout.app_activity_main);
    }
}
