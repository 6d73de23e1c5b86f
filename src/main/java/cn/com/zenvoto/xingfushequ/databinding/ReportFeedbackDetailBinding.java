/*
 * Abstract binding for the report feedback detail layout. It exposes a toolbar, a swipe refresh
 * layout, a recycler view and a submit text view as final fields. Its static inflate and bind
 * methods pass that layout resource to ViewDataBinding, which supplies the concrete binding
 * instance. The non-deprecated overloads forward to the deprecated ones with DataBindingUtil's
 * default component.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class ReportFeedbackDetailBinding extends ViewDataBinding {
    @NonNull
    public final ColorToolbar appToolbar;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView tvBtnSubmit;

    /**
     * The view fields are assigned once here from views the subclass has already located;
     * _localFieldCount sizes the table of observed fields.
     */
    protected ReportFeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ColorToolbar appToolbar, SwipeRefreshLayout refreshLayout, RecyclerView rvList, TextView tvBtnSubmit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
        this.tvBtnSubmit = tvBtnSubmit;
    }


    /**
     * When attachToRoot is true the inflated layout is added to root. The component used is
     * whatever DataBindingUtil currently holds as its default.
     */
    @NonNull
    public static ReportFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ReportFeedbackDetailBinding) ViewDataBinding.<ReportFeedbackDetailBinding>inflateInternal(inflater, R.layout.app_activity_report_feedback_detail, root, attachToRoot, bindingComponent);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    @Nullable
    public static ReportFeedbackDetailBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static ReportFeedbackDetailBinding bind(@NonNull View root, @Nullable Object bindingComponent) {
        return (ReportFeedbackDetailBinding) bind(bindingComponent, root, R.layout.app_activity_report_feedback_detail);
    }

    /**
     * Inflates with no parent and without attaching, as the overload below shows by passing null
     * and false.
     */
    @NonNull
    public static ReportFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReportFeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ReportFeedbackDetailBinding) ViewDataBinding.<ReportFeedbackDetailBinding>inflateInternal(inflater, R.layout.app_activity_report_feedback_detail, null, false, bindingComponent);
    }
}
