/*
 * Declares the view references and the RedPeopleDetailList variable shared by bindings of the
 * app_header_fragment_red_people_detail layout, and leaves setViewModel to a subclass that decides
 * how values reach the views. A subclass constructor finds the views and passes them in, after
 * which the final fields never change. The static inflate and bind methods create a binding for
 * that layout, or attach one to it, through the data binding library, using the default component
 * when none is given.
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
import cn.com.zenvoto.xingfushequ.ui.main.detail.RedPeopleDetailList;
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public abstract class RedPeopleDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btnPrize;

  @NonNull
  public final View dividerAboveComment;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final ImageView ivResultTitle;

  @NonNull
  public final RecyclerView rvRedPeopleList;

  @NonNull
  public final RecyclerView rvVoteList;

  @NonNull
  public final RecyclerView rvVoteResultList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final CheckableTextView tvBtnSubmitVote;

  @NonNull
  public final VectorCompatTextView tvCommentNumber;

  @NonNull
  public final TextView tvVoteDesc;

  @NonNull
  public final TextView tvEmptyHint;

  @NonNull
  public final TextView tvVoteResult;

  @NonNull
  public final VectorCompatTextView tvShareNumber;

  @NonNull
  public final TextView tvDetailTitle;

  @NonNull
  public final VectorCompatTextView tvWholeComment;

  @NonNull
  public final SimpleInfoWebView webView;

  @Bindable
  protected RedPeopleDetailList viewModel;

  /**
   * _localFieldCount tells the base class how many observable slots to track. Each view argument
   * is stored as given, so a subclass must pass all seventeen views in exactly this parameter
   * order.
   */
  protected RedPeopleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrize, View dividerAboveComment, ImageView ivPrize, ImageView ivResultTitle,
      RecyclerView rvRedPeopleList, RecyclerView rvVoteList, RecyclerView rvVoteResultList,
      TextView tvTitle, CheckableTextView tvBtnSubmitVote, VectorCompatTextView tvCommentNumber,
      TextView tvVoteDesc, TextView tvEmptyHint, TextView tvVoteResult,
      VectorCompatTextView tvShareNumber, TextView tvDetailTitle,
      VectorCompatTextView tvWholeComment, SimpleInfoWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrize = btnPrize;
    this.dividerAboveComment = dividerAboveComment;
    this.ivPrize = ivPrize;
    this.ivResultTitle = ivResultTitle;
    this.rvRedPeopleList = rvRedPeopleList;
    this.rvVoteList = rvVoteList;
    this.rvVoteResultList = rvVoteResultList;
    this.tvTitle = tvTitle;
    this.tvBtnSubmitVote = tvBtnSubmitVote;
    this.tvCommentNumber = tvCommentNumber;
    this.tvVoteDesc = tvVoteDesc;
    this.tvEmptyHint = tvEmptyHint;
    this.tvVoteResult = tvVoteResult;
    this.tvShareNumber = tvShareNumber;
    this.tvDetailTitle = tvDetailTitle;
    this.tvWholeComment = tvWholeComment;
    this.webView = webView;
  }

  /**
   * RedPeopleVoteDetailBinding implements this by storing the model, setting its new-model dirty
   * bit and requesting a rebind.
   */
  public abstract void setViewModel(@Nullable RedPeopleDetailList viewModel);

  @Nullable
  public RedPeopleDetailList getViewModel() {
    // Returns null until setViewModel has run.
    return viewModel;
  }

  @NonNull
  public static RedPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component was set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns the binding the library associates with it.
    // With attachToRoot false, the parent only supplies layout parameters.
    return ViewDataBinding.<RedPeopleDetailBinding>inflateInternal(inflater, R.layout.app_header_fragment_red_people_detail, root, attachToRoot, component);
  }

  @NonNull
  public static RedPeopleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the new root is neither attached nor given parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RedPeopleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RedPeopleDetailBinding>inflateInternal(inflater, R.layout.app_header_fragment_red_people_detail, null, false, component);
  }

  public static RedPeopleDetailBinding bind(@NonNull View view) {
    // This is for a view already inflated from this layout, and the binding is looked up by that
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RedPeopleDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The returned binding is cast to this abstract type.
    return (RedPeopleDetailBinding)bind(component, view, R.layout.app_header_fragment_red_people_detail);
  }
}
