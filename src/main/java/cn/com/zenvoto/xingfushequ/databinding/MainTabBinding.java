/*
 * Binds the main screen's bottom navigation to a TabViewModel. An ObservableInt tab index decides
 * which NavButtons show as checked. An ObservableField<String> from the view model is handed to
 * BindingAdapters.setMainPadding for the navigation container. Observable changes and setViewModel
 * set bits in mDirtyFlags (0x1 string field, 0x2 tab, 0x4 view model, 0x8 full rebind) and request
 * a rebind. executeBindings snapshots and clears those bits, re-registers both observables, and
 * updates only the affected views.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.TabViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.NavButton;

public class MainTabBinding extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 6–8 are views found by id. Slots 0–5 are the tagged views whose tags the
        // constructor clears.
        sViewsWithIds.put(R.id.vp, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.iv_dot, 8);
    }

    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    private long mDirtyFlags = -1L;

    public MainTabBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        this(component, root, mapBindings(component, root, 9, sIncludes, sViewsWithIds));
    }

    private MainTabBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // The NavButton slots are not in screen order: first is 2, second 5, third 4, fourth 3.
        super(component, root, 2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (android.view.View) bindings[7]
                , (android.widget.ImageView) bindings[8]
                , (NavButton) bindings[2]
                , (NavButton) bindings[5]
                , (NavButton) bindings[4]
                , (NavButton) bindings[3]
                , (androidx.viewpager.widget.ViewPager) bindings[6]
        );
        this.navContainer.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.navButtonFirst.setTag(null);
        this.navButtonSecond.setTag(null);
        this.navButtonThird.setTag(null);
        this.navButtonFourth.setTag(null);
        setRootTag(root);
        // Runs last so the first pass sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is part of every mask in executeBindings, so this bit alone rebinds all views.
            mDirtyFlags = 0x8L;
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
        // As in the login binding, only variable id 19 is accepted; other ids return false.
        if (19 == variableId) {
            setViewModel((TabViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TabViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both observables from the new model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 holds the string field and slot 1 the tab index, matching the updateRegistration
        // calls in executeBindings.
        switch (localFieldId) {
            case 0:
                return markTitleDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return markTabDirty((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }

    private boolean markTitleDirty(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markTabDirty(androidx.databinding.ObservableInt object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot-and-clear under the lock, so changes during this pass are kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TabViewModel viewModel = this.viewModel;
        ObservableInt tab = null;
        boolean tabValue0 = false;
        String titleValue;
        boolean tabValue1;
        boolean tabValue2;
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                ObservableField<String> title;
                if (viewModel != null) {
                    // read viewModel.title
                    title = viewModel.getHalfColumnWidth();
                } else {
                    title = null;
                }
                // Passing null when the model is null drops any earlier observer in slot 0.
                updateRegistration(0, title);
                if (title != null) {
                    titleValue = title.get();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.tab
                    tab = viewModel.getSelectedTab();
                }
                updateRegistration(1, tab);
                int tabValue;
                if (tab != null) {
                    tabValue = tab.get();
                } else {
                    // A null model or null tab counts as index 0, so the first button is checked.
                    tabValue = 0;
                }
                // Example: tab.get() == 2 makes only tabValue2 true. An index outside 0–2 leaves
                // all three false.
                tabValue0 = tabValue == 0;
                tabValue1 = tabValue == 1;
                tabValue2 = tabValue == 2;
            } else {
                tabValue2 = false;
                tabValue1 = false;
            }
        } else {
            titleValue = null;
            tabValue2 = false;
            tabValue1 = false;
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs on 0xd (string, model or full rebind). A null value is passed on unchanged when
            // there is no model.
            cn.com.zenvoto.xingfushequ.ui.adapter.BindingAdapters.setMainPadding(this.navContainer, titleValue);
        }
        // Runs on 0xe (tab, model or full rebind), resetting every button's checked state from the
        // same index.
        if ((dirtyFlags & 0xeL) != 0) {
            this.navButtonFirst.setNavChecked(tabValue0);
            this.navButtonSecond.setNavChecked(tabValue1);
            this.navButtonThird.setNavChecked(tabValue2);
            this.navButtonFourth.setNavChecked(tabValue1);
        }
    }
}
