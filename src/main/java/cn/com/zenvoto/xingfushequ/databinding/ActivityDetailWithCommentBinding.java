/*
 * Exposes the views of the detail-with-comment layout as typed fields and holds the
 * CommentSubmitViewModel for that layout. The static inflate and bind methods all reach
 * ViewDataBinding with layout app_activity_detail_with_comment. The concrete subclass fills the
 * fields and pushes view model changes into the views.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.CommentSubmitViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionEditText;
import cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityDetailWithCommentBinding extends ViewDataBinding {
  /**
   * All view fields are final and set once in the constructor, so they refer to the same views for
   * the whole life of the binding.
   */
  public final ConstraintLayout clFakeInputBox;

  public final ConstraintLayout clInputBox;

  public final ConstraintLayout clRealInputView;

  public final ConstraintLayout clRoot;

  public final View dividerInputBoxTop;

  public final EmotionEditText commentInput;

  public final FrameLayout container;

  public final MagicIndicator indicatorFacePage;

  public final ImageView faceIcon;

  public final ImageView inputBoxFaceIcon;

  public final KPSwitchFSPanelLinearLayout facePanel;

  public final TextView fakeInputBoxText;

  public final TextView submitCommentText;

  public final View viewAboveInputBox;

  public final ViewPager faceBoardPager;

  @Bindable
  protected CommentSubmitViewModel mViewModel;

  /**
   * _localFieldCount is the number of observables the binding may watch at once; the view
   * arguments arrive in the same order as the fields above.
   */
  protected ActivityDetailWithCommentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clFakeInputBox, ConstraintLayout clInputBox,
      ConstraintLayout clRealInputView, ConstraintLayout clRoot, View dividerInputBoxTop,
      EmotionEditText commentInput, FrameLayout container, MagicIndicator indicatorFacePage,
      ImageView faceIcon, ImageView inputBoxFaceIcon, KPSwitchFSPanelLinearLayout facePanel,
      TextView fakeInputBoxText, TextView submitCommentText, View viewAboveInputBox,
      ViewPager faceBoardPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clFakeInputBox = clFakeInputBox;
    this.clInputBox = clInputBox;
    this.clRealInputView = clRealInputView;
    this.clRoot = clRoot;
    this.dividerInputBoxTop = dividerInputBoxTop;
    this.commentInput = commentInput;
    this.container = container;
    this.indicatorFacePage = indicatorFacePage;
    this.faceIcon = faceIcon;
    this.inputBoxFaceIcon = inputBoxFaceIcon;
    this.facePanel = facePanel;
    this.fakeInputBoxText = fakeInputBoxText;
    this.submitCommentText = submitCommentText;
    this.viewAboveInputBox = viewAboveInputBox;
    this.faceBoardPager = faceBoardPager;
  }

  /**
   * The implementation must schedule a rebind so that the input text follows the new model's
   * content field.
   */
  public abstract void setViewModel(CommentSubmitViewModel viewModel);

  public CommentSubmitViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the default component; with attachToRoot false, the root only supplies layout params.
   */
  public static ActivityDetailWithCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailWithCommentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates the layout and creates its binding in one step.
    return ViewDataBinding.<ActivityDetailWithCommentBinding>inflateInternal(inflater, R.layout.app_activity_detail_with_comment, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view is not attached and gets no layout params from
   * one.
   */
  public static ActivityDetailWithCommentBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailWithCommentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ActivityDetailWithCommentBinding>inflateInternal(inflater, R.layout.app_activity_detail_with_comment, null, false, component);
  }

  /**
   * Binds a view that was already inflated from app_activity_detail_with_comment, again using the
   * default component.
   */
  public static ActivityDetailWithCommentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDetailWithCommentBinding bind(View view,
      Object component) {
    // The cast holds only if the view's layout is app_activity_detail_with_comment, the layout id
    // passed here.
    return (ActivityDetailWithCommentBinding)bind(component, view, R.layout.app_activity_detail_with_comment);
  }
}
