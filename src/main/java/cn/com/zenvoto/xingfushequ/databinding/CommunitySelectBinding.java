package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.ui.widget.XToolbar;

/**
 * Binding for the app_activity_community_select layout: the toolbar, the street list and the
 * community list. It declares no bindable variables.
 */
public abstract class CommunitySelectBinding extends ViewDataBinding {
    public final XToolbar appToolbar;
    public final RecyclerView rvStreet;
    public final RecyclerView rvCommunity;

    protected CommunitySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
            XToolbar appToolbar, RecyclerView rvStreet, RecyclerView rvCommunity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.rvStreet = rvStreet;
        this.rvCommunity = rvCommunity;
    }
}
