/*
 * Abstract binding for the community announcement list layout. It has four public final view
 * fields, set once by the constructor, and a @Bindable CommunityAnnouncementListViewModel. The
 * subclass supplies setViewModel, and getViewModel returns the model last stored.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import cn.com.zenvoto.xingfushequ.ui.main.community.announcement.CommunityAnnouncementListViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

/**
 * Binding for the app_activity_community_announcement_list layout (community announcement list): the toolbar, the area menu, the refresh layout and the list.
 */
public abstract class CommunityAnnouncementListBinding extends ViewDataBinding {
    public final ColorToolbar appToolbar;
    public final VectorCompatTextView tvAreaMenu;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    /**
     * Written by the subclass's setViewModel and read by its executeBindings to get the area
     * label.
     */
    @Bindable
    protected CommunityAnnouncementListViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables watched; CommunityAnnouncementListBindingImpl
     * passes 1, for the area label.
     */
    protected CommunityAnnouncementListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorToolbar appToolbar, VectorCompatTextView tvAreaMenu, SwipeRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.tvAreaMenu = tvAreaMenu;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    /**
     * The implementation stores the model, sets the dirty bit and requests a rebind.
     */
    public abstract void setViewModel(CommunityAnnouncementListViewModel viewModel);

    public CommunityAnnouncementListViewModel getViewModel() {
        // Null until a model is set, and null again if null is passed in.
        return mViewModel;
    }
}
