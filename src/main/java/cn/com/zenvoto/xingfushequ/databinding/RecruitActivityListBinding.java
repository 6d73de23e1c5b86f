/*
 * Declares the binding for the app_activity_recruit_activity_list layout. It exposes the toolbar,
 * area menu text view, refresh layout and RecyclerView as final fields and holds a bindable
 * CommunityListViewModel. The static inflate and bind methods all resolve to inflateInternal or
 * the base bind with this layout id. The overloads without a component pass DataBindingUtil's
 * default one. The concrete subclass supplies the views through the constructor and implements
 * setViewModel.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.home.CommunityListViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public abstract class RecruitActivityListBinding extends ViewDataBinding {
    /**
     * The views are set once, in the constructor, from whatever the subclass passes.
     */
    public final ColorToolbar appToolbar;
    public final VectorCompatTextView tvAreaMenu;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    /**
     * Written by the subclass's setViewModel and read back through getViewModel.
     */
    @Bindable
    protected CommunityListViewModel viewModel;

    /**
     * The view arguments come in a different order from the field declarations; each is stored
     * under its own name.
     */
    protected RecruitActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         ColorToolbar appToolbar, SwipeRefreshLayout refreshLayout,
                                         RecyclerView rvList, VectorCompatTextView tvAreaMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvAreaMenu = tvAreaMenu;
    }
    public abstract void setViewModel(CommunityListViewModel viewModel);
    public CommunityListViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Delegates to the deprecated overload with the default component.
     */
    public static RecruitActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecruitActivityListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ((RecruitActivityListBinding)inflateInternal(inflater, R.layout.app_activity_recruit_activity_list, root, attachToRoot, component));
    }
    /**
     * Inflates with no parent and without attaching, through the overload below.
     */
    public static RecruitActivityListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecruitActivityListBinding inflate(LayoutInflater inflater, Object component) {
        return ((RecruitActivityListBinding)inflateInternal(inflater, R.layout.app_activity_recruit_activity_list, null, false, component));
    }
    /**
     * Wraps an already inflated view, using the default component.
     */
    public static RecruitActivityListBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static RecruitActivityListBinding bind(View view, Object component) {
        return (RecruitActivityListBinding)bind(component, view, R.layout.app_activity_recruit_activity_list);
    }
}
