package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for the app_fragment_follow_list layout: the refresh layout and its user list. It declares
 * no bindable variables.
 */
public abstract class FollowListFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;

    protected FollowListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
}
