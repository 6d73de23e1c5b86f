/*
 * Wires the new community layout to its binding. The constructor maps the root, banner, divider
 * and list into an array, passes them to the parent and marks the binding dirty. A HomeViewModel
 * can be set by id or directly, but no view reads from it and no field is observed. A rebind
 * therefore only clears the dirty bits.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.bingoogolapple.bgabanner.BGABanner;
import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.HomeViewModel;

public class FragmentCommunityNewBindingImpl extends FragmentCommunityNewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.banner, 1);
    sViewsWithIds.put(R.id.view1, 2);
    sViewsWithIds.put(R.id.rv_list, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCommunityNewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 sizes the array for the root plus three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCommunityNewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Reordered to the parent's parameters: the list comes from slot 3 and the divider from slot
    // 2.
    super(bindingComponent, root, 0
      , (BGABanner) bindings[1]
      , (RecyclerView) bindings[3]
      , (View) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag removes its lookup marker before setRootTag stores this binding on
    // the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, one above the viewModel flag in the mapping below.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // 19 is the viewModel id; other ids are rejected with false.
    boolean variableSet = true;
    // 19: id of the viewModel variable
    if (19 == variableId) {
      setViewModel((HomeViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel ViewModel) {
    // Stores the reference only: no dirty bit is set and no rebind is requested, so a rebind shows
    // nothing new.
    this.mViewModel = ViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed slots, every field change is reported as needing no rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Consuming the bits is the whole rebind; the stored model is never read here.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
    flag mapping end*/
}
