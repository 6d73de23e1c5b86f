package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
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
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreApplyViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

/**
 * Binding for R.layout.app_activity_open_store_apply. It exposes every view that has an id, plus
 * the storeViewModel variable.
 */
public abstract class OpenStoreApplyBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  /**
   * AppCompatCheckBox is a subclass of CheckBox. Swapping an appCheckBox and a checkBox argument
   * therefore still compiles, so each must be matched to its id by hand.
   */
  @NonNull
  public final AppCompatCheckBox appCheckBox1;

  @NonNull
  public final AppCompatCheckBox appCheckBox2;

  @NonNull
  public final CheckBox checkBox1;

  @NonNull
  public final AppCompatCheckBox appCheckBox3;

  @NonNull
  public final CheckBox checkBox2;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final FrameLayout frameLayout1;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final FrameLayout frameLayout2;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final FrameLayout frameLayout3;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final FrameLayout frameLayout4;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final FrameLayout frameLayout5;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final FrameLayout frameLayout6;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final FrameLayout frameLayout7;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final FrameLayout frameLayout8;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final FrameLayout frameLayout9;

  @NonNull
  public final EditText editText7;

  @NonNull
  public final FrameLayout frameLayout10;

  @NonNull
  public final EditText editText8;

  @NonNull
  public final FrameLayout frameLayout11;

  @NonNull
  public final EditText editText9;

  @NonNull
  public final LinearLayout linearLayout1;

  /**
   * XDraweeView is declared in this app's widget package.
   */
  @NonNull
  public final XDraweeView draweeView;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final TextView textView26;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView textView30;

  /**
   * Bindable, so the variable has its own id for setVariable. It is written only through
   * setStoreViewModel.
   */
  @Bindable
  protected StoreApplyViewModel storeViewModel;

  /**
   * The parameter order must match the argument order the implementation passes. Many neighbours
   * share a type: eleven FrameLayouts, nine EditTexts, thirty TextViews and three each of
   * LinearLayout and RecyclerView. A swap among them compiles and silently binds the wrong view,
   * so reorder parameters and arguments together.
   */
  protected OpenStoreApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, AppCompatCheckBox appCheckBox1, AppCompatCheckBox appCheckBox2,
      CheckBox checkBox1, AppCompatCheckBox appCheckBox3, CheckBox checkBox2, View divider,
      ConstraintLayout contentLayout, TextView textView1, FrameLayout frameLayout1, EditText editText1,
      FrameLayout frameLayout2, TextView textView2, FrameLayout frameLayout3, TextView textView3,
      FrameLayout frameLayout4, EditText editText2, FrameLayout frameLayout5, EditText editText3,
      FrameLayout frameLayout6, EditText editText4, FrameLayout frameLayout7, EditText editText5,
      FrameLayout frameLayout8, EditText editText6, FrameLayout frameLayout9, EditText editText7,
      FrameLayout frameLayout10, EditText editText8, FrameLayout frameLayout11, EditText editText9,
      LinearLayout linearLayout1, XDraweeView draweeView, LinearLayout linearLayout2,
      LinearLayout linearLayout3, RecyclerView recyclerView1, RecyclerView recyclerView2,
      RecyclerView recyclerView3, NestedScrollView scrollView, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17, TextView textView18,
      TextView textView19, TextView textView20, TextView textView21, TextView textView22,
      TextView textView23, TextView textView24, TextView textView25, TextView textView26,
      TextView textView27, TextView textView28, TextView textView29, TextView textView30) {
    // _localFieldCount is the number of observable fields this binding tracks. It is passed
    // straight to the base class.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.appCheckBox1 = appCheckBox1;
    this.appCheckBox2 = appCheckBox2;
    this.checkBox1 = checkBox1;
    this.appCheckBox3 = appCheckBox3;
    this.checkBox2 = checkBox2;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.textView1 = textView1;
    this.frameLayout1 = frameLayout1;
    this.editText1 = editText1;
    this.frameLayout2 = frameLayout2;
    this.textView2 = textView2;
    this.frameLayout3 = frameLayout3;
    this.textView3 = textView3;
    this.frameLayout4 = frameLayout4;
    this.editText2 = editText2;
    this.frameLayout5 = frameLayout5;
    this.editText3 = editText3;
    this.frameLayout6 = frameLayout6;
    this.editText4 = editText4;
    this.frameLayout7 = frameLayout7;
    this.editText5 = editText5;
    this.frameLayout8 = frameLayout8;
    this.editText6 = editText6;
    this.frameLayout9 = frameLayout9;
    this.editText7 = editText7;
    this.frameLayout10 = frameLayout10;
    this.editText8 = editText8;
    this.frameLayout11 = frameLayout11;
    this.editText9 = editText9;
    this.linearLayout1 = linearLayout1;
    this.draweeView = draweeView;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.recyclerView1 = recyclerView1;
    this.recyclerView2 = recyclerView2;
    this.recyclerView3 = recyclerView3;
    this.scrollView = scrollView;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView21 = textView21;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.textView24 = textView24;
    this.textView25 = textView25;
    this.textView26 = textView26;
    this.textView27 = textView27;
    this.textView28 = textView28;
    this.textView29 = textView29;
    this.textView30 = textView30;
  }

  /**
   * Accepts null, which clears the view model.
   */
  public abstract void setStoreViewModel(@Nullable StoreApplyViewModel storeViewModel);

  @Nullable
  public StoreApplyViewModel getStoreViewModel() {
    return storeViewModel;
  }

  @NonNull
  public static OpenStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component from DataBindingUtil. With attachToRoot false, root only supplies
    // layout params and the views are not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component may be null, and it is passed through to inflation unchanged.
    return ViewDataBinding.<OpenStoreApplyBinding>inflateInternal(inflater, R.layout.app_activity_open_store_apply, root, attachToRoot, component);
  }

  @NonNull
  public static OpenStoreApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout params apply only after the view is
    // added to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OpenStoreApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<OpenStoreApplyBinding>inflateInternal(inflater, R.layout.app_activity_open_store_apply, null, false, component);
  }

  /**
   * The view must be the root of an app_activity_open_store_apply layout. A view from any other
   * layout cannot be bound as this type.
   */
  public static OpenStoreApplyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OpenStoreApplyBinding bind(@NonNull View view, @Nullable Object component) {
    return (OpenStoreApplyBinding)bind(component, view, R.layout.app_activity_open_store_apply);
  }
}
