/*
 * Connects a TrendEntity to the follow button of the trend-detail layout through a bitmask of
 * dirty flags. Bits are marked when the entity is replaced or reports a change. On
 * executeBindings, the button's text, checked state and visibility are updated from the entity's
 * follow and self values. setTrendEntity registers the entity in listener slot 0, so its change
 * notifications arrive through onFieldChange. Every read and write of mDirtyFlags happens under
 * the instance lock, and executeBindings snapshots and clears the flags before touching views.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.main.trend.TrendDetailLoader;

public class TrendDetailBindingImpl extends TrendDetailBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array that mapBindings fills; slot 0 is the root and slot 1,
     * the follow button, has no id entry here, giving the five slots 0 to 4.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 2);
        sViewsWithIds.put(R.id.view1, 3);
        sViewsWithIds.put(R.id.rv_list_comment, 4);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Bits: 0x1 means the entity was replaced or wholly changed, 0x4 means a change with field id
     * 14, and 0x8 means full invalidation; the initial -1 is overwritten with 0x8 by the
     * constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public TrendDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TrendDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because exactly one observable, the trend entity in
        // slot 0, is tracked.
        super(bindingComponent, root, 1
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.CheckedTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the layout markers that mapBindings used to locate these
        // views.
        this.mboundView0.setTag(null);
        this.followButton.setTag(null);
        setRootTag(root);
        // Forces a first pass; with no entity yet, self and follow stay false, so the button is
        // shown visible, unchecked, with the app_follow string.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        if (23 == variableId) {
            setTrendEntity((TrendEntity) variable);
        }
        else if (19 == variableId) {
            setTrendHandler((TrendDetailLoader) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendEntity(TrendEntity TrendEntity) {
        // Moves the slot-0 listener from the previous entity to this one, so only the current
        // entity's changes mark the binding dirty.
        updateRegistration(0, TrendEntity);
        this.mTrendEntity = TrendEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Bit 0x1 is tested by both the text and visibility branches of executeBindings, so
        // replacing the entity refreshes everything on the button.
        super.requestRebind();
    }
    @Override
    public void setTrendHandler(TrendDetailLoader ViewModel) {
        this.mTrendHandler = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrendEntity((TrendEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Requests a rebind only for field ids mapped to a bit: 0 sets 0x1, the same bit as a new
     * entity, and 14 sets 0x4; any other id returns false.
     */
    private boolean onChangeTrendEntity(TrendEntity TrendEntity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so flags set by a change that arrives during this
        // pass stay set for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvFollowFollowAndroidStringAppFollowedAndroidStringAppFollow = null;
        cn.com.zenvoto.xingfushequ.data.entity.TrendEntity trendEntity = mTrendEntity;
        int followTextViewAndroidLoVisibleFolloweGone = 0;
        boolean follow = false;
        boolean self = false;

        // 0xd is 0x1|0x4|0x8. For example, a change with field id 14 leaves only 0x4, which passes
        // here but fails the 0x9 test, so text and checked state refresh while visibility stays as
        // it was.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (trendEntity != null) {
                    // read trendEntity.self
                    self = trendEntity.getSelf();
                }
                if (self) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read trendEntity.self ? View.GONE : View.VISIBLE
                followTextViewAndroidLoVisibleFolloweGone = ((self) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
                // follow is read whenever this block runs, so a null entity yields false and the
                // app_follow label.
                if (trendEntity != null) {
                    // read trendEntity.follow
                    follow = trendEntity.getFollow();
                }
            if ((dirtyFlags & 0xdL) != 0) {
                if (follow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read trendEntity.follow ? @string/app_followed : @string/app_follow
                tvFollowFollowAndroidStringAppFollowedAndroidStringAppFollow = ((follow) ? (followButton.getResources().getString(R.string.app_followed)) : (followButton.getResources().getString(R.string.app_follow)));
            // Text and checked state are set together from the same follow value, so the label and
            // checked state cannot disagree.
            if((dirtyFlags & 0xdL) != 0) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.followButton, tvFollowFollowAndroidStringAppFollowedAndroidStringAppFollow);
                this.followButton.setChecked(follow);
            }
            if((dirtyFlags & 0x9L) != 0) {
                this.followButton.setVisibility(followTextViewAndroidLoVisibleFolloweGone);
            }
        }
    }
}
