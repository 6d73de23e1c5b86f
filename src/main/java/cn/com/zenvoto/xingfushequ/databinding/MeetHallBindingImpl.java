/*
 * Implements the meet-hall binding with no variables and no observed fields: the constructor finds
 * the views by id, and the binding logic only keeps the dirty-flag bookkeeping that
 * ViewDataBinding expects. Activities use it to reach the views through the typed fields of
 * MeetHallActivityBinding.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorfulDynamicArcBg;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;

public class MeetHallBindingImpl extends MeetHallActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1–7 are filled by id lookup. Slot 0 is the root layout.
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.tv_area_menu, 2);
        sViewsWithIds.put(R.id.bg, 3);
        sViewsWithIds.put(R.id.refresh_layout, 4);
        sViewsWithIds.put(R.id.rv_list, 5);
        sViewsWithIds.put(R.id.iv_bottom, 6);
        sViewsWithIds.put(R.id.tv_publish, 7);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MeetHallBindingImpl(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 8 slots, indices 0 through 7, matching the id map above.
        this(component, root, mapBindings(component, root, 8, sIncludes, sViewsWithIds));
    }

    private MeetHallBindingImpl(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // 0 local fields means nothing is ever registered, so onFieldChange always returns false.
        super(component, root, 0
                , (ColorToolbar) bindings[1]
                , (ColorfulDynamicArcBg) bindings[3]
                , (android.widget.ImageView) bindings[6]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (VectorCompatTextView) bindings[2]
                , (TextView) bindings[7]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit 0x1 so the first pass still runs and clears it.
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
        // Returns true for every id while storing nothing, because this layout declares no
        // variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole pass. Afterwards hasPendingBindings reports false until
        // invalidateAll sets 0x1 again.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
