/*
 * Binds the settings screen's views to the fields of SettingBinding and writes one constant string
 * into a version text view. mapBindings fills a 16-slot array: slot 0 is the root layout, slot 1
 * is the version text, which has no id entry and is kept only by this class, and slots 2 to 15 are
 * the views listed by id. invalidateAll sets dirty bit 0x2, and that bit makes executeBindings
 * write the text. setVariable routes variable id 19 to setUser.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.mine.MineViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public class SettingsBinding extends SettingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers start at 2 because slots 0 and 1 hold the root and the version text, which have
    // no entry here.
    sViewsWithIds.put(R.id.app_toolbar, 2);
    sViewsWithIds.put(R.id.btn_admin_apply, 3);
    sViewsWithIds.put(R.id.divider_1, 4);
    sViewsWithIds.put(R.id.btn_staff_apply, 5);
    sViewsWithIds.put(R.id.divider_2, 6);
    sViewsWithIds.put(R.id.btn_open_store_apply, 7);
    sViewsWithIds.put(R.id.divider_3, 8);
    sViewsWithIds.put(R.id.btn_contact_us, 9);
    sViewsWithIds.put(R.id.btn_check_update, 10);
    sViewsWithIds.put(R.id.tv_btn_feedback, 11);
    sViewsWithIds.put(R.id.btn_mark_for_us, 12);
    sViewsWithIds.put(R.id.btn_copyright, 13);
    sViewsWithIds.put(R.id.btn_develper, 14);
    sViewsWithIds.put(R.id.btn_logout, 15);
  }

  /**
   * All bits are set until invalidateAll in the constructor replaces them with 0x2, so a fresh
   * binding reports pending work.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;
  @NonNull
  private final TextView versionText;

  public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  private SettingsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindingObjects) {
    // Views are passed in the parent's parameter order, not slot order. For example,
    // btn_check_update is slot 10 but the third view argument.
    super(bindingComponent, root, 0, (ColorToolbar) bindingObjects[2],
        (FrameLayout) bindingObjects[3], (FrameLayout) bindingObjects[10],
        (FrameLayout) bindingObjects[9], (FrameLayout) bindingObjects[13],
        (FrameLayout) bindingObjects[14], (TextView) bindingObjects[15],
        (FrameLayout) bindingObjects[12], (FrameLayout) bindingObjects[7],
        (FrameLayout) bindingObjects[5], (View) bindingObjects[4], (View) bindingObjects[6],
        (View) bindingObjects[8], (FrameLayout) bindingObjects[11]);
    this.rootLayout = (LinearLayout) bindingObjects[0];
    this.rootLayout.setTag(null);
    // Kept in this class because executeBindings writes to it. Its tag is cleared, as the root's
    // is, once mapBindings has found it.
    this.versionText = (TextView) bindingObjects[1];
    this.versionText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 is the bit executeBindings tests, so invalidating forces the version text to be
      // written on the next pass.
      mDirtyFlags = 2L;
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
    // 19 is the only id accepted. Any other id returns false, so the caller knows the variable was
    // not applied.
    if (19 == variableId) {
      setUser((MineViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setUser(@Nullable MineViewModel User) {
    // Only stores the model in the inherited field.
    this.user = User;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so field changes are never handled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Example: after invalidateAll, dirtyFlags is 0x2, 0x2 & 0x2 is nonzero and the text is set. A
    // later pass with flags 0 skips the write.
    if ((dirtyFlags & 0x2L) != 0) {
      TextViewBindingAdapter.setText(this.versionText, "2.4.0");
    }
  }
}
