/*
 * Concrete binding for the store time layout that keeps the end and start time texts of
 * StoreTimeViewModel, two ObservableField<String> values, in two-way sync with tvEndTime and
 * tvStartTime. A model change sets a dirty bit through onFieldChange, and executeBindings then
 * writes only the changed text. A view edit travels back through two InverseBindingListener
 * fields, installed as text watchers on a full pass, which copy the text into the matching field.
 * Local field 0 is the end time and local field 1 the start time, and both directions share
 * mDirtyFlags under the object lock.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class StoreTimeBindingImpl extends StoreTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 9 are the frames around the start and end texts; slots 0 to 2 are absent
        // because they are the root and the two tagged time texts.
        sViewsWithIds.put(R.id.app_toolbar, 3);
        sViewsWithIds.put(R.id.tv_title_delivery_date, 4);
        sViewsWithIds.put(R.id.rv_grid_delivery_date, 5);
        sViewsWithIds.put(R.id.tv_title_start_time, 6);
        sViewsWithIds.put(R.id.tv_start_time_wrapper, 7);
        sViewsWithIds.put(R.id.tv_title_end_time, 8);
        sViewsWithIds.put(R.id.tv_end_time_wrapper, 9);
        sViewsWithIds.put(R.id.tv_save_back, 10);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener endTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Called after tvEndTime's text changes; a null model or null field drops the edit,
            // otherwise the field's change comes back as bit 0x1, and the rewrite stops in setText
            // because the contents already match.
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvEndTime);
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreTimeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = viewModel.getEndTimeText();
                if (viewModelEndTime != null) {
                    viewModelEndTime.set(textString);
                }
            }
        }
    };
    /**
     * Same round trip for tvStartTime and the start time field, which comes back as bit 0x2.
     */
    private androidx.databinding.InverseBindingListener startTimeAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String textString = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvStartTime);
            cn.com.zenvoto.xingfushequ.ui.main.store.StoreTimeViewModel viewModel = mViewModel;
            if (viewModel != null) {
                androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = viewModel.getStartTimeText();
                if (viewModelStartTime != null) {
                    viewModelStartTime.set(textString);
                }
            }
        }
    };

    public StoreTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 11 slots: root 0, tagged texts 1 and 2, id-bearing views 3 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StoreTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2, one per observed ObservableField.
        super(bindingComponent, root, 2
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The two bound texts lose their binding tags, the root then takes this binding as its
        // tag, and invalidateAll schedules the first pass.
        this.tvEndTime.setTag(null);
        this.tvStartTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit, the only one that installs the text watchers; it
                // also lies inside 0xd and 0xe, so both texts are written.
                mDirtyFlags = 0x8L;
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
        // Variable id 19 goes to setViewModel; any other id returns false.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.store.StoreTimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.com.zenvoto.xingfushequ.ui.main.store.StoreTimeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x4 lies inside 0xd and 0xe, so both fields are re-read and re-registered; it is not
            // 0x8, so the watchers stay as they are, and they still reach the new model because
            // they read mViewModel at change time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers come from updateRegistration; returning true makes the base class schedule
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEndTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelStartTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(androidx.databinding.ObservableField<java.lang.String> ViewModelStartTime, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports; bit 0x2 is inside 0xe
        // only (0x2 & 0xd = 0), so only the start text is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEndTime(androidx.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        // Bit 0x1 is inside 0xd only (0x1 & 0xe = 0), so only the end text is rewritten.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock keeps changes that arrive during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelEndTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        cn.com.zenvoto.xingfushequ.ui.main.store.StoreTimeViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStartTime = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // For example, an end-time change leaves dirtyFlags at 0x1: 0x1 & 0xd = 1 runs this
            // branch, and 0x1 & 0xe = 0 skips the start-time branch.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.getEndTimeText();
                    }
                    // This moves observer slot 0 to the current field, or only drops the old
                    // observer when the model or field is null.
                    updateRegistration(0, viewModelEndTime);
                    if (viewModelEndTime != null) {
                        // A null model or field leaves viewModelEndTimeGet null, which setText
                        // applies as empty text.
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.getStartTimeText();
                    }
                    // Same re-registration for slot 1 and the start time field.
                    updateRegistration(1, viewModelStartTime);
                    if (viewModelStartTime != null) {
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndTime, viewModelEndTimeGet);
        }
        // Watchers are installed only on a full refresh, not on each field change; setTextWatcher
        // replaces any watcher it attached earlier to the same view.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvEndTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endTimeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvStartTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startTimeAttrChanged);
        }
        // This runs after the watchers exist, so if the write changes tvStartTime's contents,
        // startTimeAttrChanged copies the text back into the start time field.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartTime, viewModelStartTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.endTime
        flag 1 (0x2L): viewModel.startTime
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
