/*
 * Supplies the concrete binding for the voucher layout. It maps four view slots, passes slots 1 to
 * 3 to the parent, and keeps slot 0 as the root layout. A dirty-flag word under the instance lock
 * marks a pending binding pass: invalidateAll sets it, hasPendingBindings tests it, and
 * executeBindings clears it. The presenter is the only variable, and setVariable routes it to
 * setPointViewModel, which keeps the reference for getPointViewModel.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class MyVoucherBindingImpl extends MyVoucherBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 3 receive the views with these ids. Slot 0 holds the root, so mapBindings is told
   * to fill 4 slots.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.rv_list, 2);
    sViewsWithIds.put(R.id.tv_btn_get, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1L, which is nonzero, so a binding pass counts as pending from construction onward.
   */
  private long dirtyFlags = -1L;
  public MyVoucherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyVoucherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared after mapping. setRootTag then attaches this binding to the root
    // view, so the binding can be found from it later.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x2L, a nonzero value, so hasPendingBindings returns true until executeBindings
        // zeroes the flag. requestRebind then asks the base class to schedule that pass.
        dirtyFlags = 0x2L;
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
    boolean variableSet = true;
      // 19 is the generated variable id of pointViewModel
      if (19 == variableId) {
        setPointViewModel((cn.com.zenvoto.xingfushequ.ui.main.point.VoucherListPresenter) variable);
      }
      else {
        // Any other id gets false, which tells the caller this binding holds no variable with that
        // id.
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setPointViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.point.VoucherListPresenter PointViewModel) {
    // Writes the presenter into the parent's bindable field, which getPointViewModel reads.
    this.pointViewModel = PointViewModel;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and zeroing the flag in one locked step keeps a concurrent invalidateAll from being
      // lost between the read and the reset.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields there is nothing observed, so a field change never requests a rebind.
    return false;
  }
}
