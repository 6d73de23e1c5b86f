/*
 * Builds the concrete binding for app_activity_personal_info. The public constructor collects the
 * views through mapBindings, hands them to PersonalInfoActivityBinding, registers itself with the
 * empty stub's proxy, then marks itself dirty and asks for a rebind. mDirtyFlags, guarded by
 * synchronizing on this, records pending work: invalidateAll sets it, hasPendingBindings reads it,
 * and executeBindings clears it before running any binding held by the inflated stub.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class PersonalInfoActivityBindingImpl extends PersonalInfoActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array. Slot 0 is kept for the root, so rv_list
        // gets 1, app_toolbar 2 and vs_empty 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list, 1);
        sViewsWithIds.put(R.id.app_toolbar, 2);
        sViewsWithIds.put(R.id.vs_empty, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PersonalInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: one slot for the root plus the three ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PersonalInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means no observable fields are tracked, which is why onFieldChange
        // always returns false. The slot indices follow sViewsWithIds: toolbar from 2, list from
        // 1, and the stub from 3, wrapped in a proxy.
        super(bindingComponent, root, 0
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[3])
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag left on the root ConstraintLayout after mapBindings has read it.
        this.mboundView0.setTag(null);
        // Registers this binding as the owner of the stub proxy, so work done when the stub
        // inflates is tied to this binding.
        this.emptyStub.setContainingBinding(this);
        setRootTag(root);
        // The field initializer has already set every bit; this replaces the value with 0x2L, so
        // hasPendingBindings reports true until the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 19 is the only variable id this binding accepts; any other id returns false so the
        // caller knows the value was not taken.
        if (19 == variableId) {
            setPersonalInfoViewModel((cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalTrendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPersonalInfoViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalTrendViewModel PersonalInfoViewModel) {
        // Stores the model in the field that getPersonalInfoViewModel returns.
        this.mPersonalInfoViewModel = PersonalInfoViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means an invalidateAll that runs after the
            // clear sets a fresh bit instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // the stub's binding only exists once the stub has been inflated
        if (this.emptyStub.getBinding() != null) {
            executeBindingsOn(this.emptyStub.getBinding());
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change is ever reported.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
