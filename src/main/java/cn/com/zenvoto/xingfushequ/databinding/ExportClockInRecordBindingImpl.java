/*
 * Concrete binding for the export layout that shows "year.month" from an ExportViewModel in
 * tvQueryDate. setAdminViewModel, or setVariable with the vm id, stores the model and sets a dirty
 * bit. On rebind, executeBindings registers listeners on the model's year and month observables
 * and rebuilds the text. Later changes to either observable come back through onFieldChange, which
 * sets that observable's bit, so the text is refreshed again. The dirty bits are 0x1 year, 0x2
 * month, 0x4 view model and 0x8 full rebind, and all four lead to the same recomputation.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.VariableIds;

public class ExportClockInRecordBindingImpl extends ExportClockInRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without a binding expression are listed here; tvQueryDate fills slot 1
        // through its binding tag instead, and slot 0 is the root, so slots 0 to 7 make up the 8
        // requested below.
        sViewsWithIds.put(R.id.app_toolbar, 2);
        sViewsWithIds.put(R.id.tv_title_query_date, 3);
        sViewsWithIds.put(R.id.et_query_date_wrapper, 4);
        sViewsWithIds.put(R.id.tv_title_query_staff, 5);
        sViewsWithIds.put(R.id.rv_list, 6);
        sViewsWithIds.put(R.id.tv_submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ExportClockInRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array, one entry per slot from 0 to 7, from the inflated
        // view tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ExportClockInRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument 2 reserves two listener slots for observables: slot 0 for year and slot 1
        // for month, matching the cases in onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 2
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // tvQueryDate was found by its binding tag, and clearing the tag once the view is mapped
        // leaves it free for other use.
        this.tvQueryDate.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Scheduling a full rebind makes the first executeBindings fill tvQueryDate even before a
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit; the all-ones initial field value is replaced here
                // when the constructor runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm id is accepted; any other id leaves the binding unchanged and returns false
        // so the caller can tell the variable does not belong here.
        if (VariableIds.vm == variableId) {
            setAdminViewModel((cn.com.zenvoto.xingfushequ.ui.main.admin.ExportViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdminViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.admin.ExportViewModel AdminViewModel) {
        this.mAdminViewModel = AdminViewModel;
        synchronized(this) {
            // Setting bit 0x4 falls inside the 0xf mask in executeBindings, so a new model, or
            // null, always leads to a recomputed date text.
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that the vm property changed before the rebind is
        // queued.
        notifyPropertyChanged(VariableIds.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is the year observable and 1 is
        // the month; other slots are not registered, so they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAdminViewModelYear((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeAdminViewModelMonth((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAdminViewModelYear(androidx.databinding.ObservableInt AdminViewModelYear, int fieldId) {
        switch (fieldId) {
            // ObservableInt reports a value change with id 0, so only that id marks the year
            // dirty, and returning true tells the framework to schedule a rebind.
            case VariableIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAdminViewModelMonth(androidx.databinding.ObservableInt AdminViewModelMonth, int fieldId) {
        switch (fieldId) {
            case VariableIds._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is copied once so the whole pass works on a single model reference, even if
        // setAdminViewModel runs meanwhile.
        cn.com.zenvoto.xingfushequ.ui.main.admin.ExportViewModel adminViewModel = mAdminViewModel;
        int adminViewModelYearGet = 0;
        int adminViewModelMonthGet = 0;
        androidx.databinding.ObservableInt adminViewModelYear = null;
        androidx.databinding.ObservableInt adminViewModelMonth = null;
        java.lang.String stringValueOfAdminViewModelYearAdminViewModelMonthGetInt = null;
        java.lang.String stringValueOfAdminViewModelYearAdminViewModelMonthGetIntJavaLangString = null;

        // Any of the four bits triggers the same work, because the text depends on the model, year
        // and month together.
        if ((dirtyFlags & 0xfL) != 0) {


            if (adminViewModel != null) {
                // read adminViewModel.year
                adminViewModelYear = adminViewModel.getYear();
                // read adminViewModel.month
                adminViewModelMonth = adminViewModel.getMonth();
            }
            // Registration moves the listener to the current observables and unregisters the
            // previous ones; when the model is null, passing null drops the old listeners so stale
            // objects no longer trigger rebinds.
            updateRegistration(0, adminViewModelYear);
            updateRegistration(1, adminViewModelMonth);


            // A missing model or observable leaves the value at 0, so a null model shows "0.0".
            // The month is not zero-padded: year 12 with month 3 gives "12.3".
            if (adminViewModelYear != null) {
                // read adminViewModel.year.get()
                adminViewModelYearGet = adminViewModelYear.get();
            }
            if (adminViewModelMonth != null) {
                // read adminViewModel.month.get()
                adminViewModelMonthGet = adminViewModelMonth.get();
            }


            // read (adminViewModel.year.get()) + (".")
            stringValueOfAdminViewModelYearAdminViewModelMonthGetInt = (adminViewModelYearGet) + (".");
            // read ((adminViewModel.year.get()) + (".")) + (adminViewModel.month.get())
            stringValueOfAdminViewModelYearAdminViewModelMonthGetIntJavaLangString = (stringValueOfAdminViewModelYearAdminViewModelMonthGetInt) + (adminViewModelMonthGet);
        }
        // This repeats the same mask test, so the text is set exactly when it was just computed.
        if ((dirtyFlags & 0xfL) != 0) {

            // The binding adapter sets the text on the view; it runs on every pass that reaches
            // it, including the first pass after construction.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvQueryDate, stringValueOfAdminViewModelYearAdminViewModelMonthGetIntJavaLangString);
        }
    }
    // dirty flags: 0x1 year, 0x2 month, 0x4 view model, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
