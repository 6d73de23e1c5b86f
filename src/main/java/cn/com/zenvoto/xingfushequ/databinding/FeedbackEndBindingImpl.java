/*
 * Keeps feedbackEditText and the view model's inputText in step, in both directions.
 * executeBindings pushes inputText into the field, and the inverse listener, installed only on a
 * full invalidation, writes each edit back through setValue. A long bitmask guarded by
 * synchronized(this) records what changed: setViewModel, LiveData callbacks routed through
 * onFieldChange, and invalidateAll each set bits. executeBindings takes and clears the bitmask in
 * one step before it reads the model.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackDetailViewModel;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class FeedbackEndBindingImpl extends FeedbackEndBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only views without binding expressions are listed, at indices 2 to 4. Index 0 is the
        // root and index 1 is feedbackEditText; mapBindings finds both by their layout tags.
        sViewsWithIds.put(R.id.app_toolbar, 2);
        sViewsWithIds.put(R.id.rv_grid_attachment, 3);
        sViewsWithIds.put(R.id.tv_btn_submit, 4);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    // Inverse Binding Event Handlers

    private InverseBindingListener feedbackEditTextListener = new InverseBindingListener() {
        // Fires after each text change in feedbackEditText. If either the view model or inputText
        // is null, the typed text is dropped and the model keeps its old value.
        @Override
        public void onChange() {
            // 意见的内容
            String callbackArg0 = TextViewBindingAdapter.getTextString(feedbackEditText);
            // localize variables for thread safety
            // viewModel
            //               是一个cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackDetailViewModel类型
            FeedbackDetailViewModel viewModel = FeedbackEndBindingImpl.this.viewModel;
            // viewModel.getInputText() != null
            boolean viewModelInputTextJavaLangObjectNull = false;
            // viewModel.getInputText()
            StringLiveData viewModelInputText = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull1 = false;

            viewModelJavaLangObjectNull1 = (viewModel) != (null);
            if (viewModelJavaLangObjectNull1) {


                viewModelInputText = viewModel.getInputText();

                viewModelInputTextJavaLangObjectNull = (viewModelInputText) != (null);
                if (viewModelInputTextJavaLangObjectNull) {

                    //         viewModel.getInputText().setValue(((java.lang.String) (callbackArg0)))
                    viewModelInputText.setValue(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it straight away
     * with 0x4 alone. Any nonzero value means a binding pass is pending.
     */
    private long mDirtyFlags = -1L;

    public FeedbackEndBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of 5 covers indices 0 to 4: the root, the tagged feedbackEditText, and the
        // three ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FeedbackEndBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[2]
                , (android.widget.EditText) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
                , (android.widget.TextView) bindings[4]
        );
        // The tag was needed only so mapBindings could locate this view, so it is cleared once the
        // reference is stored.
        this.feedbackEditText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 0x4 already falls inside the 0x7 mask that refreshes the
            // text, and it is also the only bit that installs the text watcher.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the same id that setViewModel reports to notifyPropertyChanged. Any other id
        // returns false and changes nothing.
        if (19 == variableId) {
            setViewModel((FeedbackDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FeedbackDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x2 lies inside the 0x7 mask, so a new model refreshes the text and re-points the
            // inputText registration. It does not reinstall the watcher, which only 0x4 does.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onContentChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onContentChanged(StringLiveData content, int fieldId) {
        switch (fieldId) {
            // LiveData registrations report field id 0. Any other id leaves the flags alone and
            // returns false, so no rebind is requested.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field variables
        java.lang.String viewModelInputTextGetValue = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelInputText = null;
        cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackDetailViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0x7L) != 0) {

            if (viewModel != null) {
                // read viewModel.inputText
                viewModelInputText = viewModel.getInputText();
            }
            // Re-points slot 0 at the current inputText, so after a view-model swap the new
            // LiveData drives this binding. With a null model, viewModelInputText stays null here.
            updateLiveDataRegistration(0, viewModelInputText);


            if (viewModelInputText != null) {
                // read viewModel.inputText.getValue()
                viewModelInputTextGetValue = viewModelInputText.getValue();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model or a null value passes null. TextViewBindingAdapter.setText skips the
            // view when the text is unchanged, which keeps the listener's setValue from echoing
            // back as a fresh edit.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.feedbackEditText, viewModelInputTextGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // All three plain callbacks are null, so the watcher only reports edits back to
            // inputText through the inverse listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.feedbackEditText, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, feedbackEditTextListener);
        }
    }
    // flag mapping
    // flag 0 (0x1L): viewModel.inputText
    // flag 1 (0x2L): viewModel
    // flag 2 (0x4L): initial binding (listener setup)
}
