/*
 * Keeps a feedback-detail layout's views in step with a FeedbackDetailViewModel. Fourteen
 * observable slots (0–13) each tie one LiveData or ObservableField of the view model to one bit of
 * mDirtyFlags. One further bit stands for the view model variable and another for invalidate-all.
 * Runtime change callbacks enter through onFieldChange, which sets a slot's bit under the object
 * lock and returns true so that a rebind is scheduled; setFeedbackDetailViewModel and
 * invalidateAll set their own bits and request the rebind themselves. executeBindings then takes
 * and clears the flags, re-reads and re-registers only the sources whose bits are set, and writes
 * text, image URI or visibility into just the views those sources feed.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.detail.FeedbackDetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;
import cn.com.zenvoto.xingfushequ.utils.IntLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

import com.google.android.flexbox.FlexboxLayout;
import com.willy.ratingbar.ScaleRatingBar;

/**
 * The superclass constructor receives the looked-up views, and it provides the view fields and
 * mFeedbackDetailViewModel used throughout this class.
 */
public class RecruitDetailBindingImpl extends FeedbackDetailBinding  {

    /**
     * Null here tells mapBindings that the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to indexes 19–45 of the bindings array. Views at indexes 1–18 carry
        // binding expressions and are found through their layout tags instead, which is why the
        // constructor later clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view, 19);
        sViewsWithIds.put(R.id.btn_creator, 20);
        sViewsWithIds.put(R.id.btn_prize, 21);
        sViewsWithIds.put(R.id.iv_prize, 22);
        sViewsWithIds.put(R.id.block_rating, 23);
        sViewsWithIds.put(R.id.tv_rating_title_process, 24);
        sViewsWithIds.put(R.id.rating_bar_process, 25);
        sViewsWithIds.put(R.id.tv_rating_title_result, 26);
        sViewsWithIds.put(R.id.rating_bar_result, 27);
        sViewsWithIds.put(R.id.divider_above_duration, 28);
        sViewsWithIds.put(R.id.tv_label_duration, 29);
        sViewsWithIds.put(R.id.divider_above_button, 30);
        sViewsWithIds.put(R.id.flex_button, 31);
        sViewsWithIds.put(R.id.btn_report, 32);
        sViewsWithIds.put(R.id.btn_assign, 33);
        sViewsWithIds.put(R.id.btn_solve_now, 34);
        sViewsWithIds.put(R.id.btn_close, 35);
        sViewsWithIds.put(R.id.btn_complete, 36);
        sViewsWithIds.put(R.id.divider_above_handle_result, 37);
        sViewsWithIds.put(R.id.tv_handle_result_title, 38);
        sViewsWithIds.put(R.id.divider_below_handle_result, 39);
        sViewsWithIds.put(R.id.tv_handler_title, 40);
        sViewsWithIds.put(R.id.group_feedback_handle_result, 41);
        sViewsWithIds.put(R.id.divider_above_handle_progress, 42);
        sViewsWithIds.put(R.id.rv_handle_progress, 43);
        sViewsWithIds.put(R.id.divider_above_comment, 44);
        sViewsWithIds.put(R.id.tv_whole_comment, 45);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 46-element array, indexes 0–45, so the private
     * constructor can cast each index to its view type.
     */
    public RecruitDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private RecruitDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 is the number of observable slots and matches cases 0–13 in onFieldChange. Views
        // are handed over by position. An index of an incompatible type fails with
        // ClassCastException on first construction, while an index of a compatible type silently
        // binds the wrong view.
        super(bindingComponent, root, 14
            , (ConstraintLayout) bindings[23]
            , (TextView) bindings[33]
            , (TextView) bindings[35]
            , (TextView) bindings[36]
            , (View) bindings[20]
            , (LinearLayout) bindings[21]
            , (TextView) bindings[32]
            , (TextView) bindings[34]
            , (View) bindings[30]
            , (View) bindings[44]
            , (View) bindings[28]
            , (View) bindings[42]
            , (View) bindings[37]
            , (View) bindings[6]
            , (View) bindings[9]
            , (View) bindings[39]
            , (FlexboxLayout) bindings[31]
            , (Group) bindings[41]
            , (XDraweeView) bindings[10]
            , (ImageView) bindings[22]
            , (ScaleRatingBar) bindings[25]
            , (ScaleRatingBar) bindings[27]
            , (RecyclerView) bindings[43]
            , (TextView) bindings[5]
            , (VectorCompatTextView) bindings[4]
            , (TextView) bindings[8]
            , (VectorCompatTextView) bindings[7]
            , (VectorCompatTextView) bindings[13]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[3]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (VectorCompatTextView) bindings[38]
            , (TextView) bindings[18]
            , (VectorCompatTextView) bindings[40]
            , (TextView) bindings[29]
            , (TextView) bindings[12]
            , (TextView) bindings[24]
            , (TextView) bindings[26]
            , (VectorCompatTextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[1]
            , (TextView) bindings[45]
            , (SimpleInfoWebView) bindings[19]
            );
        // Clears the binding tags on the expression-bearing views once mapBindings has used them
        // to find those views; views found by id alone are left untouched.
        this.dividerFour.setTag(null);
        this.dividerFive.setTag(null);
        this.avatarView.setTag(null);
        // Index 0 is the layout root; it carries no superclass field, so it is kept here.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.summaryText.setTag(null);
        this.shareText.setTag(null);
        this.commentCountText.setTag(null);
        this.followText.setTag(null);
        this.tvCommentNumber.setTag(null);
        this.nicknameText.setTag(null);
        this.levelText.setTag(null);
        this.statusText.setTag(null);
        this.tagText.setTag(null);
        this.rankText.setTag(null);
        this.pointText.setTag(null);
        this.priceText.setTag(null);
        this.tvShareNumber.setTag(null);
        this.replyHintText.setTag(null);
        this.headerText.setTag(null);
        // Tags the root with this binding so the runtime can hand back this same binding for that
        // view later.
        setRootTag(root);
        // Queues the first full bind. The field's all-ones starting value is replaced by the
        // single invalidate-all bit before any pass reads it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending slot bits are dropped. That
                // loses nothing, because 0x8000 appears in every mask tested in executeBindings,
                // so every view is rewritten anyway.
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including one a change callback set after the last
            // executeBindings zeroed the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted. Any other id leaves the binding untouched and returns
        // false, telling the caller the variable does not belong to this layout.
        if (19 == variableId) {
            setFeedbackDetailViewModel((FeedbackDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeedbackDetailViewModel(@Nullable FeedbackDetailViewModel FeedbackDetailViewModel) {
        // The reference is stored before flag 0x4000 is raised, so the pass that clears the flag
        // reads the new object. notifyPropertyChanged reuses id 19 so listeners on that variable
        // are told, and requestRebind schedules the pass.
        this.mFeedbackDetailViewModel = FeedbackDetailViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The runtime passes the slot number used at registration. Each case casts to the type
        // that slot was registered with, so putting a different type in a slot would fail here. An
        // unknown slot returns false, which means no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProcessStatus((StringLiveData) object, fieldId);
            case 1 :
                return onChangeCountLive((IntLiveData) object, fieldId);
            case 2 :
                return onChangeTitleField((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeHandleResult((StringLiveData) object, fieldId);
            case 4 :
                return onChangeCommentLive((StringLiveData) object, fieldId);
            case 5 :
                return onChangeFeedbackText((StringLiveData) object, fieldId);
            case 6 :
                return onChangeReportTitle((StringLiveData) object, fieldId);
            case 7 :
                return onChangeOwnerField((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeRatingProcess((StringLiveData) object, fieldId);
            case 9 :
                return onChangeRatingResult((StringLiveData) object, fieldId);
            case 10 :
                return onChangeTimeText((StringLiveData) object, fieldId);
            case 11 :
                return onChangeScoreProcess((IntLiveData) object, fieldId);
            case 12 :
                return onChangeScoreResult((IntLiveData) object, fieldId);
            case 13 :
                return onChangeAwardImage((StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 holds the LiveData registered from getSolverUserName() in executeBindings.
     */
    private boolean onChangeProcessStatus(StringLiveData ProcessStatus, int fieldId) {
        // fieldId 0 signals that the observed value as a whole changed; only then is the bit set
        // and true returned so the runtime schedules executeBindings. Every other fieldId is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCountLive(IntLiveData CountLive, int fieldId) {
        // Same pattern for every slot: slot n sets bit 1<<n, so slot 1 sets 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTitleField(ObservableField<String> TitleField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHandleResult(StringLiveData HandleResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommentLive(StringLiveData CommentLive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFeedbackText(StringLiveData FeedbackText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6 holds the LiveData registered from getSolverRegionName() in executeBindings.
     */
    private boolean onChangeReportTitle(StringLiveData ReportTitle, int fieldId) {
        // Slot 6 sets 0x40. executeBindings also watches this bit together with slot 0 for the
        // combined handler text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOwnerField(ObservableField<String> OwnerField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingProcess(StringLiveData RatingProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRatingResult(StringLiveData RatingResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTimeText(StringLiveData TimeText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreProcess(IntLiveData ScoreProcess, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeScoreResult(IntLiveData ScoreResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13 sets 0x2000, the highest slot bit, directly below the view-model bit 0x4000.
     */
    private boolean onChangeAwardImage(StringLiveData AwardImage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock makes the pass work from a snapshot. A change
        // arriving mid-pass sets a fresh bit and causes another pass instead of being cleared
        // unseen.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every source in this pass comes from the same view model
        // object.
        FeedbackDetailViewModel viewmodel = mFeedbackDetailViewModel;
        String titleFieldGet;
        int titleVisibility;
        String commentLiveValue;
        String feedbackTextValue;
        String scoreResultText;
        String countText;
        String handleResultValue;
        String handlerWithUnitText;
        String ownerFieldGet;
        String ratingResultValue;
        String timeTextValue;
        String scoreProcessText;
        String handlerStaffText;
        String ratingProcessValue;
        String awardImageValue;
        int ownerVisibility;
        int handlerVisibility;

        // The outer guard covers bits 0–15. If none is set, every local takes its default and no
        // view is touched, because each later guard tests a subset of these bits.
        if ((dirtyFlags & 0xffffL) != 0) {

            // 0xc041 is invalidate-all (0x8000), view model (0x4000), slot 6 (0x40) and slot 0
            // (0x1). Example: only slot 6 fires, giving flags 0x40. This block runs, but the inner
            // 0xc001 test fails, so handlerStaffText stays null and the pointText write is
            // skipped, while replyHintText's text is still rebuilt.
            if ((dirtyFlags & 0xc041L) != 0) {
                StringLiveData handlerName;
                StringLiveData handlerUnit;
                // With no view model both sources are null, and null is what gets registered for
                // slots 0 and 6.
                if (viewmodel != null) {
                    handlerName = viewmodel.getSolverUserName();
                    handlerUnit = viewmodel.getSolverRegionName();
                } else {
                    handlerName = null;
                    handlerUnit = null;
                }
                // Registering again on each pass lets a new view model's LiveData take over the
                // same slot, so later callbacks come from the current object.
                updateLiveDataRegistration(0, handlerName);
                updateLiveDataRegistration(6, handlerUnit);

                String handlerNameValue = (handlerName != null) ? handlerName.getValue() : null;
                String handlerUnitValue = (handlerUnit != null) ? handlerUnit.getValue() : null;
                if ((dirtyFlags & 0xc001L) != 0) {
                    handlerStaffText = "\u5904\u7406\u4eba\u5458\uff1a" + handlerNameValue;
                    // TextUtils.isEmpty treats null and an empty string alike, so a missing name
                    // and a blank one both hide replyHintText with View.GONE.
                    boolean handlerNameEmpty = TextUtils.isEmpty(handlerNameValue);
                    // These higher bits go only into the local copy and record which branch was
                    // taken.
                    dirtyFlags |= handlerNameEmpty ? 0x200000L : 0x100000L;
                    handlerVisibility = handlerNameEmpty ? View.GONE : View.VISIBLE;
                } else {
                    handlerStaffText = null;
                    handlerVisibility = 0;
                }
                // "handler: name (unit)"
                handlerWithUnitText = "\u5904\u7406\u4eba\uff1a" + handlerNameValue + "\uff08" + handlerUnitValue + "\uff09";
            } else {
                handlerStaffText = null;
                handlerVisibility = 0;
                handlerWithUnitText = null;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                IntLiveData countLive;
                if (viewmodel != null) {
                    countLive = viewmodel.getShareCount();
                } else {
                    countLive = null;
                }
                updateLiveDataRegistration(1, countLive);
                // safeUnbox turns a null Integer into 0, so with no view model or no value the
                // share count shows "0".
                countText = String.valueOf(ViewDataBinding.safeUnbox((countLive != null) ? countLive.getIntValue() : null));
            } else {
                countText = null;
            }
            if ((dirtyFlags & 0xc004L) != 0) {
                ObservableField<String> titleField;
                if (viewmodel != null) {
                    titleField = viewmodel.getWithdrawalAdvice();
                } else {
                    titleField = null;
                }
                // ObservableField uses updateRegistration, not the LiveData variant; slot 2 must
                // keep this type to match its cast in onFieldChange.
                updateRegistration(2, titleField);
                titleFieldGet = (titleField != null) ? titleField.get() : null;
                boolean titleEmpty = TextUtils.isEmpty(titleFieldGet);
                dirtyFlags |= titleEmpty ? 0x80000L : 0x40000L;
                // An empty or null title hides a whole group of views; see the apply step guarded
                // by 0xc004.
                titleVisibility = titleEmpty ? View.GONE : View.VISIBLE;
            } else {
                titleVisibility = 0;
                titleFieldGet = null;
            }
            if ((dirtyFlags & 0xc008L) != 0) {
                StringLiveData handleResult;
                if (viewmodel != null) {
                    handleResult = viewmodel.getName();
                } else {
                    handleResult = null;
                }
                updateLiveDataRegistration(3, handleResult);
                handleResultValue = (handleResult != null) ? handleResult.getValue() : null;
            } else {
                handleResultValue = null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                StringLiveData commentLive;
                if (viewmodel != null) {
                    commentLive = viewmodel.getCreateTime();
                } else {
                    commentLive = null;
                }
                updateLiveDataRegistration(4, commentLive);
                commentLiveValue = (commentLive != null) ? commentLive.getValue() : null;
            } else {
                commentLiveValue = null;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                StringLiveData feedbackText;
                if (viewmodel != null) {
                    feedbackText = viewmodel.getCreateUserName();
                } else {
                    feedbackText = null;
                }
                updateLiveDataRegistration(5, feedbackText);
                feedbackTextValue = (feedbackText != null) ? feedbackText.getValue() : null;
            } else {
                feedbackTextValue = null;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableField<String> ownerField;
                if (viewmodel != null) {
                    ownerField = viewmodel.getTransferOpinion();
                } else {
                    ownerField = null;
                }
                updateRegistration(7, ownerField);
                ownerFieldGet = (ownerField != null) ? ownerField.get() : null;
                boolean ownerEmpty = TextUtils.isEmpty(ownerFieldGet);
                dirtyFlags |= ownerEmpty ? 0x20000L : 0x10000L;
                // Same empty test as the title. The result drives dividerFour, summaryText and
                // shareText together.
                ownerVisibility = ownerEmpty ? View.GONE : View.VISIBLE;
            } else {
                ownerFieldGet = null;
                ownerVisibility = 0;
            }
            if ((dirtyFlags & 0xc100L) != 0) {
                StringLiveData ratingProcess;
                if (viewmodel != null) {
                    ratingProcess = viewmodel.getHandleTime();
                } else {
                    ratingProcess = null;
                }
                updateLiveDataRegistration(8, ratingProcess);
                ratingProcessValue = (ratingProcess != null) ? ratingProcess.getValue() : null;
            } else {
                ratingProcessValue = null;
            }
            if ((dirtyFlags & 0xc200L) != 0) {
                StringLiveData ratingResult;
                if (viewmodel != null) {
                    ratingResult = viewmodel.getAdviceResult();
                } else {
                    ratingResult = null;
                }
                updateLiveDataRegistration(9, ratingResult);
                ratingResultValue = (ratingResult != null) ? ratingResult.getValue() : null;
            } else {
                ratingResultValue = null;
            }
            if ((dirtyFlags & 0xc400L) != 0) {
                StringLiveData timeText;
                if (viewmodel != null) {
                    timeText = viewmodel.getCommunityName();
                } else {
                    timeText = null;
                }
                updateLiveDataRegistration(10, timeText);
                timeTextValue = (timeText != null) ? timeText.getValue() : null;
            } else {
                timeTextValue = null;
            }
            if ((dirtyFlags & 0xc800L) != 0) {
                IntLiveData scoreProcess;
                if (viewmodel != null) {
                    scoreProcess = viewmodel.getCommentCount();
                } else {
                    scoreProcess = null;
                }
                updateLiveDataRegistration(11, scoreProcess);
                // Also run through safeUnbox, so a missing comment count shows "0", not an empty
                // view.
                scoreProcessText = String.valueOf(ViewDataBinding.safeUnbox((scoreProcess != null) ? scoreProcess.getIntValue() : null));
            } else {
                scoreProcessText = null;
            }
            // 0xd000 is invalidate-all, view model and slot 12 (0x1000).
            if ((dirtyFlags & 0xd000L) != 0) {
                IntLiveData scoreResult;
                if (viewmodel != null) {
                    scoreResult = viewmodel.getLikeCount();
                } else {
                    scoreResult = null;
                }
                updateLiveDataRegistration(12, scoreResult);
                scoreResultText = String.valueOf(ViewDataBinding.safeUnbox((scoreResult != null) ? scoreResult.getIntValue() : null));
            } else {
                scoreResultText = null;
            }
            // 0xe000 adds slot 13 (0x2000) to the two global bits.
            if ((dirtyFlags & 0xe000L) != 0) {
                StringLiveData awardImage;
                if (viewmodel != null) {
                    awardImage = viewmodel.getCreateUserHeadPic();
                } else {
                    awardImage = null;
                }
                updateLiveDataRegistration(13, awardImage);
                awardImageValue = (awardImage != null) ? awardImage.getValue() : null;
            } else {
                awardImageValue = null;
            }
        } else {
            // These defaults are never written to views, because every apply guard below also
            // fails when the outer guard did.
            ownerVisibility = 0;
            ownerFieldGet = null;
            awardImageValue = null;
            scoreProcessText = null;
            titleVisibility = 0;
            titleFieldGet = null;
            timeTextValue = null;
            ratingProcessValue = null;
            commentLiveValue = null;
            feedbackTextValue = null;
            ratingResultValue = null;
            handlerStaffText = null;
            handlerVisibility = 0;
            scoreResultText = null;
            countText = null;
            handlerWithUnitText = null;
            handleResultValue = null;
        }
        // Each apply guard repeats its compute guard, so a view is written only when its source
        // was re-read in this pass.
        if ((dirtyFlags & 0xc080L) != 0) {
            this.dividerFour.setVisibility(ownerVisibility);
            TextViewBindingAdapter.setText(this.summaryText, ownerFieldGet);
            this.summaryText.setVisibility(ownerVisibility);
            this.shareText.setVisibility(ownerVisibility);
        }
        if ((dirtyFlags & 0xc004L) != 0) {
            // The title value shows or hides dividerFive, commentCountText and followText as one
            // group.
            this.dividerFive.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.commentCountText, titleFieldGet);
            this.commentCountText.setVisibility(titleVisibility);
            this.followText.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            // The URI string is passed on as is, including null when there is no view model or no
            // value.
            this.avatarView.setActualImageUri(awardImageValue);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(this.tvCommentNumber, scoreProcessText);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            TextViewBindingAdapter.setText(this.nicknameText, timeTextValue);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            TextViewBindingAdapter.setText(this.levelText, feedbackTextValue);
        }
        if ((dirtyFlags & 0xc010L) != 0) {
            TextViewBindingAdapter.setText(this.statusText, commentLiveValue);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(this.tagText, ratingProcessValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(this.rankText, ratingResultValue);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            // pointText and replyHintText's visibility follow slot 0 alone. replyHintText's text
            // below also follows slot 6, so a change to the unit alone rewrites the text without
            // touching visibility.
            TextViewBindingAdapter.setText(this.pointText, handlerStaffText);
            this.replyHintText.setVisibility(handlerVisibility);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, scoreResultText);
        }
        if ((dirtyFlags & 0xc002L) != 0) {
            TextViewBindingAdapter.setText(this.tvShareNumber, countText);
        }
        if ((dirtyFlags & 0xc041L) != 0) {
            // Written whenever slot 0 or slot 6 changes, using the handler values read together in
            // the 0xc041 block.
            TextViewBindingAdapter.setText(this.replyHintText, handlerWithUnitText);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            // Slot 3's value goes into headerText unchanged; null clears it.
            TextViewBindingAdapter.setText(this.headerText, handleResultValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-13 (0x1L-0x2000L): observed view model fields, in onFieldChange order
        flag 14 (0x4000L): view model variable
        flag 15 (0x8000L): invalidate all
    flag mapping end*/

}
