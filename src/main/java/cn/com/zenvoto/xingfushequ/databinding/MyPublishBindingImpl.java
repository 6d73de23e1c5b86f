/*
 * Builds the concrete binding for the my-publish layout by mapping its id-tagged views into an
 * array and handing them to the abstract parent. A dirty-flag word, guarded by the instance lock,
 * records whether a binding pass is pending. invalidateAll sets the flag, hasPendingBindings tests
 * it, and executeBindings clears it. There are no variables or observed fields, so a binding pass
 * does nothing beyond resetting the flag.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class MyPublishBindingImpl extends MyPublishBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * mapBindings puts the view with each id into the given array slot. Slot 0 is the root, which is
   * why the array size passed below is 3.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1L, which is nonzero, so hasPendingBindings reports true even before invalidateAll
   * runs.
   */
  private long dirtyFlags = -1L;
  public MyPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private MyPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared once mapBindings has read it. setRootTag then stores this binding
    // on the root, so the binding can later be found from that view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and zeroing the flag under one lock keeps a value set by invalidateAll on another
      // thread from being lost between the two steps.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The super constructor was given zero local fields, so no observed field exists. Returning
    // false reports that no rebind is needed.
    return false;
  }
}
