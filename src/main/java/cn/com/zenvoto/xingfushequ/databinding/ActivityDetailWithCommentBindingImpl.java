/*
 * Keeps the comment input of the detail screen and the view model's content field in sync in both
 * directions. setViewModel, a change of the observed field and invalidateAll each set a bit in
 * mDirtyFlags and request a rebind. executeBindings then reads and clears those bits under the
 * lock and writes the text, while an inverse listener copies typed text back into the field. The
 * text watcher is installed only on a full invalidation.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class ActivityDetailWithCommentBindingImpl extends ActivityDetailWithCommentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id in the layout to its slot in the bindings array; slot 0 (the root) and
     * slot 1 (the comment input) have no entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    private final cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout mboundView0;
    // writes the edited comment text back into the view model
    private final androidx.databinding.InverseBindingListener mboundView1androidTextAttrChanged;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_root, 2);
        sViewsWithIds.put(R.id.fl_container, 3);
        sViewsWithIds.put(R.id.cl_fake_input_box, 4);
        sViewsWithIds.put(R.id.divider_input_box_top, 5);
        sViewsWithIds.put(R.id.tv_fake_input_box, 6);
        sViewsWithIds.put(R.id.iv_input_box_face, 7);
        sViewsWithIds.put(R.id.cl_real_input_view, 8);
        sViewsWithIds.put(R.id.view_above_input_box, 9);
        sViewsWithIds.put(R.id.cl_input_box, 10);
        sViewsWithIds.put(R.id.iv_face, 11);
        sViewsWithIds.put(R.id.tv_submit_comment, 12);
        sViewsWithIds.put(R.id.panel_face, 13);
        sViewsWithIds.put(R.id.vp_face_board, 14);
        sViewsWithIds.put(R.id.indicator_face_page, 15);
    }
    /**
     * Each bit marks one input as stale; the constructor's invalidateAll replaces this all-ones
     * start with 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailWithCommentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a 16-slot array, indices 0 to 15, from view tags and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityDetailWithCommentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count: only the content field is ever registered, in slot 0, by
        // updateRegistration.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.view.View) bindings[5]
            , (cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionEditText) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[15]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (cn.dreamtobe.kpswitch.widget.KPSwitchFSPanelLinearLayout) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[9]
            , (androidx.viewpager.widget.ViewPager) bindings[14]
            );
        // Runs when the text watcher sees an edit; if the view model or its content field is null,
        // the typed text is dropped.
        this.mboundView1androidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of: viewModel.getContentField().get()
                //         is viewModel.getContentField().set((java.lang.String) callbackArg_0)
                java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(commentInput);
                // viewModel.getContentField()
                androidx.databinding.ObservableField<java.lang.String> viewModelContentField = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                cn.com.zenvoto.xingfushequ.ui.main.detail.CommentSubmitViewModel viewModel = mViewModel;
                // viewModel.getContentField() != null
                boolean viewModelContentFieldJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelContentField = viewModel.getContentField();

                    viewModelContentFieldJavaLangObjectNull = (viewModelContentField) != (null);
                    if (viewModelContentFieldJavaLangObjectNull) {

                        viewModelContentField.set(((java.lang.String) (callbackArg_0)));
                    }
                }
            }
        };
        // Clears the binding tags that mapBindings used to locate these views.
        this.commentInput.setTag(null);
        mboundView0 = (cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale so that the first executeBindings sets the text and installs the
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x4 alone passes both 0x7 checks and the 0x4 check
                // in executeBindings, so the other bits need not be set.
                mDirtyFlags = 0x4L;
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
        // 19: binding variable id of the view model
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.detail.CommentSubmitViewModel) variable);
        }
        else {
            // Any other id is ignored, and false reports that.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(cn.com.zenvoto.xingfushequ.ui.main.detail.CommentSubmitViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread the content field from the new model, but it does
            // not reinstall the watcher.
            mDirtyFlags |= 0x2L;
        }
        // 19 is the same variable id that setVariable accepts.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the content field registered in executeBindings; other ids are not
        // watched.
        switch (localFieldId) {
            case 0 :
                return onViewModelTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onViewModelTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelText, int fieldId) {
        switch (fieldId) {
            // 0: the whole observable changed
            case 0: {
                synchronized(this) {
                        // Marks the text stale; returning true tells the base class to request a
                        // rebind.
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
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during this pass
            // sets new bits and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTextGet = null;
        cn.com.zenvoto.xingfushequ.ui.main.detail.CommentSubmitViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelText = null;

        // Example: after setViewModel the flags are 0x2; 0x2 & 0x7 is 2, so the field is read and
        // the text set, while 0x2 & 0x4 is 0, so the watcher stays as it is.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.getContentField()
                    viewModelText = viewModel.getContentField();
                }
                // Moves the observer to the current field; a null field drops the old
                // registration, so a replaced view model stops driving the input.
                updateRegistration(0, viewModelText);

                if (viewModelText != null) {
                    // read viewModel.getContentField().get()
                    viewModelTextGet = viewModelText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null value leaves the input empty; the adapter skips setting text equal to what is
            // already shown, so echoes from the inverse listener do not loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentInput, viewModelTextGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only the inverse listener is passed; the other three callbacks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.commentInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.contentField
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
