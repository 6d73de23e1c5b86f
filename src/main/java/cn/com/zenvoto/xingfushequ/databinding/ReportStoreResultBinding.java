/*
 * Abstract binding for the store report result layout. It exposes a toolbar, two divider views and
 * six text views: three labels and three values. The static inflate and bind methods hand that
 * layout resource to ViewDataBinding, which returns the concrete binding. The non-deprecated
 * overloads forward to the deprecated ones with DataBindingUtil's default component, and no
 * bindable variables are declared here.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class ReportStoreResultBinding extends ViewDataBinding {
    @NonNull
    public final ColorToolbar appToolbar;
    @NonNull
    public final View divider0;
    @NonNull
    public final View divider1;
    @NonNull
    public final TextView tvLabelReportWho;
    @NonNull
    public final TextView tvLabelResult;
    @NonNull
    public final TextView tvLabelWay;
    @NonNull
    public final TextView tvReportWho;
    @NonNull
    public final TextView tvResult;
    @NonNull
    public final TextView tvWay;

    /**
     * Only stores the views passed in. The subclass decides which bindings-array slot feeds each
     * parameter, so the argument order follows this signature rather than the layout order.
     */
    protected ReportStoreResultBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ColorToolbar appToolbar, View divider0, View divider1, TextView tvLabelReportWho, TextView tvLabelResult, TextView tvLabelWay, TextView tvReportWho, TextView tvResult, TextView tvWay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.divider0 = divider0;
        this.divider1 = divider1;
        this.tvLabelReportWho = tvLabelReportWho;
        this.tvLabelResult = tvLabelResult;
        this.tvLabelWay = tvLabelWay;
        this.tvReportWho = tvReportWho;
        this.tvResult = tvResult;
        this.tvWay = tvWay;
    }


    /**
     * When attachToRoot is true the inflated layout is added to root; the default component comes
     * from DataBindingUtil.
     */
    @NonNull
    public static ReportStoreResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportStoreResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReportStoreResultBinding) ViewDataBinding.<ReportStoreResultBinding>inflateInternal(inflater, R.layout.app_activity_report_store_result, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds an existing view that was inflated from this layout rather than creating a new one.
     */
    @Nullable
    public static ReportStoreResultBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ReportStoreResultBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ReportStoreResultBinding) bind(bindingComponent, root, R.layout.app_activity_report_store_result);
    }

    /**
     * Inflates detached: the overload below passes a null parent and false for attaching.
     */
    @NonNull
    public static ReportStoreResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportStoreResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReportStoreResultBinding) ViewDataBinding.<ReportStoreResultBinding>inflateInternal(inflater, R.layout.app_activity_report_store_result, null, false, bindingComponent);
    }
}
