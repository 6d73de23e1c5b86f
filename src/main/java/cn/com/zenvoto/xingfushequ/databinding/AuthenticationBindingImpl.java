/*
 * Binds the text of four EditTexts two ways to the name, job, phone and code
 * ObservableField<String> values of a RegisterViewModel. A change to an observed field reaches
 * onFieldChange, which sets one dirty bit and asks for a rebind. executeBindings then takes and
 * clears the bits under the lock, re-registers the affected fields and writes their values into
 * the matching EditTexts. In the other direction, the four InverseBindingListeners copy what the
 * user types back into the fields. The text watchers that drive those listeners are attached only
 * on a pass where the 0x20 bit is set, which invalidateAll sets.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.RegisterViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;

public class AuthenticationBindingImpl extends AdminRegisterBinding  {

    /**
     * No included layouts, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 5 to 15 of the bindings array that mapBindings fills; slots 0 to 4
     * are not in this table.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 5);
        sViewsWithIds.put(R.id.tv_title_name, 6);
        sViewsWithIds.put(R.id.et_name_wrapper, 7);
        sViewsWithIds.put(R.id.tv_title_job, 8);
        sViewsWithIds.put(R.id.et_job_wrapper, 9);
        sViewsWithIds.put(R.id.tv_title_phone, 10);
        sViewsWithIds.put(R.id.fake_et_phone, 11);
        sViewsWithIds.put(R.id.tv_send_verify_code, 12);
        sViewsWithIds.put(R.id.tv_title_verify_code, 13);
        sViewsWithIds.put(R.id.et_verify_code_wrapper, 14);
        sViewsWithIds.put(R.id.tv_btn_submit, 15);
    }
    /**
     * The layout's outer LinearLayout, taken from slot 0 of the bindings array.
     */
    private final LinearLayout rootLayout;
    /**
     * Attached to firstEditText in executeBindings. It copies the current text into the view
     * model's name field.
     */
    private InverseBindingListener nameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getName()
            String nameGet = TextViewBindingAdapter.getTextString(firstEditText);
            RegisterViewModel viewModel = mSettingViewModel;
            boolean viewModelJavaLangObjectNull;
            ObservableField<java.lang.String> viewModelName = null;
            // If there is no view model, or its field is null, the typed text is not stored
            // anywhere and the listener does nothing.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelName = viewModel.getName();
                if (viewModelName != null) {
                    viewModelName.set(((java.lang.String) (nameGet)));
                }
            }
        }
    };
    /**
     * Same as nameListener, but it copies secondEditText into the job field.
     */
    private InverseBindingListener jobListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getJob()
            String jobGet = TextViewBindingAdapter.getTextString(secondEditText);
            RegisterViewModel viewModel = mSettingViewModel;
            boolean viewModelJavaLangObjectNull;
            ObservableField<java.lang.String> viewModelJob = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelJob = viewModel.getJob();
                if (viewModelJob != null) {
                    viewModelJob.set(((java.lang.String) (jobGet)));
                }
            }
        }
    };
    /**
     * Same as nameListener, but it copies thirdEditText into the phone field.
     */
    private InverseBindingListener phoneListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getPhone()
            String phoneGet = TextViewBindingAdapter.getTextString(thirdEditText);
            RegisterViewModel viewModel = mSettingViewModel;
            boolean viewModelJavaLangObjectNull;
            ObservableField<java.lang.String> viewModelPhone = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPhone = viewModel.getPhone();
                if (viewModelPhone != null) {
                    viewModelPhone.set(((java.lang.String) (phoneGet)));
                }
            }
        }
    };
    /**
     * Same as nameListener, but it copies fourthEditText into the code field.
     */
    private InverseBindingListener verifyCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getCode()
            String verifyCodeGet = TextViewBindingAdapter.getTextString(fourthEditText);
            RegisterViewModel viewModel = mSettingViewModel;
            boolean viewModelJavaLangObjectNull;
            ObservableField<java.lang.String> viewModelCode = null;
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelCode = viewModel.getCode();
                if (viewModelCode != null) {
                    viewModelCode.set(((java.lang.String) (verifyCodeGet)));
                }
            }
        }
    };
    // 0x1 name, 0x2 phone, 0x4 job, 0x8 code, 0x10 view model, 0x20 text watchers not yet set
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 16-slot array, indexes 0 to 15, which the private constructor unpacks.
     */
    public AuthenticationBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private AuthenticationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 gives ids 0 to 3, which updateRegistration and onFieldChange
        // use for name, phone, job and code.
        super(bindingComponent, root, 4
            , (ColorToolbar) bindings[5]
            , (EditText) bindings[2]
            , (FrameLayout) bindings[9]
            , (EditText) bindings[1]
            , (FrameLayout) bindings[7]
            , (EditText) bindings[3]
            , (EditText) bindings[4]
            , (FrameLayout) bindings[14]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            );
        // Once the views are mapped, their tags are reset to null.
        this.firstEditText.setTag(null);
        this.secondEditText.setTag(null);
        this.thirdEditText.setTag(null);
        this.fourthEditText.setTag(null);
        this.rootLayout =  (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Scheduling a full rebind here makes the first executeBindings fill every EditText and
        // attach the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces the initial -1 rather than OR-ing into it. 0x20 alone
                // passes every mask in executeBindings, because each mask contains 0x20, so all
                // four texts are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterViewModel viewModel) {
        this.mSettingViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelName((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPhone((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelJob((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelCode((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the name dirty, with bit 0x1. Any other fieldId returns false and
     * causes no rebind.
     */
    private boolean onChangeViewModelName(ObservableField<java.lang.String> viewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeViewModelName, but sets bit 0x2 for phone.
     */
    private boolean onChangeViewModelPhone(ObservableField<java.lang.String> viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeViewModelName, but sets bit 0x4 for job.
     */
    private boolean onChangeViewModelJob(ObservableField<java.lang.String> viewModelJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Works like onChangeViewModelName, but sets bit 0x8 for code.
     */
    private boolean onChangeViewModelCode(ObservableField<java.lang.String> viewModelCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared in one locked step. A change that arrives while binding
        // runs sets fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelJobGet = null;
        java.lang.String viewModelCodeGet = null;
        ObservableField<java.lang.String> viewModelName = null;
        ObservableField<java.lang.String> viewModelPhone = null;
        ObservableField<java.lang.String> viewModelJob = null;
        ObservableField<java.lang.String> viewModelCode = null;
        RegisterViewModel viewModel = mSettingViewModel;

        // 0x3f covers all six bits. If only bit 0x2 is set, only the phone block below runs, and
        // only thirdEditText gets new text.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 means the name changed, the view model was replaced, or a full invalidate
            // happened.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                }
                // Moves local field 0 to observe the current name field. When it is null, such as
                // when there is no view model, nothing is observed for that id and null text is
                // passed on.
                updateRegistration(0, viewModelName);
                if (viewModelName != null) {
                    viewModelNameGet = viewModelName.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelPhone = viewModel.getPhone();
                }
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    viewModelPhoneGet = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelJob = viewModel.getJob();
                }
                updateRegistration(2, viewModelJob);
                if (viewModelJob != null) {
                    viewModelJobGet = viewModelJob.get();
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    viewModelCode = viewModel.getCode();
                }
                updateRegistration(3, viewModelCode);
                if (viewModelCode != null) {
                    viewModelCodeGet = viewModelCode.get();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.firstEditText, viewModelNameGet);
        }
        // Runs only on passes that carry bit 0x20, so the watchers are attached after construction
        // or invalidateAll, not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.firstEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            TextViewBindingAdapter.setTextWatcher(this.secondEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, jobListener);
            TextViewBindingAdapter.setTextWatcher(this.thirdEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.fourthEditText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, verifyCodeListener);
        }
        // The job, phone and code texts follow the same rule as the name text: their own bit, 0x10
        // or 0x20.
        if ((dirtyFlags & 0x34L) != 0) {
            TextViewBindingAdapter.setText(this.secondEditText, viewModelJobGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.thirdEditText, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            TextViewBindingAdapter.setText(this.fourthEditText, viewModelCodeGet);
        }
    }
}
