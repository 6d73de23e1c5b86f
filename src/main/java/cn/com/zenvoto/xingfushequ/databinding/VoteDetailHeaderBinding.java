/*
 * Declares the typed view handles and the DetailPresenter variable for the
 * app_header_fragment_vote_detail header layout, plus static entry points that inflate or bind it.
 * Inflation and binding go through ViewDataBinding, which creates the concrete binding whose
 * constructor fills these final fields from the view tree. Callers pass a presenter to
 * setViewModel. The concrete subclass stores it in mViewModel and reads the presenter's LiveData
 * values to fill the header text.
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
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailPresenter;
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public abstract class VoteDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrize;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final RecyclerView rvVoteList;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final VectorCompatTextView tvCommentNumber;

  @NonNull
  public final TextView voteNameText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final VectorCompatTextView tvShareNumber;

  @NonNull
  public final CheckableTextView tvSubmitVote;

  @NonNull
  public final TextView voteCountText;

  @NonNull
  public final VectorCompatTextView tvWholeComment;

  @NonNull
  public final SimpleInfoWebView webView;

  /**
   * Null until the first setViewModel call; getViewModel hands back this same reference.
   */
  @Bindable
  protected DetailPresenter mViewModel;

  protected VoteDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrize, View divider, ImageView ivPrize, RecyclerView rvVoteList,
      TextView titleText, VectorCompatTextView tvCommentNumber, TextView voteNameText,
      TextView hintText, TextView timeText, VectorCompatTextView tvShareNumber,
      CheckableTextView tvSubmitVote, TextView voteCountText, VectorCompatTextView tvWholeComment,
      SimpleInfoWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrize = btnPrize;
    this.divider = divider;
    this.ivPrize = ivPrize;
    this.rvVoteList = rvVoteList;
    this.titleText = titleText;
    this.tvCommentNumber = tvCommentNumber;
    this.voteNameText = voteNameText;
    this.hintText = hintText;
    this.timeText = timeText;
    this.tvShareNumber = tvShareNumber;
    this.tvSubmitVote = tvSubmitVote;
    this.voteCountText = voteCountText;
    this.tvWholeComment = tvWholeComment;
    this.webView = webView;
  }

  /**
   * Implementations must store the presenter and schedule a rebind. Null is accepted and makes the
   * counter views show 0.
   */
  public abstract void setViewModel(@Nullable DetailPresenter viewModel);

  @Nullable
  public DetailPresenter getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static VoteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil. attachToRoot decides whether the header
    // is added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The inflate overloads end either here or at the parentless variant below, always with the
    // same layout resource.
    return ViewDataBinding.<VoteDetailHeaderBinding>inflateInternal(inflater, R.layout.app_header_fragment_vote_detail, root, attachToRoot, component);
  }

  @NonNull
  public static VoteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the header gets no layout params from a container, so the caller must attach
    // and size it.
    return ViewDataBinding.<VoteDetailHeaderBinding>inflateInternal(inflater, R.layout.app_header_fragment_vote_detail, null, false, component);
  }

  public static VoteDetailHeaderBinding bindRoot(@NonNull View root) {
    return bindView(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteDetailHeaderBinding bindView(@NonNull View root,
      @Nullable Object component) {
    // Binds an already inflated view instead of inflating one; the cast assumes root came from the
    // vote detail header layout.
    return (VoteDetailHeaderBinding)bind(component, root, R.layout.app_header_fragment_vote_detail);
  }
}
