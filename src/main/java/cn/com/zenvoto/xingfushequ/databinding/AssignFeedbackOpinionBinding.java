/*
 * Gives typed, non-null access to the views of the app_activity_assign_feedback_opinion layout: a
 * toolbar, a divider, an opinion edit field, a container, the assignee and submit text views, and
 * their two labels. Callers get an instance from the static inflate or bind factories. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated Object-taking forms, which do the inflating or binding and cast the result. Because
 * the class is abstract, a concrete subclass must find the views and hand them over through the
 * protected constructor.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import cn.com.zenvoto.xingfushequ.R;

public abstract class AssignFeedbackOpinionBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar toolbar;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.EditText etOpinion;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final TextView tvAssignTo;
    @NonNull
    public final TextView tvBtnSubmit;
    @NonNull
    public final TextView tvLabelAssignTo;
    @NonNull
    public final TextView tvLabelOpinion;

    /**
     * Each view is stored once in a final field, so a binding never switches to other views after
     * it is built. _localFieldCount tells the base class how many observable slots the subclass
     * tracks.
     */
    protected AssignFeedbackOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar toolbar
        , android.view.View divider
        , android.widget.EditText etOpinion
        , android.widget.FrameLayout container
        , android.widget.TextView tvAssignTo
        , android.widget.TextView tvBtnSubmit
        , android.widget.TextView tvLabelAssignTo
        , android.widget.TextView tvLabelOpinion
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.divider = divider;
        this.etOpinion = etOpinion;
        this.container = container;
        this.tvAssignTo = tvAssignTo;
        this.tvBtnSubmit = tvBtnSubmit;
        this.tvLabelAssignTo = tvLabelAssignTo;
        this.tvLabelOpinion = tvLabelOpinion;
    }

    @NonNull
    public static AssignFeedbackOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as Object.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static AssignFeedbackOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal always inflates the same fixed layout resource. The cast assumes that
        // the binding it returns belongs to this class.
        return (AssignFeedbackOpinionBinding)inflateInternal(inflater, R.layout.app_activity_assign_feedback_opinion, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static AssignFeedbackOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        // This passes no parent and does not attach, so the inflated root gets no layout
        // parameters from a parent until a caller adds it to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as Object.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static AssignFeedbackOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AssignFeedbackOpinionBinding)inflateInternal(inflater, R.layout.app_activity_assign_feedback_opinion, null, false, bindingComponent);
    }

    /**
     * The view is expected to be the root of app_activity_assign_feedback_opinion. The fixed
     * layout id tells the base class which binding to produce for it.
     */
    public static AssignFeedbackOpinionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as Object.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static AssignFeedbackOpinionBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AssignFeedbackOpinionBinding)bind(bindingComponent, view, R.layout.app_activity_assign_feedback_opinion);
    }
}
