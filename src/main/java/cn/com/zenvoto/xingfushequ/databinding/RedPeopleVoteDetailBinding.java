/*
 * Keeps seven text views of the red-people vote layout in step with seven LiveData values read
 * from a RedPeopleDetailList view model, and also controls the visibility of one of those views.
 * Change callbacks and setViewModel only set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears the bits under the object's lock, re-reads only the slots
 * whose own bit, the new-model bit 0x80 or the invalidate-all bit 0x100 is set, re-registers
 * observers and writes the values. Bits 0x1 to 0x40 belong to LiveData slots 0 to 6, which matches
 * the seven local fields the constructor requests. The end-time slot also decides whether
 * tvEmptyHint is shown.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.RedPeopleDetailList;
import cn.com.zenvoto.xingfushequ.utils.IntLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class RedPeopleVoteDetailBinding extends RedPeopleDetailBinding {

    /**
     * No included layouts are declared, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 8 to 17 hold views found only by id. Slot 0 is the root, and slots 1 to 7 are the
        // views with bound expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.rv_red_people_list, 9);
        sViewsWithIds.put(R.id.rv_vote_result_list, 10);
        sViewsWithIds.put(R.id.iv_result_title, 11);
        sViewsWithIds.put(R.id.rv_vote_list, 12);
        sViewsWithIds.put(R.id.tv_btn_submit_vote, 13);
        sViewsWithIds.put(R.id.btn_prize, 14);
        sViewsWithIds.put(R.id.iv_prize, 15);
        sViewsWithIds.put(R.id.divider_above_comment, 16);
        sViewsWithIds.put(R.id.tv_whole_comment, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RedPeopleVoteDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 18 is one more than the highest slot, 17, so every id above fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private RedPeopleVoteDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 matches registration slots 0 to 6. Entries are passed in the parent's parameter
        // order, so for example bindings[14] becomes btnPrize, bindings[2] becomes tvTitle,
        // bindings[4] becomes tvEmptyHint and bindings[1] becomes tvDetailTitle.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView) bindings[13]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[17]
            , (cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView) bindings[8]
            );
        // The root and the seven views with bound expressions have their layout tags cleared once
        // found. The views held only by id are not touched here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvTitle.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvVoteDesc.setTag(null);
        this.tvEmptyHint.setTag(null);
        this.tvVoteResult.setTag(null);
        this.tvShareNumber.setTag(null);
        this.tvDetailTitle.setTag(null);
        // Tags the root with this binding, then invalidateAll queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites all pending bits with 0x100, a bit included in every read and
                // write mask, so the next pass refreshes every slot and every bound view.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After construction, 0x100 stays pending here until the first executeBindings clears
            // it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 19 goes to setViewModel, where a value of another type throws
        // ClassCastException. Any other id returns false.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.detail.RedPeopleDetailList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.detail.RedPeopleDetailList ViewModel) {
        // 0x80 is present in all seven read masks, so the next pass re-reads every slot from the
        // new model. A null model registers null in each slot, leaves the string texts null, shows
        // "0" for the counts and hides tvEmptyHint.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateLiveDataRegistration calls: 0 getTitle, 1 getLocation, 2
        // getShareCount, 3 getDate, 4 getCommentCount, 5 getEndTime, 6 getLikeCount. Any other
        // slot returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAttend((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelCount((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelComment((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPrize((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelResult((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelDetail((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A handler marks its bit only for fieldId 0, the whole-value change id, and returns true so a
     * rebind follows. Slots 0 to 6 use bits 0x1 through 0x40 in order.
     */
    private boolean onChangeViewModelTitle(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAttend(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelAttend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCount(cn.com.zenvoto.xingfushequ.utils.IntLiveData ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelComment(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelComment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrize(cn.com.zenvoto.xingfushequ.utils.IntLiveData ViewModelPrize, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 carries the end-time value that feeds tvEmptyHint's text and visibility. The
     * like-count slot follows as slot 6 with bit 0x40.
     */
    private boolean onChangeViewModelResult(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDetail(cn.com.zenvoto.xingfushequ.utils.IntLiveData ViewModelDetail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags together under the lock means a change arriving
            // mid-pass sets fresh bits for a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelCountGetIntValueGetValueToString = null;
        int viewModelResultGetValueIsEmptyViewGONEViewVISIBLE = 0;
        // The model is read once, so all seven blocks use the same instance.
        RedPeopleDetailList viewModel = this.viewModel;
        java.lang.String viewModelAttendGetValue = null;
        StringLiveData viewModelTitle = null;
        java.lang.String viewModelPrizeGetIntValueGetValueToString = null;
        java.lang.String viewModelDetailGetIntValueGetValueToString = null;
        java.lang.String viewModelCommentGetValue = null;
        StringLiveData viewModelComment = null;
        IntLiveData viewModelPrizeGetIntValue = null;
        java.lang.String viewModelResultGetValue = null;
        IntLiveData viewModelCount = null;
        StringLiveData viewModelAttend = null;
        IntLiveData viewModelDetailGetIntValue = null;
        StringLiveData viewModelResult = null;

        // 0x1ff spans all nine bits, and every read and write mask lies inside it, so with no bits
        // set nothing is read or written.
        if ((dirtyFlags & 0x1ffL) != 0) {
            // Example: a change only to the comment-count LiveData leaves 0x10, which only 0x190
            // matches, so just that slot is read and only tvCommentNumber is rewritten.
            if ((dirtyFlags & 0x181L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Registering null when the model is missing drops the previous observer for slot
                // 0.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // The attend slot is read from getLocation and shown in tvTitle.
            if ((dirtyFlags & 0x182L) != 0) {
                if (viewModel != null) {
                    // read viewModel.attend
                    viewModelAttend = viewModel.getLocation();
                }
                updateLiveDataRegistration(1, viewModelAttend);
                if (viewModelAttend != null) {
                    // read viewModel.attend.getValue()
                    viewModelAttendGetValue = viewModelAttend.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getShareCount();
                }
                // safeUnbox maps a null result to 0, so a missing model or LiveData shows "0". A
                // share count of 7 shows "7".
                updateLiveDataRegistration(2, viewModelCount);
                // read String.valueOf(safeUnbox(viewModel.count.getIntValue()))
                viewModelCountGetIntValueGetValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getIntValue() : null));
            }
            // The comment slot is read from getDate and shown in tvVoteDesc.
            if ((dirtyFlags & 0x188L) != 0) {
                if (viewModel != null) {
                    // read viewModel.comment
                    viewModelComment = viewModel.getDate();
                }
                updateLiveDataRegistration(3, viewModelComment);
                if (viewModelComment != null) {
                    // read viewModel.comment.getValue()
                    viewModelCommentGetValue = viewModelComment.getValue();
                }
            }
            // The prize slot is read from getCommentCount and gets the same "0" fallback.
            if ((dirtyFlags & 0x190L) != 0) {
                if (viewModel != null) {
                    // read viewModel.prize
                    viewModelPrizeGetIntValue = viewModel.getCommentCount();
                }
                updateLiveDataRegistration(4, viewModelPrizeGetIntValue);
                // read String.valueOf(safeUnbox(viewModel.prize.getIntValue()))
                viewModelPrizeGetIntValueGetValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelPrizeGetIntValue != null ? viewModelPrizeGetIntValue.getIntValue() : null));
            }
            // The result slot is read from getEndTime. Its text is shown in tvEmptyHint, and its
            // emptiness decides that view's visibility.
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.result
                    viewModelResult = viewModel.getEndTime();
                }
                // As in the other string slots, a null LiveData leaves the value null, which
                // counts as empty below.
                updateLiveDataRegistration(5, viewModelResult);
                if (viewModelResult != null) {
                    // read viewModel.result.getValue()
                    viewModelResultGetValue = viewModelResult.getValue();
                }

                // read TextUtils.isEmpty(viewModel.result.getValue())
                boolean viewModelResultGetValueIsEmpty = TextUtils.isEmpty(viewModelResultGetValue);
                if ((dirtyFlags & 0x1a0L) != 0) {
                    dirtyFlags |= viewModelResultGetValueIsEmpty ? 0x400L : 0x200L;
                }
                // read TextUtils.isEmpty(viewModel.result.getValue()) ? View.GONE : View.VISIBLE
                viewModelResultGetValueIsEmptyViewGONEViewVISIBLE = viewModelResultGetValueIsEmpty ? View.GONE : View.VISIBLE;
            }
            // The detail slot is read from getLikeCount, with the same "0" fallback for null.
            if ((dirtyFlags & 0x1c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetailGetIntValue = viewModel.getLikeCount();
                }
                updateLiveDataRegistration(6, viewModelDetailGetIntValue);
                // read String.valueOf(safeUnbox(viewModel.detail.getIntValue()))
                viewModelDetailGetIntValueGetValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelDetailGetIntValue != null ? viewModelDetailGetIntValue.getIntValue() : null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {
            // TextUtils.isEmpty treats null and "" alike. So "" or a missing model gives GONE,
            // while a value such as "abc" gives VISIBLE with that text. The text is set before the
            // visibility, even when the view ends up hidden.
            TextViewBindingAdapter.setText(this.tvEmptyHint, viewModelResultGetValue);
            this.tvEmptyHint.setVisibility(viewModelResultGetValueIsEmptyViewGONEViewVISIBLE);
        }
        // The mapping is detail to tvVoteResult, count to tvShareNumber, title to tvDetailTitle,
        // prize to tvCommentNumber, attend to tvTitle and comment to tvVoteDesc.
        if ((dirtyFlags & 0x1c0L) != 0) {
            // Each write is guarded by the same mask as its read block, so a view is touched only
            // when its value was recomputed in this pass.
            TextViewBindingAdapter.setText(this.tvVoteResult, viewModelDetailGetIntValueGetValueToString);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.tvShareNumber, viewModelCountGetIntValueGetValueToString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.tvDetailTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentNumber, viewModelPrizeGetIntValueGetValueToString);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, viewModelAttendGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            TextViewBindingAdapter.setText(this.tvVoteDesc, viewModelCommentGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
