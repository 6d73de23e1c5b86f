/*
 * Concrete binding for the report-to-superior layout. It resolves eight views through an id map
 * into bindings slots 1 to 8 and keeps the root ConstraintLayout from slot 0. With no variables or
 * observed fields, its only state is the dirty bit set by invalidateAll, which executeBindings
 * clears.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class ReportToSuperiorBindingImpl extends ReportToSuperiorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight ids take slots 1 to 8 and the root takes slot 0, so mapBindings is asked for 9
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.tv_label_report_to, 2);
        sViewsWithIds.put(R.id.tv_report_to, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tv_label_opinion, 5);
        sViewsWithIds.put(R.id.fl_opinion_wrapper, 6);
        sViewsWithIds.put(R.id.et_opinion, 7);
        sViewsWithIds.put(R.id.tv_btn_submit, 8);
    }

    /**
     * Every bit set initially; the constructor's invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ReportToSuperiorBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ReportToSuperiorBindingImpl(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Slots are passed in the base constructor's parameter order, not id-map order. For
        // example, etOpinion gets slot 7 before flOpinionWrapper gets slot 6, and tvBtnSubmit gets
        // slot 8 ahead of the labels in slots 5 and 2.
        super(bindingComponent, root, 0
                , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[1], (android.view.View) bindings[4], (android.widget.EditText) bindings[7], (android.widget.FrameLayout) bindings[6], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[3]);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
        // Schedules the first pass, which only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // There are no observed fields, so this always returns false and requests no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Clearing the flags under the lock is the whole pass, since nothing in this layout is
            // bound to data.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Nullable
    private final ConstraintLayout mRootView;
}
