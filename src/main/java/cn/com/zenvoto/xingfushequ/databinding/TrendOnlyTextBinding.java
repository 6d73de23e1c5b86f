/*
 * Declares the views and trend variable of the app_item_my_publish_only_text layout, along with
 * the static ways to obtain a binding for it. Every inflate and bind overload ends in the
 * library's inflateInternal or bind with that layout id and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). Views arrive
 * ready-made through the constructor, and a subclass must implement setTrend to store mTrend and
 * refresh them.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

public abstract class TrendOnlyTextBinding extends ViewDataBinding {

    // views
    public final LinearLayout prizeButton;
    public final ImageView prizeIcon;
    public final VectorCompatTextView commentCountView;
    public final EmotionTextView contentView;
    public final VectorCompatTextView locationView;
    public final TextView prizeCountView;
    public final VectorCompatTextView shareCountView;

    // variables
    @Bindable
    protected TrendEntity mTrend;

    /**
     * _localFieldCount tells the base class how many observed objects to track;
     * TrendOnlyTextBindingImpl passes 1, for the trend.
     */
    protected TrendOnlyTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout prizeButton
        , ImageView prizeIcon
        , VectorCompatTextView commentCountView
        , EmotionTextView contentView
        , VectorCompatTextView locationView
        , TextView prizeCountView
        , VectorCompatTextView shareCountView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prizeButton = prizeButton;
        this.prizeIcon = prizeIcon;
        this.commentCountView = commentCountView;
        this.contentView = contentView;
        this.locationView = locationView;
        this.prizeCountView = prizeCountView;
        this.shareCountView = shareCountView;
    }
    /**
     * TrendOnlyTextBindingImpl implements this by storing mTrend, subscribing to the entity and
     * scheduling a rebind; getTrend returns whatever was stored last.
     */
    public abstract void setTrend(TrendEntity Trend);
    public TrendEntity getTrend() {
        return mTrend;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned binding's root view itself.
     */
    public static TrendOnlyTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrendOnlyTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (TrendOnlyTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_my_publish_only_text, root, attachToRoot, bindingComponent);
    }
    public static TrendOnlyTextBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrendOnlyTextBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Null parent and no attachment, so the inflated root gets no parent layout parameters.
        return (TrendOnlyTextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_my_publish_only_text, null, false, bindingComponent);
    }
    public static TrendOnlyTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrendOnlyTextBinding bind(View view, Object bindingComponent) {
        return (TrendOnlyTextBinding)bind(bindingComponent, view, R.layout.app_item_my_publish_only_text);
    }
}
