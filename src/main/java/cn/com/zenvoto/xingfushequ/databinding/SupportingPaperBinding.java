/*
 * Holds typed references to the toolbar and web view of the app_activity_supporting_paper layout,
 * and creates instances of this binding type. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the overloads that inflate the layout through
 * inflateInternal. bind attaches the same binding type to a view that has already been inflated.
 * The concrete subclass finds the views and hands them to the protected constructor.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public abstract class SupportingPaperBinding extends ViewDataBinding {
  @NonNull
  public final ColorToolbar toolbar;

  @NonNull
  public final WebView web;

  /**
   * The views arrive already cast by the subclass. _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected SupportingPaperBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorToolbar toolbar, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.web = web;
  }

  @NonNull
  public static SupportingPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the returned root view
    // stays unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportingPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportingPaperBinding>inflateInternal(inflater, R.layout.app_activity_supporting_paper, root, attachToRoot, component);
  }

  @NonNull
  public static SupportingPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportingPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the inflated root gets no parent layout parameters and is
    // attached nowhere.
    return ViewDataBinding.<SupportingPaperBinding>inflateInternal(inflater, R.layout.app_activity_supporting_paper, null, false, component);
  }

  public static SupportingPaperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportingPaperBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the existing view, the layout id and the component to ViewDataBinding.bind, then casts
    // the result to this type.
    return (SupportingPaperBinding)bind(component, view, R.layout.app_activity_supporting_paper);
  }
}
