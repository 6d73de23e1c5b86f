/*
 * Binds the feedback submission form to its view model: an anonymous check box, four edit texts
 * and the tvCategoryLabel text. executeBindings registers six observable slots, two LiveData and
 * four ObservableField. Each slot's handler ORs one bit into mDirtyFlags, setFeedbackViewModel
 * sets 0x40, and invalidateAll sets 0x80. executeBindings snapshots the flags and runs only the
 * blocks whose mask overlaps them, so a change to one field touches one view. In the other
 * direction, inverse listeners installed on the 0x80 pass copy the user's edits and check-box
 * toggles back into the matching model fields.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackSubmitViewModel;
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class FeedbackFormBindingImpl extends FeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Indices 7 to 25 are views without bindings, found by id. Index 0 is the root and indices
        // 1 to 6 are the bound views, found by layout tag; together they fill the 26-entry array
        // given to mapBindings.
        sViewsWithIds.put(R.id.app_toolbar, 7);
        sViewsWithIds.put(R.id.scroll_view, 8);
        sViewsWithIds.put(R.id.cl_choose_community, 9);
        sViewsWithIds.put(R.id.tv_title_choose_community, 10);
        sViewsWithIds.put(R.id.iv_arrow, 11);
        sViewsWithIds.put(R.id.divider_below_choose_community, 12);
        sViewsWithIds.put(R.id.tv_feedback_phone_num, 13);
        sViewsWithIds.put(R.id.et_feedback_phone_num_wrapper, 14);
        sViewsWithIds.put(R.id.tv_title_phone, 15);
        sViewsWithIds.put(R.id.fake_et_phone, 16);
        sViewsWithIds.put(R.id.tv_send_verify_code, 17);
        sViewsWithIds.put(R.id.tv_feedback_title, 18);
        sViewsWithIds.put(R.id.et_feedback_title_wrapper, 19);
        sViewsWithIds.put(R.id.tv_feedback_content, 20);
        sViewsWithIds.put(R.id.et_feedback_content_wrapper, 21);
        sViewsWithIds.put(R.id.tv_feedback_attachment, 22);
        sViewsWithIds.put(R.id.tv_feedback_attachment_hint, 23);
        sViewsWithIds.put(R.id.rv_grid_attachment, 24);
        sViewsWithIds.put(R.id.tv_btn_submit, 25);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // Inverse Binding Event Handlers

    private InverseBindingListener agreementCheckedListener = new InverseBindingListener() {
        // Writes the check box's state into anonymous when the user toggles it. With no view
        // model, or a null anonymous, the toggle is not recorded.
        @Override
        public void onChange() {
            //         是否是匿名的
            boolean agreement = cbAnonymous.isChecked();
            // localize variables for thread safety
            // feedbackViewModel
            //                   是一个cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackSubmitViewModel类型
            FeedbackSubmitViewModel feedbackViewModel = mFeedbackViewModel;
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull = false;
            // feedbackViewModel.anonymous != null
            boolean feedbackViewModelJavaLangObjectNull1 = false;
            // feedbackViewModel.anonymous
            BooleanLiveData feedbackViewModelAnonymous = null;

            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            if (feedbackViewModelJavaLangObjectNull) {


                feedbackViewModelAnonymous = feedbackViewModel.getAnonymous();

                feedbackViewModelJavaLangObjectNull1 = (feedbackViewModelAnonymous) != (null);
                if (feedbackViewModelJavaLangObjectNull1) {
                    //         feedbackViewModel.anonymous.setValue(agreement)
                    feedbackViewModelAnonymous.setValue(((boolean) (agreement)));
                }
            }
        }
    };
    /**
     * Copies etFeedbackContent's text into content. A null view model or null content drops the edit.
     */
    private InverseBindingListener firstEditTextListener = new InverseBindingListener() {
        // If set reports a change, it comes back through slot 2 as bit 0x4, and only the 0xc4
        // block reruns on etFeedbackContent.
        @Override
        public void onChange() {
            //         etContent的内容
            String contentGet = TextViewBindingAdapter.getTextString(etFeedbackContent);
            // localize variables for thread safety
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull = false;
            // feedbackViewModel.getContent() != null
            boolean feedbackViewModelJavaLangObjectNull1 = false;
            // feedbackViewModel.getContent()
            ObservableField<java.lang.String> feedbackViewModelContent = null;
            // feedbackViewModel
            //                   是一个cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackSubmitViewModel类型
            FeedbackSubmitViewModel feedbackViewModel = mFeedbackViewModel;
            // feedbackViewModel.getContent()
            ObservableField<java.lang.String> feedbackViewModelContentGet = null;


            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            if (feedbackViewModelJavaLangObjectNull) {


                feedbackViewModelContent = feedbackViewModel.getContent();
                feedbackViewModelJavaLangObjectNull1 = (feedbackViewModelContent) != (null);
                if (feedbackViewModelJavaLangObjectNull1) {
                    //         feedbackViewModel.getContent()
                    feedbackViewModelContentGet = feedbackViewModelContent;
                    //         feedbackViewModel.getContent().set(contentGet)
                    feedbackViewModelContentGet.set(((java.lang.String) (contentGet)));
                }
            }
        }
    };
    /**
     * Copies etFeedbackPhoneNum's text into phone. A null view model or null phone drops the edit.
     */
    private InverseBindingListener secondEditTextListener = new InverseBindingListener() {
        // A reported change returns through slot 5 as bit 0x20, which reruns only the 0xe0 block
        // on etFeedbackPhoneNum.
        @Override
        public void onChange() {
            //         etContact的内容
            String phoneGet = TextViewBindingAdapter.getTextString(etFeedbackPhoneNum);
            // localize variables for thread safety
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull = false;
            // feedbackViewModel.getPhone() != null
            boolean feedbackViewModelJavaLangObjectNull1 = false;
            // feedbackViewModel.getPhone()
            ObservableField<java.lang.String> feedbackViewModelPhone = null;
            // feedbackViewModel
            //                   是一个cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackSubmitViewModel类型
            FeedbackSubmitViewModel feedbackViewModel = mFeedbackViewModel;
            // feedbackViewModel.getPhone()
            ObservableField<java.lang.String> feedbackViewModelPhoneGet = null;


            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            if (feedbackViewModelJavaLangObjectNull) {


                feedbackViewModelPhone = feedbackViewModel.getPhone();
                feedbackViewModelJavaLangObjectNull1 = (feedbackViewModelPhone) != (null);
                if (feedbackViewModelJavaLangObjectNull1) {
                    //         feedbackViewModel.getPhone()
                    feedbackViewModelPhoneGet = feedbackViewModelPhone;
                    //         feedbackViewModel.getPhone().set(phoneGet)
                    feedbackViewModelPhoneGet.set(((java.lang.String) (phoneGet)));
                }
            }
        }
    };
    /**
     * Copies etExtra's text into title, the field that executeBindings shows in etExtra. A null
     * view model or a null title drops the edit, and a reported change returns through slot 4 as
     * bit 0x10.
     */
    private InverseBindingListener thirdEditTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         etExtra的内容
            String titleGet = TextViewBindingAdapter.getTextString(etExtra);
            // localize variables for thread safety
            // feedbackViewModel.getTitle()
            ObservableField<java.lang.String> feedbackViewModelTitle = null;
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull = false;
            // feedbackViewModel.getTitle() != null
            boolean feedbackViewModelJavaLangObjectNull1 = false;
            // feedbackViewModel
            //                   是一个cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackSubmitViewModel类型
            FeedbackSubmitViewModel feedbackViewModel = mFeedbackViewModel;
            // feedbackViewModel.getTitle()
            ObservableField<java.lang.String> feedbackViewModelTitleGet = null;


            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            if (feedbackViewModelJavaLangObjectNull) {


                feedbackViewModelTitle = feedbackViewModel.getTitle();
                feedbackViewModelJavaLangObjectNull1 = (feedbackViewModelTitle) != (null);
                if (feedbackViewModelJavaLangObjectNull1) {
                    //         feedbackViewModel.getTitle()
                    feedbackViewModelTitleGet = feedbackViewModelTitle;
                    //         feedbackViewModel.getTitle().set(titleGet)
                    feedbackViewModelTitleGet.set(((java.lang.String) (titleGet)));
                }
            }
        }
    };
    /**
     * Copies etVerifyCode's text into verifyCode. This matches executeBindings, which shows verifyCode
     * in etVerifyCode.
     */
    private InverseBindingListener fourthEditTextListener = new InverseBindingListener() {
        // A reported change returns through slot 1 as bit 0x2, which reruns only the 0xc2 block.
        @Override
        public void onChange() {
            //         etTitle的内容
            String codeGet = TextViewBindingAdapter.getTextString(etVerifyCode);
            // localize variables for thread safety
            // feedbackViewModel.getVerifyCode()
            ObservableField<java.lang.String> feedbackViewModelVerifyCode = null;
            // feedbackViewModel != null
            boolean feedbackViewModelJavaLangObjectNull = false;
            // feedbackViewModel.getVerifyCode() != null
            boolean feedbackViewModelJavaLangObjectNull1 = false;
            // feedbackViewModel
            //                   是一个cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackSubmitViewModel类型
            FeedbackSubmitViewModel feedbackViewModel = mFeedbackViewModel;
            // feedbackViewModel.getVerifyCode()
            ObservableField<java.lang.String> feedbackViewModelVerifyCodeGet = null;


            feedbackViewModelJavaLangObjectNull = (feedbackViewModel) != (null);
            if (feedbackViewModelJavaLangObjectNull) {


                feedbackViewModelVerifyCode = feedbackViewModel.getVerifyCode();
                feedbackViewModelJavaLangObjectNull1 = (feedbackViewModelVerifyCode) != (null);
                if (feedbackViewModelJavaLangObjectNull1) {
                    //         feedbackViewModel.getVerifyCode()
                    feedbackViewModelVerifyCodeGet = feedbackViewModelVerifyCode;
                    //         feedbackViewModel.getVerifyCode().set(codeGet)
                    feedbackViewModelVerifyCodeGet.set(((java.lang.String) (codeGet)));
                }
            }
        }
    };
    /**
     * Starts as all ones. The constructor's invalidateAll narrows it to 0x80, which every mask in
     * executeBindings includes.
     */
    private long mDirtyFlags = -1L;

    public FeedbackFormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 entries: the root, six tagged bound views, and the nineteen views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private FeedbackFormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, 0 to 5, that executeBindings uses. The index casts
        // must line up with the order of the superclass constructor's parameters.
        super(bindingComponent, root, 6
                , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[7]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
                , (android.view.View) bindings[12]
                , (android.widget.EditText) bindings[5]
                , (android.widget.FrameLayout) bindings[21]
                , (android.widget.EditText) bindings[2]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.EditText) bindings[4]
                , (android.widget.FrameLayout) bindings[19]
                , (android.widget.EditText) bindings[3]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.ImageView) bindings[11]
                , (androidx.recyclerview.widget.RecyclerView) bindings[24]
                , (androidx.core.widget.NestedScrollView) bindings[8]
                , (android.widget.TextView) bindings[25]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[15]
        );
        // These views were located through their layout tags, which are cleared once the
        // references are stored.
        this.cbAnonymous.setTag(null);
        this.etFeedbackContent.setTag(null);
        this.etFeedbackPhoneNum.setTag(null);
        this.etExtra.setTag(null);
        this.etVerifyCode.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvCategoryLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 alone is enough: every read-and-set mask includes it, and it is the only bit
            // that installs the listeners.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the id passed to notifyPropertyChanged in setFeedbackViewModel. Other ids return
        // false.
        if (19 == variableId) {
            setFeedbackViewModel((FeedbackSubmitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeedbackViewModel(@Nullable FeedbackSubmitViewModel feedbackViewModel) {
        this.mFeedbackViewModel = feedbackViewModel;
        synchronized (this) {
            // Every field mask includes 0x40, so a new model rereads and re-registers all six
            // fields and updates every bound view. It does not reinstall the listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler, and each handler sets the bit that executeBindings
        // reads for that slot, whatever the handler's parameter is named. For example, slot 1 is
        // registered with verifyCode, and its handler sets 0x2, the bit behind the 0xc2 verifyCode
        // block.
        switch (localFieldId) {
            case 0:
                return onAgreementChanged((cn.com.zenvoto.xingfushequ.utils.BooleanLiveData) object, fieldId);
            case 1:
                return onContentChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onHintChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4:
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Slot 0 holds anonymous, so 0x1 refreshes the check box. Changes arrive with field id 0; any
     * other id returns false and schedules nothing.
     */
    private boolean onAgreementChanged(BooleanLiveData agreement, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for slot 1, which executeBindings registers with verifyCode, so 0x2 refreshes
     * etVerifyCode.
     */
    private boolean onContentChanged(androidx.databinding.ObservableField<java.lang.String> content, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for slot 2, which holds content, so 0x4 refreshes etFeedbackContent.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> title, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for slot 3, which holds region, so 0x8 refreshes tvCategoryLabel.
     */
    private boolean onHintChanged(StringLiveData hint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for slot 4, which holds title, so 0x10 refreshes etExtra.
     */
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> phone, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatched for slot 5, which holds phone, so 0x20 refreshes etFeedbackPhoneNum.
     */
    private boolean onCodeChanged(androidx.databinding.ObservableField<java.lang.String> code, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that lands mid-pass sets
            // new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackSubmitViewModel feedbackViewModel = mFeedbackViewModel;
        // Holds the unboxed anonymous value that setChecked receives. It stays false unless the
        // 0xc1 block runs.
        boolean cbAnonymousJavaLangObjectNull = false;
        java.lang.Boolean feedbackViewModelAnonymousGetNonNullValue = null;
        cn.com.zenvoto.xingfushequ.utils.BooleanLiveData feedbackViewModelAnonymous = null;
        androidx.databinding.ObservableField<java.lang.String> feedbackViewModelVerifyCode = null;
        java.lang.String feedbackViewModelVerifyCodeGet = null;
        androidx.databinding.ObservableField<java.lang.String> feedbackViewModelContent = null;
        java.lang.String feedbackViewModelContentGet = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData feedbackViewModelRegion = null;
        java.lang.String feedbackViewModelRegionGet = null;
        androidx.databinding.ObservableField<java.lang.String> feedbackViewModelTitle = null;
        java.lang.String feedbackViewModelTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> feedbackViewModelPhone = null;
        java.lang.String feedbackViewModelPhoneGet = null;

        // 0xff covers all eight bits. Each inner mask is one field bit plus 0xc0, so a field is
        // reread when it changed, when the model changed, or on a full invalidation. For example,
        // a phone change sets 0x20: 0x20 & 0xe0 is nonzero while 0x20 & 0xc1 is zero, so only the
        // phone block runs.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.anonymous
                    feedbackViewModelAnonymous = feedbackViewModel.getAnonymous();
                }
                // Re-pointing the slot on each pass keeps it on the current model's anonymous.
                // With no model the local stays null.
                updateLiveDataRegistration(0, feedbackViewModelAnonymous);


                if (feedbackViewModelAnonymous != null) {
                    // read feedbackViewModel.anonymous.getNonNullValue()
                    feedbackViewModelAnonymousGetNonNullValue = feedbackViewModelAnonymous.getNonNullValue();
                }


                // safeUnbox turns a null Boolean into false, so with no model or no value the box
                // shows unchecked.
                cbAnonymousJavaLangObjectNull = androidx.databinding.ViewDataBinding.safeUnbox(feedbackViewModelAnonymousGetNonNullValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.verifyCode
                    feedbackViewModelVerifyCode = feedbackViewModel.getVerifyCode();
                }
                // The slot ids used here must agree with the cases in onFieldChange, or a change
                // would set the bit of a different field.
                updateRegistration(1, feedbackViewModelVerifyCode);


                if (feedbackViewModelVerifyCode != null) {
                    // read feedbackViewModel.verifyCode.get()
                    feedbackViewModelVerifyCodeGet = feedbackViewModelVerifyCode.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.content
                    feedbackViewModelContent = feedbackViewModel.getContent();
                }
                updateRegistration(2, feedbackViewModelContent);


                if (feedbackViewModelContent != null) {
                    // read feedbackViewModel.content.get()
                    feedbackViewModelContentGet = feedbackViewModelContent.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.region
                    feedbackViewModelRegion = feedbackViewModel.getRegion();
                }
                // region is a StringLiveData, so it uses the LiveData registration. It feeds only
                // tvCategoryLabel, which has no inverse listener, so this value flows one way
                // only.
                updateLiveDataRegistration(3, feedbackViewModelRegion);


                if (feedbackViewModelRegion != null) {
                    // read feedbackViewModel.region.getValue()
                    feedbackViewModelRegionGet = feedbackViewModelRegion.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.title
                    feedbackViewModelTitle = feedbackViewModel.getTitle();
                }
                updateRegistration(4, feedbackViewModelTitle);


                if (feedbackViewModelTitle != null) {
                    // read feedbackViewModel.title.get()
                    feedbackViewModelTitleGet = feedbackViewModelTitle.get();
                }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                if (feedbackViewModel != null) {
                    // read feedbackViewModel.phone
                    feedbackViewModelPhone = feedbackViewModel.getPhone();
                }
                updateRegistration(5, feedbackViewModelPhone);


                if (feedbackViewModelPhone != null) {
                    // read feedbackViewModel.phone.get()
                    feedbackViewModelPhoneGet = feedbackViewModelPhone.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // This runs under the same mask as the read above, so the state it applies is always
            // the one computed in this pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cbAnonymous, cbAnonymousJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x80L) != 0) {

            // Listeners are installed only on 0x80, so setFeedbackViewModel alone does not
            // reinstall them. The check box gets no plain change listener, only
            // agreementCheckedListener, and each edit text gets a watcher whose only callback is
            // its inverse listener.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.cbAnonymous, (android.widget.CompoundButton.OnCheckedChangeListener) null, agreementCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, firstEditTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFeedbackPhoneNum, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, secondEditTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etExtra, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, thirdEditTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, fourthEditTextListener);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // A null model or null content passes null. setText skips the view when the text is
            // unchanged, which stops an edit from echoing back through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackContent, feedbackViewModelContentGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFeedbackPhoneNum, feedbackViewModelPhoneGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etExtra, feedbackViewModelTitleGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, feedbackViewModelVerifyCodeGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // The region label is written here but never read back into the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCategoryLabel, feedbackViewModelRegionGet);
        }
    }
    // flag mapping
    // flag 0 (0x1L): feedbackViewModel.anonymous
    // flag 1 (0x2L): feedbackViewModel.verifyCode
    // flag 2 (0x4L): feedbackViewModel.content
    // flag 3 (0x8L): feedbackViewModel.region
    // flag 4 (0x10L): feedbackViewModel.title
    // flag 5 (0x20L): feedbackViewModel.phone
    // flag 6 (0x40L): feedbackViewModel
    // flag 7 (0x80L): initial binding (listener setup)
}
