/*
 * Abstract binding for the layout used to report to a superior. It exposes a toolbar, a divider,
 * an opinion EditText inside a FrameLayout wrapper, label and value text views and a submit
 * button. The static inflate and bind methods pass that layout resource to ViewDataBinding, which
 * produces the concrete binding. The simpler overloads forward to the deprecated ones with
 * DataBindingUtil's default component, and no bindable variables are declared.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class ReportToSuperiorBinding extends ViewDataBinding {
    @NonNull
    public final ColorToolbar appToolbar;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText etOpinion;
    @NonNull
    public final FrameLayout flOpinionWrapper;
    @NonNull
    public final TextView tvBtnSubmit;
    @NonNull
    public final TextView tvLabelOpinion;
    @NonNull
    public final TextView tvLabelReportTo;
    @NonNull
    public final TextView tvReportTo;

    /**
     * Assigns each view once. The subclass maps bindings slots onto these parameters, so their
     * order does not have to follow the layout order.
     */
    protected ReportToSuperiorBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ColorToolbar appToolbar, View divider, EditText etOpinion, FrameLayout flOpinionWrapper, TextView tvBtnSubmit, TextView tvLabelOpinion, TextView tvLabelReportTo, TextView tvReportTo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.divider = divider;
        this.etOpinion = etOpinion;
        this.flOpinionWrapper = flOpinionWrapper;
        this.tvBtnSubmit = tvBtnSubmit;
        this.tvLabelOpinion = tvLabelOpinion;
        this.tvLabelReportTo = tvLabelReportTo;
        this.tvReportTo = tvReportTo;
    }


    /**
     * Adds the inflated layout to root only when attachToRoot is true; uses DataBindingUtil's
     * default component.
     */
    @NonNull
    public static ReportToSuperiorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportToSuperiorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReportToSuperiorBinding) ViewDataBinding.<ReportToSuperiorBinding>inflateInternal(inflater, R.layout.app_activity_report_to_superior, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout instead of inflating a new one.
     */
    @Nullable
    public static ReportToSuperiorBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ReportToSuperiorBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ReportToSuperiorBinding) bind(bindingComponent, root, R.layout.app_activity_report_to_superior);
    }

    /**
     * Inflates with no parent and without attaching, as the overload below passes null and false.
     */
    @NonNull
    public static ReportToSuperiorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportToSuperiorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReportToSuperiorBinding) ViewDataBinding.<ReportToSuperiorBinding>inflateInternal(inflater, R.layout.app_activity_report_to_superior, null, false, bindingComponent);
    }
}
