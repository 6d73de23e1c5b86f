/*
 * Concrete binding for the store page that maps the layout's views, watches two LiveData values of
 * StoreDetailViewModel and pushes them into tvStoreName and tvFollowState. A change arrives
 * through setViewModel or onFieldChange, and each of them only ORs a bit into mDirtyFlags before a
 * rebind is requested. executeBindings later takes and clears those bits under the object lock and
 * recomputes only the texts whose masks match. The follow state is registered as local field 0 and
 * the store name as local field 1, matching the two cases in onFieldChange.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class StorePageBindingImpl extends StorePageBinding {

    /**
     * sViewsWithIds gives each id-bearing view its slot in the array built by mapBindings; slots 0
     * to 2 are absent because they hold the root and the two text views that carry binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 3);
        sViewsWithIds.put(R.id.ns_scroll, 4);
        sViewsWithIds.put(R.id.ll_nested, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.app_toolbar, 7);
        sViewsWithIds.put(R.id.app_fake_toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_filtrate, 10);
        sViewsWithIds.put(R.id.tv_store_manage, 11);
        sViewsWithIds.put(R.id.tv_follow_my_store, 12);
        sViewsWithIds.put(R.id.cl_my_store, 13);
        sViewsWithIds.put(R.id.tv_publish_good, 14);
        sViewsWithIds.put(R.id.cl_next, 15);
        sViewsWithIds.put(R.id.tv_total, 16);
        sViewsWithIds.put(R.id.tv_next, 17);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public StorePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 18 is the array size, covering slots 0 through 17, the highest slot used in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private StorePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per observed LiveData; each cast must match the view
        // type in that slot, e.g. slot 1 becomes tvFollowState and slot 2 becomes tvStoreName.
        super(bindingComponent, root, 2
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The bound views lose their binding tags, and setRootTag then stores this binding on the
        // root so a later bind call on the same view can find it.
        this.mboundView0.setTag(null);
        this.tvFollowState.setTag(null);
        this.tvStoreName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs because 0x8 alone passes every mask tested in
                // executeBindings (0xf, 0xd and 0xe), forcing both texts to be recomputed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 19 is accepted; any other id leaves the binding unchanged and returns
        // false, so the caller knows the layout has no such variable.
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.store.StoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.com.zenvoto.xingfushequ.ui.main.store.StoreDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x4 lies inside both 0xd and 0xe, so a new model re-reads and re-registers both
            // the follow state and the store name.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true makes the
        // base class schedule a rebind, and returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((cn.com.zenvoto.xingfushequ.utils.BooleanLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelName((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStatus(cn.com.zenvoto.xingfushequ.utils.BooleanLiveData ViewModelStatus, int fieldId) {
        // Bit 0x1 is inside 0xd but not 0xe (0x1 & 0xe = 0), so a follow-state change rewrites
        // only tvFollowState.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelName(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelName, int fieldId) {
        // Bit 0x2 is inside 0xe but not 0xd (0x2 & 0xd = 0), so only tvStoreName is refreshed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives during this
        // pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelName = null;
        cn.com.zenvoto.xingfushequ.utils.BooleanLiveData viewModelStatus = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet1 = false;
        java.lang.String viewModelNameGet = null;
        // The model field is read once, so the whole pass works against the same instance.
        cn.com.zenvoto.xingfushequ.ui.main.store.StoreDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelStatusInt0mTvFollowStateAndroidStringFollowingStoreTvFollowStateAndroidStringFollowStore = null;

        // 0xf covers flags 0 to 3; flags 4 and 5 are only set further down, on the local copy.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd joins the follow-state, model and full-refresh bits. For example, when only the
            // name changed, dirtyFlags is 0x2, and 0x2 & 0xd = 0 skips this branch.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelStatus = viewModel.getFollowState();
                }
                // This moves observer slot 0 to the current LiveData and drops any earlier one;
                // with a null model it registers null, which only removes the old observer.
                updateLiveDataRegistration(0, viewModelStatus);
                // safeUnbox turns a missing value into false, so a null model or null follow state
                // selects the text chosen for false.
                androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelStatus != null ? viewModelStatus.getNonNullValue() : null);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet1) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // already following: offer to unfollow, otherwise offer to follow the store
                viewModelStatusInt0mTvFollowStateAndroidStringFollowingStoreTvFollowStateAndroidStringFollowStore = androidxDatabindingViewDataBindingSafeUnboxViewModelStatusGet1 ? "\u53d6\u6d88\u5173\u6ce8" : "\u5173\u6ce8\u5e97\u94fa";
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getStoreName();
                }
                // Slot 1 is re-registered the same way; a null model or null LiveData leaves
                // viewModelNameGet null.
                updateLiveDataRegistration(1, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {
            // The views are written only after both reads; TextViewBindingAdapter.setText returns
            // early when the new text has the same contents as the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStoreName, viewModelNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowState, viewModelStatusInt0mTvFollowStateAndroidStringFollowingStoreTvFollowStateAndroidStringFollowStore);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel.name
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): status false
        flag 5 (0x20L): status true
    flag mapping end*/
}
