/*
 * Holds the four menu ImageViews of the app_header_fragment_community layout and a bindable
 * HomeViewModel2, leaving the setter and all binding work to a concrete subclass such as
 * MainMenuBinding. Every static factory ends in ViewDataBinding.inflateInternal or bind with that
 * one layout id and casts the result to this type, so the cast holds only while that layout maps
 * to a subclass of this class. The overloads without a binding component pass
 * DataBindingUtil.getDefaultComponent().
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.ui.main.HomeViewModel2;

public abstract class CommunityHeaderBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final android.widget.ImageView menuActivity;
    @NonNull
    public final android.widget.ImageView menuAnnouncement;
    @NonNull
    public final android.widget.ImageView menuFeedback;
    @NonNull
    public final android.widget.ImageView menuYellowPage;
    // variables
    @Bindable
    protected HomeViewModel2 mMainViewModel;

    /**
     * Receives the four views already located in the inflated layout and stores each in its field
     * as given.
     */
    protected CommunityHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView menuActivity
        , android.widget.ImageView menuAnnouncement
        , android.widget.ImageView menuFeedback
        , android.widget.ImageView menuYellowPage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuActivity = menuActivity;
        this.menuAnnouncement = menuAnnouncement;
        this.menuFeedback = menuFeedback;
        this.menuYellowPage = menuYellowPage;
    }
    public abstract void setMainViewModel(@Nullable HomeViewModel2 MainViewModel);
    @Nullable
    public HomeViewModel2 getMainViewModel() {
        return mMainViewModel;
    }
    @NonNull
    public static CommunityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (CommunityHeaderBinding)ViewDataBinding.inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_header_fragment_community, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CommunityHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunityHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (CommunityHeaderBinding)ViewDataBinding.inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_header_fragment_community, null, false, bindingComponent);
    }
    @NonNull
    public static CommunityHeaderBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CommunityHeaderBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (CommunityHeaderBinding)bind(bindingComponent, view, cn.com.zenvoto.xingfushequ.R.layout.app_header_fragment_community);
    }
}
