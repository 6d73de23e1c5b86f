/*
 * Declares the typed view holder for the app_activity_feedback_end layout: public view references
 * filled once by the subclass constructor, plus a bindable view-model slot. All inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind with that one layout id, so the library
 * creates the concrete binding and it is returned cast to this type. Callers then pass a model
 * through setViewModel, which the implementation turns into a scheduled rebind.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackDetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class FeedbackEndBinding extends ViewDataBinding {
    /**
     * Final and non-null. The implementation's constructor assigns each view once, from the array
     * built by mapBindings.
     */
    @NonNull
    public final ColorToolbar appToolbar;
    @NonNull
    public final EditText feedbackEditText;
    @NonNull
    public final RecyclerView attachmentGrid;
    @NonNull
    public final TextView submitButton;
    /**
     * Stored here but written only through setViewModel, which also marks the binding dirty.
     * getViewModel just reads it and returns null until a model has been set.
     */
    @Bindable
    protected FeedbackDetailViewModel viewModel;

    protected FeedbackEndBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ColorToolbar appToolbar
            , EditText feedbackEditText
            , RecyclerView attachmentGrid
            , TextView submitButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.feedbackEditText = feedbackEditText;
        this.attachmentGrid = attachmentGrid;
        this.submitButton = submitButton;
    }

    public static FeedbackEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered with DataBindingUtil. The overload that takes an explicit
        // component is deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FeedbackEndBinding>inflateInternal(inflater, R.layout.app_activity_feedback_end, root, attachToRoot, component);
    }

    public static FeedbackEndBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackEndBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FeedbackEndBinding>inflateInternal(inflater, R.layout.app_activity_feedback_end, null, false, component);
    }

    public static FeedbackEndBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FeedbackEndBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from app_activity_feedback_end, looked up by that layout
        // id, and casts the library's result to this type.
        return (FeedbackEndBinding) bind(component, view, R.layout.app_activity_feedback_end);
    }

    @Nullable
    public FeedbackDetailViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Abstract so the implementation can pair the field write with its dirty-flag and notification
     * steps.
     */
    public abstract void setViewModel(@Nullable FeedbackDetailViewModel viewModel);
}
