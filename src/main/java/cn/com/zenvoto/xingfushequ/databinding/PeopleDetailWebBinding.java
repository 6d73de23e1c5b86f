/*
 * Keeps the text views of a recruit-detail layout in step with six LiveData values read from a
 * RecruitDetailCommentList view model. setViewModel and the per-field change handlers only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the object's lock, re-reads only the LiveData fields whose own bit, the new-model bit 0x40
 * or the invalidate-all bit 0x80 is set, re-registers observers on them and pushes the values into
 * the matching views. Bits 0x1 to 0x20 belong to observed slots 0 to 5, so each mask used in the
 * read phase is reused unchanged in the write phase.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.RecruitDetailCommentList;
import cn.com.zenvoto.xingfushequ.utils.IntLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class PeopleDetailWebBinding extends RecruitDetailBinding {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 12 hold views found only by id. Slot 0 is the root, and slots 1 to 6 are the
        // views with bound expressions whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 7);
        sViewsWithIds.put(R.id.tv_attend, 8);
        sViewsWithIds.put(R.id.btn_prize, 9);
        sViewsWithIds.put(R.id.iv_prize, 10);
        sViewsWithIds.put(R.id.divider_above_comment, 11);
        sViewsWithIds.put(R.id.tv_whole_comment, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PeopleDetailWebBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 13 is one more than the highest slot, 12, so every id above fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PeopleDetailWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the local field count, one per registration slot 0 to 5 in executeBindings.
        // Each array entry is cast to the view type the parent constructor expects, so a layout
        // with a different view type at a slot fails here with ClassCastException.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView) bindings[8]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[12]
            , (cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView) bindings[7]
            );
        // Bound views are located through their layout tags during mapBindings, and once collected
        // each of those tags is cleared.
        this.tvAttend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.tvRatingTitleProcess.setTag(null);
        this.tvRatingTitleResult.setTag(null);
        this.tvShareNumber.setTag(null);
        this.tvDetailTitle.setTag(null);
        // setRootTag attaches this binding to the root view, then invalidateAll queues the first
        // full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces rather than ORs the pending bits. 0x80 appears in every read and
                // write mask of executeBindings, so the next pass re-reads all six fields and
                // rewrites all six views.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x80 from invalidateAll or 0x40 from setViewModel, means
            // executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 belongs to this layout. It goes to setViewModel, where a value of
        // another type throws ClassCastException, and any other id returns false so the caller
        // learns the variable was not taken.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.detail.RecruitDetailCommentList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.detail.RecruitDetailCommentList ViewModel) {
        // The field is written before the dirty bit is set, so the pass started by requestRebind
        // reads the new model. A null model makes every slot register null, the string fields show
        // null text and the numeric ones show "0".
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Listeners are notified under id 19, the same id setVariable accepts. Because 0x40 is in
        // every read mask, the requested rebind re-reads all six fields from the new model.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 getTitle, 1 getLocation,
        // 2 getShareCount, 3 getDate, 4 getCommentCount, 5 getLikeCount. An unknown slot returns
        // false, so no rebind is requested.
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
                return onChangeViewModelDetail((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * A handler marks its bit only when fieldId is 0, the id sent when the whole value changes,
     * and returns true so the base class requests a rebind. Any other fieldId is ignored and
     * returns false.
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
    /**
     * Slot 2 uses bit 0x4. Following the pattern, slot n uses bit 1 << n.
     */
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
     * The last slot, 5, takes bit 0x20. The next bit up, 0x40, is left for setViewModel and 0x80
     * for invalidateAll.
     */
    private boolean onChangeViewModelDetail(cn.com.zenvoto.xingfushequ.utils.IntLiveData ViewModelDetail, int fieldId) {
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
        // Copying and zeroing the flags in one locked step means a change that arrives during this
        // pass sets fresh bits and requests another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelCountGetIntValueGetValueToString = null;
        // The model is read once, so every block below works on the same instance even if
        // setViewModel is called meanwhile.
        RecruitDetailCommentList viewModel = this.viewModel;
        java.lang.String viewModelAttendGetValue = null;
        StringLiveData viewModelTitle = null;
        java.lang.String viewModelPrizeGetIntValueGetValueToString = null;
        java.lang.String viewModelDetailGetIntValueGetValueToString = null;
        java.lang.String viewModelCommentGetValue = null;
        IntLiveData viewModelDetailGetIntValue = null;
        IntLiveData viewModelCount = null;
        IntLiveData viewModelPrizeGetIntValue = null;
        StringLiveData viewModelAttend = null;
        StringLiveData viewModelComment = null;

        // 0xff spans all eight bits, and every mask below is a subset of it, so with no bits set
        // nothing is read and nothing is written.
        if ((dirtyFlags & 0xffL) != 0) {
            // Example: if only the title LiveData changed, the flags are 0x1. 0xc1 matches, so
            // this block runs, while the other five masks lack 0x1 and are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
                // Re-registering on every pass moves the observer to the current LiveData.
                // Registering null, when the model is missing, drops the old observer and leaves
                // the title text null.
                updateLiveDataRegistration(0, viewModelTitle);
                if (viewModelTitle != null) {
                    // read viewModel.title.getValue()
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
            }
            // The attend slot is read from getLocation.
            if ((dirtyFlags & 0xc2L) != 0) {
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
            if ((dirtyFlags & 0xc4L) != 0) {
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getShareCount();
                }
                // safeUnbox turns a null result from a missing model or LiveData into 0, so the
                // view shows "0". A count of 12 becomes the string "12".
                updateLiveDataRegistration(2, viewModelCount);
                // read String.valueOf(safeUnbox(viewModel.count.getIntValue()))
                viewModelCountGetIntValueGetValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getIntValue() : null));
            }
            // The comment slot is read from getDate, and a null LiveData leaves its text null.
            if ((dirtyFlags & 0xc8L) != 0) {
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
            // The prize slot is read from getCommentCount and gets the same "0" fallback as the
            // count slot.
            if ((dirtyFlags & 0xd0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.prize
                    viewModelPrizeGetIntValue = viewModel.getCommentCount();
                }
                updateLiveDataRegistration(4, viewModelPrizeGetIntValue);
                // read String.valueOf(safeUnbox(viewModel.prize.getIntValue()))
                viewModelPrizeGetIntValueGetValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelPrizeGetIntValue != null ? viewModelPrizeGetIntValue.getIntValue() : null));
            }
            // The detail slot is read from getLikeCount and is rendered as decimal text in the
            // same way.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.detail
                    viewModelDetailGetIntValue = viewModel.getLikeCount();
                }
                updateLiveDataRegistration(5, viewModelDetailGetIntValue);
                // read String.valueOf(safeUnbox(viewModel.detail.getIntValue()))
                viewModelDetailGetIntValueGetValueToString = java.lang.String.valueOf(ViewDataBinding.safeUnbox(viewModelDetailGetIntValue != null ? viewModelDetailGetIntValue.getIntValue() : null));
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc2L) != 0) {
            // Only views whose block ran are updated. The mapping is attend to tvAttend, prize to
            // tvCommentNumber, comment to tvRatingTitleProcess, detail to tvRatingTitleResult, count
            // to tvShareNumber and title to tvDetailTitle.
            TextViewBindingAdapter.setText(this.tvAttend, viewModelAttendGetValue);
        }
        // All writes follow all reads, so the views updated in one pass show values taken from the
        // same model and the same snapshot of flags.
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentNumber, viewModelPrizeGetIntValueGetValueToString);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.tvRatingTitleProcess, viewModelCommentGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.tvRatingTitleResult, viewModelDetailGetIntValueGetValueToString);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.tvShareNumber, viewModelCountGetIntValueGetValueToString);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // one, so re-running a block with an unchanged value leaves the view as it is.
            TextViewBindingAdapter.setText(this.tvDetailTitle, viewModelTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
