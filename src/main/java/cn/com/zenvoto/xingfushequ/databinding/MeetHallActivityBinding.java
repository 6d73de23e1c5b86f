/*
 * Serves as the abstract binding for the meet-hall screen: seven final view references (toolbar,
 * arc background, bottom image, refresh layout, list, area menu and publish button) are assigned
 * once by the constructor. Static helpers inflate or bind views from
 * R.layout.app_activity_meet_hall. No bindable variable is declared, so the subclass only locates
 * views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorfulDynamicArcBg;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public abstract class MeetHallActivityBinding extends ViewDataBinding {

    public final ColorToolbar toolbar;
    public final ColorfulDynamicArcBg arcBackground;
    public final ImageView bottomImage;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView listView;
    public final VectorCompatTextView areaMenu;
    public final TextView publishButton;

    /**
     * The subclass passes these views from its bindings array; they are never reassigned.
     */
    protected MeetHallActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ColorToolbar toolbar, ColorfulDynamicArcBg arcBackground, ImageView bottomImage, SwipeRefreshLayout refreshLayout, RecyclerView listView, VectorCompatTextView areaMenu, TextView publishButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.arcBackground = arcBackground;
        this.bottomImage = bottomImage;
        this.refreshLayout = refreshLayout;
        this.listView = listView;
        this.areaMenu = areaMenu;
        this.publishButton = publishButton;
    }

    @Nullable
    public static MeetHallActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static MeetHallActivityBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<MeetHallActivityBinding>inflateInternal(inflater, R.layout.app_activity_meet_hall, root, attachToRoot, component);
    }
    @NonNull
    public static MeetHallActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MeetHallActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // null and false mean no parent is consulted and nothing is attached.
        return ViewDataBinding.<MeetHallActivityBinding>inflateInternal(inflater, R.layout.app_activity_meet_hall, null, false, component);
    }
    /**
     * Binds an existing view tree instead of inflating one, using the default component.
     */
    public static MeetHallActivityBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MeetHallActivityBinding bindView(@NonNull View view, @Nullable Object component) {
        return (MeetHallActivityBinding)bind(component, view, R.layout.app_activity_meet_hall);
    }
}
