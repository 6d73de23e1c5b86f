/*
 * Keeps a layout in step with a StaffVerifyViewModel: nine observable fields of the view model
 * supply the text, the image URIs and the visibility of the bound views. Each observable owns one
 * bit of mDirtyFlags, from 0x1 to 0x100. The view model reference owns 0x200 and a full
 * invalidation owns 0x400. onFieldChange, setViewModel and invalidateAll set these bits and ask
 * for a rebind. executeBindings then takes and clears the bits, re-reads and re-registers only the
 * observables whose bit, 0x200 or 0x400 is set, and writes only the views those values affect.
 * Visibility comes from isAdmin combined with status, and each status comparison is made only when
 * the isAdmin branch needs it.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;

import cn.com.zenvoto.xingfushequ.R;

/**
 * Keeps only the root LinearLayout itself; the constructor hands the other seventeen views to
 * StaffVerifyBinding, which declares the fields such as optionOneView and closeIcon.
 */
public class AdminDetailBindingImpl extends StaffVerifyBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression, each with its slot in the bindings
     * array; the five title TextViews take slots 13 to 17, and the views in slots 0 to 12 are
     * found through the tags the constructor later clears.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title_upload_identity_card, 13);
        sViewsWithIds.put(R.id.tv_title_name, 14);
        sViewsWithIds.put(R.id.tv_title_job, 15);
        sViewsWithIds.put(R.id.tv_title_phone, 16);
        sViewsWithIds.put(R.id.tv_title_apply_time, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public AdminDetailBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an 18-slot array: slot 0 is the root LinearLayout,
        // 1 to 12 are the views with expressions, and 13 to 17 are the ids from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private AdminDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the count of local observable slots and must match ids 0 to 8 used by
        // onFieldChange and updateRegistration.
        super(bindingComponent, root, 9
            , (cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView) bindings[9]
            , (cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView) bindings[8]
            , (android.view.View) bindings[10]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[2]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the lookup tags that mapBindings used to locate these views, so their tag slot is
        // free again.
        this.optionOneView.setTag(null);
        this.optionTwoView.setTag(null);
        this.divider.setTag(null);
        this.frontImage.setTag(null);
        this.backImage.setTag(null);
        this.closeIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.hintText.setTag(null);
        this.subtitleText.setTag(null);
        this.nameText.setTag(null);
        this.numberText.setTag(null);
        this.dateText.setTag(null);
        this.bottomText.setTag(null);
        // Marks the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Queues the first pass before any view model is set; with a null model every text becomes
        // null, both option views, divider, dateText and bottomText go GONE, and closeIcon goes
        // VISIBLE because isAdmin then reads as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: 0x400 sits in every 0x6xx and 0x7xx mask
                // tested in executeBindings, so every source is re-read.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted and passed to setViewModel; any other id leaves the
        // binding unchanged and returns false, so the caller knows it was not used.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.admin.StaffVerifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable cn.com.zenvoto.xingfushequ.ui.main.admin.StaffVerifyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x200 bit makes every read block in executeBindings fetch its observable again
            // from the new model and register on it under the same local id.
            mDirtyFlags |= 0x200L;
        }
        // Listeners of this binding hear that id 19 changed before the rebind is queued.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local id to its own dirty bit: ids 0 to 8 set 0x1 to 0x100 in order, so id 6
        // (isAdmin) sets 0x40; an id outside 0 to 8 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelField0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelField1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelField2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelField3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelField4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelCount((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelField7((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelField8((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the statusText bit 0x1; a true return tells the caller the change needs
     * a rebind. The handlers below follow the same pattern with their own bits.
     */
    private boolean onChangeViewModelField0(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField1(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField2(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField3(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField4(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * A status change sets 0x20, which is inside the 0x660 mask, so isAdmin is read again and all
     * three status-based visibilities are worked out afresh.
     */
    private boolean onChangeViewModelCount(androidx.databinding.ObservableInt ViewModelCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * An isAdmin change sets 0x40, which is inside both 0x660 and 0x640, so closeIcon is refreshed
     * along with the status-based views.
     */
    private boolean onChangeViewModelFlag(androidx.databinding.ObservableBoolean ViewModelFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField7(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelField8(androidx.databinding.ObservableField<java.lang.String> ViewModelField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step; a change that arrives while views are
        // being written sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local so the whole pass works on a single model even if
        // setViewModel runs meanwhile.
        cn.com.zenvoto.xingfushequ.ui.main.admin.StaffVerifyViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatusText = null;
        java.lang.String viewModelStatusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrontPicUrl = null;
        java.lang.String viewModelFrontPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelJobField = null;
        java.lang.String viewModelJobFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCreateTimeField = null;
        java.lang.String viewModelCreateTimeFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameField = null;
        java.lang.String viewModelNameFieldGet = null;
        androidx.databinding.ObservableBoolean viewModelIsAdmin = null;
        boolean viewModelIsAdminGet = false;
        boolean viewModelIsAdminNot = false;
        int viewModelIsAdminViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackPicUrl = null;
        java.lang.String viewModelBackPicUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelMobileField = null;
        java.lang.String viewModelMobileFieldGet = null;
        androidx.databinding.ObservableInt viewModelStatus = null;
        int viewModelStatusGet = 0;
        boolean viewModelStatus3 = false;
        boolean viewModelStatus2 = false;
        boolean viewModelStatusNot2 = false;
        int viewModelStatusNot2ViewVISIBLEViewGONE = 0;
        int viewModelStatus2ViewVISIBLEViewGONE = 0;
        int viewModelStatus3ViewVISIBLEViewGONE = 0;

        // 0x7ff covers all eleven source bits; the derived bits from 0x800 upward are set only on
        // the local copy below and are dropped when this pass ends.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Every read block follows one pattern: it runs when its own bit, 0x200 or 0x400 is
            // set, fetches the observable (null without a model), registers it under its local id,
            // then reads the value, which stays null when the observable is null.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.statusText
                        viewModelStatusText = viewModel.getStatusText();
                    }
                    updateRegistration(0, viewModelStatusText);
                    if (viewModelStatusText != null) {
                        viewModelStatusTextGet = viewModelStatusText.get();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.frontPicUrl
                        viewModelFrontPicUrl = viewModel.getFrontPicUrl();
                    }
                    updateRegistration(1, viewModelFrontPicUrl);
                    if (viewModelFrontPicUrl != null) {
                        viewModelFrontPicUrlGet = viewModelFrontPicUrl.get();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.jobField
                        viewModelJobField = viewModel.getJobField();
                    }
                    updateRegistration(2, viewModelJobField);
                    if (viewModelJobField != null) {
                        viewModelJobFieldGet = viewModelJobField.get();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.createTimeField
                        viewModelCreateTimeField = viewModel.getCreateTimeField();
                    }
                    updateRegistration(3, viewModelCreateTimeField);
                    if (viewModelCreateTimeField != null) {
                        viewModelCreateTimeFieldGet = viewModelCreateTimeField.get();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameField
                        viewModelNameField = viewModel.getNameField();
                    }
                    updateRegistration(4, viewModelNameField);
                    if (viewModelNameField != null) {
                        viewModelNameFieldGet = viewModelNameField.get();
                    }
            }
            // The mask also includes the status bit 0x20, because the value of isAdmin decides
            // which status comparisons have to be made below.
            if ((dirtyFlags & 0x660L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAdmin
                        viewModelIsAdmin = viewModel.isAdmin();
                    }
                    updateRegistration(6, viewModelIsAdmin);
                    if (viewModelIsAdmin != null) {
                        viewModelIsAdminGet = viewModelIsAdmin.get();
                    }


                    // When isAdmin is true, 0x1000 and 0x10000 request the status != 2 and status
                    // == 2 comparisons below; otherwise 0x800 and 0x8000 are set and neither
                    // comparison with 2 is made.
                    if((dirtyFlags & 0x660L) != 0) {
                        if(viewModelIsAdminGet) {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x8000L;
                        }
                    }
                    // read !viewModel.isAdmin
                    viewModelIsAdminNot = !viewModelIsAdminGet;
                    if((dirtyFlags & 0x640L) != 0) {
                        if(viewModelIsAdminNot) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // When isAdmin is false, 0x100000 requests the status == 3 comparison below;
                    // otherwise that comparison is skipped.
                    if((dirtyFlags & 0x660L) != 0) {
                        if(viewModelIsAdminNot) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    // closeIcon shows only for non-admins; its mask 0x640 leaves out the status
                    // bit, so a change to status alone does not touch it.
                    if((dirtyFlags & 0x640L) != 0) {
                        // read !viewModel.isAdmin ? VISIBLE : GONE
                        viewModelIsAdminViewGONEViewVISIBLE = ((viewModelIsAdminNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.backPicUrl
                        viewModelBackPicUrl = viewModel.getBackPicUrl();
                    }
                    updateRegistration(7, viewModelBackPicUrl);
                    if (viewModelBackPicUrl != null) {
                        viewModelBackPicUrlGet = viewModelBackPicUrl.get();
                    }
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileField
                        viewModelMobileField = viewModel.getMobileField();
                    }
                    updateRegistration(8, viewModelMobileField);
                    if (viewModelMobileField != null) {
                        viewModelMobileFieldGet = viewModelMobileField.get();
                    }
            }
        }

        // The 0x111000 bits come only from the isAdmin block. Either branch there requests at
        // least one comparison, so status is fetched and registered under id 5 whenever that block
        // runs, but each comparison is evaluated only for the branch that needs it.
        if ((dirtyFlags & 0x111000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                updateRegistration(5, viewModelStatus);
                if (viewModelStatus != null) {
                    // With a null observable statusGet stays 0, which equals neither 2 nor 3, so
                    // every status-based view ends up GONE.
                    viewModelStatusGet = viewModelStatus.get();
                }


                if((dirtyFlags & 0x100000L) != 0) {
                            // read viewModel.status == 3
                            viewModelStatus3 = (viewModelStatusGet) == (3);
                }


                if((dirtyFlags & 0x10000L) != 0) {
                            // read viewModel.status == 2
                            viewModelStatus2 = (viewModelStatusGet) == (2);
                }


                if((dirtyFlags & 0x1000L) != 0) {
                            // read viewModel.status != 2
                            viewModelStatusNot2 = (viewModelStatusGet) != (2);
                }
        }

        // Combines isAdmin with the comparisons. For example, isAdmin true with status 2 gives
        // Status2 true and StatusNot2 false, while isAdmin false with status 3 makes only Status3
        // true. A comparison skipped above keeps its false default, which matches the result
        // because its && partner is false.
        if ((dirtyFlags & 0x660L) != 0) {

                    // read viewModel.isAdmin && viewModel.status != 2
                    viewModelStatusNot2 = ((viewModelIsAdminGet) && (viewModelStatusNot2));

                    // read viewModel.isAdmin && viewModel.status == 2
                    viewModelStatus2 = ((viewModelIsAdminGet) && (viewModelStatus2));

                    // read !viewModel.isAdmin && viewModel.status == 3
                    viewModelStatus3 = ((viewModelIsAdminNot) && (viewModelStatus3));


                    if((dirtyFlags & 0x660L) != 0) {
                        if(viewModelStatusNot2) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x660L) != 0) {
                        if(viewModelStatus2) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x660L) != 0) {
                        if(viewModelStatus3) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }
                        // read viewModel.isAdmin && viewModel.status != 2 ? VISIBLE : GONE
                        viewModelStatusNot2ViewVISIBLEViewGONE = ((viewModelStatusNot2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read viewModel.isAdmin && viewModel.status == 2 ? VISIBLE : GONE
                        viewModelStatus2ViewVISIBLEViewGONE = ((viewModelStatus2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read !viewModel.isAdmin && viewModel.status == 3 ? VISIBLE : GONE
                        viewModelStatus3ViewVISIBLEViewGONE = ((viewModelStatus3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        // Worked cases: an admin with status 2 shows both option views and hides bottomText,
        // divider and dateText; an admin with status 1 shows only bottomText; a non-admin with
        // status 3 shows divider and dateText.
        if ((dirtyFlags & 0x660L) != 0) {

            this.optionOneView.setVisibility(viewModelStatus2ViewVISIBLEViewGONE);
            this.optionTwoView.setVisibility(viewModelStatus2ViewVISIBLEViewGONE);
            this.divider.setVisibility(viewModelStatus3ViewVISIBLEViewGONE);
            this.dateText.setVisibility(viewModelStatus3ViewVISIBLEViewGONE);
            this.bottomText.setVisibility(viewModelStatusNot2ViewVISIBLEViewGONE);
        }
        // Image URIs are set only when their own bit, the model or a full invalidation is dirty,
        // so a change to an unrelated field does not set the pictures again.
        if ((dirtyFlags & 0x602L) != 0) {

            this.frontImage.setActualImageUri(viewModelFrontPicUrlGet);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.backImage.setActualImageUri(viewModelBackPicUrlGet);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.closeIcon.setVisibility(viewModelIsAdminViewGONEViewVISIBLE);
        }
        // Each text is written only when its own source bit is dirty; note the pairing, where
        // createTimeField goes to hintText, jobField to subtitleText, nameField to nameText and
        // mobileField to numberText.
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hintText, viewModelCreateTimeFieldGet);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelJobFieldGet);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelNameFieldGet);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberText, viewModelMobileFieldGet);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // bottomText takes its text from statusText (0x601) and its visibility from the
            // isAdmin and status expression (0x660).
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bottomText, viewModelStatusTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
