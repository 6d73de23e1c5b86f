/*
 * Binds seven LiveData values of an ActivityDetailViewModel into the activity detail header. Six
 * of them become text, and the seventh also drives infoView's visibility. setDetailViewModel,
 * invalidateAll and the LiveData callbacks routed through onFieldChange each set bits in
 * mDirtyFlags. executeBindings then takes and clears those bits under the lock, rebinds observers
 * to the current LiveData objects, and writes only the views whose masks hit. The note value
 * doubles as a switch: infoView is hidden when it is null or empty.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.ActivityDetailViewModel;
import cn.com.zenvoto.xingfushequ.utils.IntLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class PrizeDetailBindingImpl extends ActivityDetailHeaderBinding {

    /**
     * No included layouts, so mapBindings only places plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives views without expressions, including the CheckableTextView tv_attend, fixed slots 8 to
     * 13. Slots 0 to 7 hold the root and the expression views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.tv_attend, 9);
        sViewsWithIds.put(R.id.btn_prize, 10);
        sViewsWithIds.put(R.id.iv_prize, 11);
        sViewsWithIds.put(R.id.divider_above_comment, 12);
        sViewsWithIds.put(R.id.tv_whole_comment, 13);
    }

    /**
     * The root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): detailViewModel.title
        flag 1 (0x2L): detailViewModel.subtitle
        flag 2 (0x4L): detailViewModel.prizeAmount
        flag 3 (0x8L): detailViewModel.description
        flag 4 (0x10L): detailViewModel.rank
        flag 5 (0x20L): detailViewModel.note
        flag 6 (0x40L): detailViewModel.score
        flag 7 (0x80L): detailViewModel
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): note is not empty
        flag 10 (0x400L): note is empty
    */
    private long mDirtyFlags = -1L;

    public PrizeDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array, one slot per mapped view from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private PrizeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 matches the LiveData slots 0 to 6 used by onFieldChange and
        // updateLiveDataRegistration.
        super(bindingComponent, root, 7, (android.widget.LinearLayout) bindings[10]
                , (android.view.View) bindings[12]
                , (android.widget.ImageView) bindings[11]
                , (android.widget.TextView) bindings[2]
                , (cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView) bindings[9]
                , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[7]
                , (android.widget.TextView) bindings[1]
                , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[13]
                , (cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView) bindings[8]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags used for view lookup on the root and the seven expression views.
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.subtitleView.setTag(null);
        this.infoView.setTag(null);
        this.valueView.setTag(null);
        this.tvShareNumber.setTag(null);
        this.labelView.setTag(null);
        // Associates this binding with the root view so lookups on that view return it.
        setRootTag(root);
        // Sets the full-refresh bit so the first pass writes every view, including infoView's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x100 belongs to every recompute and write mask, so replacing the earlier bits loses
            // nothing.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a pass is still pending. There are no child bindings to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 19 is the only one accepted. Others return false, and a model of the wrong
        // type fails the cast.
        if (19 == variableId) {
            setDetailViewModel((cn.com.zenvoto.xingfushequ.ui.main.detail.ActivityDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.detail.ActivityDetailViewModel DetailViewModel) {
        this.mDetailViewModel = DetailViewModel;
        synchronized (this) {
            // Bit 0x80 sits in all seven masks, so a new model, or null, refreshes every view.
            mDirtyFlags |= 0x80L;
        }
        // Notifies observers of property 19, then schedules the pass.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot k sets flag 1 << k. Slot 5, the note, sets 0x20, and slot 6, the score, sets 0x40.
        // Unknown slots return false.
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
                return onChangeNote((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 6:
                return onChangeScore((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(cn.com.zenvoto.xingfushequ.utils.StringLiveData DetailViewModelTitle, int fieldId) {
        // Only field id 0, the whole-value change reported by a LiveData observer, marks the slot.
        // Other ids are ignored and request no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeSubtitle(cn.com.zenvoto.xingfushequ.utils.StringLiveData DetailViewModelSubtitle, int fieldId) {
        // Slot 1 maps to flag 0x2.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangePrizeAmount(cn.com.zenvoto.xingfushequ.utils.IntLiveData DetailViewModelPrizeAmount, int fieldId) {
        // Slot 2 maps to flag 0x4.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeDescription(cn.com.zenvoto.xingfushequ.utils.StringLiveData DetailViewModelDescription, int fieldId) {
        // Slot 3 maps to flag 0x8.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeRank(cn.com.zenvoto.xingfushequ.utils.IntLiveData DetailViewModelRank, int fieldId) {
        // Slot 4 maps to flag 0x10.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeNote(cn.com.zenvoto.xingfushequ.utils.StringLiveData DetailViewModelNote, int fieldId) {
        // Slot 5 maps to flag 0x20.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeScore(cn.com.zenvoto.xingfushequ.utils.IntLiveData DetailViewModelScore, int fieldId) {
        // Slot 6 maps to flag 0x40.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means updates arriving mid-pass set new bits for a
        // later pass rather than being wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once so the pass uses a single instance throughout.
        ActivityDetailViewModel detailViewModel = mDetailViewModel;
        String detailViewModelTitleGetValue = null;
        String detailViewModelSubtitleGetValue = null;
        String detailViewModelPrizeAmountString = null;
        String detailViewModelDescriptionGetValue = null;
        String detailViewModelRankString = null;
        String detailViewModelNoteGetValue = null;
        String detailViewModelScoreString = null;
        int infoViewVISIBLEInfoViewGONE = 0;

        // 0x1ff covers flags 0 through 8.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // 0x181 is 0x100 | 0x80 | 0x1. A title-only change, with flags 0x1, runs just this
            // block and the labelView write.
            if ((dirtyFlags & 0x181L) != 0) {
                StringLiveData detailViewModelTitle = null;
                if (detailViewModel != null) {
                    detailViewModelTitle = detailViewModel.getTitleLive();
                }
                // Moves the slot 0 observer to the current LiveData, or removes it when that is
                // null, so a replaced model no longer updates the views.
                updateLiveDataRegistration(0, detailViewModelTitle);
                if (detailViewModelTitle != null) {
                    detailViewModelTitleGetValue = detailViewModelTitle.getValue();
                }
            }
            if ((dirtyFlags & 0x182L) != 0) {
                StringLiveData detailViewModelSubtitle = null;
                if (detailViewModel != null) {
                    // The subtitle slot is fed by getCommunityLive, and its value goes to
                    // titleView.
                    detailViewModelSubtitle = detailViewModel.getCommunityLive();
                }
                updateLiveDataRegistration(1, detailViewModelSubtitle);
                if (detailViewModelSubtitle != null) {
                    detailViewModelSubtitleGetValue = detailViewModelSubtitle.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                IntLiveData detailViewModelPrizeAmount = null;
                if (detailViewModel != null) {
                    // The prize-amount slot reads getShareLive.
                    detailViewModelPrizeAmount = detailViewModel.getShareLive();
                }
                updateLiveDataRegistration(2, detailViewModelPrizeAmount);
                // a missing value is shown as "0"
                detailViewModelPrizeAmountString = String.valueOf(ViewDataBinding.safeUnbox(
                        detailViewModelPrizeAmount != null ? detailViewModelPrizeAmount.getIntValue() : null));
            }
            if ((dirtyFlags & 0x188L) != 0) {
                StringLiveData detailViewModelDescription = null;
                if (detailViewModel != null) {
                    // The description slot reads getCreateTimeLive.
                    detailViewModelDescription = detailViewModel.getCreateTimeLive();
                }
                updateLiveDataRegistration(3, detailViewModelDescription);
                if (detailViewModelDescription != null) {
                    detailViewModelDescriptionGetValue = detailViewModelDescription.getValue();
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                IntLiveData detailViewModelRank = null;
                if (detailViewModel != null) {
                    // The rank slot reads getCommentLive. A null value is rendered as "0", as for
                    // the prize amount.
                    detailViewModelRank = detailViewModel.getCommentLive();
                }
                updateLiveDataRegistration(4, detailViewModelRank);
                detailViewModelRankString = String.valueOf(ViewDataBinding.safeUnbox(
                        detailViewModelRank != null ? detailViewModelRank.getIntValue() : null));
            }
            // 0x1a0 is 0x100 | 0x80 | 0x20, covering full refresh, a new model, or a note change.
            if ((dirtyFlags & 0x1a0L) != 0) {
                StringLiveData detailViewModelNote = null;
                if (detailViewModel != null) {
                    // The note slot reads getEndTimeLive.
                    detailViewModelNote = detailViewModel.getEndTimeLive();
                }
                updateLiveDataRegistration(5, detailViewModelNote);
                if (detailViewModelNote != null) {
                    detailViewModelNoteGetValue = detailViewModelNote.getValue();
                }
                // TextUtils.isEmpty is true for both null and "", so a missing model, a missing
                // LiveData or an empty value all count as empty.
                boolean detailViewModelNoteIsEmpty = TextUtils.isEmpty(detailViewModelNoteGetValue);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (detailViewModelNoteIsEmpty) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // For example, a note value of "" gives View.GONE, while any non-empty text gives
                // View.VISIBLE.
                infoViewVISIBLEInfoViewGONE = detailViewModelNoteIsEmpty ? View.GONE : View.VISIBLE;
            }
            // 0x1c0 adds the score bit 0x40. The score slot reads getLikeLive, and a null value is
            // rendered as "0".
            if ((dirtyFlags & 0x1c0L) != 0) {
                IntLiveData detailViewModelScore = null;
                if (detailViewModel != null) {
                    detailViewModelScore = detailViewModel.getLikeLive();
                }
                updateLiveDataRegistration(6, detailViewModelScore);
                detailViewModelScoreString = String.valueOf(ViewDataBinding.safeUnbox(
                        detailViewModelScore != null ? detailViewModelScore.getIntValue() : null));
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            // Fields map to views as follows: subtitle to titleView, rank to tvCommentNumber,
            // description to subtitleView, note to infoView, score to valueView, prize amount to
            // tvShareNumber, and title to labelView.
            TextViewBindingAdapter.setText(this.titleView, detailViewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentNumber, detailViewModelRankString);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, detailViewModelDescriptionGetValue);
        }
        // The text and the visibility change under the same mask, so infoView's shown state always
        // follows the note it displays.
        if ((dirtyFlags & 0x1a0L) != 0) {
            TextViewBindingAdapter.setText(this.infoView, detailViewModelNoteGetValue);
            this.infoView.setVisibility(infoViewVISIBLEInfoViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            TextViewBindingAdapter.setText(this.valueView, detailViewModelScoreString);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvShareNumber, detailViewModelPrizeAmountString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // A title-only change reaches only this write.
            TextViewBindingAdapter.setText(this.labelView, detailViewModelTitleGetValue);
        }
    }
}
