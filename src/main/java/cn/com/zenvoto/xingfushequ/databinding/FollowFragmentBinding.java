package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for the app_fragment_follow layout: the tab indicator and the pager of follow lists. It
 * declares no bindable variables.
 */
public abstract class FollowFragmentBinding extends ViewDataBinding {
    public final MagicIndicator tabLayout;
    public final ViewPager vp;

    protected FollowFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MagicIndicator tabLayout, ViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.vp = vp;
    }
}
