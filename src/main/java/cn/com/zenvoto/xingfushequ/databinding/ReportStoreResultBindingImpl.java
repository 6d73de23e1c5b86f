/*
 * Concrete binding for the store report result layout. It resolves nine views through an id map
 * into bindings slots 1 to 9 and keeps a LinearLayout root from slot 0. It has no variables or
 * observed fields, so executeBindings only clears the single full-refresh bit that invalidateAll
 * sets.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class ReportStoreResultBindingImpl extends ReportStoreResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The nine ids take slots 1 to 9 and the root takes slot 0, giving the 10 slots requested
        // from mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.tv_label_report_who, 2);
        sViewsWithIds.put(R.id.tv_report_who, 3);
        sViewsWithIds.put(R.id.divider_0, 4);
        sViewsWithIds.put(R.id.tv_label_result, 5);
        sViewsWithIds.put(R.id.tv_result, 6);
        sViewsWithIds.put(R.id.divider_1, 7);
        sViewsWithIds.put(R.id.tv_label_way, 8);
        sViewsWithIds.put(R.id.tv_way, 9);
    }

    /**
     * Every bit set at first; invalidateAll in the constructor replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;

    public ReportStoreResultBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ReportStoreResultBindingImpl(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // Slots are reordered to fit the base constructor's parameters. For example, divider0
        // receives slot 4 and tvLabelReportWho slot 2, although the labels come first in the id
        // map.
        super(bindingComponent, root, 0
                , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[1], (android.view.View) bindings[4], (android.view.View) bindings[7], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[3], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[9]);
        // Unlike the other concrete bindings here, this root is a LinearLayout, so the cast and
        // the field type must match the layout's root element.
        this.mRootView = (android.widget.LinearLayout) bindings[0];
        this.mRootView.setTag(null);
        this.setRootTag(root);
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
        // No observed fields exist, so every callback returns false and no rebind follows.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock is the whole pass; no view in this layout has a
            // bound expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Nullable
    private final LinearLayout mRootView;
}
