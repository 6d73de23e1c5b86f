/*
 * Declares the views of the app_header_fragment_feedback_detail layout as public fields: rating
 * blocks, action buttons, dividers, counters, a progress list and a web view. It also holds a
 * bindable FeedbackDetailViewModel whose setter a concrete subclass must supply. The constructor
 * receives the located views by position and stores each in one field. The static inflate and
 * bindView factories create instances for that layout through ViewDataBinding and cast the result
 * to this type. Overloads without a binding component pass DataBindingUtil.getDefaultComponent().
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

import cn.com.zenvoto.xingfushequ.ui.main.detail.FeedbackDetailViewModel;

public abstract class FeedbackDetailBinding extends ViewDataBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout blockRating;
    @NonNull
    public final android.widget.TextView btnAssign;
    @NonNull
    public final android.widget.TextView btnClose;
    @NonNull
    public final android.widget.TextView btnComplete;
    /**
     * Typed as a plain View, so without a cast only View methods such as click listeners and
     * visibility are available on it.
     */
    @NonNull
    public final android.view.View btnCreator;
    @NonNull
    public final android.widget.LinearLayout btnPrize;
    @NonNull
    public final android.widget.TextView btnReport;
    @NonNull
    public final android.widget.TextView btnSolveNow;
    @NonNull
    public final android.view.View dividerTop;
    @NonNull
    public final android.view.View dividerAboveComment;
    @NonNull
    public final android.view.View dividerOne;
    @NonNull
    public final android.view.View dividerAboveHandleProgress;
    @NonNull
    public final android.view.View dividerAboveHandleResult;
    @NonNull
    public final android.view.View dividerFour;
    @NonNull
    public final android.view.View dividerFive;
    @NonNull
    public final android.view.View dividerSix;
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout flexButton;
    /**
     * A ConstraintLayout Group applies its visibility to all views it references, so hiding
     * groupFeedbackHandleResult hides those views together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group groupFeedbackHandleResult;
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView avatarView;
    @NonNull
    public final android.widget.ImageView starIcon;
    @NonNull
    public final com.willy.ratingbar.ScaleRatingBar ratingBarProcess;
    @NonNull
    public final com.willy.ratingbar.ScaleRatingBar ratingBarResult;
    /**
     * Takes the constructor's imageList argument; no adapter or layout manager is set in this
     * class, so a caller must supply both before any rows appear.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvHandleProgress;
    @NonNull
    public final android.widget.TextView summaryText;
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView shareText;
    @NonNull
    public final android.widget.TextView commentCountText;
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView followText;
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView tvCommentNumber;
    @NonNull
    public final android.widget.TextView nicknameText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView tvHandleResultTitle;
    @NonNull
    public final android.widget.TextView pointText;
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView moreCountText;
    @NonNull
    public final android.widget.TextView locationText;
    @NonNull
    public final android.widget.TextView priceText;
    @NonNull
    public final android.widget.TextView scoreText;
    @NonNull
    public final android.widget.TextView sourceText;
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView tvShareNumber;
    @NonNull
    public final android.widget.TextView replyHintText;
    @NonNull
    public final android.widget.TextView headerText;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView webView;
    // variables
    @Bindable
    protected FeedbackDetailViewModel mFeedbackDetailViewModel;

    /**
     * Each view argument is stored by position and not by name, so a subclass must pass the views
     * in exactly this order. Swapping two arguments of the same type still compiles but puts the
     * wrong view in a field.
     */
    protected FeedbackDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView titleText
        , android.widget.TextView dateText
        , android.widget.TextView authorText
        , android.view.View divider
        , android.widget.LinearLayout infoLayout
        , android.widget.TextView replyText
        , android.widget.TextView likeText
        , android.view.View dividerTop
        , android.view.View dividerBottom
        , android.view.View dividerOne
        , android.view.View dividerTwo
        , android.view.View dividerThree
        , android.view.View dividerFour
        , android.view.View dividerFive
        , android.view.View dividerSix
        , com.google.android.flexbox.FlexboxLayout tagLayout
        , androidx.constraintlayout.widget.Group tagGroup
        , cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView avatarView
        , android.widget.ImageView starIcon
        , com.willy.ratingbar.ScaleRatingBar ratingBar
        , com.willy.ratingbar.ScaleRatingBar secondRatingBar
        , androidx.recyclerview.widget.RecyclerView imageList
        , android.widget.TextView summaryText
        , cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView shareText
        , android.widget.TextView commentCountText
        , cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView followText
        , cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView timeText
        , android.widget.TextView nicknameText
        , android.widget.TextView levelText
        , android.widget.TextView statusText
        , android.widget.TextView tagText
        , android.widget.TextView rankText
        , cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView moreText
        , android.widget.TextView pointText
        , cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView moreCountText
        , android.widget.TextView locationText
        , android.widget.TextView priceText
        , android.widget.TextView scoreText
        , android.widget.TextView sourceText
        , cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView contentText
        , android.widget.TextView replyHintText
        , android.widget.TextView headerText
        , android.widget.TextView footerText
        , cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        // rootLayout becomes blockRating; titleText, dateText and authorText become the TextView
        // buttons btnAssign, btnClose and btnComplete.
        this.blockRating = rootLayout;
        this.btnAssign = titleText;
        this.btnClose = dateText;
        this.btnComplete = authorText;
        // divider, infoLayout, replyText and likeText fill btnCreator, btnPrize, btnReport and
        // btnSolveNow, in that order.
        this.btnCreator = divider;
        this.btnPrize = infoLayout;
        this.btnReport = replyText;
        this.btnSolveNow = likeText;
        this.dividerTop = dividerTop;
        // dividerBottom is stored as dividerAboveComment; dividerTwo and dividerThree below become
        // dividerAboveHandleProgress and dividerAboveHandleResult, while the other dividers keep
        // their names.
        this.dividerAboveComment = dividerBottom;
        this.dividerOne = dividerOne;
        this.dividerAboveHandleProgress = dividerTwo;
        this.dividerAboveHandleResult = dividerThree;
        this.dividerFour = dividerFour;
        this.dividerFive = dividerFive;
        this.dividerSix = dividerSix;
        // tagLayout and tagGroup are stored as flexButton and groupFeedbackHandleResult.
        this.flexButton = tagLayout;
        this.groupFeedbackHandleResult = tagGroup;
        this.avatarView = avatarView;
        this.starIcon = starIcon;
        // ratingBar and secondRatingBar are stored as ratingBarProcess and ratingBarResult, and
        // imageList as rvHandleProgress.
        this.ratingBarProcess = ratingBar;
        this.ratingBarResult = secondRatingBar;
        this.rvHandleProgress = imageList;
        this.summaryText = summaryText;
        this.shareText = shareText;
        this.commentCountText = commentCountText;
        this.followText = followText;
        // timeText is stored as tvCommentNumber.
        this.tvCommentNumber = timeText;
        this.nicknameText = nicknameText;
        this.levelText = levelText;
        this.statusText = statusText;
        this.tagText = tagText;
        this.rankText = rankText;
        // moreText is stored as tvHandleResultTitle.
        this.tvHandleResultTitle = moreText;
        this.pointText = pointText;
        this.moreCountText = moreCountText;
        this.locationText = locationText;
        this.priceText = priceText;
        this.scoreText = scoreText;
        this.sourceText = sourceText;
        // contentText is stored as tvShareNumber.
        this.tvShareNumber = contentText;
        this.replyHintText = replyHintText;
        this.headerText = headerText;
        this.footerText = footerText;
        this.webView = webView;
    }
    /**
     * Each concrete subclass decides whether storing the model also marks views dirty and requests
     * a rebind.
     */
    public abstract void setFeedbackDetailViewModel(@Nullable FeedbackDetailViewModel FeedbackDetailViewModel);
    @Nullable
    public FeedbackDetailViewModel getFeedbackDetailViewModel() {
        return mFeedbackDetailViewModel;
    }
    @NonNull
    public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the view is added to root; with false, root only supplies the
        // layout parameters for the inflated view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns a ViewDataBinding, and the cast succeeds only if this layout id
        // resolves to a subclass of FeedbackDetailBinding.
        return (FeedbackDetailBinding)ViewDataBinding.inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_header_fragment_feedback_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null root and false, so the view stays unattached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FeedbackDetailBinding)ViewDataBinding.inflateInternal(inflater, cn.com.zenvoto.xingfushequ.R.layout.app_header_fragment_feedback_detail, null, false, bindingComponent);
    }
    @NonNull
    public static FeedbackDetailBinding bindView(@NonNull View view) {
        // Wraps a view already inflated from the feedback detail layout instead of inflating a new
        // one.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FeedbackDetailBinding bindView(@NonNull View view, @Nullable Object bindingComponent) {
        return (FeedbackDetailBinding)bind(bindingComponent, view, cn.com.zenvoto.xingfushequ.R.layout.app_header_fragment_feedback_detail);
    }
}
