/*
 * Holds typed references to the toolbar, swipe-refresh layout, list and area-menu text view of the
 * app_activity_order_manage layout. The constructor stores them once, and they are exposed as
 * final fields. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that same layout id and casts the result to this type. Overloads
 * without a binding component pass DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

/**
 * Abstract, so the instances returned by inflate and bind are subclasses that pass their looked-up
 * views to the protected constructor.
 */
public abstract class OrderManageBinding extends ViewDataBinding {
    @NonNull
    public final ColorToolbar toolbar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final VectorCompatTextView tvAreaMenu;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged and sizes its slots for observed fields,
     * while the four views are only stored here.
     */
    protected OrderManageBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorToolbar toolbar, SwipeRefreshLayout refreshLayout, RecyclerView rvList, VectorCompatTextView tvAreaMenu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvAreaMenu = tvAreaMenu;
    }

    @NonNull
    public static OrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // root supplies layout parameters, and the view is added to it only when attachToRoot is
        // true; the cast holds only if this layout id maps to an OrderManageBinding subclass.
        return (OrderManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_order_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrderManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static OrderManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null root and false, so the inflated view gets no parent and no parent layout
        // parameters.
        return (OrderManageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_activity_order_manage, null, false, bindingComponent);
    }

    /**
     * Wraps a view already inflated from app_activity_order_manage, using the default component.
     */
    public static OrderManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrderManageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id selects which binding class the base lookup builds for view before the
        // result is cast.
        return (OrderManageBinding)bind(bindingComponent, view, R.layout.app_activity_order_manage);
    }
}
