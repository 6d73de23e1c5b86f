/*
 * Abstract binding for the good detail layout. It holds eleven views as public final fields and
 * keeps the bound GoodDetailViewModel in a @Bindable field. It also provides static inflate and
 * bind factories that use the default component. The subclass implements setViewModel, which
 * stores the model and schedules the stock line to refresh. getViewModel only returns the model
 * that was last set.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.GoodDetailViewModel;

/**
 * Binding for app_activity_good_detail: the good's banner, its detail list, the stock line bound to
 * the view model, and the buyer's bottom bar.
 */
public abstract class ActivityGoodDetailBinding extends ViewDataBinding {
  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * Typed as a plain View, so it can be any view class in the layout.
   */
  @NonNull
  public final View llBottomBg;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBtnPhone;

  @NonNull
  public final TextView tvBtnStore;

  @NonNull
  public final TextView tvBtnSubmit;

  @NonNull
  public final TextView tvStock;

  /**
   * Null until setViewModel is called; each bind pass reads it to find the stock text.
   */
  @Bindable
  protected GoodDetailViewModel mViewModel;

  protected ActivityGoodDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BGABanner banner, ConstraintLayout constraint, ImageView ivBack, ImageView ivMenu,
      LinearLayout llBottom, View llBottomBg, RecyclerView rvList, TextView tvBtnPhone,
      TextView tvBtnStore, TextView tvBtnSubmit, TextView tvStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.constraint = constraint;
    this.ivBack = ivBack;
    this.ivMenu = ivMenu;
    this.llBottom = llBottom;
    this.llBottomBg = llBottomBg;
    this.rvList = rvList;
    this.tvBtnPhone = tvBtnPhone;
    this.tvBtnStore = tvBtnStore;
    this.tvBtnSubmit = tvBtnSubmit;
    this.tvStock = tvStock;
  }

  /**
   * An implementation has to store the model and mark the binding dirty, so the stock line rebinds
   * from the new model.
   */
  public abstract void setViewModel(@Nullable GoodDetailViewModel viewModel);

  @Nullable
  public GoodDetailViewModel getViewModel() {
    // May return null, either before any model is set or after null is passed in.
    return mViewModel;
  }

  @NonNull
  public static ActivityGoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and creates its binding in one step.
    return ViewDataBinding.<ActivityGoodDetailBinding>inflateInternal(inflater, R.layout.app_activity_good_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoodDetailBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout; the cast assumes the binding made for it is
    // this class.
    return (ActivityGoodDetailBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.app_activity_good_detail);
  }
}
