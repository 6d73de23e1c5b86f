/*
 * Exposes the toolbar, the RecyclerView list and the submit TextView of layout
 * app_activity_store_category_select as final fields, with no bound variable. The static overloads
 * inflate or bind that layout through ViewDataBinding, and the shorter ones pass
 * DataBindingUtil.getDefaultComponent() to the longer ones.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class StoreCategorySelectBinding extends ViewDataBinding {

    @NonNull
    public final ColorToolbar appToolbar;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvBtnSubmit;

    /**
     * Only the concrete binding calls this, passing the views it found by id in the same order as
     * the parameters.
     */
    protected StoreCategorySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorToolbar appToolbar, RecyclerView rvList, TextView tvBtnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.rvList = rvList;
        this.tvBtnSubmit = tvBtnSubmit;
    }

    @NonNull
    public static StoreCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; passing true for attachToRoot adds the new view to
        // root at once.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<StoreCategorySelectBinding>inflateInternal(inflater, R.layout.app_activity_store_category_select, root, attachToRoot, component);
    }

    @NonNull
    public static StoreCategorySelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static StoreCategorySelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses no parent and no attaching, so layout params from a parent are not applied and the
        // caller places the view.
        return ViewDataBinding.<StoreCategorySelectBinding>inflateInternal(inflater, R.layout.app_activity_store_category_select, null, false, component);
    }

    public static StoreCategorySelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static StoreCategorySelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects a view inflated from app_activity_store_category_select; the cast relies on that
        // layout id.
        return (StoreCategorySelectBinding)bind(component, view, R.layout.app_activity_store_category_select);
    }
}
