/*
 * Keeps four EditTexts and the string ObservableFields of a StoreApplyViewModel in step in both
 * directions, on top of the view lookup that mapBindings does. A change from either the model or
 * setViewModel only sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object's lock, re-reads just the fields whose bits are set,
 * re-registers for their changes and writes their values into the matching EditText. Typed text
 * flows back through the four InverseBindingListener fields, which the first full bind attaches as
 * text watchers. No field is read until setViewModel or invalidateAll has set bit 0x10 or 0x20.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

/**
 * Two-way binds the four edit fields in slots 1-4 to the name, job, phone and verify-code
 * observables of a StoreApplyViewModel. Every other view is only looked up by id.
 */
public class StaffBindPhoneBindingImpl extends StaffApplyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null for them.
        sIncludes = null;
        // Ids map to slots 5-15 of the bindings array. Slots 0-4 (the root and the four edit
        // fields) are not in this map; the constructor clears their tags after lookup.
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
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener nameListener = new androidx.databinding.InverseBindingListener() {
        // Copies etName's text into the view model's name field. It does nothing while the view
        // model or that field is null, so text typed then is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of viewModel.getRealName()
            //         is viewModel.getRealName().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etName);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getRealName() != null
            boolean viewModelNameJavaLangObjectNull = false;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.admin.StoreApplyViewModel viewModel = mViewModel;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getRealName()
                androidx.databinding.ObservableField<java.lang.String> viewModelName = viewModel.getRealName();
                // viewModel.getRealName() != null
                viewModelNameJavaLangObjectNull = (viewModelName) != (null);
                if (viewModelNameJavaLangObjectNull) {

                    // getTextString gives the EditText's current text as a String. This set
                    // notifies the field's observers, and this binding is one of them through
                    // registration slot 0, so flag 0x1 is raised and a rebind follows that writes
                    // the same text back to etName.
                    viewModelName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same rule as the name listener, for etJob and the job field.
     */
    private androidx.databinding.InverseBindingListener jobListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getJobTitle()
            //         is viewModel.getJobTitle().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etJob);
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.admin.StoreApplyViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getJobTitle() != null
            boolean viewModelJobJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getJobTitle()
                androidx.databinding.ObservableField<java.lang.String> viewModelJob = viewModel.getJobTitle();
                // viewModel.getJobTitle() != null
                viewModelJobJavaLangObjectNull = (viewModelJob) != (null);
                if (viewModelJobJavaLangObjectNull) {

                    // The job field sits in registration slot 2, so this set raises flag 0x4
                    // through onJobChanged.
                    viewModelJob.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same rule as the name listener, for etPhone and the phone field.
     */
    private androidx.databinding.InverseBindingListener phoneListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getMobile()
            //         is viewModel.getMobile().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etPhone);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.admin.StoreApplyViewModel viewModel = mViewModel;
            // viewModel.getMobile() != null
            boolean viewModelPhoneJavaLangObjectNull = false;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getMobile()
                androidx.databinding.ObservableField<java.lang.String> viewModelPhone = viewModel.getMobile();
                // viewModel.getMobile() != null
                viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
                if (viewModelPhoneJavaLangObjectNull) {

                    // The phone field sits in registration slot 1, so this set raises flag 0x2
                    // through onPhoneChanged.
                    viewModelPhone.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same rule as the name listener, for etVerifyCode and the verify-code field.
     */
    private androidx.databinding.InverseBindingListener verifyCodeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getVerifyCode()
            //         is viewModel.getVerifyCode().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etVerifyCode);
            // viewModel.getVerifyCode()
            androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.getVerifyCode() != null
            boolean viewModelVerifyCodeJavaLangObjectNull = false;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.admin.StoreApplyViewModel viewModel = mViewModel;

            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // viewModel.getVerifyCode()
                viewModelVerifyCode = viewModel.getVerifyCode();
                // viewModel.getVerifyCode() != null
                viewModelVerifyCodeJavaLangObjectNull = (viewModelVerifyCode) != (null);
                if (viewModelVerifyCodeJavaLangObjectNull) {

                    // The verify-code field sits in registration slot 3, so this set raises flag
                    // 0x8 through onVerifyCodeChanged.
                    viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Looks up 16 views (slots 0-15) under root through the id map, then hands the array to the
     * private constructor.
     */
    public StaffBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private StaffBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable registration slots (0-3) that executeBindings uses. The
        // casts are positional and must stay in the order of the superclass constructor's
        // parameters.
        super(bindingComponent, root, 4
            , (cn.com.zenvoto.xingfushequ.ui.widget.XToolbar) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.EditText) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags on the four edit fields and the root once they have been found.
        this.etName.setTag(null);
        this.etJob.setTag(null);
        this.etPhone.setTag(null);
        this.etVerifyCode.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Forces a full first bind, so the text is filled and the watchers are attached even
        // before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x20 alone matches every mask in executeBindings (0x31,
                // 0x32, 0x34, 0x38 and the watcher check), so every field is re-read and every
                // watcher is attached again.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a bind is waiting. That includes the all-ones starting value,
            // before the constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the id of the view model variable
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.admin.StoreApplyViewModel) variable);
        }
        else {
            // Any other id is left alone and reported as not set, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.admin.StoreApplyViewModel ViewModel) {
        // The model is stored before bit 0x10 is raised so that the next pass reads the new
        // model's fields. A null model makes all four edits get null text and drops their
        // registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding that the view model property (id 19) changed.
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 name, 1 phone, 2 job, 3 verify
        // code. Slot 1 maps to flag 0x2 and slot 2 to flag 0x4. An unknown slot returns false, so
        // no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onPhoneChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onJobChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onVerifyCodeChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
        // fieldId 0 is the id an ObservableField reports when its value is replaced. Any other id
        // is ignored and gives no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPhoneChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
        // Same rule as onNameChanged; raises the phone bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onJobChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelJob, int fieldId) {
        // Same rule as onNameChanged; raises the job bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onVerifyCodeChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifyCode, int fieldId) {
        // Same rule as onNameChanged; raises the verify-code bit 0x8.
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
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field values
        java.lang.String viewModelNameGet = null;
        java.lang.String viewModelPhoneGet = null;
        java.lang.String viewModelJobGet = null;
        java.lang.String viewModelVerifyCodeGet = null;
        // viewModel
        cn.com.zenvoto.xingfushequ.ui.main.admin.StoreApplyViewModel viewModel = mViewModel;

        // 0x3f covers all six flags. Each field below is guarded by its own bit together with 0x30
        // (new model or invalidateAll).
        if ((dirtyFlags & 0x3fL) != 0) {

                // For example, a name change sets 0x1, and 0x1 & 0x31 is non-zero, so only the
                // name is re-read and only etName is updated. 0x10 or 0x20 would match all four
                // masks.
                if (((dirtyFlags & 0x31L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
                    if (viewModel != null) {
                        viewModelName = viewModel.getRealName();
                    }
                    // Points registration slot 0 at the current field object, so a field from a
                    // newly set model reports to onNameChanged and the previous one no longer
                    // does. A null field clears the slot.
                    updateRegistration(0, viewModelName);
                    if (viewModelName != null) {
                        viewModelNameGet = viewModelName.get();
                    }
                }
                if (((dirtyFlags & 0x32L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
                    if (viewModel != null) {
                        viewModelPhone = viewModel.getMobile();
                    }
                    updateRegistration(1, viewModelPhone);
                    if (viewModelPhone != null) {
                        viewModelPhoneGet = viewModelPhone.get();
                    }
                }
                if (((dirtyFlags & 0x34L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelJob = null;
                    if (viewModel != null) {
                        viewModelJob = viewModel.getJobTitle();
                    }
                    updateRegistration(2, viewModelJob);
                    if (viewModelJob != null) {
                        viewModelJobGet = viewModelJob.get();
                    }
                }
                if (((dirtyFlags & 0x38L) != 0)) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
                    if (viewModel != null) {
                        viewModelVerifyCode = viewModel.getVerifyCode();
                    }
                    updateRegistration(3, viewModelVerifyCode);
                    if (viewModelVerifyCode != null) {
                        viewModelVerifyCodeGet = viewModelVerifyCode.get();
                    }
                }
        }
        // A null model or field leaves viewModelNameGet null, so etName receives null text.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etName, viewModelNameGet);
        }
        // Watchers are attached only on a full invalidate. Each listener reads mViewModel when it
        // fires, so a model swap needs no re-attaching.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, nameListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etJob, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, jobListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etVerifyCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, verifyCodeListener);
        }
        // Each setText runs only for its own bit. A change to the job field leaves the text of the
        // other three edits untouched.
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etJob, viewModelJobGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etPhone, viewModelPhoneGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etVerifyCode, viewModelVerifyCodeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getRealName()
        flag 1 (0x2L): viewModel.getMobile()
        flag 2 (0x4L): viewModel.getJobTitle()
        flag 3 (0x8L): viewModel.getVerifyCode()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
