/*
 * Declares the views and trend variable of the app_item_my_publish_single_image layout, plus
 * static factories for it. The inflate and bind overloads all end in a library call with that
 * layout id and cast the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass supplies the views through the
 * constructor and implements setTrend.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

public abstract class TrendSingleImageBinding extends ViewDataBinding {

    // views
    public final LinearLayout prizeButton;
    /**
     * TrendSingleImageBindingImpl passes this in but never gives it a value.
     */
    public final Guideline guideline;
    public final ImageView prizeIcon;
    /**
     * TrendSingleImageBindingImpl sets its image URI from the first entry of the trend's image
     * list.
     */
    public final XDraweeView singleImage;
    public final VectorCompatTextView commentCountView;
    public final EmotionTextView contentView;
    public final VectorCompatTextView locationView;
    public final TextView prizeCountView;
    public final VectorCompatTextView shareCountView;

    // variables
    @Bindable
    protected TrendEntity mTrend;

    /**
     * Arguments are stored in the same order as the fields; _localFieldCount is the number of
     * observed objects, 1 in the subclass.
     */
    protected TrendSingleImageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout prizeButton
        , Guideline guideline
        , ImageView prizeIcon
        , XDraweeView singleImage
        , VectorCompatTextView commentCountView
        , EmotionTextView contentView
        , VectorCompatTextView locationView
        , TextView prizeCountView
        , VectorCompatTextView shareCountView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.prizeButton = prizeButton;
        this.guideline = guideline;
        this.prizeIcon = prizeIcon;
        this.singleImage = singleImage;
        this.commentCountView = commentCountView;
        this.contentView = contentView;
        this.locationView = locationView;
        this.prizeCountView = prizeCountView;
        this.shareCountView = shareCountView;
    }
    /**
     * The subclass both stores mTrend and subscribes to the entity, so getTrend returns the value
     * last given here.
     */
    public abstract void setTrend(TrendEntity Trend);
    public TrendEntity getTrend() {
        return mTrend;
    }

    public static TrendSingleImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrendSingleImageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // attachToRoot true adds the inflated root to root; false uses root only for layout
        // parameters.
        return (TrendSingleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_my_publish_single_image, root, attachToRoot, bindingComponent);
    }
    public static TrendSingleImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrendSingleImageBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // With no parent, the inflated root has no parent layout parameters.
        return (TrendSingleImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.app_item_my_publish_single_image, null, false, bindingComponent);
    }
    public static TrendSingleImageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static TrendSingleImageBinding bind(View view, Object bindingComponent) {
        // The layout id selects the binding class, so view should be the root of that layout.
        return (TrendSingleImageBinding)bind(bindingComponent, view, R.layout.app_item_my_publish_single_image);
    }
}
