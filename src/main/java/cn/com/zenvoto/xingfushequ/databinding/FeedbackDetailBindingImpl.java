/*
 * Two-way binding between a feedback form layout and a ReportSubmitViewModel. A checkbox and an
 * edit text push user input into the view model's anonymous and description LiveData. Those two
 * LiveData, plus selectedType, drive the checkbox state, the edit text content and a type label.
 * setViewModel, invalidateAll and the LiveData observer callbacks record what changed as bits in
 * mDirtyFlags. requestRebind later runs executeBindings, which takes and clears those bits and
 * refreshes only the views whose inputs are marked, with bit 0x10 standing for a full refresh.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportSubmitViewModel;
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class FeedbackDetailBindingImpl extends ReportFeedbackBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Layout ids map to slots 4 to 10 of the bindings array. Slot 0 is the root and slots 1 to
        // 3 hold the bound views that have no entry here, which is why mapBindings is asked for 11
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.tv_label_choose_feedback, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.tv_label_desc, 8);
        sViewsWithIds.put(R.id.fl_desc_wrapper, 9);
        sViewsWithIds.put(R.id.tv_btn_submit, 10);
    }

    /**
     * Inverse listener for the checkbox: on a check change it copies isChecked into
     * viewModel.anonymous, and does nothing if the view model or that LiveData is null. The
     * LiveData change then returns through local field 0 and sets bit 0x1.
     */
    private InverseBindingListener mCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean value = agreeCheckBox.isChecked();
            ReportSubmitViewModel viewModel = FeedbackDetailBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                BooleanLiveData booleanLiveData = viewModel.getAnonymous();
                if (booleanLiveData != null) {
                    booleanLiveData.setValue(value);
                }
            }
        }
    };
    /**
     * Inverse listener for the edit text, writing its current text into viewModel.description with
     * the same null checks. The change returns through local field 2 as bit 0x4.
     */
    private InverseBindingListener mTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(contentEdit);
            ReportSubmitViewModel viewModel = FeedbackDetailBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                StringLiveData stringLiveData = viewModel.getDescription();
                if (stringLiveData != null) {
                    stringLiveData.setValue(value);
                }
            }
        }
    };
    /**
     * Bit layout: 0x1 anonymous changed, 0x2 selectedType changed, 0x4 description changed, 0x8
     * view model replaced, 0x10 full refresh. The initial -1 sets every bit, but the constructor's
     * invalidateAll replaces it with 0x10 before any pass.
     */
    private long mDirtyFlags = -1L;

    public FeedbackDetailBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FeedbackDetailBindingImpl(final DataBindingComponent bindingComponent, final android.view.View root, final Object[] bindings) {
        // 3 is the number of observed local fields, matching the ids 0 to 2 used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
                , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[4], (androidx.appcompat.widget.AppCompatCheckBox) bindings[3], (android.view.View) bindings[7], (android.widget.EditText) bindings[2], (android.widget.FrameLayout) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[8]);
        // mapBindings has already used the tags that located these views, so they are reset to
        // null.
        this.agreeCheckBox.setTag(null);
        this.contentEdit.setTag(null);
        this.mRootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootView.setTag(null);
        this.typeLabel.setTag(null);
        // Links this binding to the root view so a later lookup of the binding for that view finds
        // this instance.
        this.setRootTag(root);
        // Sets bit 0x10 so the first pass binds every view and attaches both inverse listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: every mask tested in executeBindings contains 0x10,
            // so a full refresh already covers any finer bits that were pending.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first pass, and again whenever setViewModel or an
            // observed LiveData adds a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the only id accepted, and the cast throws if the object is not a
        // ReportSubmitViewModel. Any other id returns false and leaves the view model as it was.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportSubmitViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportSubmitViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 is in all three field masks, for example 0x8 & 0x19 is nonzero, so the next
            // pass rereads and re-registers anonymous, selectedType and description from the new
            // model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes observer callbacks by the slot given to updateLiveDataRegistration: 0 anonymous,
        // 1 selectedType, 2 description. Returning true makes the base class schedule a rebind,
        // while an unknown slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeCheckedLiveData((cn.com.zenvoto.xingfushequ.utils.BooleanLiveData) object, fieldId);
            case 1:
                return onChangeSelectedLiveData((cn.com.zenvoto.xingfushequ.utils.LongLiveData) object, fieldId);
            case 2:
                return onChangeTextLiveData((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCheckedLiveData(cn.com.zenvoto.xingfushequ.utils.BooleanLiveData CheckedLiveData, int fieldId) {
        // Only field id 0 marks bit 0x1; any other field id returns false and schedules nothing.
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

    private boolean onChangeSelectedLiveData(cn.com.zenvoto.xingfushequ.utils.LongLiveData SelectedLiveData, int fieldId) {
        // Field id 0 sets 0x2, which reaches only the type label, through mask 0x1a.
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

    private boolean onChangeTextLiveData(cn.com.zenvoto.xingfushequ.utils.StringLiveData TextLiveData, int fieldId) {
        // Field id 0 sets 0x4, which reaches only the edit text, through mask 0x1c.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and leads to another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReportSubmitViewModel viewModel = this.viewModel;
        boolean CheckedLiveDataValue = false;
        boolean androidBooleanIsZero = false;
        java.lang.String ContentEditAndroidStringTvHintAgree = null;
        cn.com.zenvoto.xingfushequ.utils.BooleanLiveData CheckedLiveData = null;
        java.lang.String typeLabelText = null;
        cn.com.zenvoto.xingfushequ.utils.LongLiveData SelectedLiveData = null;
        long SelectedLiveDataValue = 0L;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData TextLiveData = null;

        // 0x1f is the union of the five input bits; with none set, nothing is read from the view
        // model.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is 0x10 | 0x8 | 0x1: anonymous is reread on a full refresh, on a new view
            // model, or on its own change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.anonymous
                    CheckedLiveData = viewModel.getAnonymous();
                }
                // Re-registering slot 0 moves the observer to the current LiveData; passing null,
                // as happens when the view model is null, drops the previous observation.
                updateLiveDataRegistration(0, CheckedLiveData);


                // safeUnbox turns a null value into false, so an unset anonymous value leaves the
                // checkbox unchecked.
                if (CheckedLiveData != null) {
                    // read viewModel.anonymous.value
                    CheckedLiveDataValue = ViewDataBinding.safeUnbox(CheckedLiveData.getValue());
                }
            }
            // 0x1a is 0x10 | 0x8 | 0x2. Example: if only selectedType changes, the flags are 0x2,
            // so 0x2 & 0x1a is nonzero and this block runs, while 0x2 & 0x19 and 0x2 & 0x1c are 0
            // and the checkbox and edit text stay untouched.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedType
                    SelectedLiveData = viewModel.getSelectedType();
                }
                updateLiveDataRegistration(1, SelectedLiveData);


                // A null LiveData or a null value leaves 0L, which counts as zero and picks the
                // first label text.
                if (SelectedLiveData != null) {
                    // read viewModel.selectedType.value
                    SelectedLiveDataValue = ViewDataBinding.safeUnbox(SelectedLiveData.getValue());
                }


                // read viewModel.selectedType.value == 0
                androidBooleanIsZero = (SelectedLiveDataValue) == (((long) 0));
                if ((dirtyFlags & 0x1aL) != 0) {
                    if (androidBooleanIsZero) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                // label text depends on whether a type has been selected
                typeLabelText = ((androidBooleanIsZero) ? ("\u672a\u9009\u62e9") : ("\u5df2\u9009\u62e9"));
            }
            // 0x1c is 0x10 | 0x8 | 0x4, the same rule applied to description.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    TextLiveData = viewModel.getDescription();
                }
                updateLiveDataRegistration(2, TextLiveData);


                // With no view model or no description LiveData, the text stays null.
                if (TextLiveData != null) {
                    // read viewModel.description.value
                    ContentEditAndroidStringTvHintAgree = TextLiveData.getValue();
                }
            }
        }
        // Each view write is guarded by the same mask that computed its value, so a value that was
        // not recomputed in this pass, still at its default, is never written.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, CheckedLiveDataValue);
        }
        // Only a full refresh, which comes from the constructor or invalidateAll, attaches the two
        // inverse listeners; the adapters receive null for the unused callbacks.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener) null, mCheckedListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.contentEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, mTextListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The adapter skips text equal to what is already shown, so echoing a value that came
            // from mTextListener does not disturb editing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentEdit, ContentEditAndroidStringTvHintAgree);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeLabel, typeLabelText);
        }
    }

    /**
     * Root view taken from slot 0, typed to match the ConstraintLayout cast in the constructor.
     */
    @Nullable
    private final ConstraintLayout mRootView;
}
