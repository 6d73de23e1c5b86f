/*
 * Typed holder for the app_activity_my_order layout: a toolbar, a SwipeRefreshLayout and a
 * RecyclerView, with no bindable variable. Every inflate and bind overload ends in ViewDataBinding
 * with that layout id and casts the result to this type. Callers therefore get the three views
 * without any id lookups.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyOrderBinding extends ViewDataBinding {
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar toolbar;
    @NonNull
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * The views arrive already located by the subclass and are stored as final references.
     */
    protected MyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar toolbar
        , androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, as with
        // LayoutInflater.
        return (MyOrderBinding)inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_activity_my_order, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root.
        return (MyOrderBinding)inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_activity_my_order, null, false, bindingComponent);
    }
    public static MyOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyOrderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view was inflated from app_activity_my_order.
        return (MyOrderBinding)bind(bindingComponent, view, cn.com.zenvoto.xingfushequ.R.layout.app_activity_my_order);
    }
}
