/*
 * Binds the app_activity_clock_in layout to an AdminClockInViewModel. It keeps a final reference
 * to each view of interest and the bindable view model. A concrete subclass supplies setViewModel
 * and the binding logic. Callers get an instance from the static inflate overloads, which create
 * the view hierarchy from the layout, or from bindView, which wraps a view already inflated from
 * it. Every path passes a binding component, and uses DataBindingUtil's default when none is
 * given.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.AdminClockInViewModel;

/**
 * 管理员打卡视图
 */
public abstract class ActivityClockInBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and is final afterwards, so callers read
     * the views directly instead of looking them up by id.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View shadowView;
    @NonNull
    public final EditText editText;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final ImageView moreImage;
    @NonNull
    public final ImageView helpImage;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView submitText;
    /**
     * Null until a model is set. It is protected so the subclass's setViewModel can store the
     * model and getViewModel can return it.
     */
    @Bindable
    protected AdminClockInViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observable fields the subclass will
     * register. The remaining arguments are the views, in the order the fields are declared.
     */
    protected ActivityClockInBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     ConstraintLayout rootLayout, View shadowView, EditText editText, FrameLayout container, ImageView backImage, ImageView closeImage,
                                     ImageView moreImage, ImageView helpImage, RecyclerView recyclerView, NestedScrollView scrollView,
                                     TextView titleText, TextView subtitleText, TextView timeText, TextView dateText, TextView statusText,
                                     TextView tipText, TextView actionText, TextView submitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.shadowView = shadowView;
        this.editText = editText;
        this.container = container;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.moreImage = moreImage;
        this.helpImage = helpImage;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.tipText = tipText;
        this.actionText = actionText;
        this.submitText = submitText;
    }

    /**
     * Abstract, so what happens when a model is set, including a null one, is decided by the
     * concrete subclass.
     */
    public abstract void setViewModel(@Nullable AdminClockInViewModel viewModel);

    @Nullable
    public AdminClockInViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates the layout against root using the default binding component. With attachToRoot
     * false, root only supplies layout parameters and the new view is not added to it.
     */
    @NonNull
    public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding registered for that
        // layout, which is the concrete subclass cast to this type.
        return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.app_activity_clock_in, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the caller must add the returned root view to a
        // container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityClockInBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable Object component) {
        return ViewDataBinding.<ActivityClockInBinding>inflateInternal(inflater, R.layout.app_activity_clock_in,
                null, false, component);
    }
    /**
     * Wraps a view that was already inflated from app_activity_clock_in, such as one passed to
     * setContentView, using the default component.
     */
    public static ActivityClockInBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityClockInBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind resolves the binding from the layout id, and the cast relies on that id producing
        // an ActivityClockInBinding.
        return (ActivityClockInBinding) bind(component, view, R.layout.app_activity_clock_in);
    }
}
