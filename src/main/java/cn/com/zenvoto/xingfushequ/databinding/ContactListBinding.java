/*
 * Binds the contact list screen's views to the fields declared in SolverListBinding and holds no
 * data variables. The public constructor has mapBindings collect the root and eight views found by
 * id into a nine-slot array. The private constructor hands slots 1 to 8 to the parent and keeps
 * slot 0 as the root. The dirty-flag methods only track whether a rebind is pending, because
 * executeBindings has nothing to write.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.ContactIndexView;

public class ContactListBinding extends SolverListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is left for the
    // root, so the numbers run 1 to 8 and the array size passed below is 9.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.cl_search_bar, 2);
    sViewsWithIds.put(R.id.iv_search, 3);
    sViewsWithIds.put(R.id.tv_search, 4);
    sViewsWithIds.put(R.id.et_search_bar, 5);
    sViewsWithIds.put(R.id.rv_list, 6);
    sViewsWithIds.put(R.id.index_bar, 7);
    sViewsWithIds.put(R.id.tv_side_bar_hint, 8);
  }

  /**
   * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
   * invalidateAll narrows it to 0x1.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  public ContactListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private ContactListBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindingObjects) {
    // The parent's parameter order differs from slot order, so each cast picks the slot given to
    // its id above. For example, the edit text is slot 5 and the index bar is slot 7.
    super(bindingComponent, root, 0, (ColorToolbar) bindingObjects[1],
        (ConstraintLayout) bindingObjects[2], (EditText) bindingObjects[5],
        (ContactIndexView) bindingObjects[7], (ImageView) bindingObjects[3],
        (RecyclerView) bindingObjects[6], (TextView) bindingObjects[4],
        (TextView) bindingObjects[8]);
    this.rootLayout = (ConstraintLayout) bindingObjects[0];
    // Clears the tag that mapBindings used to locate the root view; setRootTag then stores this
    // binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag used here. Any nonzero value keeps hasPendingBindings true until
      // executeBindings clears it.
      mDirtyFlags = 1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor passes a local field count of 0, so no observable is ever registered and no
    // change is handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only takes and clears the pending flags under the lock; there are no view properties to
    // write.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
