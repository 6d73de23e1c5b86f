/*
 * Concrete binding for the app_activity_my_activity layout that only resolves the toolbar and list
 * views and stores a MineItemListPage. No LiveData is observed and executeBindings writes nothing.
 * The dirty bits therefore only report pending work until the first pass clears them.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.mine.MineItemListPage;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public class ActivityMyActivityBindingImpl extends ActivityMyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Toolbar in slot 1, list in slot 2; slot 0 is the root.
        sViewsWithIds.put(R.id.app_toolbar, 1);
        sViewsWithIds.put(R.id.rv_list, 2);
    }

    // views
    @NonNull
    private final ConstraintLayout rootView;

    // runtime
    private long dirtyFlags = -1L;

    public ActivityMyActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 slots: the root and the two ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
                , (ColorToolbar) bindings[1]
                , (RecyclerView) bindings[2]
        );
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x2 is the only bit ever set; executeBindings clears it without reading it.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the id that the other bindings here pass to notifyPropertyChanged; other ids
        // return false.
        if (19 == variableId) {
            setViewModel((MineItemListPage) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MineItemListPage ViewModel) {
        // Only stores the value, with no dirty bit, notification or rebind; executeBindings reads
        // nothing from it.
        this.viewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field ids exist, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

    }
}
