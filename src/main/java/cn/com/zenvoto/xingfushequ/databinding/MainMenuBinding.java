/*
 * Finds the root FrameLayout and the four menu ImageViews of the community header, stores them in
 * CommunityHeaderBinding's fields, and accepts a HomeViewModel2 under variable id 19. No view
 * reads the model, so executeBindings only clears the dirty bits and sets nothing.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.HomeViewModel2;

public class MainMenuBinding extends CommunityHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each menu ImageView id to a slot of the array mapBindings returns; slot 0 is the
        // root, so five slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_menu_feedback, 1);
        sViewsWithIds.put(R.id.iv_menu_announcement, 2);
        sViewsWithIds.put(R.id.iv_menu_activity, 3);
        sViewsWithIds.put(R.id.iv_menu_yellow_page, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public MainMenuBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered to the superclass order: slot 3 is menuActivity, 2
        // menuAnnouncement, 1 menuFeedback and 4 menuYellowPage. The count 0 reserves no LiveData
        // slots, since nothing is observed.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag; setRootTag then links the root view to this binding so a later
        // bindView on it finds this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 only records that a pass is pending; executeBindings reads nothing from
                // it.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted; any other id returns false and changes nothing.
        if (19 == variableId) {
            setMainViewModel((HomeViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable HomeViewModel2 MainViewModel) {
        // Stores the reference without setting a dirty bit or requesting a rebind, since no view
        // here depends on it.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
