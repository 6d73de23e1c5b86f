/*
 * Keeps the email-binding screen in sync with a BindEmailViewModel in both directions. Model
 * changes are recorded as bits in mDirtyFlags by setViewModel, invalidateAll and the observable
 * callbacks routed through onFieldChange. executeBindings later takes and clears those bits under
 * the lock, re-reads only the model values whose bits are set, and pushes them to the views. User
 * edits flow back through the two InverseBindingListener fields, which copy EditText text into the
 * model's email and verificationCode fields. The text watchers that fire those listeners are
 * attached only on a full invalidation, which the constructor triggers once.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.admin.BindEmailViewModel;

public class ActivityInputEmailBindingImpl extends ActivityInputEmailBinding {

    /**
     * The layout has no included layouts, so view lookup needs only the id map below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 5 to 10 of the bindings array for views referenced only by id. Slots
     * 1 to 4 come from views tagged for binding, and slot 0 is the root LinearLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title_email, 6);
        sViewsWithIds.put(R.id.et_email_wrapper, 7);
        sViewsWithIds.put(R.id.tv_title_verify_code, 8);
        sViewsWithIds.put(R.id.et_verify_code_wrapper, 9);
        sViewsWithIds.put(R.id.tv_submit, 10);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etemailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the email field's text changes. It reads the text and writes it into
        // viewModel.email, and does nothing when the model or its email field is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.get()
            //         is viewModel.email.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // localize variables for thread safety
            // viewModel.email != null
            boolean viewModelEmailJavaLangObjectNull = false;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.admin.BindEmailViewModel viewModel = mViewModel;
            // viewModel.email
            androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {



                viewModelEmail = viewModel.getEmail();

                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {




                    // Setting the field notifies onChangeViewModelEmail, which sets bit 0x4. The
                    // rebind that follows recomputes the submit button's enabled state from the
                    // typed text.
                    viewModelEmail.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener etverifyCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same flow for the verification code field, writing into viewModel.verificationCode and
        // skipping the write when either reference is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(verifyCodeInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.admin.BindEmailViewModel viewModel = mViewModel;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVerificationCode = viewModel.getVerificationCode();

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    // This marks bit 0x8, which only re-applies the code text and touches no other
                    // view.
                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // General
    private long mDirtyFlags = -1L;

    public ActivityInputEmailBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the total number of view slots, indices 0 through 10. They cover the root, the
        // four tagged views and the six id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityInputEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one observable slot for each value watched: emailBound, codeSending,
        // email and verificationCode. These match the localFieldId values handled in
        // onFieldChange.
        super(bindingComponent, root, 4
        , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[5]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.EditText) bindings[1]
        , (android.widget.FrameLayout) bindings[7]
        , (android.widget.EditText) bindings[4]
        , (android.widget.FrameLayout) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        );
        // The tags were only needed to locate these views during mapping and are cleared once the
        // references are held.
        this.submitButton.setTag(null);
        this.emailInput.setTag(null);
        this.verifyCodeInput.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.noticeText.setTag(null);
        // Links the root view to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Sets bit 0x20, so the first executeBindings writes every view and attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 means a full refresh: it appears in every mask tested against the
                // stored bits, so all values are re-read. It is also the only bit that attaches
                // the text watchers. Plain assignment is enough because 0x20 already covers the
                // other bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including 0x20 from construction, means executeBindings still has
            // work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: id of the viewModel variable
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.admin.BindEmailViewModel) variable);
        }
        else {
            // Any other id is not a variable of this layout, so the call reports false and changes
            // nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.admin.BindEmailViewModel ViewModel) {
        // The field is stored before the bit is set, so executeBindings reads the new model after
        // it takes the flags.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in every read mask. A new model therefore causes all four observables to
            // be re-read and re-registered against it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is emailBound, 1 is
        // codeSending, 2 is email and 3 is verificationCode. Returning true schedules a rebind,
        // and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPrimaryFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelSecondaryFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryFlag(androidx.databinding.ObservableBoolean ViewModelPrimaryFlag, int fieldId) {
        // A fieldId of 0 signals that the observable's whole value changed. Other property ids are
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 0 holds viewModel.emailBound, so bit 0x1 re-evaluates the notice text's
                    // visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryFlag(androidx.databinding.ObservableBoolean ViewModelSecondaryFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Slot 1 holds viewModel.codeSending. Bit 0x2 is in mask 0x36, so the submit
                    // button is recomputed.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x4 re-reads the email, re-sets its text and recomputes the submit
                    // button.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x8 only re-applies the verification code text.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Changes that arrive during this pass set fresh bits and trigger another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.xingfushequ.ui.main.admin.BindEmailViewModel viewModel = mViewModel;
        java.lang.String javaLangStringViewModelEmailGet = null;
        java.lang.String viewModelVerificationCodeGet = null;
        int viewModelEmailBoundGetViewVISIBLEViewINVISIBLE = 0;
        boolean viewModelEmailNotEmpty = false;
        boolean submitEnabled = false;

        // The bits are 0x1 emailBound, 0x2 codeSending, 0x4 email, 0x8 verificationCode, 0x10 new
        // model and 0x20 full refresh. 0x3f is their union.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 combines emailBound, a new model and a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                // read viewModel.emailBound.get()
                ObservableBoolean viewModelEmailBound = null;
                if (viewModel != null) {
                    viewModelEmailBound = viewModel.getEmailBound();
                }
                // Moves slot 0's listener to the current observable, or drops it when null, so
                // later changes return through onFieldChange.
                updateRegistration(0, viewModelEmailBound);
                boolean viewModelEmailBoundGet = false;
                if (viewModelEmailBound != null) {
                    viewModelEmailBoundGet = viewModelEmailBound.get();
                }
                dirtyFlags |= viewModelEmailBoundGet ? 0x200L : 0x100L;
                // INVISIBLE rather than GONE keeps the notice text's space in the layout. A null
                // model or a null emailBound reads as false.
                viewModelEmailBoundGetViewVISIBLEViewINVISIBLE = viewModelEmailBoundGet ? View.VISIBLE : View.INVISIBLE;
            }
            // 0x36 includes codeSending's bit 0x2 as well as the email's, because the submit state
            // depends on both. A change only to codeSending therefore still re-reads the email
            // here.
            if ((dirtyFlags & 0x36L) != 0) {
                // read viewModel.email.get()
                ObservableField<String> viewModelEmail = null;
                if (viewModel != null) {
                    viewModelEmail = viewModel.getEmail();
                }
                updateRegistration(2, viewModelEmail);
                if (viewModelEmail != null) {
                    javaLangStringViewModelEmailGet = viewModelEmail.get();
                }
                // Null and "" both count as empty.
                viewModelEmailNotEmpty = !TextUtils.isEmpty(javaLangStringViewModelEmailGet);
                // 0x80 marks a non-empty email and gates the codeSending read below. 0x40 marks an
                // empty email.
                dirtyFlags |= viewModelEmailNotEmpty ? 0x80L : 0x40L;
            }
            // 0x38 combines the verification code, a new model and a full refresh.
            if ((dirtyFlags & 0x38L) != 0) {
                // read viewModel.verificationCode.get()
                ObservableField<String> viewModelVerificationCode = null;
                if (viewModel != null) {
                    viewModelVerificationCode = viewModel.getVerificationCode();
                }
                updateRegistration(3, viewModelVerificationCode);
                if (viewModelVerificationCode != null) {
                    viewModelVerificationCodeGet = viewModelVerificationCode.get();
                }
            }
        }
        // the sending state is only read while the email is not empty
        if ((dirtyFlags & 0x80L) != 0) {
            // When the email is empty this block is skipped, so codeSending is neither read nor
            // re-registered in that pass.
            ObservableBoolean viewModelCodeSending = null;
            if (viewModel != null) {
                viewModelCodeSending = viewModel.getCodeSending();
            }
            updateRegistration(1, viewModelCodeSending);
            boolean viewModelCodeSendingGet = false;
            if (viewModelCodeSending != null) {
                viewModelCodeSendingGet = viewModelCodeSending.get();
            }
            submitEnabled = !viewModelCodeSendingGet;
        }
        // Forces false unless the email block ran and found a non-empty email. An empty email
        // therefore disables the button whatever codeSending holds.
        if ((dirtyFlags & 0x36L) == 0 || !viewModelEmailNotEmpty) {
            submitEnabled = false;
        }
        // The button is only touched when one of its inputs could have changed.
        if ((dirtyFlags & 0x36L) != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // 0x34 leaves out codeSending, so the email text is re-set only when the email, the
            // model or everything changed. TextViewBindingAdapter.setText leaves the view alone
            // when the text is unchanged, which keeps typed input from being rewritten as it feeds
            // back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, javaLangStringViewModelEmailGet);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on a full refresh, so the listeners are installed once rather than on
            // every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etemailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.verifyCodeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etverifyCodeandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.verifyCodeInput, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.noticeText.setVisibility(viewModelEmailBoundGetViewVISIBLEViewINVISIBLE);
        }
    }
}
