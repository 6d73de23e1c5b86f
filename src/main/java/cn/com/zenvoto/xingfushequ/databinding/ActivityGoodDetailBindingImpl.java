/*
 * Connects GoodDetailViewModel's stockText to the stock TextView and keeps it current through
 * three dirty bits. setViewModel and invalidateAll set bits and schedule a rebind, and a change in
 * the observed ObservableField sets its bit through onFieldChange. executeBindings takes and
 * clears the bits under the lock. If any bit was set, it re-reads stockText, moves the slot 0
 * observation onto that field and writes its value, or null when there is no model or field.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.store.GoodDetailViewModel;

/**
 * Binds viewModel.stockText to the stock line (slot 1, found by its tag); the other views are
 * found by id.
 */
public class ActivityGoodDetailBindingImpl extends ActivityGoodDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Ids take slots 2 to 10; slot 0 is the root ConstraintLayout and slot 1 is the stock line.
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.iv_menu, 3);
    sViewsWithIds.put(R.id.banner, 4);
    sViewsWithIds.put(R.id.rv_list, 5);
    sViewsWithIds.put(R.id.ll_bottom_bg, 6);
    sViewsWithIds.put(R.id.ll_bottom, 7);
    sViewsWithIds.put(R.id.tv_btn_phone, 8);
    sViewsWithIds.put(R.id.tv_btn_store, 9);
    sViewsWithIds.put(R.id.tv_btn_submit, 10);
  }

  public ActivityGoodDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 11 slots: the root, the stock line and the nine views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityGoodDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field: slot 0 observes viewModel.stockText.
    super(bindingComponent, root, 1
        , (cn.bingoogolapple.bgabanner.BGABanner) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[6]
        , (androidx.recyclerview.widget.RecyclerView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    // Both views found by tag have their tags cleared once they are mapped.
    this.constraint.setTag(null);
    this.tvStock.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only the invalidate-all bit is set, but the 0x7 mask in executeBindings still makes the
      // next pass rebind.
      mDirtyFlags = 0x4L;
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
    // 19 is the same id that setViewModel passes to notifyPropertyChanged; any other id returns
    // false.
    if (19 == variableId) {
      setViewModel((GoodDetailViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable GoodDetailViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Starting from 0, the flags become 0x2; since 0x2 & 0x7 is nonzero, the next pass re-reads
      // stockText from the new model.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // An ObservableField reports its own value changes with fieldId 0; other slots or ids are
    // ignored and return false.
    if (localFieldId == 0 && fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized(this) {
      // The flags are copied and reset inside the lock, so a change arriving during the pass marks
      // a new pass and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GoodDetailViewModel viewModel = mViewModel;
    if ((dirtyFlags & 0x7L) != 0) {
      ObservableField<String> stockText = viewModel != null ? viewModel.getStockText() : null;
      // Re-registers slot 0 on the current field and drops the observer on a previous model's
      // field, if there was one.
      updateRegistration(0, stockText);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStock, stockText != null ? stockText.get() : null);
    }
  }

  // flag 0 (0x1): viewModel.stockText, flag 1 (0x2): viewModel, flag 2 (0x4): invalidate all
  private long mDirtyFlags = 0xffffffffffffffffL;
}
