/*
 * Declares the binding for the app_activity_report_feedback layout. It exposes ten views as public
 * final fields and holds a bindable ReportSubmitViewModel that the concrete subclass sets through
 * setViewModel. The static inflate and bind overloads all end in inflateInternal or the base bind
 * with this layout id. The overloads without a component fill in DataBindingUtil's default one,
 * and the component-taking overloads are deprecated. inflate(inflater) uses a null parent and does
 * not attach.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportSubmitViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class ReportFeedbackBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once, in the constructor, from the arguments the
     * subclass passes.
     */
    public final ColorToolbar appToolbar;
    public final AppCompatCheckBox agreeCheckBox;
    public final View separatorView;
    public final EditText contentEdit;
    public final FrameLayout contentWrapper;
    public final TextView submitButton;
    public final TextView typeLabel;
    public final TextView phoneLabel;
    public final TextView contactLabel;
    public final TextView countLabel;
    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected ReportSubmitViewModel viewModel;

    /**
     * The count of local fields the subclass observes goes to ViewDataBinding unchanged; the views
     * are stored in their matching fields.
     */
    protected ReportFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    ColorToolbar appToolbar, AppCompatCheckBox agreeCheckBox,
                                    View separatorView, EditText contentEdit,
                                    FrameLayout contentWrapper, TextView submitButton,
                                    TextView typeLabel, TextView phoneLabel,
                                    TextView contactLabel, TextView countLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.agreeCheckBox = agreeCheckBox;
        this.separatorView = separatorView;
        this.contentEdit = contentEdit;
        this.contentWrapper = contentWrapper;
        this.submitButton = submitButton;
        this.typeLabel = typeLabel;
        this.phoneLabel = phoneLabel;
        this.contactLabel = contactLabel;
        this.countLabel = countLabel;
    }
    /**
     * Implemented by the concrete binding, which decides whether setting the model triggers a
     * rebind.
     */
    public abstract void setViewModel(ReportSubmitViewModel viewModel);
    public ReportSubmitViewModel getViewModel() {
        return viewModel;
    }
    /**
     * Uses the default component through the deprecated overload below.
     */
    public static ReportFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast relies on inflateInternal returning the binding generated for this layout id.
        return ((ReportFeedbackBinding)inflateInternal(inflater, R.layout.app_activity_report_feedback, root, attachToRoot, component));
    }
    /**
     * Inflates without a parent through the overload below.
     */
    public static ReportFeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportFeedbackBinding inflate(LayoutInflater inflater, Object component) {
        // A null parent with attachToRoot false leaves the caller to add the root view to a
        // container.
        return ((ReportFeedbackBinding)inflateInternal(inflater, R.layout.app_activity_report_feedback, null, false, component));
    }
    /**
     * Binds an existing view hierarchy, using the default component.
     */
    public static ReportFeedbackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ReportFeedbackBinding bind(View view, Object component) {
        // Hands the component, the view and this layout id to the base bind, then casts the
        // result.
        return (ReportFeedbackBinding)bind(component, view, R.layout.app_activity_report_feedback);
    }
}
