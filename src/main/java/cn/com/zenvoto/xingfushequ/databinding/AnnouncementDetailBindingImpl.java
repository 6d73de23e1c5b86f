/*
 * Renders six LiveData values of a CommentDetailViewModel into six text views of the announcement
 * header. Changes are tracked as bits in mDirtyFlags. setAnnouncement sets the model bit,
 * invalidateAll sets the full-refresh bit, and each LiveData callback reaching onFieldChange sets
 * the bit of its own slot. Every path then leads to executeBindings. That method takes and clears
 * the flags under the object lock, recomputes only the values whose masks hit, re-registers
 * observers on the current LiveData objects, and writes just the affected views. Integer counts
 * pass through safeUnbox and String.valueOf, while string values are written as they are.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.CommentDetailViewModel;
import cn.com.zenvoto.xingfushequ.utils.IntLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class AnnouncementDetailBindingImpl extends AnnouncementDetailBinding {

    /**
     * No included layouts, so mapBindings only has to place plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids of views without binding expressions to fixed slots 7 to 11 in the bindings
     * array. Slots 0 to 6 are the root and the text views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.btn_prize, 8);
        sViewsWithIds.put(R.id.iv_prize, 9);
        sViewsWithIds.put(R.id.divider_above_comment, 10);
        sViewsWithIds.put(R.id.tv_whole_comment, 11);
    }

    /**
     * The root ConstraintLayout, which mapBindings stores in slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): announcement.targetName
        flag 1 (0x2L): announcement.location
        flag 2 (0x4L): announcement.shareCount
        flag 3 (0x8L): announcement.createTime
        flag 4 (0x10L): announcement.commentCount
        flag 5 (0x20L): announcement.likeCount
        flag 6 (0x40L): announcement
        flag 7 (0x80L): invalidate all
    */
    private long mDirtyFlags = -1L;

    public AnnouncementDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into a 12-slot array. That is one slot per mapped view,
        // from the root at 0 up to tvWholeComment at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private AnnouncementDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 6 as the local field count, which matches the six LiveData slots 0 to 5 used by
        // onFieldChange and updateLiveDataRegistration. The array indexes match sViewsWithIds for
        // the id-only views.
        super(bindingComponent, root, 6, (android.widget.LinearLayout) bindings[8]
                , (android.view.View) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.TextView) bindings[2]
                , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[11]
                , (cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView) bindings[7]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate the views, so they do not linger on the
        // views.
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvPrizeCount.setTag(null);
        this.tvRank.setTag(null);
        this.tvShareNumber.setTag(null);
        this.tvDescription.setTag(null);
        // Associates this binding with the root view, so binding lookups on that view find this
        // instance.
        setRootTag(root);
        // Marks the full-refresh bit so the first pass fills all six views. Until that pass runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, replacing any earlier bits. Nothing is lost, because 0x80
            // is part of every recompute and write mask.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it immediately, so several invalidations in
        // a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still owed. This binding has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id returns false so the caller learns this
        // layout has no such variable. An object of the wrong type fails the cast with
        // ClassCastException.
        if (19 == variableId) {
            setAnnouncement((cn.com.zenvoto.xingfushequ.ui.main.detail.CommentDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAnnouncement(@Nullable cn.com.zenvoto.xingfushequ.ui.main.detail.CommentDetailViewModel Announcement) {
        this.mAnnouncement = Announcement;
        synchronized (this) {
            // Bit 0x40 is in every mask, so replacing the model, including with null, recomputes
            // all six values.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that property 19 changed, then requests the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateLiveDataRegistration. Slot k sets flag 1 << k, from slot 0 (0x1) to slot 5 (0x20).
        // Unknown slots return false and trigger nothing.
        switch (localFieldId) {
            case 0:
                return onChangeTitle((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 1:
                return onChangeSubtitle((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 2:
                return onChangePrizeAmount((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 3:
                return onChangeDescription((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4:
                return onChangeRank((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 5:
                return onChangeScore((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(cn.com.zenvoto.xingfushequ.utils.StringLiveData Announcementtarget_name, int fieldId) {
        // Only field id 0, the whole-value change that a LiveData observer reports, marks the slot
        // dirty. Other ids return false, so no rebind is requested for them.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSubtitle(cn.com.zenvoto.xingfushequ.utils.StringLiveData Announcementlocation, int fieldId) {
        // Slot 1, the location LiveData, maps to flag 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangePrizeAmount(cn.com.zenvoto.xingfushequ.utils.IntLiveData AnnouncementshareCount, int fieldId) {
        // Slot 2, the shareCount LiveData, maps to flag 0x4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeDescription(cn.com.zenvoto.xingfushequ.utils.StringLiveData AnnouncementcreateTime, int fieldId) {
        // Slot 3, the createTime LiveData, maps to flag 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeRank(cn.com.zenvoto.xingfushequ.utils.IntLiveData AnnouncementcommentCount, int fieldId) {
        // Slot 4, the commentCount LiveData, maps to flag 0x10.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeScore(cn.com.zenvoto.xingfushequ.utils.IntLiveData AnnouncementlikeCount, int fieldId) {
        // Slot 5, the likeCount LiveData, maps to flag 0x20.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock before any reading. A change that
        // arrives during this pass sets fresh bits and causes another pass instead of being
        // erased.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass uses a single model even if
        // setAnnouncement runs concurrently.
        CommentDetailViewModel announcement = mAnnouncement;
        String announcementTargetNameGetValue = null;
        String announcementLocationGetValue = null;
        String announcementShareCountString = null;
        String announcementCreateTimeGetValue = null;
        String announcementCommentCountString = null;
        String announcementLikeCountString = null;

        // 0xff covers all eight defined flags.
        if ((dirtyFlags & 0xffL) != 0) {
            // 0xc1 is 0x80 | 0x40 | 0x1, meaning full refresh, model replaced, or targetName
            // changed. For example, a targetName update alone leaves flags at 0x1, so only this
            // block and the tvDescription write run.
            if ((dirtyFlags & 0xc1L) != 0) {
                StringLiveData announcementTargetName = null;
                if (announcement != null) {
                    announcementTargetName = announcement.getTargetName();
                }
                // Moves the slot 0 observer to the current LiveData, or drops it when that is
                // null. A replaced model therefore no longer drives the views.
                updateLiveDataRegistration(0, announcementTargetName);
                // With a null model or LiveData, the text stays null and the view is cleared.
                if (announcementTargetName != null) {
                    announcementTargetNameGetValue = announcementTargetName.getValue();
                }
            }
            // 0xc2 adds the location bit 0x2.
            if ((dirtyFlags & 0xc2L) != 0) {
                StringLiveData announcementLocation = null;
                if (announcement != null) {
                    announcementLocation = announcement.getLocation();
                }
                updateLiveDataRegistration(1, announcementLocation);
                if (announcementLocation != null) {
                    announcementLocationGetValue = announcementLocation.getValue();
                }
            }
            // 0xc4 adds the shareCount bit 0x4.
            if ((dirtyFlags & 0xc4L) != 0) {
                IntLiveData announcementShareCount = null;
                if (announcement != null) {
                    announcementShareCount = announcement.getShareCount();
                }
                updateLiveDataRegistration(2, announcementShareCount);
                // a missing count is shown as "0"
                announcementShareCountString = String.valueOf(ViewDataBinding.safeUnbox(
                        announcementShareCount != null ? announcementShareCount.getIntValue() : null));
            }
            // 0xc8 adds the createTime bit 0x8.
            if ((dirtyFlags & 0xc8L) != 0) {
                StringLiveData announcementCreateTime = null;
                if (announcement != null) {
                    announcementCreateTime = announcement.getCreateTime();
                }
                updateLiveDataRegistration(3, announcementCreateTime);
                if (announcementCreateTime != null) {
                    announcementCreateTimeGetValue = announcementCreateTime.getValue();
                }
            }
            // 0xd0 adds the commentCount bit 0x10. A null value becomes "0", as for shareCount.
            if ((dirtyFlags & 0xd0L) != 0) {
                IntLiveData announcementCommentCount = null;
                if (announcement != null) {
                    announcementCommentCount = announcement.getCommentCount();
                }
                updateLiveDataRegistration(4, announcementCommentCount);
                announcementCommentCountString = String.valueOf(ViewDataBinding.safeUnbox(
                        announcementCommentCount != null ? announcementCommentCount.getIntValue() : null));
            }
            // 0xe0 adds the likeCount bit 0x20.
            if ((dirtyFlags & 0xe0L) != 0) {
                IntLiveData announcementLikeCount = null;
                if (announcement != null) {
                    announcementLikeCount = announcement.getLikeCount();
                }
                updateLiveDataRegistration(5, announcementLikeCount);
                announcementLikeCountString = String.valueOf(ViewDataBinding.safeUnbox(
                        announcementLikeCount != null ? announcementLikeCount.getIntValue() : null));
            }
        }
        // Writes use the same masks as the computations. The mapping is location to tvTitle,
        // commentCount to tvCommentNumber, createTime to tvPrizeCount, likeCount to tvRank, shareCount to
        // tvShareNumber, and targetName to tvDescription.
        if ((dirtyFlags & 0xc2L) != 0) {
            // Each write uses the mask of its own value, so a view is never set from a local that
            // was skipped and left null.
            TextViewBindingAdapter.setText(this.tvTitle, announcementLocationGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentNumber, announcementCommentCountString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvPrizeCount, announcementCreateTimeGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvRank, announcementLikeCountString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvShareNumber, announcementShareCountString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // A targetName-only change, with flags 0x1, reaches only this write.
            TextViewBindingAdapter.setText(this.tvDescription, announcementTargetNameGetValue);
        }
    }
}
