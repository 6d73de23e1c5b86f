/*
 * Typed binding for the feedback submission layout. The static methods inflate that layout or bind
 * an existing view of it, and they return this abstract type, whose final fields expose every
 * input, label, wrapper and button. Callers hand in a FeedbackSubmitViewModel through
 * setFeedbackViewModel, which the concrete subclass implements.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackSubmitViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class FeedbackBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final AppCompatCheckBox cbAnonymous;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etFeedbackContent;

  @NonNull
  public final FrameLayout flContentWrapper;

  @NonNull
  public final EditText etFeedbackPhoneNum;

  @NonNull
  public final FrameLayout flContactWrapper;

  @NonNull
  public final EditText etExtra;

  @NonNull
  public final FrameLayout flExtraWrapper;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final ImageView ivAddImage;

  @NonNull
  public final RecyclerView rvImages;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvCategoryLabel;

  @NonNull
  public final TextView tvContactLabel;

  @NonNull
  public final TextView tvContentLabel;

  @NonNull
  public final TextView tvExtraLabel;

  @NonNull
  public final TextView tvImageLabel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvSendVerifyCode;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvHint;

  /**
   * Holds the view model last passed to setFeedbackViewModel; it is null until one is set.
   */
  @Bindable
  protected FeedbackSubmitViewModel mFeedbackViewModel;

  /**
   * The parameter order differs from the field order: tvBtnSubmit comes right after scrollView,
   * ahead of the labels, and tvCount and tvHint come last. Callers pass views by position, and the
   * many same-typed TextViews and EditTexts would be mis-wired without a compile error if the
   * order shifted.
   */
  protected FeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, AppCompatCheckBox cbAnonymous, ConstraintLayout clContent, View divider,
      EditText etFeedbackContent, FrameLayout flContentWrapper, EditText etFeedbackPhoneNum,
      FrameLayout flContactWrapper, EditText etExtra, FrameLayout flExtraWrapper, EditText etVerifyCode,
      LinearLayout llImages, ImageView ivAddImage, RecyclerView rvImages, NestedScrollView scrollView,
      TextView tvBtnSubmit, TextView tvCategoryLabel, TextView tvContactLabel,
      TextView tvContentLabel, TextView tvExtraLabel, TextView tvImageLabel, TextView tvSubmit,
      TextView tvSendVerifyCode, TextView tvCount, TextView tvHint) {
    // After the framework arguments are handed to the superclass, each view is assigned once to
    // its final field, so the fields cannot be replaced later.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.cbAnonymous = cbAnonymous;
    this.clContent = clContent;
    this.divider = divider;
    this.etFeedbackContent = etFeedbackContent;
    this.flContentWrapper = flContentWrapper;
    this.etFeedbackPhoneNum = etFeedbackPhoneNum;
    this.flContactWrapper = flContactWrapper;
    this.etExtra = etExtra;
    this.flExtraWrapper = flExtraWrapper;
    this.etVerifyCode = etVerifyCode;
    this.llImages = llImages;
    this.ivAddImage = ivAddImage;
    this.rvImages = rvImages;
    this.scrollView = scrollView;
    // Assigned right after scrollView to follow the parameter order, even though the field is
    // declared after tvCount.
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvCategoryLabel = tvCategoryLabel;
    this.tvContactLabel = tvContactLabel;
    this.tvContentLabel = tvContentLabel;
    this.tvExtraLabel = tvExtraLabel;
    this.tvImageLabel = tvImageLabel;
    this.tvSubmit = tvSubmit;
    this.tvSendVerifyCode = tvSendVerifyCode;
    this.tvCount = tvCount;
    this.tvHint = tvHint;
  }

  /**
   * Implemented by the subclass to store the model and trigger a rebind; null is allowed by the
   * annotation.
   */
  public abstract void setFeedbackViewModel(@Nullable FeedbackSubmitViewModel feedbackViewModel);

  @Nullable
  public FeedbackSubmitViewModel getFeedbackViewModel() {
    return mFeedbackViewModel;
  }

  @NonNull
  public static FeedbackBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload resolves to R.layout.app_activity_feedback, so this type always
    // describes that one layout.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.app_activity_feedback, root, attachToRoot, component);
  }

  @NonNull
  public static FeedbackBinding inflateBinding(@NonNull LayoutInflater inflater) {
    return inflateBinding(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FeedbackBinding inflateBinding(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the root view.
    return ViewDataBinding.<FeedbackBinding>inflateInternal(inflater, R.layout.app_activity_feedback, null, false, component);
  }

  /**
   * Binds an already-inflated feedback view through the View-taking overload, which, despite its
   * name, does not inflate.
   */
  public static FeedbackBinding bindView(@NonNull View view) {
    return inflateBinding(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FeedbackBinding inflateBinding(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was built from app_activity_feedback.
    return (FeedbackBinding)bind(component, view, R.layout.app_activity_feedback);
  }
}
