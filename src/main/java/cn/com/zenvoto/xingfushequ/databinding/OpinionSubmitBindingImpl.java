/*
 * Fills the eight view fields of AssignFeedbackOpinionBinding from one inflated tree. The eight
 * views, a ColorToolbar, a View, an EditText, a FrameLayout and four TextViews, are found by id;
 * the root ConstraintLayout sits at slot 0. It declares no variables and observes no fields. After
 * construction its only state is a dirty bit that invalidateAll sets and executeBindings clears,
 * and no pass writes any view.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class OpinionSubmitBindingImpl extends AssignFeedbackOpinionBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Assigns slots 1 to 8 in the order listed, from app_toolbar at 1 to tv_btn_submit at 8.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 1);
    sViewsWithIds.put(R.id.tv_label_assign_to, 2);
    sViewsWithIds.put(R.id.tv_assign_to, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.tv_label_opinion, 5);
    sViewsWithIds.put(R.id.fl_opinion_wrapper, 6);
    sViewsWithIds.put(R.id.et_opinion, 7);
    sViewsWithIds.put(R.id.tv_btn_submit, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public OpinionSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array of 9 holds the root plus the eight id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private OpinionSubmitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the super constructor's parameter order, not slot order: 1 (app_toolbar), 4
    // (divider), 7 (et_opinion), 6 (fl_opinion_wrapper), then 3, 8, 2 and 5. Changing a slot
    // number here hands a different view to that field, and a type mismatch fails at the cast.
    super(bindingComponent, root, 0
        , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[1]
        , (android.view.View) bindings[4]
        , (android.widget.EditText) bindings[7]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the root's tag before setRootTag stores this binding on it.
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Assigns the single bit and schedules a pass; hasPendingBindings stays true until
    // executeBindings runs.
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because 0 observer slots are reserved.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, so the toolbar, EditText and labels keep their layout values and
    // whatever callers set.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
