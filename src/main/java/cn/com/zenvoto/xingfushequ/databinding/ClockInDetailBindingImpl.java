/*
 * Keeps the clock-in detail screen's toolbar title and four value text views in step with five
 * LiveData strings on the view model. Each LiveData handler sets its own dirty bit, setViewModel
 * sets bit 5 and invalidateAll sets bit 6. executeBindings then takes and clears the bits,
 * re-reads the matching LiveData values, re-registers their observers and writes the views.
 * Nothing writes back: none of the views feeds a value into the view model.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class ClockInDetailBindingImpl extends ClockInDetailBinding  {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Layout ids of views that have no binding expression, mapped to slots 6 to 15, after the
        // bound views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scroll_view, 6);
        sViewsWithIds.put(R.id.tv_label_time, 7);
        sViewsWithIds.put(R.id.divider_1, 8);
        sViewsWithIds.put(R.id.tv_label_location, 9);
        sViewsWithIds.put(R.id.divider_2, 10);
        sViewsWithIds.put(R.id.tv_label_extra_info, 11);
        sViewsWithIds.put(R.id.divider_3, 12);
        sViewsWithIds.put(R.id.tv_label_photo, 13);
        sViewsWithIds.put(R.id.rv_list_photos, 14);
        sViewsWithIds.put(R.id.map, 15);
    }
    /**
     * The root LinearLayout from slot 0; slot 0 is not passed to the base constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ClockInDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 16-slot array, indices 0 to 15, by binding tag or through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ClockInDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData fields, which use slots 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (cn.com.zenvoto.xingfushequ.ui.widget.InScrollMapView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to find the bound views.
        this.toolbar.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueTime.setTag(null);
        this.valueLocation.setTag(null);
        this.valueExtraInfo.setTag(null);
        this.valuePhoto.setTag(null);
        setRootTag(root);
        // Forces a complete first pass, so the views show the current values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: every mask in executeBindings contains 0x40, so this
                // bit alone refreshes all five views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is handled, the same id that setViewModel passes to notifyPropertyChanged;
        // any other id returns false.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.admin.ClockInDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.admin.ClockInDetailViewModel ViewModel) {
        // Written before the bit is set, so the next pass reads the new view model. With null, all
        // five values become null and their observers are dropped.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 5 is part of every field mask; for example 0x20 & 0x70 is nonzero, so the
            // toolbar title is rewritten.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings; an
        // unknown slot returns false and no pass is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStreetData((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelAddressData((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 2 :
                return onChangeViewModelRemarkData((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelClockTimeData((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelUserNameData((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelStreetData(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelStreetData, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true asks the base class for a pass; bit 0
        // drives the valueLocation write.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddressData(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelAddressData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 1 drives the valueExtraInfo write through mask 0x62.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemarkData(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelRemarkData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 2 drives the valueTime write through mask 0x64.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelClockTimeData(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelClockTimeData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 3 drives the valuePhoto write through mask 0x68.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserNameData(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelUserNameData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 4 drives the toolbar title through mask 0x70.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits in one locked step, so a change during the pass sets a
            // fresh bit for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelStreetData = null;
        java.lang.String viewModelStreetDataGetValue = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelAddressData = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelRemarkData = null;
        java.lang.String viewModelClockTimeDataGetValue = null;
        java.lang.String viewModelAddressDataGetValue = null;
        java.lang.String viewModelRemarkDataGetValue = null;
        java.lang.String viewModelUserNameDataGetValue = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelClockTimeData = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelUserNameData = null;
        cn.com.zenvoto.xingfushequ.ui.main.admin.ClockInDetailViewModel viewModel = mViewModel;

        // 0x7f covers bits 0 to 6; with none set, nothing is read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is StreetData's bit plus the view-model and full-refresh bits. A change to
            // StreetData alone leaves 0x01, so only this block and the valueLocation write run.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.StreetData
                        viewModelStreetData = viewModel.getStreetData();
                    }
                    // Observes the LiveData in slot 0, replacing any earlier one. Updates reach
                    // onFieldChange only while a lifecycle owner is set on the binding.
                    updateLiveDataRegistration(0, viewModelStreetData);


                    // getValue is null until the LiveData is first set, and the view is then
                    // handed null.
                    if (viewModelStreetData != null) {
                        // read viewModel.StreetData.value
                        viewModelStreetDataGetValue = viewModelStreetData.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.AddressData
                        viewModelAddressData = viewModel.getAddressData();
                    }
                    updateLiveDataRegistration(1, viewModelAddressData);


                    if (viewModelAddressData != null) {
                        // read viewModel.AddressData.value
                        viewModelAddressDataGetValue = viewModelAddressData.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.RemarkData
                        viewModelRemarkData = viewModel.getRemarkData();
                    }
                    updateLiveDataRegistration(2, viewModelRemarkData);


                    if (viewModelRemarkData != null) {
                        // read viewModel.RemarkData.value
                        viewModelRemarkDataGetValue = viewModelRemarkData.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ClockTimeData
                        viewModelClockTimeData = viewModel.getClockTimeData();
                    }
                    updateLiveDataRegistration(3, viewModelClockTimeData);


                    if (viewModelClockTimeData != null) {
                        // read viewModel.ClockTimeData.value
                        viewModelClockTimeDataGetValue = viewModelClockTimeData.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.UserNameData
                        viewModelUserNameData = viewModel.getUserNameData();
                    }
                    updateLiveDataRegistration(4, viewModelUserNameData);


                    if (viewModelUserNameData != null) {
                        // read viewModel.UserNameData.value
                        viewModelUserNameDataGetValue = viewModelUserNameData.getValue();
                    }
            }
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The title goes through ColorToolbar.setColorToolbarTitle rather than through a text
            // adapter.
            this.toolbar.setColorToolbarTitle(viewModelUserNameDataGetValue);
        }
        // Value views are filled from fields with other names: RemarkData goes to valueTime,
        // StreetData to valueLocation, AddressData to valueExtraInfo and ClockTimeData to
        // valuePhoto.
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueTime, viewModelRemarkDataGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLocation, viewModelStreetDataGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueExtraInfo, viewModelAddressDataGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valuePhoto, viewModelClockTimeDataGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.StreetData
        flag 1 (0x2L): viewModel.AddressData
        flag 2 (0x4L): viewModel.RemarkData
        flag 3 (0x8L): viewModel.ClockTimeData
        flag 4 (0x10L): viewModel.UserNameData
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
