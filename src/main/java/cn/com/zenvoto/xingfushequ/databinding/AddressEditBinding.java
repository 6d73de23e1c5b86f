/*
 * Binds an address form to an AddressEditPresenter in both directions. Three EditTexts show the
 * presenter's address, name and mobile LiveData, and three InverseBindingListeners write typed
 * text back into the same LiveData. Five LiveData slots are observed: mobile, address, loading
 * flag, name and default flag. Each change sets one bit in mDirtyFlags, and executeBindings later
 * reads only the values whose bits are set and pushes them to the views. Setting the presenter
 * sets bit 0x20 and a full invalidation sets bit 0x40; either one refreshes every slot.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.adapter.BindingAdapters;
import cn.com.zenvoto.xingfushequ.ui.main.point.AddressEditPresenter;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class AddressEditBinding extends AddMyAddressBinding {

    /**
     * No included layouts, so the view mapping looks only at tags and the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // Slots 6–10 hold views that have ids but no binding expression; slots 1–5 are the tagged
        // views the expressions write to, and slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 6);
        sViewsWithIds.put(R.id.ll_wrapper, 7);
        sViewsWithIds.put(R.id.cl_address, 8);
        sViewsWithIds.put(R.id.rv_address_list, 9);
        sViewsWithIds.put(R.id.tv_btn_add, 10);
    }

    /**
     * Listener for addressEdit that copies its current text into the presenter's addressData. It
     * does nothing when the presenter or its addressData is null, so text typed before a presenter
     * is set is not stored anywhere.
     */
    private InverseBindingListener firstTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of pointViewModel.addressData.value
                String pointViewModelAddressDataValue = TextViewBindingAdapter.getTextString(addressEdit);
                // pointViewModel
                AddressEditPresenter pointViewModel = AddressEditBinding.this.mPointViewModel;
                // pointViewModel != null
                boolean pointViewModelJavaLangObjectNull = false;
                // pointViewModel.addressData
                StringLiveData pointViewModelAddressData = null;
                // pointViewModel.addressData != null
                boolean pointViewModelAddressDataJavaLangObjectNull = false;



                pointViewModelJavaLangObjectNull = (pointViewModel) != (null);
                if (pointViewModelJavaLangObjectNull) {


                    pointViewModelAddressData = pointViewModel.getAddressData();

                    pointViewModelAddressDataJavaLangObjectNull = (pointViewModelAddressData) != (null);
                    if (pointViewModelAddressDataJavaLangObjectNull) {




                        pointViewModelAddressData.setValue(((String) (pointViewModelAddressDataValue)));
                    }
                }
        }
    };
    /**
     * Same as the address listener, but it reads nameEdit and writes the presenter's nameData,
     * skipping when either is null.
     */
    private InverseBindingListener secondTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of pointViewModel.nameData.value
                String pointViewModelNameDataValue = TextViewBindingAdapter.getTextString(nameEdit);
                // pointViewModel
                AddressEditPresenter pointViewModel = AddressEditBinding.this.mPointViewModel;
                // pointViewModel != null
                boolean pointViewModelJavaLangObjectNull = false;
                // pointViewModel.nameData
                StringLiveData pointViewModelNameData = null;
                // pointViewModel.nameData != null
                boolean pointViewModelNameDataJavaLangObjectNull = false;



                pointViewModelJavaLangObjectNull = (pointViewModel) != (null);
                if (pointViewModelJavaLangObjectNull) {


                    pointViewModelNameData = pointViewModel.getNameData();

                    pointViewModelNameDataJavaLangObjectNull = (pointViewModelNameData) != (null);
                    if (pointViewModelNameDataJavaLangObjectNull) {




                        pointViewModelNameData.setValue(((String) (pointViewModelNameDataValue)));
                    }
                }
        }
    };
    /**
     * Same as the address listener, but it reads phoneEdit and writes the presenter's mobileData,
     * skipping when either is null.
     */
    private InverseBindingListener thirdTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
                // Inverse of pointViewModel.mobileData.value
                String pointViewModelMobileDataValue = TextViewBindingAdapter.getTextString(phoneEdit);
                // pointViewModel
                AddressEditPresenter pointViewModel = AddressEditBinding.this.mPointViewModel;
                // pointViewModel != null
                boolean pointViewModelJavaLangObjectNull = false;
                // pointViewModel.mobileData
                StringLiveData pointViewModelMobileData = null;
                // pointViewModel.mobileData != null
                boolean pointViewModelMobileDataJavaLangObjectNull = false;



                pointViewModelJavaLangObjectNull = (pointViewModel) != (null);
                if (pointViewModelJavaLangObjectNull) {


                    pointViewModelMobileData = pointViewModel.getMobileData();

                    pointViewModelMobileDataJavaLangObjectNull = (pointViewModelMobileData) != (null);
                    if (pointViewModelMobileDataJavaLangObjectNull) {




                        pointViewModelMobileData.setValue(((String) (pointViewModelMobileDataValue)));
                    }
                }
        }
    };
    /**
     * Bits 0x1 to 0x10 stand for LiveData slots 0 to 4, 0x20 for a new presenter and 0x40 for a
     * full rebind. The field starts at -1 so every bit is set, and each access is guarded by
     * synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public AddressEditBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 11-element array: index 0 is the root, 1–5 are the tagged views,
        // and 6–10 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private AddressEditBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The local field count of 5 matches the five LiveData slots handled in onFieldChange. The
        // array indices must line up with the super constructor's parameter order; for example,
        // slot 3 is addressEdit, 1 is nameEdit and 2 is phoneEdit.
        super(bindingComponent, root, 5,
                (ColorToolbar) bindings[6], (ConstraintLayout) bindings[8], (EditText) bindings[3],
                (EditText) bindings[1], (EditText) bindings[2], (ImageView) bindings[4], (ImageView) bindings[5],
                (LinearLayout) bindings[7], (RecyclerView) bindings[9], (TextView) bindings[10]);
        // Binding tags are cleared once the views are captured, because they are needed only for
        // the lookup in mapBindings.
        this.addressEdit.setTag(null);
        this.nameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.ivFirstIcon.setTag(null);
        this.ivSecondIcon.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which fills the views from the presenter and attaches the
        // three text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0x40 is set, but every mask in executeBindings includes 0x40, so all five
            // views and the watchers are refreshed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no child bindings to ask, so only this binding's own flags decide the
            // result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19 is the same id that setPointViewModel passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller this binding does not handle it.
        if (19 == variableId) {
            setPointViewModel((AddressEditPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPointViewModel(@Nullable AddressEditPresenter pointViewModel) {
        // Only the flag update below is done under the lock; the field itself is assigned outside
        // it.
        this.mPointViewModel = pointViewModel;
        synchronized (this) {
            // Bit 0x20 is part of every slot mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new
            // presenter rereads all five LiveData and moves the observers onto them.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateLiveDataRegistration in executeBindings: 0
        // is mobileData, 1 addressData, 2 loadingFlag, 3 nameData and 4 defaultFlag. An unknown id
        // returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onFirstStringChanged((StringLiveData) object, fieldId);
            case 1 :
                return onSecondStringChanged((StringLiveData) object, fieldId);
            case 2 :
                return onFirstFlagChanged((BooleanLiveData) object, fieldId);
            case 3 :
                return onThirdStringChanged((StringLiveData) object, fieldId);
            case 4 :
                return onSecondFlagChanged((BooleanLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onFirstStringChanged(StringLiveData Object, int fieldId) {
        // fieldId 0 reports a change of the LiveData value. The method sets the bit for slot 0,
        // the mobileData slot, and returns true so the base class schedules a rebind. Any other
        // fieldId is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondStringChanged(StringLiveData Object, int fieldId) {
        // Slot 1 is registered to addressData, so a change here sets bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onFirstFlagChanged(BooleanLiveData Object, int fieldId) {
        // Slot 2 is registered to loadingFlag, so a change here sets bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onThirdStringChanged(StringLiveData Object, int fieldId) {
        // Slot 3 is registered to nameData, so a change here sets bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onSecondFlagChanged(BooleanLiveData Object, int fieldId) {
        // Slot 4 is registered to defaultFlag, so a change here sets bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String pointViewModelAddressDataValue = null;
        java.lang.String pointViewModelNameDataValue = null;
        java.lang.String pointViewModelMobileDataValue = null;
        java.lang.Boolean pointViewModelDefaultFlagGetNonNullValue = null;
        java.lang.Boolean pointViewModelLoadingFlagGetNonNullValue = null;
        int pointViewModelLoadingFlagGetNonNullViewVISIBLEViewGONE = 0;
        BooleanLiveData pointViewModelLoadingFlag = null;
        StringLiveData pointViewModelMobileData = null;
        BooleanLiveData pointViewModelDefaultFlag = null;
        StringLiveData pointViewModelNameData = null;
        // pointViewModel
        AddressEditPresenter pointViewModel = this.mPointViewModel;
        // pointViewModel.addressData
        StringLiveData pointViewModelAddressData = null;



        // 0x7f covers bits 0x1 through 0x40, so all reads are skipped when none of them is set.
        if ((dirtyFlags & 0x7fL) != 0) {



                // 0x61 is slot 0's bit plus 0x20 and 0x40. For example, if only mobileData changed
                // the flags are 0x1: this block runs, the 0x62 to 0x70 blocks do not, and only
                // phoneEdit is updated.
                if ((dirtyFlags & 0x61L) != 0) {
                    if (pointViewModel != null) {
                        // read pointViewModel.mobileData
                        pointViewModelMobileData = pointViewModel.getMobileData();
                    }
                    // Registering on every pass keeps slot 0 observing the LiveData that the
                    // current presenter returns. With a null presenter the local stays null, and
                    // phoneEdit later receives null text.
                    updateLiveDataRegistration(0, pointViewModelMobileData);


                    if (pointViewModelMobileData != null) {
                        // read pointViewModel.mobileData.value
                        pointViewModelMobileDataValue = pointViewModelMobileData.getValue();
                    }
                }
                if ((dirtyFlags & 0x62L) != 0) {


                    if (pointViewModel != null) {
                        // read pointViewModel.addressData
                        pointViewModelAddressData = pointViewModel.getAddressData();
                    }
                    updateLiveDataRegistration(1, pointViewModelAddressData);


                    if (pointViewModelAddressData != null) {
                        // read pointViewModel.addressData.value
                        pointViewModelAddressDataValue = pointViewModelAddressData.getValue();
                    }
                }
                if ((dirtyFlags & 0x64L) != 0) {


                    if (pointViewModel != null) {
                        // read pointViewModel.loadingFlag
                        pointViewModelLoadingFlag = pointViewModel.getLoadingFlag();
                    }
                    updateLiveDataRegistration(2, pointViewModelLoadingFlag);


                    // When loadingFlag is null the Boolean stays null. safeUnbox below turns that
                    // into false, so ivFirstIcon gets GONE; true gives VISIBLE.
                    if (pointViewModelLoadingFlag != null) {
                        // read pointViewModel.loadingFlag.nonNullValue
                        pointViewModelLoadingFlagGetNonNullValue = pointViewModelLoadingFlag.getNonNullValue();
                    }


                    // read safeUnbox(pointViewModel.loadingFlag.nonNullValue)
                    boolean pointViewModelLoadingFlagGetNonNullValueViewModelLoadingDefaultViewModelNonLoadingDone = safeUnbox(pointViewModelLoadingFlagGetNonNullValue);
                    if((dirtyFlags & 0x64L) != 0) {
                        if(pointViewModelLoadingFlagGetNonNullValueViewModelLoadingDefaultViewModelNonLoadingDone) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }


                        // read safeUnbox(pointViewModel.loadingFlag.nonNullValue) ? View.VISIBLE : View.GONE
                        pointViewModelLoadingFlagGetNonNullViewVISIBLEViewGONE = ((pointViewModelLoadingFlagGetNonNullValueViewModelLoadingDefaultViewModelNonLoadingDone) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x68L) != 0) {


                    if (pointViewModel != null) {
                        // read pointViewModel.nameData
                        pointViewModelNameData = pointViewModel.getNameData();
                    }
                    updateLiveDataRegistration(3, pointViewModelNameData);


                    if (pointViewModelNameData != null) {
                        // read pointViewModel.nameData.value
                        pointViewModelNameDataValue = pointViewModelNameData.getValue();
                    }
                }
                if ((dirtyFlags & 0x70L) != 0) {


                    if (pointViewModel != null) {
                        // read pointViewModel.defaultFlag
                        pointViewModelDefaultFlag = pointViewModel.getDefaultFlag();
                    }
                    // With no presenter or no defaultFlag, the value handed to
                    // setAddressDefaultIcon stays null.
                    updateLiveDataRegistration(4, pointViewModelDefaultFlag);


                    if (pointViewModelDefaultFlag != null) {
                        // read pointViewModel.defaultFlag.nonNullValue
                        pointViewModelDefaultFlagGetNonNullValue = pointViewModelDefaultFlag.getNonNullValue();
                    }
                }
        }
        // All reads finish before any view is written. Each view guard uses the same mask as its
        // read, so a view is written only when its value was read in this pass.
        if ((dirtyFlags & 0x62L) != 0) {

            // TextViewBindingAdapter.setText returns early when the text content is unchanged.
            // This stops a value that came from this EditText through its own watcher from being
            // written straight back.
            TextViewBindingAdapter.setText(this.addressEdit, pointViewModelAddressDataValue);
        }
        // Watchers are attached only on a full rebind. Setting a new presenter (bit 0x20 alone)
        // does not attach them again, but they still follow the new presenter because they read
        // mPointViewModel on every change.
        if ((dirtyFlags & 0x40L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.addressEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, firstTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.nameEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, secondTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, thirdTextWatcher);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            TextViewBindingAdapter.setText(this.nameEdit, pointViewModelNameDataValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The icon is set from defaultFlag, which may be null here as noted above.
            BindingAdapters.setAddressDefaultIcon(this.ivSecondIcon, pointViewModelDefaultFlagGetNonNullValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            TextViewBindingAdapter.setText(this.phoneEdit, pointViewModelMobileDataValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // VISIBLE when the loading flag is true, otherwise GONE.
            this.ivFirstIcon.setVisibility(pointViewModelLoadingFlagGetNonNullViewVISIBLEViewGONE);
        }
    }
}
