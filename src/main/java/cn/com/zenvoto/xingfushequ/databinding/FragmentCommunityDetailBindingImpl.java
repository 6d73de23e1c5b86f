/*
 * Wires the community detail layout to its binding. The constructor maps the root and three views
 * with ids, hands them to the parent and marks the binding dirty. A DetailViewModel can be set by
 * id or directly, but no view reads from it and nothing is observed. A rebind therefore only
 * clears the dirty bits.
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

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.TagTextView;

public class FragmentCommunityDetailBindingImpl extends FragmentCommunityDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.tag, 2);
    sViewsWithIds.put(R.id.rv_list_comment, 3);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCommunityDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count of 4 covers the root plus the three views with ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FragmentCommunityDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The bindings array is reordered to match the parent's parameter order: the list comes from
    // slot 3 and the tag text from slot 2.
    super(bindingComponent, root, 0
      , (ColorToolbar) bindings[1]
      , (RecyclerView) bindings[3]
      , (TagTextView) bindings[2]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag removes its lookup marker, and setRootTag then records this binding
    // on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-refresh bit, the one just above flag 0 in the mapping below.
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
    // 23 is the detailViewModel id; any other id returns false and stores nothing.
    boolean variableSet = true;
    // 23: id of the detailViewModel variable
    if (23 == variableId) {
      setDetailViewModel((DetailViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDetailViewModel(@Nullable DetailViewModel DetailViewModel) {
    // Only the reference is stored: no dirty bit is set, no property change is announced and no
    // rebind is requested.
    this.mDetailViewModel = DetailViewModel;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding has zero observed slots, so every field change reports that no rebind is needed.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits is the whole rebind; executeBindings reads nothing from the
      // stored model.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): detailViewModel
    flag mapping end*/
}
