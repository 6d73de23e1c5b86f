/*
 * Maps the root, toolbar and list into three slots and runs the data binding cycle with one dirty
 * bit, which each bind pass clears.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

/**
 * No variables or expressions, so a bind pass only clears the dirty flag.
 */
public class ActivityFollowMyStoreBindingImpl extends ActivityFollowMyStoreBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    // Slot numbers start at 1 because slot 0 is the root view.
    sViewsWithIds.put(R.id.rv_list, 2);
  }

  public ActivityFollowMyStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ActivityFollowMyStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[2]
        );
    ((View) bindings[0]).setTag(null);
    // Stores this binding on the root, so a later bind on that view returns it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Sets the single bit and schedules a rebind pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // With no variables, every id returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Every bit is set at creation, so work stays pending until the first executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
