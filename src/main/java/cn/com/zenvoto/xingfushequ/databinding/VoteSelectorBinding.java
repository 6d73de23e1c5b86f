/*
 * Exposes the list and the submit text view of the app_activity_vote_selector layout, and creates
 * instances of this binding type. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the overloads that inflate the layout through inflateInternal. bind
 * wraps an existing view through the inflate(View, Object) overload, which calls
 * ViewDataBinding.bind. No binding variable is declared, so callers work only with the two view
 * fields.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;

public abstract class VoteSelectorBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView submit;

  /**
   * The views arrive already cast by the subclass. _localFieldCount is the number of observable
   * slots the base class tracks.
   */
  protected VoteSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.submit = submit;
  }

  @NonNull
  public static VoteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<VoteSelectorBinding>inflateInternal(inflater, R.layout.app_activity_vote_selector, root, attachToRoot, component);
  }

  @NonNull
  public static VoteSelectorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static VoteSelectorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the root without parent layout parameters and unattached.
    return ViewDataBinding.<VoteSelectorBinding>inflateInternal(inflater, R.layout.app_activity_vote_selector, null, false, component);
  }

  public static VoteSelectorBinding bind(@NonNull View view) {
    // The overload called is named inflate, but it binds the existing view rather than inflating
    // one.
    return inflate(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VoteSelectorBinding inflate(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the app_activity_vote_selector layout id to
    // this type.
    return (VoteSelectorBinding)bind(component, view, R.layout.app_activity_vote_selector);
  }
}
