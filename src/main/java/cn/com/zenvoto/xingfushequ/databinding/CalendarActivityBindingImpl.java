/*
 * Finds the calendar, its layout, four icons, the list and the date text by id under the root, and
 * runs the data binding cycle for ClockInStatisticsBinding. setVariable forwards only the vm
 * variable to setViewModel. Nothing in the layout is bound, so each pass only clears the dirty
 * flags.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

/**
 * Slot 0 is the root LinearLayout; slots 1 to 8 are found by id. The view model is only held.
 */
public class CalendarActivityBindingImpl extends ClockInStatisticsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow the order in which the superclass constructor takes its views.
        sViewsWithIds.put(R.id.calendar_layout, 1);
        sViewsWithIds.put(R.id.calendar_view, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_filter, 4);
        sViewsWithIds.put(R.id.iv_export, 5);
        sViewsWithIds.put(R.id.image_add, 6);
        sViewsWithIds.put(R.id.rv_list, 7);
        sViewsWithIds.put(R.id.tv_date, 8);
    }
    /**
     * -1L has every bit set, so hasPendingBindings is true from construction.
     */
    private long mDirtyFlags = -1L;

    public CalendarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: the root plus the eight ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private CalendarActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarLayout) bindings[1]
            , (com.haibin.calendarview.CalendarView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // invalidateAll keeps one bit and schedules the pass that clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every other id returns false.
        if (cn.com.zenvoto.xingfushequ.VariableIds.vm == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.admin.ClockInListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(cn.com.zenvoto.xingfushequ.ui.main.admin.ClockInListViewModel viewModel) {
        // Stores the model in the inherited field; no flag is set and no rebind is requested.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The reset happens under the same lock as invalidateAll, so the two never interleave.
            mDirtyFlags = 0;
        }
    }
}
