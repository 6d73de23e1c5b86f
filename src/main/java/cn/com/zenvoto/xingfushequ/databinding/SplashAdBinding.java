/*
 * Binds the splash screen views and keeps the skip text view in step with the view model's
 * observable skipText. setViewModel sets dirty bit 0x2, onObservableChanged sets 0x1 and
 * invalidateAll sets 0x4. When a requested rebind runs, executeBindings re-reads skipText if any
 * of these bits is set. Each such pass also re-registers the observable in local slot 0, so a
 * newly returned ObservableField becomes the one watched. The constructor passes 1 as the local
 * field count to make that single slot available.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.SplashAdViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

public class SplashAdBinding extends SplashBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots start at 2. Slot 0 is the root and slot 1 is the skip text view, which has no id entry
    // and is reached through SplashBinding's textView.
    sViewsWithIds.put(R.id.iv_top, 2);
    sViewsWithIds.put(R.id.cl_ad_bottom_icon, 3);
    sViewsWithIds.put(R.id.ad_image, 4);
    sViewsWithIds.put(R.id.cl_icon, 5);
    sViewsWithIds.put(R.id.iv_icon, 6);
  }

  /**
   * All bits are set until the constructor's invalidateAll leaves only 0x4.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public SplashAdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SplashAdBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindingObjects) {
    super(bindingComponent, root, 1, (XDraweeView) bindingObjects[4],
        (ConstraintLayout) bindingObjects[3], (ConstraintLayout) bindingObjects[5],
        (ImageView) bindingObjects[6], (ImageView) bindingObjects[2],
        (TextView) bindingObjects[1]);
    this.rootLayout = (ConstraintLayout) bindingObjects[0];
    this.rootLayout.setTag(null);
    // Clears the tags mapBindings used to find the root and the text view written by
    // executeBindings.
    this.textView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (19 == variableId) {
      setViewModel((SplashAdViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SplashAdViewModel ViewModel) {
    // The bit is OR-ed into the existing flags so other pending changes are kept.
    // notifyPropertyChanged tells listeners on this binding about the change before a rebind is
    // scheduled.
    this.viewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the only local field; it holds the skipText observable registered in
    // executeBindings.
    switch (localFieldId) {
      case 0:
        return onObservableChanged((ObservableField<String>) object, fieldId);
    }
    return false;
  }

  private boolean onObservableChanged(ObservableField<String> object, int fieldId) {
    // ObservableField.set notifies with field id 0, so a new skip text marks bit 0x1. Returning
    // true lets the framework schedule a rebind.
    if (fieldId == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are copied and cleared under the lock, so changes that arrive during the pass set
    // fresh bits for the next one.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SplashAdViewModel viewModel = this.viewModel;
    String textViewObj = null;
    ObservableField<String> viewModelSkipText = null;

    // Mask 0x7 covers all three bits. For example, after setViewModel only 0x2 is set; 0x2 & 0x7
    // is nonzero, so the text is re-read.
    if ((dirtyFlags & 0x7L) != 0) {


      if (viewModel != null) {
        // read viewModel.skipText
        viewModelSkipText = viewModel.getSkipText();
      }
      // Called even with null, so an earlier observable stops being watched when the model or its
      // skipText is gone.
      updateRegistration(0, viewModelSkipText);


      // With no model or no observable, textViewObj stays null and setText receives null.
      if (viewModelSkipText != null) {
        // read viewModel.skipText.get()
        textViewObj = viewModelSkipText.get();
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {
      TextViewBindingAdapter.setText(this.textView, textViewObj);
    }
  }
}
