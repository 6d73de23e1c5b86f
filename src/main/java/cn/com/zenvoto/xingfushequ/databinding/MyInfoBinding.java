/*
 * Gives typed access to the views of layout app_activity_my_info: a toolbar, nine MyInfoItemView
 * rows, a content ConstraintLayout, a divider view, an ImageView, an XDraweeView and a TextView.
 * It also carries one bindable variable of type UserInfoViewModel. The static inflate overloads
 * inflate the layout, and bindView attaches to an existing tree. The variants without a component
 * fetch DataBindingUtil's default one and forward to the deprecated variants, which pass the
 * layout id to ViewDataBinding. A concrete subclass resolves all fifteen views and must implement
 * setViewModel, and getViewModel returns whatever that setter stored in the protected field.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.mine.UserInfoViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public abstract class MyInfoBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  /**
   * The nine rows are separate fields of the same type rather than a collection, so code that
   * updates every row must name each field.
   */
  @NonNull
  public final MyInfoItemView infoItem1;

  @NonNull
  public final MyInfoItemView infoItem2;

  @NonNull
  public final MyInfoItemView infoItem3;

  @NonNull
  public final MyInfoItemView infoItem4;

  @NonNull
  public final MyInfoItemView infoItem5;

  @NonNull
  public final MyInfoItemView infoItem6;

  @NonNull
  public final MyInfoItemView infoItem7;

  @NonNull
  public final MyInfoItemView infoItem8;

  @NonNull
  public final MyInfoItemView infoItem9;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final XDraweeView avatarView;

  @NonNull
  public final TextView infoText;

  /**
   * Protected so the subclass's setter can write it directly. It stays null until a model is set.
   */
  @Bindable
  protected UserInfoViewModel viewModel;

  /**
   * Arguments are stored in the order given, each in the field of the same name. After the three
   * ViewDataBinding arguments, a subclass must pass fifteen views in exactly this sequence, since
   * several share a type and a swap would still compile.
   */
  protected MyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, MyInfoItemView infoItem1, MyInfoItemView infoItem2,
      MyInfoItemView infoItem3, MyInfoItemView infoItem4, MyInfoItemView infoItem5,
      MyInfoItemView infoItem6, MyInfoItemView infoItem7, MyInfoItemView infoItem8,
      MyInfoItemView infoItem9, ConstraintLayout contentLayout, View dividerView, ImageView iconView,
      XDraweeView avatarView, TextView infoText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.infoItem1 = infoItem1;
    this.infoItem2 = infoItem2;
    this.infoItem3 = infoItem3;
    this.infoItem4 = infoItem4;
    this.infoItem5 = infoItem5;
    this.infoItem6 = infoItem6;
    this.infoItem7 = infoItem7;
    this.infoItem8 = infoItem8;
    this.infoItem9 = infoItem9;
    this.contentLayout = contentLayout;
    this.dividerView = dividerView;
    this.iconView = iconView;
    this.avatarView = avatarView;
    this.infoText = infoText;
  }

  /**
   * This is the only writer of the variable that callers can see. Whether it refreshes any view
   * depends on the subclass's body.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);

  @Nullable
  public UserInfoViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the tree is returned unattached.
    return ViewDataBinding.<MyInfoBinding>inflateInternal(inflater, R.layout.app_activity_my_info, root, attachToRoot, component);
  }

  @NonNull
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no parent's layout params and is not attached.
    return ViewDataBinding.<MyInfoBinding>inflateInternal(inflater, R.layout.app_activity_my_info, null, false, component);
  }

  public static MyInfoBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyInfoBinding bindView(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated view of this layout and casts it to
    // MyInfoBinding.
    return (MyInfoBinding)bind(component, view, R.layout.app_activity_my_info);
  }
}
