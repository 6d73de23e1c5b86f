/*
 * Binds the login screen to a LoginViewModel in both directions: LiveData values flow into the
 * phone and code EditTexts and into the enabled state of two text views, and user edits flow back
 * through inverse listeners into the same LiveData. A LiveData change or a new view model only
 * sets bits in mDirtyFlags and requests a rebind. executeBindings later snapshots those bits and
 * updates just the views whose inputs changed. Observed LiveData sit in three local slots (0
 * loading flag, 1 code input, 2 phone input), and onFieldChange maps each slot to its dirty bit.
 * The constructor's invalidateAll makes the first pass bind everything and attach the text
 * watchers.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.login.LoginViewModel;
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

/**
 * Fields used here but not declared here, such as etPhone, tvRegister, tvTitle and
 * mLoginViewModel, are inherited from LoginBinding.
 */
public class LoginActivityBinding extends LoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps view ids to slots 5–31 of the bindings array for views that have no binding
        // expression. Slots 0–4 are the tagged views that this class binds or clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_fake_toolbar, 5);
        sViewsWithIds.put(R.id.bg, 6);
        sViewsWithIds.put(R.id.iv_back, 7);
        sViewsWithIds.put(R.id.group_third_login, 8);
        sViewsWithIds.put(R.id.group_phone_login, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.btn_wx_login, 11);
        sViewsWithIds.put(R.id.iv_wx_login, 12);
        sViewsWithIds.put(R.id.tv_wx_login, 13);
        sViewsWithIds.put(R.id.tv_third_login_label, 14);
        sViewsWithIds.put(R.id.btn_phone_login, 15);
        sViewsWithIds.put(R.id.iv_phone_login, 16);
        sViewsWithIds.put(R.id.tv_phone_login, 17);
        sViewsWithIds.put(R.id.btn_qq_login, 18);
        sViewsWithIds.put(R.id.tv_qq_login, 19);
        sViewsWithIds.put(R.id.btn_guest_login, 20);
        sViewsWithIds.put(R.id.tv_guest_login, 21);
        sViewsWithIds.put(R.id.iv_delete, 22);
        sViewsWithIds.put(R.id.tv_app_name, 23);
        sViewsWithIds.put(R.id.tv_app_subtitle, 24);
        sViewsWithIds.put(R.id.cl_phone_edit, 25);
        sViewsWithIds.put(R.id.tv_phone_prefix, 26);
        sViewsWithIds.put(R.id.divider_vertical, 27);
        sViewsWithIds.put(R.id.divider_below_phone, 28);
        sViewsWithIds.put(R.id.divider_below_verify_code, 29);
        sViewsWithIds.put(R.id.tv_user_agreement_prefix, 30);
        sViewsWithIds.put(R.id.tv_user_agreement, 31);
    }

    /**
     * Slot 0 of the bindings array; it is kept only so its tag can be cleared.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Runs from the text watcher on etPhone after each edit. If the view model or its phoneInput
     * is null, the typed text is not stored anywhere. Writing the LiveData sets bit 0x4 and
     * re-runs setText on etPhone; the adapter skips text equal to the current content, which stops
     * the round trip from looping.
     */
    private InverseBindingListener phoneChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.phoneInput.value
            String phoneInputValue = TextViewBindingAdapter.getTextString(etPhone);
            // loginViewModel
            LoginViewModel loginViewModel = LoginActivityBinding.this.mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelPhoneInputJavaLangObjectNull = false;
            // loginViewModel.phoneInput
            StringLiveData loginViewModelPhoneInput = null;

            loginViewModelPhoneInputJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelPhoneInputJavaLangObjectNull) {


                loginViewModelPhoneInput = loginViewModel.getPhoneInput();

                boolean phoneChangeListenerInverseff = (loginViewModelPhoneInput) != (null);
                if (phoneChangeListenerInverseff) {
                    loginViewModelPhoneInput.setValue(phoneInputValue);
                }
            }
        }
    };
    /**
     * Despite the listener's name, etPassword text is written into codeInput. It follows the same
     * null rules as the phone listener.
     */
    private InverseBindingListener passwordChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of loginViewModel.codeInput.value
            String passwordInputValue = TextViewBindingAdapter.getTextString(etPassword);
            // loginViewModel
            LoginViewModel loginViewModel = LoginActivityBinding.this.mLoginViewModel;
            // loginViewModel != null
            boolean loginViewModelCodeInputJavaLangObjectNull = false;
            // loginViewModel.codeInput
            StringLiveData loginViewModelCodeInput = null;

            loginViewModelCodeInputJavaLangObjectNull = (loginViewModel) != (null);
            if (loginViewModelCodeInputJavaLangObjectNull) {


                loginViewModelCodeInput = loginViewModel.getCodeInput();

                boolean passwordChangeListenerInverseff = (loginViewModelCodeInput) != (null);
                if (passwordChangeListenerInverseff) {
                    loginViewModelCodeInput.setValue(passwordInputValue);
                }
            }
        }
    };
    /**
     * Bits: 0x1 loading flag, 0x2 code input, 0x4 phone input, 0x8 view model replaced, 0x10 full
     * rebind. 0x20 and 0x40 exist only in the local copy inside executeBindings. The starting
     * value -1 sets every bit, so hasPendingBindings is true until the first pass. All access is
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public LoginActivityBinding(@NonNull androidx.databinding.DataBindingComponent component, @NonNull View root) {
        // 32 is the slot count, indices 0 through 31, matching the highest index used below.
        this(component, root, mapBindings(component, root, 32, sIncludes, sViewsWithIds));
    }

    private LoginActivityBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
        // 3 is the number of local observable slots. It must cover indices 0–2 used by
        // updateLiveDataRegistration and the onFieldChange switch.
        super(component, root, 3
                , (android.view.View) bindings[5]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
                , (android.view.View) bindings[28]
                , (android.view.View) bindings[29]
                , (android.view.View) bindings[27]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[3]
                , (androidx.constraintlayout.widget.Group) bindings[9]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[22]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[12]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[26]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[31]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[13]
        );
        // Tags that mapBindings used to find the bound views are cleared. setRootTag then records
        // this binding on the root view.
        this.etPhone.setTag(null);
        this.etPassword.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvRegister.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Must come last, after every view field is assigned, because the rebind it schedules
        // reads those views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces the initial -1. Every mask tested in
            // executeBindings, apart from the derived 0x40, includes 0x10, so this bit alone
            // refreshes all views.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own bits are checked; there are no included layouts to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the only variable id accepted. Any other id returns false and leaves the binding
        // untouched.
        if (19 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        // Bit 0x8 makes the next pass fetch all three LiveData from the new model and move the
        // slot registrations to them. notifyPropertyChanged(19) informs observers of this binding
        // itself.
        this.mLoginViewModel = LoginViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. Returning true asks for a
        // rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return markCheckDirty((BooleanLiveData) object, fieldId);
            case 1:
                // Slot 1 is registered with codeInput in executeBindings, so this sets the
                // code-input bit 0x2.
                return markPhoneDirty((StringLiveData) object, fieldId);
            case 2:
                // Slot 2 is registered with phoneInput, so this sets the phone-input bit 0x4.
                return markPasswordDirty((StringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean markCheckDirty(BooleanLiveData object, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the flag. Any other id returns false
        // and sets nothing.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean markPhoneDirty(StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markPasswordDirty(StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock. A change arriving during this
            // pass sets fresh bits for the next pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginViewModel loginViewModel = this.mLoginViewModel;
        boolean loadingFlagInverted;
        StringLiveData loginViewModelCodeInput;
        String loginViewModelPhoneInputValue;
        boolean phoneInputNotEmpty;
        String loginViewModelCodeInputValue;
        // 0x1f is any input bit. When none is set, all locals take defaults and every view update
        // below is skipped, because each of their masks would miss as well.
        if ((dirtyFlags & 0x1fL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                // read loginViewModel.loadingFlag
                BooleanLiveData loginViewModelLoadingFlag = loginViewModel != null ? loginViewModel.getLoadingFlag() : null;
                // Re-registers slot 0 with the current LiveData, so observation follows a replaced
                // view model. A null model passes null, which drops the old observer.
                updateLiveDataRegistration(0, loginViewModelLoadingFlag);
                // read !safeUnbox(loginViewModel.loadingFlag value)
                loadingFlagInverted = ViewDataBinding.safeUnbox(Boolean.valueOf(!ViewDataBinding.safeUnbox(
                        loginViewModelLoadingFlag != null ? loginViewModelLoadingFlag.getNonNullValue() : null)));
            } else {
                loadingFlagInverted = false;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                // read loginViewModel.codeInput
                loginViewModelCodeInput = loginViewModel != null ? loginViewModel.getCodeInput() : null;
                updateLiveDataRegistration(1, loginViewModelCodeInput);
                loginViewModelCodeInputValue = loginViewModelCodeInput != null ? loginViewModelCodeInput.getValue() : null;
            } else {
                loginViewModelCodeInput = null;
                loginViewModelCodeInputValue = null;
            }
            // 0x1e includes the code bit as well, because the enabled state of tvRegister depends
            // on both inputs. A change to the code alone therefore still re-reads the phone.
            if ((dirtyFlags & 0x1eL) != 0) {
                // read loginViewModel.phoneInput
                StringLiveData loginViewModelPhoneInput = loginViewModel != null ? loginViewModel.getPhoneInput() : null;
                updateLiveDataRegistration(2, loginViewModelPhoneInput);
                loginViewModelPhoneInputValue = loginViewModelPhoneInput != null ? loginViewModelPhoneInput.getValue() : null;
                phoneInputNotEmpty = !TextUtils.isEmpty(loginViewModelPhoneInputValue);
                if ((dirtyFlags & 0x1eL) != 0) {
                    // 0x40 means the phone is non-empty and triggers the code-input read below.
                    // These bits are never written back to mDirtyFlags.
                    if (phoneInputNotEmpty) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
            } else {
                loginViewModelPhoneInputValue = null;
                phoneInputNotEmpty = false;
            }
        } else {
            loginViewModelCodeInput = null;
            loginViewModelPhoneInputValue = null;
            loginViewModelCodeInputValue = null;
            loadingFlagInverted = false;
            phoneInputNotEmpty = false;
        }
        boolean codeInputNotEmpty;
        // the code input is only read when the phone input is not empty
        if ((dirtyFlags & 0x40L) != 0) {
            // The code input is re-fetched and slot 1 re-registered even when the 0x1a block ran.
            // When only the phone changed, codeInputNotEmpty therefore still reflects the current
            // code.
            if (loginViewModel != null) {
                loginViewModelCodeInput = loginViewModel.getCodeInput();
            }
            updateLiveDataRegistration(1, loginViewModelCodeInput);
            if (loginViewModelCodeInput != null) {
                loginViewModelCodeInputValue = loginViewModelCodeInput.getValue();
            }
            codeInputNotEmpty = !TextUtils.isEmpty(loginViewModelCodeInputValue);
        } else {
            codeInputNotEmpty = false;
        }
        long inputsDirtyFlags = dirtyFlags & 0x1eL;
        // This parses as (inputsDirtyFlags != 0 && phoneInputNotEmpty) ? codeInputNotEmpty :
        // false. Example: phone "123" with code "4567" gives true. Phone "123" with code "" gives
        // false. An empty phone gives false without checking the code.
        boolean inputsFilled = inputsDirtyFlags != 0 && phoneInputNotEmpty ? codeInputNotEmpty : false;
        // 0x1c is phone, model or full rebind, so a change to the code alone leaves etPhone alone.
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, loginViewModelPhoneInputValue);
        }
        // The watchers are attached only on a full rebind. Replacing the view model does not need
        // them re-attached, because the listeners read mLoginViewModel at edit time.
        if ((dirtyFlags & 0x10L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordChangeListener);
        }
        // 0x1a is code, model or full rebind, the same condition under which the code value was
        // read above.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, loginViewModelCodeInputValue);
        }
        if (inputsDirtyFlags != 0) {
            this.tvRegister.setEnabled(inputsFilled);
        }
        // 0x19 is loading flag, model or full rebind, matching the block that computed
        // loadingFlagInverted.
        if ((dirtyFlags & 0x19L) != 0) {
            this.tvTitle.setEnabled(loadingFlagInverted);
        }
    }
}
