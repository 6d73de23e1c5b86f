/*
 * Holds typed references to the views of the app_header_fragment_activity_detail layout and to the
 * ActivityDetailViewModel they display. Its static factories either inflate that layout or wrap a
 * view already inflated from it. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with the same layout id, so the object returned is the concrete subclass the data binding
 * library registers for that layout. The class is abstract: a subclass supplies setDetailViewModel
 * and the binding logic, while this class only stores the views and the current model.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.ActivityDetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public abstract class ActivityDetailHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout btnPrize;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final CheckableTextView tvAttend;
    @NonNull
    public final VectorCompatTextView tvCommentNumber;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView infoView;
    @NonNull
    public final TextView valueView;
    @NonNull
    public final VectorCompatTextView tvShareNumber;
    @NonNull
    public final TextView labelView;
    @NonNull
    public final VectorCompatTextView vectorActionView;
    @NonNull
    public final SimpleInfoWebView webView;
    @Bindable
    protected ActivityDetailViewModel mDetailViewModel;

    /**
     * Only the concrete binding calls this, passing views it has already located in the inflated
     * hierarchy. _localFieldCount tells the base class how many observable fields the subclass
     * tracks.
     */
    protected ActivityDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout btnPrize, View divider, ImageView iconView, TextView titleView,
            CheckableTextView tvAttend, VectorCompatTextView tvCommentNumber,
            TextView subtitleView, TextView infoView, TextView valueView,
            VectorCompatTextView tvShareNumber, TextView labelView,
            VectorCompatTextView vectorActionView, SimpleInfoWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPrize = btnPrize;
        this.divider = divider;
        this.iconView = iconView;
        this.titleView = titleView;
        this.tvAttend = tvAttend;
        this.tvCommentNumber = tvCommentNumber;
        this.subtitleView = subtitleView;
        this.infoView = infoView;
        this.valueView = valueView;
        this.tvShareNumber = tvShareNumber;
        this.labelView = labelView;
        this.vectorActionView = vectorActionView;
        this.webView = webView;
    }

    @NonNull
    public static ActivityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library-wide default component, so binding adapters registered through
        // DataBindingUtil still apply.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast holds because the layout id is a data binding layout whose concrete class
        // extends this one. root and attachToRoot behave as in LayoutInflater.inflate.
        return ((ActivityDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.app_header_fragment_activity_detail, root, attachToRoot, component));
    }

    @NonNull
    public static ActivityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ((ActivityDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.app_header_fragment_activity_detail, null, false, component));
    }

    public static ActivityDetailHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDetailHeaderBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must come from this same layout; the layout id lets the library pick the
        // matching concrete binding.
        return (ActivityDetailHeaderBinding) bind(component, view, R.layout.app_header_fragment_activity_detail);
    }

    @Nullable
    public ActivityDetailViewModel getDetailViewModel() {
        // Stays null until a model has been set.
        return mDetailViewModel;
    }

    public abstract void setDetailViewModel(@Nullable ActivityDetailViewModel detailViewModel);
}
