package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding for the app_fragment_list_transparent layout: the refresh layout, its list and the publish
 * button. It declares no bindable variables.
 */
public abstract class ListTransparentFragmentBinding extends ViewDataBinding {
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView rvList;
    public final TextView tvPublish;

    protected ListTransparentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwipeRefreshLayout refreshLayout, RecyclerView rvList, TextView tvPublish) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvPublish = tvPublish;
    }
}
