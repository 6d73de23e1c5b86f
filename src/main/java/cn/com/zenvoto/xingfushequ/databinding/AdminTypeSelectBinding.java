/*
 * Gives typed access to the toolbar, the two icons and the title of layout
 * app_activity_admin_type_select, with no bound variable. Every static inflate and bind overload
 * ends in ViewDataBinding.inflateInternal or bind with that layout id, and the shorter forms fill
 * in DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class AdminTypeSelectBinding extends ViewDataBinding {

    @NonNull
    public final ColorToolbar appToolbar;

    @NonNull
    public final ImageView ivLeftIcon;

    @NonNull
    public final ImageView ivRightIcon;

    @NonNull
    public final TextView tvTitle;

    /**
     * Called by the concrete binding with the views it located; _localFieldCount is the number of
     * observable slots that subclass watches.
     */
    protected AdminTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ColorToolbar appToolbar, ImageView ivLeftIcon, ImageView ivRightIcon, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.ivLeftIcon = ivLeftIcon;
        this.ivRightIcon = ivRightIcon;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static AdminTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated view is added to root; root may be null only
        // with attachToRoot false.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdminTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdminTypeSelectBinding>inflateInternal(inflater, R.layout.app_activity_admin_type_select, root, attachToRoot, component);
    }

    @NonNull
    public static AdminTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdminTypeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.<AdminTypeSelectBinding>inflateInternal(inflater, R.layout.app_activity_admin_type_select, null, false, component);
    }

    public static AdminTypeSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdminTypeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view that is already inflated; the cast assumes the view was inflated from
        // app_activity_admin_type_select.
        return (AdminTypeSelectBinding)bind(component, view, R.layout.app_activity_admin_type_select);
    }
}
