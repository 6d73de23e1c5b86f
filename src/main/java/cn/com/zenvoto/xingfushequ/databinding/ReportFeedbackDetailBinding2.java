/*
 * Gives typed, non-null access to the fourteen views of the
 * app_header_activity_report_feedback_detail layout: four dividers and five label and value pairs
 * for owner, title, description, time and solver. Instances come from the static inflate and bind
 * factories. The forms without a component argument forward DataBindingUtil.getDefaultComponent()
 * to the deprecated forms, which inflate or bind the fixed layout and cast the result. The class
 * is abstract, so a concrete subclass locates the views and passes them through the protected
 * constructor. The label fields and value fields are separate views, so code that fills in values
 * writes to tvFeedbackOwner, tvFeedbackTitle, tvDesc, tvTime and tvSolver, not to the tvLabel
 * fields.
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

public abstract class ReportFeedbackDetailBinding2 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View dividerOne;
    @NonNull
    public final View dividerTwo;
    @NonNull
    public final View dividerThree;
    @NonNull
    public final View dividerFour;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvFeedbackOwner;
    @NonNull
    public final TextView tvFeedbackTitle;
    @NonNull
    public final TextView tvLabelDesc;
    @NonNull
    public final TextView tvLabelFeedbackOwner;
    @NonNull
    public final TextView tvLabelFeedbackTitle;
    @NonNull
    public final TextView tvLabelSolver;
    @NonNull
    public final TextView tvLabelTime;
    @NonNull
    public final TextView tvSolver;
    @NonNull
    public final TextView tvTime;

    /**
     * Parameters arrive in field order, and each is stored once in a final field. _localFieldCount
     * is passed through as the number of observable slots the subclass tracks.
     */
    protected ReportFeedbackDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View dividerOne
        , android.view.View dividerTwo
        , android.view.View dividerThree
        , android.view.View dividerFour
        , android.widget.TextView tvDesc
        , android.widget.TextView tvFeedbackOwner
        , android.widget.TextView tvFeedbackTitle
        , android.widget.TextView tvLabelDesc
        , android.widget.TextView tvLabelFeedbackOwner
        , android.widget.TextView tvLabelFeedbackTitle
        , android.widget.TextView tvLabelSolver
        , android.widget.TextView tvLabelTime
        , android.widget.TextView tvSolver
        , android.widget.TextView tvTime
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerOne = dividerOne;
        this.dividerTwo = dividerTwo;
        this.dividerThree = dividerThree;
        this.dividerFour = dividerFour;
        this.tvDesc = tvDesc;
        this.tvFeedbackOwner = tvFeedbackOwner;
        this.tvFeedbackTitle = tvFeedbackTitle;
        this.tvLabelDesc = tvLabelDesc;
        this.tvLabelFeedbackOwner = tvLabelFeedbackOwner;
        this.tvLabelFeedbackTitle = tvLabelFeedbackTitle;
        this.tvLabelSolver = tvLabelSolver;
        this.tvLabelTime = tvLabelTime;
        this.tvSolver = tvSolver;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ReportFeedbackDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as Object.
     * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @NonNull
    @Deprecated
    public static ReportFeedbackDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout resource is fixed, whatever component is given, and the cast relies on
        // inflateInternal returning a binding of this class.
        return (ReportFeedbackDetailBinding2)inflateInternal(inflater, R.layout.app_header_activity_report_feedback_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ReportFeedbackDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        // Inflation uses a null parent and does not attach, so the returned root has no parent
        // until the caller adds it somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as Object.
     * @Deprecated use {@link #inflate(LayoutInflater)}
     */
    @NonNull
    @Deprecated
    public static ReportFeedbackDetailBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The same fixed layout is used with a null parent and attachToRoot false, so only the
        // component argument differs from the three-argument inflate.
        return (ReportFeedbackDetailBinding2)inflateInternal(inflater, R.layout.app_header_activity_report_feedback_detail, null, false, bindingComponent);
    }

    /**
     * This wraps a view that already exists instead of inflating new ones. The view should be the
     * root of app_header_activity_report_feedback_detail.
     */
    public static ReportFeedbackDetailBinding2 bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes the DataBindingComponent as Object.
     * @Deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static ReportFeedbackDetailBinding2 bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for view. The cast assumes
        // that binding is of this class.
        return (ReportFeedbackDetailBinding2)bind(bindingComponent, view, R.layout.app_header_activity_report_feedback_detail);
    }
}
