/*
 * Declares the abstract binding for the clan detail header layout,
 * app_header_fragment_clan_detail. It holds a bindable DetailViewModel in mClan and declares the
 * same eleven view fields as AnnouncementDetailBinding. Instances come from the static inflate and
 * bind methods, which hand the layout id and a binding component to ViewDataBinding. A subclass
 * supplies setClan and decides how the model reaches the views. The view fields are set once in
 * the constructor and cannot be reassigned.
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
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public abstract class ClanDetailBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnPrize;

  @NonNull
  public final View dividerAboveComment;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final VectorCompatTextView tvCommentNumber;

  @NonNull
  public final TextView tvPrizeCount;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final VectorCompatTextView tvShareNumber;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final VectorCompatTextView tvWholeComment;

  @NonNull
  public final SimpleInfoWebView webView;

  /**
   * Holds the model last passed to setClan, or null until one is set. It is read back unchanged by
   * getClan.
   */
  @Bindable
  protected DetailViewModel mClan;

  /**
   * Takes views already located by the subclass. _localFieldCount sizes the base class's table of
   * observed fields.
   */
  protected ClanDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnPrize, View dividerAboveComment, ImageView ivPrize, TextView tvTitle,
      VectorCompatTextView tvCommentNumber, TextView tvPrizeCount, TextView tvRank,
      VectorCompatTextView tvShareNumber, TextView tvDescription, VectorCompatTextView tvWholeComment,
      SimpleInfoWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrize = btnPrize;
    this.dividerAboveComment = dividerAboveComment;
    this.ivPrize = ivPrize;
    this.tvTitle = tvTitle;
    this.tvCommentNumber = tvCommentNumber;
    this.tvPrizeCount = tvPrizeCount;
    this.tvRank = tvRank;
    this.tvShareNumber = tvShareNumber;
    this.tvDescription = tvDescription;
    this.tvWholeComment = tvWholeComment;
    this.webView = webView;
  }

  /**
   * An implementation has to store the model in mClan and request a rebind, or the header keeps
   * its old values.
   */
  public abstract void setClan(@Nullable DetailViewModel clan);

  @Nullable
  public DetailViewModel getClan() {
    return mClan;
  }

  @NonNull
  public static ClanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component, so adapters registered there apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add the
    // view itself.
    return ViewDataBinding.<ClanDetailBinding>inflateInternal(inflater, R.layout.app_header_fragment_clan_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ClanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ClanDetailBinding>inflateInternal(inflater, R.layout.app_header_fragment_clan_detail, null, false, component);
  }

  /**
   * Use this on a view inflated from app_header_fragment_clan_detail. Any other layout fails the
   * cast in the overload below.
   */
  public static ClanDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ClanDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ClanDetailBinding)bind(component, view, R.layout.app_header_fragment_clan_detail);
  }
}
