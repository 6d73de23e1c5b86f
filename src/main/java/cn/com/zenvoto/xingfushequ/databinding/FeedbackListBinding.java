/*
 * Declares the typed holder for the app_activity_feedback_list layout: public view references plus
 * the usual inflate and bind entry points. It declares no bindable variables, so callers use only
 * the views. Every inflate overload ends in inflateInternal with that layout id, and bind looks up
 * the same id before casting.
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
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FeedbackListBinding extends ViewDataBinding {
    /**
     * Final and non-null. The implementation's constructor assigns each view once, from the array
     * built by mapBindings.
     */
    @NonNull
    public final ColorToolbar appToolbar;
    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final ImageView bottomTopImage;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final VectorCompatTextView areaMenuText;
    @NonNull
    public final TextView feedbackButton;
    @NonNull
    public final ViewPager viewPager;

    protected FeedbackListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ColorToolbar appToolbar
            , ImageView bottomImage
            , ImageView bottomTopImage
            , MagicIndicator tabLayout
            , VectorCompatTextView areaMenuText
            , TextView feedbackButton
            , ViewPager viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.bottomImage = bottomImage;
        this.bottomTopImage = bottomTopImage;
        this.tabLayout = tabLayout;
        this.areaMenuText = areaMenuText;
        this.feedbackButton = feedbackButton;
        this.viewPager = viewPager;
    }

    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil. The overload that takes an explicit
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedbackListBinding>inflateInternal(inflater, R.layout.app_activity_feedback_list, root, attachToRoot, component);
    }

    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's XML layout params are not resolved against a
        // container, and the caller must attach the returned view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeedbackListBinding>inflateInternal(inflater, R.layout.app_activity_feedback_list, null, false, component);
    }

    public static FeedbackListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackListBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from app_activity_feedback_list, looked up by that layout
        // id, and casts the library's result to this type.
        return (FeedbackListBinding) bind(component, view, R.layout.app_activity_feedback_list);
    }
}
