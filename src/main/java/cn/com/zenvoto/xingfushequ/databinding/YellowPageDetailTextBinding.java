/*
 * Gives typed access to the single content TextView of the yellow-page detail text layout. Static
 * factories inflate that layout or bind an existing view through ViewDataBinding, defaulting to
 * DataBindingUtil's default component. No bindable variables are declared, so callers set text on
 * contentText directly.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public abstract class YellowPageDetailTextBinding extends ViewDataBinding {
  public final TextView contentText;

  protected YellowPageDetailTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true the layout is added
   * to root.
   */
  public static YellowPageDetailTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YellowPageDetailTextBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<YellowPageDetailTextBinding>inflateInternal(inflater, R.layout.app_fragment_yellow_page_detail_text, root, attachToRoot, component);
  }

  public static YellowPageDetailTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YellowPageDetailTextBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<YellowPageDetailTextBinding>inflateInternal(inflater, R.layout.app_fragment_yellow_page_detail_text, null, false, component);
  }

  /**
   * The view passed in must have been inflated from the yellow-page detail text layout.
   */
  public static YellowPageDetailTextBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YellowPageDetailTextBinding bind(View view, Object component) {
    return (YellowPageDetailTextBinding)bind(component, view, R.layout.app_fragment_yellow_page_detail_text);
  }
}
