/*
 * Binds a DetailViewModel, held as mClan, to six inherited text views: six LiveData fields of the
 * model are observed, and each one's value is written as text into one view. Changes arrive two
 * ways. setClan marks every field dirty, while each observed LiveData reports through
 * onFieldChange, which sets only its own bit. executeBindings takes and clears the bits under the
 * lock, re-reads and re-registers each dirty field, then sets only the views whose bits are set.
 * Integer fields pass through safeUnbox and String.valueOf, so a missing value shows as 0.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailViewModel;
import cn.com.zenvoto.xingfushequ.utils.IntLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class PrizeDetailBinding extends ClanDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only slots 7 to 11 are found by id here; mapBindings fills slots 1 to 6 and slot 0, the
        // root, on its own, which is why 12 slots are requested.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.btn_prize, 8);
        sViewsWithIds.put(R.id.iv_prize, 9);
        sViewsWithIds.put(R.id.divider_above_comment, 10);
        sViewsWithIds.put(R.id.tv_whole_comment, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public PrizeDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private PrizeDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 6 reserves the LiveData slots 0 to 5 used by updateLiveDataRegistration
        // and onFieldChange. The views are passed in the order the superclass constructor takes
        // them.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[8]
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
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The six views written from model fields lose their tags once located; setRootTag then
        // links the root to this binding.
        this.tvTitle.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvPrizeCount.setTag(null);
        this.tvRank.setTag(null);
        this.tvShareNumber.setTag(null);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Replaces the initial all-ones flag value with 0x80 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of every mask in executeBindings, from 0xc1 to 0xe0, so a full
                // invalidation re-reads all six fields; for example 0x80 & 0xc4 = 0x80.
                mDirtyFlags = 0x80L;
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
        // Only id 19 is accepted, the same id setClan passes to notifyPropertyChanged; any other
        // id returns false without touching state.
        if (19 == variableId) {
            setClan((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClan(@Nullable DetailViewModel Clan) {
        // Bit 0x40 is also in every mask. The next pass therefore reads all six fields of the new
        // model and moves the six LiveData registrations over to them.
        this.mClan = Clan;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is getLocationField, 1
        // getTitleField, 2 getShareCount, 3 getDateField, 4 getCommentCount and 5 getLikeCount. A
        // true result lets the base class schedule a rebind; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onFirstStringChanged((StringLiveData) object, fieldId);
            case 1 :
                return onSecondStringChanged((StringLiveData) object, fieldId);
            case 2 :
                return onFirstIntChanged((IntLiveData) object, fieldId);
            case 3 :
                return onThirdStringChanged((StringLiveData) object, fieldId);
            case 4 :
                return onSecondIntChanged((IntLiveData) object, fieldId);
            case 5 :
                return onThirdIntChanged((IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onFirstStringChanged(StringLiveData stringLiveData, int fieldId) {
        // Only fieldId 0 is acted on; bit 0x1 then matches mask 0xc1 alone, so only tvDescription
        // is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondStringChanged(StringLiveData stringLiveData, int fieldId) {
        // Bit 0x2 matches only mask 0xc2, so a title change rewrites tvTitle alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstIntChanged(IntLiveData intLiveData, int fieldId) {
        // Bit 0x4 matches only mask 0xc4, refreshing tvShareNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdStringChanged(StringLiveData stringLiveData, int fieldId) {
        // Bit 0x8 matches only mask 0xc8, refreshing tvPrizeCount.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondIntChanged(IntLiveData intLiveData, int fieldId) {
        // Bit 0x10 matches only mask 0xd0, refreshing tvCommentNumber.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdIntChanged(IntLiveData intLiveData, int fieldId) {
        // Bit 0x20 matches only mask 0xe0, refreshing tvRank.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed inside the lock. A change that arrives mid-pass then
        // sets a fresh bit for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer clanScoreGet = null;
        java.lang.String clanDescriptionGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxClanScore = 0;
        int androidxDatabindingViewDataBindingSafeUnboxClanAttendCount = 0;
        java.lang.String clanTitleGet = null;
        // Read once into a local, so one pass works from one model even if setClan runs meanwhile.
        cn.com.zenvoto.xingfushequ.ui.main.detail.DetailViewModel clan = mClan;
        java.lang.String clanPrizeCountGet = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData clanScore = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData clanDescription = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData clanAttendCount = null;
        java.lang.Integer clanAttendCountGet = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData clanTitle = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData clanRank = null;
        java.lang.Integer clanRankGet = null;
        int androidxDatabindingViewDataBindingSafeUnboxClanRankGet = 0;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData clanPrizeCount = null;

        // 0xff covers all eight bits, so this block runs whenever anything is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (clan != null) {
                        // read clan.description
                        clanDescription = clan.getLocationField();
                    }
                    // Slot 0 is re-pointed to the current field before its value is read, so later
                    // changes to that field come back through onFieldChange with id 0.
                    updateLiveDataRegistration(0, clanDescription);


                // With no model or no field, clanDescriptionGet stays null and tvDescription is
                // given null text.
                if (clanDescription != null) {
                    // read clan.description.getValue()
                    clanDescriptionGet = clanDescription.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (clan != null) {
                        // read clan.title
                        clanTitle = clan.getTitleField();
                    }
                    updateLiveDataRegistration(1, clanTitle);


                if (clanTitle != null) {
                    // read clan.title.getValue()
                    clanTitleGet = clanTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (clan != null) {
                        // read clan.score
                        clanScore = clan.getShareCount();
                    }
                    updateLiveDataRegistration(2, clanScore);


                // With a null clan or a null score, clanScoreGet stays null. safeUnbox then gives
                // 0, so tvShareNumber shows "0" instead of empty.
                if (clanScore != null) {
                    // read clan.score.getIntValue()
                    clanScoreGet = clanScore.getIntValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(clan.score.getIntValue())
                androidxDatabindingViewDataBindingSafeUnboxClanScore = androidx.databinding.ViewDataBinding.safeUnbox(clanScoreGet);
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (clan != null) {
                        // read clan.prizeCount
                        clanPrizeCount = clan.getDateField();
                    }
                    updateLiveDataRegistration(3, clanPrizeCount);


                if (clanPrizeCount != null) {
                    // read clan.prizeCount.getValue()
                    clanPrizeCountGet = clanPrizeCount.getValue();
                }
            }
            // As with the share count, a missing comment count unboxes to 0, so tvCommentNumber
            // shows "0".
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (clan != null) {
                        // read clan.attendCount
                        clanAttendCount = clan.getCommentCount();
                    }
                    updateLiveDataRegistration(4, clanAttendCount);


                if (clanAttendCount != null) {
                    // read clan.attendCount.getIntValue()
                    clanAttendCountGet = clanAttendCount.getIntValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(clan.attendCount.getIntValue())
                androidxDatabindingViewDataBindingSafeUnboxClanAttendCount = androidx.databinding.ViewDataBinding.safeUnbox(clanAttendCountGet);
            }
            // The like count feeds tvRank, unboxed the same way; a value of 7 ends as the text
            // "7".
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (clan != null) {
                        // read clan.rank
                        clanRank = clan.getLikeCount();
                    }
                    updateLiveDataRegistration(5, clanRank);


                if (clanRank != null) {
                    // read clan.rank.getIntValue()
                    clanRankGet = clanRank.getIntValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(clan.rank.getIntValue())
                androidxDatabindingViewDataBindingSafeUnboxClanRankGet = androidx.databinding.ViewDataBinding.safeUnbox(clanRankGet);
            }
        }
        // Each mask below is a subset of 0xff, so these setters run only after the block above has
        // filled their values; dirty bits of 0x10 alone rewrite just tvCommentNumber.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, clanTitleGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxClanAttendCount));
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrizeCount, clanPrizeCountGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRank, java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxClanRankGet));
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareNumber, java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxClanScore));
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, clanDescriptionGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clan.description
        flag 1 (0x2L): clan.title
        flag 2 (0x4L): clan.score
        flag 3 (0x8L): clan.prizeCount
        flag 4 (0x10L): clan.attendCount
        flag 5 (0x20L): clan.rank
        flag 6 (0x40L): clan
        flag 7 (0x80L): null
    flag mapping end*/
}
