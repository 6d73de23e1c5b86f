/*
 * Declares the data-binding holder for the feedback community chooser screen. The toolbar and list
 * views are passed in once through the constructor and kept in final fields, and a
 * CommunityChooseViewModel can be attached and read back.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.CommunityChooseViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

/**
 * Binding for the app_activity_community_choose_for_feedback layout: the toolbar and the street / community list.
 */
public abstract class CommunityChooseForFeedbackBinding extends ViewDataBinding {
    public final ColorToolbar appToolbar;
    public final RecyclerView rvList;

    /**
     * Written only through setViewModel, which this abstract class leaves to a subclass, so
     * getViewModel returns null until that setter runs.
     */
    @Bindable
    protected CommunityChooseViewModel mViewModel;

    protected CommunityChooseForFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ColorToolbar appToolbar, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appToolbar = appToolbar;
        this.rvList = rvList;
    }

    public abstract void setViewModel(CommunityChooseViewModel viewModel);

    public CommunityChooseViewModel getViewModel() {
        return mViewModel;
    }
}
