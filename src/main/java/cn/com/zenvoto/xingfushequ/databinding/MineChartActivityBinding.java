/*
 * Serves as the abstract binding for R.layout.app_activity_mine_chart and holds no view references
 * and no variables. Its static helpers inflate the layout or wrap an existing view, falling back
 * to DataBindingUtil's default component when none is given.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public abstract class MineChartActivityBinding extends ViewDataBinding {
    /**
     * Only the bookkeeping values are passed on; there are no view fields to assign.
     */
    protected MineChartActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @Nullable
    public static MineChartActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MineChartActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MineChartActivityBinding>inflateInternal(inflater, R.layout.app_activity_mine_chart, root, attachToRoot, component);
    }
    @NonNull
    public static MineChartActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineChartActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the returned binding is non-null.
        return ViewDataBinding.<MineChartActivityBinding>inflateInternal(inflater, R.layout.app_activity_mine_chart, null, false, component);
    }
    public static MineChartActivityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MineChartActivityBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from app_activity_mine_chart.
        return (MineChartActivityBinding)bind(component, view, R.layout.app_activity_mine_chart);
    }
}
