/*
 * Typed holder for the app_activity_my_message layout: its toolbar and RecyclerView as final
 * fields, plus a bindable MyMsgViewModel slot. Every static inflate and bind overload ends in
 * ViewDataBinding with that layout id, uses the default binding component when none is passed, and
 * casts the result to this type.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MyMessageBinding extends ViewDataBinding {
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar toolbar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvList;
    /**
     * getViewModel returns this field; it stays null until an implementation of setViewModel
     * assigns it.
     */
    @Bindable
    protected cn.com.zenvoto.xingfushequ.ui.main.mine.MyMsgViewModel mViewModel;
    /**
     * The two views arrive already located in the inflated layout and are stored without checks.
     */
    protected MyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar toolbar
        , androidx.recyclerview.widget.RecyclerView rvList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.rvList = rvList;
    }
    public abstract void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.mine.MyMsgViewModel viewModel);
    @Nullable
    public cn.com.zenvoto.xingfushequ.ui.main.mine.MyMsgViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default DataBindingComponent, which is null unless one has been
        // set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is false, root only supplies layout parameters, as with
        // LayoutInflater.
        return (MyMessageBinding)inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_activity_my_message, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static MyMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MyMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the caller must attach the returned root.
        return (MyMessageBinding)inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_activity_my_message, null, false, bindingComponent);
    }
    public static MyMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MyMessageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes that view was inflated from app_activity_my_message.
        return (MyMessageBinding)bind(bindingComponent, view, cn.com.zenvoto.xingfushequ.R.layout.app_activity_my_message);
    }
}
