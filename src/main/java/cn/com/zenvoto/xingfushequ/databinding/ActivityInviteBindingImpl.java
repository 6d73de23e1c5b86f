/*
 * Drives the invite screen's image visibility from one ObservableBoolean on InviteViewModel, read
 * through getInputEnabled. setViewModel, invalidateAll and changes to that boolean set bits in
 * mDirtyFlags. executeBindings then takes and clears those bits under the lock, re-reads the
 * boolean and re-registers for its changes. It then switches four views between VISIBLE and GONE
 * in two opposite groups. Nothing flows back from the views to the model.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.home.InviteViewModel;

public class ActivityInviteBindingImpl extends ActivityInviteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 5 to 10 of the bindings array come from these ids. Slots 1 to 4 are views tagged for
     * binding, and slot 0 is the root NestedScrollView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.app_toolbar, 6);
        sViewsWithIds.put(R.id.tv_code, 7);
        sViewsWithIds.put(R.id.cl_middle, 8);
        sViewsWithIds.put(R.id.left, 9);
        sViewsWithIds.put(R.id.right, 10);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // General
    private long mDirtyFlags = -1L;

    public ActivityInviteBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the number of view slots, 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observable slot, used for the boolean read in executeBindings.
        super(bindingComponent, root, 1
        , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
        , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[4]
        , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[5]
        , (android.view.View) bindings[9]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[10]
        , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[2]
        , (android.widget.TextView) bindings[7]
        );
        this.leftImage.setTag(null);
        this.rightImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.middleView.setTag(null);
        this.bottomImage.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings writes all four visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bits are 0x1 for the observed boolean, 0x2 for a new model and 0x4 for a
                // full refresh. 0x7 covers all three.
                mDirtyFlags = 0x4L;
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
        boolean variableSet = true;
        // 19: id of the viewModel variable
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.home.InviteViewModel) variable);
        }
        else {
            // Other ids are not variables of this layout and return false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.home.InviteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass read the boolean from the new model and move the
            // registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, holding the boolean from getInputEnabled, is the only one registered. Any other
        // slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVisibilityFlag((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVisibilityFlag(androidx.databinding.ObservableBoolean ViewModelVisibilityFlag, int fieldId) {
        // A fieldId of 0 signals that the boolean's value changed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // A change that arrives during the pass sets fresh bits and triggers another pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.xingfushequ.ui.main.home.InviteViewModel viewModel = mViewModel;
        ObservableBoolean viewModelVisibilityFlag = null;
        int viewModelVisibilityFlagGetViewGONEViewVISIBLE = 0;
        int viewModelVisibilityFlagGetViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // read viewModel.visibilityFlag.get()
            if (viewModel != null) {
                // A null model leaves the observable null, which reads as false below.
                viewModelVisibilityFlag = viewModel.getInputEnabled();
            }
            // Re-points slot 0's listener at this observable, or drops it when null.
            updateRegistration(0, viewModelVisibilityFlag);
            boolean viewModelVisibilityFlagGet = false;
            if (viewModelVisibilityFlag != null) {
                viewModelVisibilityFlagGet = viewModelVisibilityFlag.get();
            }
            dirtyFlags |= viewModelVisibilityFlagGet ? 0x50L : 0x28L;
            viewModelVisibilityFlagGetViewVISIBLEViewGONE = viewModelVisibilityFlagGet ? View.VISIBLE : View.GONE;
            // For example, true gives GONE for the left image, middle view and right image and
            // VISIBLE for the bottom image. False, including a null model, gives the reverse.
            viewModelVisibilityFlagGetViewGONEViewVISIBLE = viewModelVisibilityFlagGet ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // All four views are set together, so only one of the two groups is shown at a time.
            this.leftImage.setVisibility(viewModelVisibilityFlagGetViewGONEViewVISIBLE);
            this.middleView.setVisibility(viewModelVisibilityFlagGetViewGONEViewVISIBLE);
            this.rightImage.setVisibility(viewModelVisibilityFlagGetViewGONEViewVISIBLE);
            this.bottomImage.setVisibility(viewModelVisibilityFlagGetViewVISIBLEViewGONE);
        }
    }
}
