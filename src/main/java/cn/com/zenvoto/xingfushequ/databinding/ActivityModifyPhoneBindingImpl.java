/*
 * Concrete binding for the change-phone screen. It keeps the two EditTexts in two-way sync with
 * the view model's StringLiveData fields, shows the current number after a fixed prefix, and shows
 * the send-code label while enabling or disabling that view. Clicks on the send-code view are
 * forwarded to sendCodeToNewMobile. Each observed LiveData and the view model own a dirty bit;
 * changes set bits and request a rebind, and executeBindings consumes the bits to decide which
 * values to re-read and which views to rewrite. Bits 0x40 through 0x200 are only ever set on the
 * local copy, where they carry intermediate results of the enable condition between its steps.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.binding.callback.IndexedClickListener;
import cn.com.zenvoto.xingfushequ.ui.login.ChangePhoneViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

/**
 * Implementing PositionClickHandler lets the IndexedClickListener on tvGetCode call back into
 * onItemClick.
 */
public class ActivityModifyPhoneBindingImpl extends ActivityModifyPhoneBinding implements IndexedClickListener.PositionClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Toolbar sits in slot 5 and the submit view in slot 6; slots 1 to 4 have no entry here.
        sViewsWithIds.put(R.id.app_toolbar, 5);
        sViewsWithIds.put(R.id.tv_btn_submit, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Built once in the constructor; executeBindings attaches it only on a full invalidation, bit
     * 0x20.
     */
    @Nullable
    private final View.OnClickListener getCodeListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener phoneListener = new InverseBindingListener() {

        // Called when etPhone's text changes: copies the text into viewModel.newMobile, or does
        // nothing if the view model or that LiveData is null. The observed LiveData then reports
        // the change through local id 0, setting bit 0x1.
        @Override
        public void onChange() {
            // Inverse of viewModel.newMobile.value
            String newMobileValue = TextViewBindingAdapter.getTextString(etPhone);
            // viewModel
            ChangePhoneViewModel viewModel = ActivityModifyPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelNewMobileJavaLangObjectNull = false;
            // viewModel
            viewModelNewMobileJavaLangObjectNull = (viewModel) != (null);
            if (viewModelNewMobileJavaLangObjectNull) {
                // viewModel.newMobile
                StringLiveData newMobile = viewModel.getNewMobile();
                // viewModel.newMobile != null
                boolean viewModelNewMobileJavaLangObjectNull1 = false;
                // viewModel.newMobile
                viewModelNewMobileJavaLangObjectNull1 = (newMobile) != (null);
                if (viewModelNewMobileJavaLangObjectNull1) {


                    newMobile.setValue(((String) (newMobileValue)));
                }
            }
        }
    };
    private InverseBindingListener codeListener = new InverseBindingListener() {

        // Same path for etCode into verifyCodeInput; the change then comes back through local id 3
        // and bit 0x8.
        @Override
        public void onChange() {
            // Inverse of viewModel.verifyCodeInput.value
            String verifyCodeInputValue = TextViewBindingAdapter.getTextString(etCode);
            // viewModel
            ChangePhoneViewModel viewModel = ActivityModifyPhoneBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelVerifyCodeInputJavaLangObjectNull = false;
            // viewModel
            viewModelVerifyCodeInputJavaLangObjectNull = (viewModel) != (null);
            if (viewModelVerifyCodeInputJavaLangObjectNull) {
                // viewModel.verifyCodeInput
                StringLiveData verifyCodeInput = viewModel.getVerifyCodeInput();
                // viewModel.verifyCodeInput != null
                boolean viewModelVerifyCodeInputJavaLangObjectNull1 = false;
                // viewModel.verifyCodeInput
                viewModelVerifyCodeInputJavaLangObjectNull1 = (verifyCodeInput) != (null);
                if (viewModelVerifyCodeInputJavaLangObjectNull1) {


                    verifyCodeInput.setValue(((String) (verifyCodeInputValue)));
                }
            }
        }
    };
    // runtime
    private long dirtyFlags = -1L;

    public ActivityModifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: 0 is the root, 1 to 4 the views without id entries, 5 and 6 the ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityModifyPhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed fields; local ids 0 to 3 are newMobile, currentMobile, sendCodeLabel and
        // verifyCodeInput, as registered in executeBindings.
        super(bindingComponent, root, 4
                , (ColorToolbar) bindings[5]
                , (EditText) bindings[2]
                , (EditText) bindings[4]
                , (TextView) bindings[6]
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );
        this.etPhone.setTag(null);
        this.etCode.setTag(null);
        this.rootView = (ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.tvOriginalPhone.setTag(null);
        this.tvGetCode.setTag(null);
        setRootTag(root);
        // listeners
        getCodeListener = new IndexedClickListener(this, 1);
        // The first pass, driven by 0x20, attaches the text watchers and getCodeListener, so both
        // must exist before this.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            // 0x20 is contained in every mask tested in executeBindings, so a full invalidation
            // rewrites all views and installs the listeners.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 matches the id passed to notifyPropertyChanged in setViewModel; any other id stores
        // nothing and returns false.
        if (19 == variableId) {
            setViewModel((ChangePhoneViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePhoneViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 makes each group in executeBindings re-fetch its LiveData from the new view
            // model and re-register the observers.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow the registrations in executeBindings: 0 newMobile, 1 currentMobile, 2
        // sendCodeLabel, 3 verifyCodeInput. So onCodeChanged handles the label and
        // onCodeStateChanged the code input.
        switch (localFieldId) {
            case 0:
                return onPhoneChanged((StringLiveData) object, fieldId);
            case 1:
                return onOriginalPhoneChanged((StringLiveData) object, fieldId);
            case 2:
                return onCodeChanged((StringLiveData) object, fieldId);
            case 3:
                return onCodeStateChanged((StringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onPhoneChanged(StringLiveData Changed, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0, the whole value, counts; bit 0x1 re-runs both the phone text and the
            // send-code enable check.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onOriginalPhoneChanged(StringLiveData OriginalPhone, int fieldId) {
        switch (fieldId) {
            // Bit 0x2 falls only in mask 0x32, so only the current-number text is rebuilt.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCodeChanged(StringLiveData Code, int fieldId) {
        switch (fieldId) {
            // Bit 0x4 falls in 0x34 and 0x35: both the label text and the enabled state depend on
            // it.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onCodeStateChanged(StringLiveData CodeState, int fieldId) {
        switch (fieldId) {
            // Bit 0x8 falls only in 0x38, so only etCode is rewritten.
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {

        long dirtyFlags;
        synchronized (this) {
            // The local copy can take the helper bits 0x40 to 0x200 without touching the shared
            // field, which is zeroed here under the lock.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ChangePhoneViewModel viewModel = this.viewModel;
        String viewModelNewMobileValue = null;
        StringLiveData viewModelNewMobile = null;
        String viewModelVerifyCodeInputValue = null;
        StringLiveData viewModelCurrentMobile = null;
        boolean javaLangStringViewModelSendCodeButtonTextValue = false;
        java.lang.CharSequence viewModelCurrentMobileValueStringConcatViewModelVerifyCodeInputV = null;
        boolean viewModelSendCodeButtonTextValueJavaLangStringGetcode = false;
        boolean isEmptyVieweModelNewMobileValue = false;
        java.lang.String viewModelCurrentMobileValue = null;
        StringLiveData viewModelVerifyCodeInput = null;
        StringLiveData viewModelSendCodeLabel = null;
        java.lang.String viewModelSendCodeLabelValue = null;

        // 0x3f covers every stored bit; each inner group then tests its own mask, made of its
        // LiveData bit plus 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.newMobile
                    viewModelNewMobile = viewModel.getNewMobile();
                }
                // Re-registering on each pass moves the observer when the view model or its
                // LiveData object changes; a null argument just removes it.
                updateLiveDataRegistration(0, viewModelNewMobile);

                if (viewModelNewMobile != null) {
                    // read viewModel.newMobile.value
                    viewModelNewMobileValue = viewModelNewMobile.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentMobile
                    viewModelCurrentMobile = viewModel.getCurrentMobile();
                }
                updateLiveDataRegistration(1, viewModelCurrentMobile);

                // With a null LiveData or value, the prefix is joined with the text "null"; a
                // value "123" gives the prefix followed by "123".
                if (viewModelCurrentMobile != null) {
                    // read viewModel.currentMobile.value
                    viewModelCurrentMobileValue = viewModelCurrentMobile.getValue();
                }


                // read ("原手机号：") + (viewModel.currentMobile.value)
                viewModelCurrentMobileValueStringConcatViewModelVerifyCodeInputV = ("原手机号：") + (viewModelCurrentMobileValue);
            }
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.verifyCodeInput
                    viewModelVerifyCodeInput = viewModel.getVerifyCodeInput();
                }
                // Registered under local id 3, so its changes arrive at onCodeStateChanged and set
                // 0x8.
                updateLiveDataRegistration(3, viewModelVerifyCodeInput);

                if (viewModelVerifyCodeInput != null) {
                    // read viewModel.verifyCodeInput.value
                    viewModelVerifyCodeInputValue = viewModelVerifyCodeInput.getValue();
                }
            }
            // Mask 0x35 holds the new-number bit 0x1 as well as the label bit 0x4, because the
            // enabled state depends on both.
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.sendCodeLabel
                    viewModelSendCodeLabel = viewModel.getSendCodeLabel();
                }
                // Local id 2; changes reach onCodeChanged and set 0x4.
                updateLiveDataRegistration(2, viewModelSendCodeLabel);

                if (viewModelSendCodeLabel != null) {
                    // read viewModel.sendCodeLabel.value
                    viewModelSendCodeLabelValue = viewModelSendCodeLabel.getValue();
                }

                // read (viewModel.sendCodeLabel.value) == ("重新发送")
                viewModelSendCodeButtonTextValueJavaLangStringGetcode = (viewModelSendCodeLabelValue) == ("重新发送");
                // Records the first comparison in the local flags: 0x200 when the label matches
                // the resend literal, otherwise 0x100, which calls for the second comparison
                // below.
                if ((dirtyFlags & 0x35L) != 0) {
                    if (viewModelSendCodeButtonTextValueJavaLangStringGetcode) {

                        dirtyFlags |= 0x200L;
                    } else {

                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {

            // read (viewModel.sendCodeLabel.value) == ("获取验证码")
            javaLangStringViewModelSendCodeButtonTextValue = (viewModelSendCodeLabelValue) == ("获取验证码");
        }
        // batch finished
        if ((dirtyFlags & 0x35L) != 0) {

            // read (viewModel.sendCodeLabel.value) == ("重新发送") ? (true) : ((viewModel.sendCodeLabel.value) == ("获取验证码"))
            viewModelSendCodeButtonTextValueJavaLangStringGetcode = viewModelSendCodeButtonTextValueJavaLangStringGetcode ? true : javaLangStringViewModelSendCodeButtonTextValue;
            // True if the label matched either literal; 0x80 then calls for the new-number check,
            // while 0x40 leaves the enable result false.
            if (viewModelSendCodeButtonTextValueJavaLangStringGetcode) {

                dirtyFlags |= 0x80L;
            } else {

                dirtyFlags |= 0x40L;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

            // Read again because when only the label changed (0x4), the 0x31 group did not run and
            // viewModelNewMobileValue is still null.
            if (viewModel != null) {
                // read viewModel.newMobile
                viewModelNewMobile = viewModel.getNewMobile();
            }
            // Uses local id 0 like the 0x31 group, so both paths observe newMobile in the same
            // slot.
            updateLiveDataRegistration(0, viewModelNewMobile);

            if (viewModelNewMobile != null) {
                // read viewModel.newMobile.value
                viewModelNewMobileValue = viewModelNewMobile.getValue();
            }

            // read TextUtils.isEmpty(viewModel.newMobile.value)
            isEmptyVieweModelNewMobileValue = android.text.TextUtils.isEmpty(viewModelNewMobileValue);
            // read !TextUtils.isEmpty(viewModel.newMobile.value)
            isEmptyVieweModelNewMobileValue = !isEmptyVieweModelNewMobileValue;
        }
        // batch finished
        boolean viewModelSendCodeButtonTextValueJavaLangStringGetvrifyCodeJavaLangObjectNull = false;
        // Trace: the label equals the get-code literal and newMobile is "123"; 0x100 is set, the
        // match sets 0x80, the number is non-empty, so tvGetCode is enabled. An empty or null
        // number gives false.
        if ((dirtyFlags & 0x35L) != 0) {

            // the send-code button is enabled only for its two idle labels and a non-empty new number
            viewModelSendCodeButtonTextValueJavaLangStringGetvrifyCodeJavaLangObjectNull = viewModelSendCodeButtonTextValueJavaLangStringGetcode ? isEmptyVieweModelNewMobileValue : false;
        }
        // batch finished
        if ((dirtyFlags & 0x31L) != 0) {

            // Also runs on 0x1, so each value pushed by phoneListener is written back into
            // etPhone.
            TextViewBindingAdapter.setText(this.etPhone, viewModelNewMobileValue);
        }
        // 0x10 alone does not reach this block, so the watchers and click listener are attached
        // once per invalidateAll, not per view model change.
        if ((dirtyFlags & 0x20L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etPhone, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.etCode, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, codeListener);
            this.tvGetCode.setOnClickListener(getCodeListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelVerifyCodeInputValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOriginalPhone, viewModelCurrentMobileValueStringConcatViewModelVerifyCodeInputV);
        }
        // The label text follows 0x4 but not 0x1, unlike the enabled state below.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGetCode, viewModelSendCodeLabelValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Takes the result of the 0x35 block, which stays false when the label matches neither
            // literal.
            this.tvGetCode.setEnabled(viewModelSendCodeButtonTextValueJavaLangStringGetvrifyCodeJavaLangObjectNull);
        }
    }
    // Listener

    @Override
    public final void onItemClick(int position, View v) {
        // viewModel
        ChangePhoneViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean callbackArg1 = false;

        // The position argument, 1 from getCodeListener, is not consulted; a click with no view
        // model does nothing.
        callbackArg1 = (viewModel) != (null);
        if (callbackArg1) {

            viewModel.sendCodeToNewMobile();
        }
    }
}
