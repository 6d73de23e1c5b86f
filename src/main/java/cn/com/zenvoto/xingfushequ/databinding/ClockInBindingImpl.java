/*
 * Keeps the clock-in screen's views in step with the view model's observable strings, and sends
 * edits in editText back into the note field. Each change source sets its own dirty bit under the
 * lock and then calls requestRebind. requestRebind schedules executeBindings, which takes and
 * clears the bits, re-reads only the fields whose masks match, re-registers their listeners and
 * writes the values into the views. setViewModel, invalidateAll and the six field handlers all
 * feed the same mDirtyFlags, so one pass covers every change made since the previous pass.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;

/**
 * Binds an AdminClockInViewModel to the clock-in screen. Six observable string fields feed six
 * text views, and editText writes back into note. mDirtyFlags has one bit per source, bit 6 for
 * the view model itself and bit 7 for a full refresh.
 */
public class ClockInBindingImpl extends ActivityClockInBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the layout ids of views that have no binding expression to their slots in the
        // bindings array. They take slots 7 to 18, after the bound views in slots 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_default, 7);
        sViewsWithIds.put(R.id.iv_top_new, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.tv_record, 11);
        sViewsWithIds.put(R.id.fl_clock_in_hint, 12);
        sViewsWithIds.put(R.id.btn_location, 13);
        sViewsWithIds.put(R.id.iv_location_arrow, 14);
        sViewsWithIds.put(R.id.divider, 15);
        sViewsWithIds.put(R.id.scroll_view, 16);
        sViewsWithIds.put(R.id.rv_grid, 17);
        sViewsWithIds.put(R.id.tv_clock_in, 18);
    }
    /**
     * The root ConstraintLayout from slot 0 of the bindings array; slot 0 is not passed to the
     * base constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    // Two-way binding: writes the edited text back into viewModel.note
    private InverseBindingListener noteInputAndroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change in editText. If the view model or its note field is null, the
        // edit is dropped.
        @Override
        public void onChange() {
            // The current content of editText as a String; it is the value stored into note below.
            String text = TextViewBindingAdapter.getTextString(editText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.note
            androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
            // viewModel
            cn.com.zenvoto.xingfushequ.ui.main.admin.AdminClockInViewModel viewModel = mViewModel;
            // viewModel.note != null
            boolean viewModelNoteJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // The note field is fetched again on every edit, so a field the view model swapped
                // in after the last pass still receives the text.
                viewModelNote = viewModel.getNote();

                viewModelNoteJavaLangObjectNull = (viewModelNote) != (null);
                if (viewModelNoteJavaLangObjectNull) {
                    // Setting note fires onChangeViewModelNote, which schedules setText on
                    // editText with the same string. TextViewBindingAdapter.setText skips
                    // unchanged text, so this does not loop.
                    viewModelNote.set(((java.lang.String) (text)));
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills a 19-slot array, indices 0 to 18, with views found either
     * by binding tag or through sViewsWithIds.
     */
    public ClockInBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Hands the views to the base constructor in the order it declares them; 6 is the number of
     * observable fields, which use slots 0 to 5 in onFieldChange.
     */
    private ClockInBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[15]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.editText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.subtitleText.setTag(null);
        this.timeText.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.actionText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Forces a complete first pass, and that pass is what attaches the text watcher to
        // editText.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone is enough: every mask in
                // executeBindings contains it (for example 0xc1 & 0x80 is nonzero), so all six
                // fields are re-read and the watcher is attached.
                mDirtyFlags = 0x80L;
        }
        // Only schedules executeBindings; the views change later, not inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from any change until executeBindings takes and clears the flags.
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
        // Only id 19 is handled, the same id that setViewModel passes to notifyPropertyChanged.
        // Any other id leaves the binding untouched and returns false.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.admin.AdminClockInViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.admin.AdminClockInViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that follows reads the new view
        // model. With null, all six values become null and all six listeners are dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 6 is part of every field mask, so a new view model re-reads all six fields; for
            // example 0x40 & 0xd0 is nonzero. The text watcher is not attached again, because that
            // needs bit 7.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its view model property changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateRegistration. An unknown
        // slot returns false, and no pass is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSecondLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelNote((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelFirstLocation((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelClockInCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelTimeText, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableField reports when it is set. Returning
        // true tells the base class to schedule a pass; any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0 matches mask 0xc1, whose only view write is to statusText.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 matches mask 0xc2, whose only view write is to dateText.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(androidx.databinding.ObservableField<java.lang.String> ViewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 matches mask 0xc4, which writes note back into editText.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateText(androidx.databinding.ObservableField<java.lang.String> ViewModelDateText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 matches mask 0xc8, whose only view write is to actionText.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstLocation(androidx.databinding.ObservableField<java.lang.String> ViewModelFirstLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 matches mask 0xd0, whose only view write is to timeText.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockInCountText(androidx.databinding.ObservableField<java.lang.String> ViewModelClockInCountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 5 matches mask 0xe0, whose only view write is to subtitleText.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step. A change that arrives while the views are
        // being written sets a fresh bit and gets its own pass, so it is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNoteGet = null;
        java.lang.String viewModelDateTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNote = null;
        java.lang.String viewModelFirstLocationGet = null;
        java.lang.String viewModelClockInCountTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTimeText = null;
        java.lang.String viewModelTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDateText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFirstLocation = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondLocation = null;
        java.lang.String viewModelSecondLocationGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelClockInCountText = null;
        // Read once into a local, so every block in this pass uses the same view model even if
        // setViewModel runs meanwhile.
        cn.com.zenvoto.xingfushequ.ui.main.admin.AdminClockInViewModel viewModel = mViewModel;

        // 0xff covers all eight bits; with none set, nothing is read here.
        if ((dirtyFlags & 0xffL) != 0) {


            // Mask 0xc1 is timeText's bit plus the view-model and full-refresh bits. For example,
            // a change to timeText alone leaves 0x01, so only this block and the statusText write
            // run.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.timeText
                        viewModelTimeText = viewModel.getTimeText();
                    }
                    // Points slot 0 at the current timeText field, replacing the listener on any
                    // earlier field; with null, the slot is left with no listener.
                    updateRegistration(0, viewModelTimeText);


                    // A null field leaves the value null, and the view is then handed null.
                    if (viewModelTimeText != null) {
                        // read viewModel.timeText.get()
                        viewModelTimeTextGet = viewModelTimeText.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondLocation
                        viewModelSecondLocation = viewModel.getSecondLocation();
                    }
                    updateRegistration(1, viewModelSecondLocation);


                    if (viewModelSecondLocation != null) {
                        // read viewModel.secondLocation.get()
                        viewModelSecondLocationGet = viewModelSecondLocation.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.note
                        viewModelNote = viewModel.getNote();
                    }
                    updateRegistration(2, viewModelNote);


                    if (viewModelNote != null) {
                        // read viewModel.note.get()
                        viewModelNoteGet = viewModelNote.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateText
                        viewModelDateText = viewModel.getDateText();
                    }
                    updateRegistration(3, viewModelDateText);


                    if (viewModelDateText != null) {
                        // read viewModel.dateText.get()
                        viewModelDateTextGet = viewModelDateText.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstLocation
                        viewModelFirstLocation = viewModel.getFirstLocation();
                    }
                    updateRegistration(4, viewModelFirstLocation);


                    if (viewModelFirstLocation != null) {
                        // read viewModel.firstLocation.get()
                        viewModelFirstLocationGet = viewModelFirstLocation.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clockInCountText
                        viewModelClockInCountText = viewModel.getClockInCountText();
                    }
                    updateRegistration(5, viewModelClockInCountText);


                    if (viewModelClockInCountText != null) {
                        // read viewModel.clockInCountText.get()
                        viewModelClockInCountTextGet = viewModelClockInCountText.get();
                    }
            }
        }
        // The note is written back into editText only for a note change, a new view model or a
        // full refresh.
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editText, viewModelNoteGet);
        }
        // The inverse listener is attached only on a full refresh, with no before, on or after
        // callbacks, so setViewModel on its own does not attach it again.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, noteInputAndroidTextAttrChanged);
        }
        // Views are filled from fields with other names: clockInCountText goes to subtitleText,
        // firstLocation to timeText, secondLocation to dateText, timeText to statusText and
        // dateText to actionText.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelClockInCountTextGet);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelFirstLocationGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, viewModelSecondLocationGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelTimeTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.actionText, viewModelDateTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.timeText
        flag 1 (0x2L): viewModel.secondLocation
        flag 2 (0x4L): viewModel.note
        flag 3 (0x8L): viewModel.dateText
        flag 4 (0x10L): viewModel.firstLocation
        flag 5 (0x20L): viewModel.clockInCountText
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
