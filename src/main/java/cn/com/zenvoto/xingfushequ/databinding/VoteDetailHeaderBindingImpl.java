/*
 * Feeds seven LiveData values from a DetailPresenter into the vote detail header text views.
 * setViewModel marks bit 0x80 and requests a rebind. executeBindings then reads each LiveData from
 * the presenter, registers it in its own slot 0 to 6 and writes its value to one view. When a
 * registered LiveData later changes, onFieldChange turns its slot into one dirty bit, so the next
 * pass rereads and rewrites only that view. Dirty bits are taken and cleared under the object
 * lock, and the invalidateAll bit 0x100 forces every view to be rewritten.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class VoteDetailHeaderBindingImpl extends VoteDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views with no binding expression are found by id in slots 8 to 14, and
        // divider_above_comment ends up in the divider field. Slots 1 to 7 hold the seven text
        // views that carry expressions, and slot 0 holds the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 8);
        sViewsWithIds.put(R.id.rv_vote_list, 9);
        sViewsWithIds.put(R.id.tv_submit_vote, 10);
        sViewsWithIds.put(R.id.btn_prize, 11);
        sViewsWithIds.put(R.id.iv_prize, 12);
        sViewsWithIds.put(R.id.divider_above_comment, 13);
        sViewsWithIds.put(R.id.tv_whole_comment, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VoteDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 covers slots 0 to 14 and must grow with any new slot number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private VoteDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 must match the LiveData slots 0-6 used with updateLiveDataRegistration. Casts follow
        // the superclass parameter order: bindings[11] becomes btnPrize and bindings[1]
        // becomes voteCountText.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[7]
            , (cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[14]
            , (cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags mapBindings used to locate the root and the expression views; views in
        // the id slots are not touched.
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.voteNameText.setTag(null);
        this.hintText.setTag(null);
        this.timeText.setTag(null);
        this.tvShareNumber.setTag(null);
        this.voteCountText.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x100 and schedules the first
        // full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, so pending bits are replaced. 0x100 is in every mask
                // of executeBindings, so the next pass rereads all seven LiveData.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use. Any nonzero value, including the
            // invalidateAll bit alone, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the only variable id accepted. Other ids return false and leave the binding
        // unchanged.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.detail.DetailPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.detail.DetailPresenter ViewModel) {
        // The presenter itself is not registered for changes, only its LiveData fields are. If a
        // presenter swaps in a new LiveData object, that goes unnoticed until setViewModel or
        // invalidateAll runs again.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x80 is part of every view mask. A new presenter therefore refreshes all seven views
            // and moves each LiveData registration to the new presenter's objects.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateLiveDataRegistration in executeBindings,
        // and slot n sets bit 1 << n. Example: slot 4, the comment count, sets 0x10.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTargetName((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelCommunityLabel((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelShareCount((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelCreateTime((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelCommentCount((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelEndTimeText((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelLikeCount((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTargetName(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelTargetName, int fieldId) {
        // Only fieldId 0 marks the view dirty; each of the six handlers below follows the same
        // rule with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommunityLabel(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelCommunityLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShareCount(cn.com.zenvoto.xingfushequ.utils.IntLiveData ViewModelShareCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCreateTime(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCommentCount(cn.com.zenvoto.xingfushequ.utils.IntLiveData ViewModelCommentCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEndTimeText(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelEndTimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLikeCount(cn.com.zenvoto.xingfushequ.utils.IntLiveData ViewModelLikeCount, int fieldId) {
        // Slot 6 sets 0x40, which only the like count mask 0x1c0 contains.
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
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the flags together lets a LiveData change during this pass set
            // new bits for the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelCommentCountGet = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelCommentCountGetInt = null;
        java.lang.String viewModelCommunityLabelGet = null;
        java.lang.String viewModelCreateTimeGet = null;
        java.lang.String viewModelTargetNameGet = null;
        java.lang.String viewModelEndTimeTextGet = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelLikeCountGet = null;
        boolean viewModelEndTimeTextTextViewAndroidStringEmpty = false;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxViewModelShareCountGet = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelTargetName = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelShareCountGetInt = null;
        cn.com.zenvoto.xingfushequ.ui.main.detail.DetailPresenter viewModel = mViewModel;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData viewModelLikeCount = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelEndTimeText = null;
        int viewModelEndTimeTextTextViewAndroidStringEmptyViewVISIBLETextViewGONE = 0;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelCreateTime = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelCommunityLabel = null;
        java.lang.Integer androidxDatabindingViewDataBindingSafeUnboxViewModelLikeCountGetInt = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData viewModelShareCount = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData viewModelCommentCount = null;

        // 0x1ff covers the seven LiveData bits, the presenter bit 0x80 and the invalidateAll bit
        // 0x100.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // Each block rereads its LiveData only for its own bit, 0x80 or 0x100. Example: a
            // targetName change sets 0x1; 0x1 & 0x181 is nonzero while 0x1 & 0x182 is zero, so
            // only this block and the voteCountText write run.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.targetName
                        viewModelTargetName = viewModel.getTargetName();
                    }
                    // Registering a null LiveData drops the observer of the previous one in this
                    // slot. A non-null LiveData delivers updates to onFieldChange only once a
                    // lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelTargetName);


                    if (viewModelTargetName != null) {
                        // read viewModel.targetName.getValue()
                        viewModelTargetNameGet = viewModelTargetName.getValue();
                    }
            }
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.communityLabel
                        viewModelCommunityLabel = viewModel.getCommunityLabel();
                    }
                    updateLiveDataRegistration(1, viewModelCommunityLabel);


                    if (viewModelCommunityLabel != null) {
                        // read viewModel.communityLabel.getValue()
                        viewModelCommunityLabelGet = viewModelCommunityLabel.getValue();
                    }
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.shareCount
                        viewModelShareCount = viewModel.getShareCount();
                    }
                    updateLiveDataRegistration(2, viewModelShareCount);


                    // getIntValue yields an Integer, and safeUnbox turns null into 0. A null
                    // presenter, LiveData or value therefore shows "0" in tvShareNumber.
                    if (viewModelShareCount != null) {
                        // read viewModel.shareCount.getIntValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShareCountGetInt = viewModelShareCount.getIntValue();
                    }


                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.shareCount.getIntValue()))
                        androidxDatabindingViewDataBindingSafeUnboxViewModelShareCountGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelShareCountGetInt));
            }
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTime
                        viewModelCreateTime = viewModel.getCreateTime();
                    }
                    updateLiveDataRegistration(3, viewModelCreateTime);


                    if (viewModelCreateTime != null) {
                        // read viewModel.createTime.getValue()
                        viewModelCreateTimeGet = viewModelCreateTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.commentCount
                        viewModelCommentCount = viewModel.getCommentCount();
                    }
                    updateLiveDataRegistration(4, viewModelCommentCount);


                    // The same null-to-0 rule as the share count applies; for example a LiveData
                    // holding 12 gives the text "12".
                    if (viewModelCommentCount != null) {
                        // read viewModel.commentCount.getIntValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCommentCountGetInt = viewModelCommentCount.getIntValue();
                    }


                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.commentCount.getIntValue()))
                        androidxDatabindingViewDataBindingSafeUnboxViewModelCommentCountGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelCommentCountGetInt));
            }
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTimeText
                        viewModelEndTimeText = viewModel.getEndTimeText();
                    }
                    updateLiveDataRegistration(5, viewModelEndTimeText);


                    if (viewModelEndTimeText != null) {
                        // read viewModel.endTimeText.getValue()
                        viewModelEndTimeTextGet = viewModelEndTimeText.getValue();
                    }


                    // read TextUtils.isEmpty(viewModel.endTimeText.getValue())
                    viewModelEndTimeTextTextViewAndroidStringEmpty = android.text.TextUtils.isEmpty(viewModelEndTimeTextGet);
                if((dirtyFlags & 0x1a0L) != 0) {
                    // Example: a null or empty endTimeText gives isEmpty true and hintText becomes
                    // GONE; any other text makes it VISIBLE and shows that text.
                    if(viewModelEndTimeTextTextViewAndroidStringEmpty) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read TextUtils.isEmpty(viewModel.endTimeText.getValue()) ? View.GONE : View.VISIBLE
                    viewModelEndTimeTextTextViewAndroidStringEmptyViewVISIBLETextViewGONE = ((viewModelEndTimeTextTextViewAndroidStringEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.likeCount
                        viewModelLikeCount = viewModel.getLikeCount();
                    }
                    updateLiveDataRegistration(6, viewModelLikeCount);


                    // The like count follows the same null-to-0 rule and is written to timeText.
                    if (viewModelLikeCount != null) {
                        // read viewModel.likeCount.getIntValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLikeCountGetInt = viewModelLikeCount.getIntValue();
                    }


                        // read String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModel.likeCount.getIntValue()))
                        androidxDatabindingViewDataBindingSafeUnboxViewModelLikeCountGet = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelLikeCountGetInt));
            }
        }
        // The view-to-field pairing here is not by name. titleText shows communityLabel,
        // tvCommentNumber shows commentCount, voteNameText shows createTime, hintText shows
        // endTimeText, timeText shows likeCount, tvShareNumber shows shareCount and voteCountText
        // shows targetName.
        if ((dirtyFlags & 0x182L) != 0) {

            // Each write uses the mask of its read above, so a view is written only in a pass that
            // recomputed its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelCommunityLabelGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentNumber, androidxDatabindingViewDataBindingSafeUnboxViewModelCommentCountGet);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteNameText, viewModelCreateTimeGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelEndTimeTextGet);
            // Visibility comes after the text, and both use the endTimeText value read in this
            // same pass.
            this.hintText.setVisibility(viewModelEndTimeTextTextViewAndroidStringEmptyViewVISIBLETextViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, androidxDatabindingViewDataBindingSafeUnboxViewModelLikeCountGet);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareNumber, androidxDatabindingViewDataBindingSafeUnboxViewModelShareCountGet);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            // Depends only on bits 0x1, 0x80 and 0x100, so changes to the other six LiveData never
            // rewrite voteCountText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.voteCountText, viewModelTargetNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.targetName
        flag 1 (0x2L): viewModel.communityLabel
        flag 2 (0x4L): viewModel.shareCount
        flag 3 (0x8L): viewModel.createTime
        flag 4 (0x10L): viewModel.commentCount
        flag 5 (0x20L): viewModel.endTimeText
        flag 6 (0x40L): viewModel.likeCount
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): invalidateAll
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.endTimeText.getValue()) is false
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.endTimeText.getValue()) is true
    flag mapping end*/
}
