/*
 * Declares the binding type for the local image browse layout. It exposes the fake toolbar view,
 * page indicator, back button and image pager as public final fields. Its static factories either
 * inflate that layout or bind an existing view of it.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ImageBrowseBinding2 extends ViewDataBinding {

    @NonNull
    public final View appFakeToolbar;
    @NonNull
    public final MagicIndicator indicator;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ViewPager vpImageBrowser;

    /**
     * Stores the views in the order they are passed. Subclasses must follow that order;
     * ImageBrowseBindingImpl2, for example, passes slots 2, 4, 3 and 1.
     */
    protected ImageBrowseBinding2(Object _bindingComponent, View _root, int _localFieldCount, View view, MagicIndicator magicIndicator, ImageView acivBrowseBack, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appFakeToolbar = view;
        this.indicator = magicIndicator;
        this.ivBack = acivBrowseBack;
        this.vpImageBrowser = viewPager;
    }

    /**
     * Uses the default DataBindingComponent. attachToParent decides whether the inflated root is
     * added to group.
     */
    @NonNull
    public static ImageBrowseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent) {
        return inflate(inflater, group, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageBrowseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup group, boolean attachToParent, @Nullable Object bindingComponent) {
        // inflateInternal inflates app_activity_local_image_browse and returns the binding for
        // that layout.
        return androidx.databinding.ViewDataBinding.<ImageBrowseBinding2>inflateInternal(inflater, R.layout.app_activity_local_image_browse, group, attachToParent, bindingComponent);
    }

    @NonNull
    public static ImageBrowseBinding2 inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageBrowseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ImageBrowseBinding2>inflateInternal(inflater, R.layout.app_activity_local_image_browse, null, false, bindingComponent);
    }

    public static ImageBrowseBinding2 bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageBrowseBinding2 bindView(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from app_activity_local_image_browse.
        return (ImageBrowseBinding2)bind(bindingComponent, view, R.layout.app_activity_local_image_browse);
    }
}
