/*
 * Declares the abstract binding for a recruit-detail header layout. It holds final references to
 * twelve views and a bindable RecruitDetailCommentList view model. Static factories either inflate
 * the layout or attach to an already inflated view. Every factory path ends in
 * ViewDataBinding.inflateInternal or bind, always with
 * R.layout.app_header_fragment_recruit_detail. The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.RecruitDetailCommentList;
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

/**
 * Abstract because setViewModel has no body here, so callers obtain instances through inflate or
 * bind rather than with new.
 */
public abstract class RecruitDetailBinding extends ViewDataBinding {

    /**
     * Each view field is set exactly once, from the constructor argument of the same name, and is
     * never reassigned afterwards.
     */
    @NonNull
    public final LinearLayout btnPrize;
    @NonNull
    public final View btnCreator;
    @NonNull
    public final ImageView ivPrize;
    @NonNull
    public final TextView tvAttend;
    @NonNull
    public final CheckableTextView btnAssign;
    @NonNull
    public final VectorCompatTextView tvCommentNumber;
    @NonNull
    public final TextView tvRatingTitleProcess;
    @NonNull
    public final TextView tvRatingTitleResult;
    @NonNull
    public final VectorCompatTextView tvShareNumber;
    @NonNull
    public final TextView tvDetailTitle;
    @NonNull
    public final VectorCompatTextView btnComplete;
    @NonNull
    public final SimpleInfoWebView webView;
    /**
     * Nothing in this class writes this field, so what getViewModel returns depends entirely on
     * the subclass's setViewModel.
     */
    @Bindable
    protected RecruitDetailCommentList viewModel;

    /**
     * Views are passed by position. Swapping two arguments of the same type, such as
     * tvRatingTitleProcess and tvRatingTitleResult, still compiles but attaches each field to the
     * wrong view. _localFieldCount goes to ViewDataBinding as the number of observable slots the
     * subclass will track.
     */
    protected RecruitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   LinearLayout btnPrize, View btnCreator, ImageView ivPrize, TextView tvAttend, CheckableTextView btnAssign,
                                   VectorCompatTextView tvCommentNumber, TextView tvRatingTitleProcess, TextView tvRatingTitleResult, VectorCompatTextView tvShareNumber,
                                   TextView tvDetailTitle, VectorCompatTextView btnComplete, SimpleInfoWebView webView) {
        super(_bindingComponent, _root, _localFieldCount);

        this.btnPrize = btnPrize;
        this.btnCreator = btnCreator;
        this.ivPrize = ivPrize;
        this.tvAttend = tvAttend;
        this.btnAssign = btnAssign;
        this.tvCommentNumber = tvCommentNumber;
        this.tvRatingTitleProcess = tvRatingTitleProcess;
        this.tvRatingTitleResult = tvRatingTitleResult;
        this.tvShareNumber = tvShareNumber;
        this.tvDetailTitle = tvDetailTitle;
        this.btnComplete = btnComplete;
        this.webView = webView;
    }

    public abstract void setViewModel(@Nullable RecruitDetailCommentList viewModel);

    /**
     * Returns the field as it stands, which is null until some setViewModel implementation stores
     * a value.
     */
    public RecruitDetailCommentList getViewModel() {
        return viewModel;
    }

    /**
     * With attachToRoot true the new view is added to root; with false, root only supplies layout
     * parameters, and the caller adds the view itself.
     */
    @NonNull
    public static RecruitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecruitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<RecruitDetailBinding>inflateInternal(inflater, R.layout.app_header_fragment_recruit_detail, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the returned root has no container layout params and must be
     * added to a view tree by the caller.
     */
    @NonNull
    public static RecruitDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RecruitDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<RecruitDetailBinding>inflateInternal(inflater, R.layout.app_header_fragment_recruit_detail, null, false, component);
    }

    /**
     * For a view that is already inflated from this layout; uses the default component in the same
     * way the inflate overloads do.
     */
    public static RecruitDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast assumes the runtime produced a RecruitDetailBinding for this layout id, so the view
     * must be the root of that layout.
     */
    @Deprecated
    public static RecruitDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (RecruitDetailBinding) bind(component, view, R.layout.app_header_fragment_recruit_detail);
    }
}
