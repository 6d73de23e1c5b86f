/*
 * Gives typed, non-null access to the seven views of the
 * app_header_activity_point_store_good_detail layout: a title, an extra-info title and value, a
 * detail title and content, and two dividers. Instances come only from the static inflate and bind
 * factories. The forms without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated forms, which inflate or bind the fixed layout and cast the result. The class is
 * abstract, so a concrete subclass finds the views and passes them in through the protected
 * constructor.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.zenvoto.xingfushequ.R;

public abstract class PointStoreGoodDetailBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerTwo;
    @NonNull
    public final android.widget.TextView tvDetailContent;
    @NonNull
    public final android.widget.TextView tvDetailTitle;
    @NonNull
    public final android.widget.TextView tvExtraInfo;
    @NonNull
    public final android.widget.TextView tvExtraTitle;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Each argument goes into a final field, so the references stay fixed for the life of the
     * binding. _localFieldCount is the number of observable slots the subclass reports to the base
     * class.
     */
    protected PointStoreGoodDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerOne
        , android.view.View dividerTwo
        , android.widget.TextView tvDetailContent
        , android.widget.TextView tvDetailTitle
        , android.widget.TextView tvExtraInfo
        , android.widget.TextView tvExtraTitle
        , android.widget.TextView tvTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.tvDetailContent = tvDetailContent;
        this.tvDetailTitle = tvDetailTitle;
        this.tvExtraInfo = tvExtraInfo;
        this.tvExtraTitle = tvExtraTitle;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PointStoreGoodDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as Object.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static PointStoreGoodDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This always uses app_header_activity_point_store_good_detail, whatever binding component
        // is given, and the cast assumes inflateInternal produced a binding of this class.
        return (PointStoreGoodDetailBinding2)inflateInternal(inflater, R.layout.app_header_activity_point_store_good_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PointStoreGoodDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // This inflates with a null parent and without attaching, so the caller must add the
        // returned root to a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as Object.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static PointStoreGoodDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (PointStoreGoodDetailBinding2)inflateInternal(inflater, R.layout.app_header_activity_point_store_good_detail, null, false, bindingComponent);
    }

    /**
     * Use this when the header view already exists, for example one inflated elsewhere from the
     * same layout. No new views are created.
     */
    public static PointStoreGoodDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as Object.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static PointStoreGoodDetailBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (PointStoreGoodDetailBinding2)bind(bindingComponent, view, R.layout.app_header_activity_point_store_good_detail);
    }
}
