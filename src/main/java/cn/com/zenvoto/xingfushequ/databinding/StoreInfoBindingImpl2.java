/*
 * Keeps the store detail header views in step with a StoreDetailViewModel by watching ten of its
 * observables: two ObservableArrayLists and eight StringLiveData values. Each observable change
 * sets one bit in dirtyFlags. setViewModel and invalidateAll set two shared bits, 0x400 and 0x800,
 * that count as every input being dirty. The binding framework later calls executeBindings, which
 * snapshots and clears the flags. It then re-reads and re-subscribes only the properties whose own
 * bit or a shared bit is set, and writes text, an image URI and visibility into the matching
 * views. An empty delivery hours, minimum price, business hours or distance value hides that row
 * and its prefix label, and an empty list hides the list and its title.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.StoreLicenseHonorEntity;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreDetailViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class StoreInfoBindingImpl2 extends HeaderStoreExpandBinding {

    /**
     * No included layouts, so every bound view comes from this layout itself.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id rather than by a
     * binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray viewIndexes = new android.util.SparseIntArray();

    static {
        // Slots 17 to 21 are found by id. mapBindings fills slots 0 to 16 and 22 from tags set on
        // the views in the layout, and the constructor clears those tags afterwards.
        viewIndexes.put(R.id.iv_store_attestation, 17);
        viewIndexes.put(R.id.tv_store_attestation, 18);
        viewIndexes.put(R.id.tv_store_phone, 19);
        viewIndexes.put(R.id.v_store_phone_bottom, 20);
        viewIndexes.put(R.id.iv_expand, 21);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final TextView storeDesc;

    public StoreInfoBindingImpl2(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 23 is the size of the bindings array, one slot for each index from 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, includes, viewIndexes));
    }

    private StoreInfoBindingImpl2(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // 10 is the number of observable local fields, ids 0 to 9, which onFieldChange dispatches.
        // The casts must follow the parameter order of the HeaderStoreExpandBinding constructor; a
        // wrong index binds the wrong view or throws ClassCastException.
        super(bindingComponent, root, 10,
                (android.widget.ImageView) bindings[21],
                (XDraweeView) bindings[1],
                (android.widget.ImageView) bindings[17],
                (androidx.recyclerview.widget.RecyclerView) bindings[16],
                (androidx.recyclerview.widget.RecyclerView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[15],
                (TextView) bindings[6],
                (TextView) bindings[10],
                (TextView) bindings[12],
                (TextView) bindings[8],
                (TextView) bindings[5],
                (TextView) bindings[9],
                (TextView) bindings[11],
                (TextView) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[18],
                (TextView) bindings[3],
                (TextView) bindings[2],
                (TextView) bindings[19],
                (android.view.View) bindings[20]);
        //  初始化
        storeLogo.setTag(null);
        // Slot 0 is the root layout and slot 22 the description text. Both are kept in this class
        // instead of being passed to the super constructor.
        rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        storeDesc = (TextView) bindings[22];
        // The tags that located these views during mapBindings are no longer needed, so each is
        // reset to null.
        rootLayout.setTag(null);
        honorList.setTag(null);
        licenseList.setTag(null);
        licenseTitle.setTag(null);
        honorTitle.setTag(null);
        businessHours.setTag(null);
        deliveryAmount.setTag(null);
        deliveryArea.setTag(null);
        deliveryTime.setTag(null);
        businessHoursPrefix.setTag(null);
        deliveryAmountPrefix.setTag(null);
        deliveryAreaPrefix.setTag(null);
        deliveryTimePrefix.setTag(null);
        storeAddress.setTag(null);
        storeDesc.setTag(null);
        storeName.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Schedules the first pass with everything dirty. Until a model is set, that pass reads
        // null values and zero sizes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x800 is part of every read mask from 0xc01 to 0xe00, so the next pass re-reads all
            // ten observables and rewrites every bound view. A plain assignment is enough because
            // this bit already covers everything.
            dirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true while any change waits for executeBindings, which resets the flags to 0.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 19 is the same property id that setViewModel passes to notifyPropertyChanged. Any other
        // id returns false, telling the caller this layout has no such variable.
        if (19 == variableId) {
            setViewModel((StoreDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable StoreDetailViewModel ViewModel) {
        // Replacing the model sets 0x400, which is also in every read mask. The next pass
        // therefore reads all observables of the new model and moves each registration from the
        // old objects to the new ones.
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(19);
        // Only schedules the pass; the views are not updated inside this call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration or updateLiveDataRegistration in
        // executeBindings. Each case turns it into one dirty bit, 1 shifted left by the id: id 3
        // gives 0x8, id 8 gives 0x100. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onLicenseListChanged((androidx.databinding.ObservableArrayList<cn.com.zenvoto.xingfushequ.data.entity.StoreLicenseHonorEntity>) object, fieldId);
            case 1 :
                return onNameChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 2 :
                return onAddressChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 3 :
                return onPhoneChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onLogoChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 5 :
                return onSubtitleChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 6 :
                return onDescriptionChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 7 :
                return onStatusChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 8 :
                return onHonorListChanged((androidx.databinding.ObservableArrayList<cn.com.zenvoto.xingfushequ.data.entity.StoreLicenseHonorEntity>) object, fieldId);
            case 9 :
                return onExpandedChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onLicenseListChanged(
            androidx.databinding.ObservableArrayList<cn.com.zenvoto.xingfushequ.data.entity.StoreLicenseHonorEntity> ViewModelLicenseList, int fieldId) {
        // fieldId 0 is the whole-object change id reported for list and LiveData updates. Only
        // then is the bit set, and returning true makes the framework schedule executeBindings.
        // Bit 0x1 feeds the honoraryList block (mask 0xc01).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onNameChanged(
            @Nullable cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelName,
            int fieldId) {
        // Bit 0x2 feeds only the deliveryHours block (mask 0xc02), so this change rewrites
        // deliveryTime and its prefix and nothing else.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onAddressChanged(
            @Nullable cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelAddress,
            int fieldId) {
        // Bit 0x4 feeds only the storeAddress read and the storeAddress text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onPhoneChanged(
            @Nullable cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelPhone, int fieldId) {
        // Bit 0x8 feeds only the minPriceText block, which drives deliveryAmount and its prefix.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onLogoChanged(
            @Nullable cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelLogo, int fieldId) {
        // Bit 0x10 feeds only the logo read and the storeLogo image.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(
            @Nullable cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelSubtitle,
            int fieldId) {
        // Bit 0x20 feeds only the businessHours block and its two views.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onDescriptionChanged(
            @Nullable cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelDescription,
            int fieldId) {
        // Bit 0x40 feeds only the distanceText block, which drives deliveryArea and its prefix.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onStatusChanged(
            @Nullable cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelStatus,
            int fieldId) {
        // Bit 0x80 feeds only the storeName read and text.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onHonorListChanged(
            androidx.databinding.ObservableArrayList<cn.com.zenvoto.xingfushequ.data.entity.StoreLicenseHonorEntity> ViewModelHonorList,
            int fieldId) {
        // Bit 0x100 feeds the licenseList block, whose mask is 0xd00 (0x100 plus the shared bits).
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onExpandedChanged(
            @Nullable cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelExpanded,
            int fieldId) {
        // Bit 0x200 feeds the storeDesc block, whose mask is 0xe00.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock. A change reported while views are
        // being written sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The model is read once per pass. If it is null, every block below gets null values and
        // zero sizes, so lists and optional rows end up GONE and text views receive null.
        StoreDetailViewModel ViewModel = this.mViewModel;
        ObservableArrayList<StoreLicenseHonorEntity> ViewModelHonorList = null;
        int ViewModelHonorListSize = 0;
        int ViewModelHonorListViewGONEViewVISIBLE = 0;
        StringLiveData ViewModelPhone = null;
        java.lang.String ViewModelPhoneGetValue = null;
        boolean ViewModelPhoneBoolEmpty = false;
        int ViewModelDeliveryTextViewModelDeliveryAmountViewVISIBLEViewGONE = 0;
        StringLiveData ViewModelAddress = null;
        java.lang.String ViewModelAddressGetValue = null;
        StringLiveData ViewModelName = null;
        java.lang.String ViewModelNameGetValue = null;
        boolean ViewModelNameBoolEmpty = false;
        int ViewModelDeliveryAmountViewVISIBLEViewGONE = 0;
        StringLiveData ViewModelLogo = null;
        java.lang.String ViewModelLogoGetValue = null;
        StringLiveData ViewModelSubtitle = null;
        java.lang.String ViewModelSubtitleGetValue = null;
        boolean ViewModelSubtitleBoolEmpty = false;
        int ViewModelBusinessHoursViewGONEViewVISIBLE = 0;
        StringLiveData ViewModelStatus = null;
        java.lang.String ViewModelStatusGetValue = null;
        boolean ViewModelStatusBoolEmpty = false;
        int ViewModelDeliveryTextViewModelDeliveryAreaViewGONEViewVISIBLE = 0;
        StringLiveData ViewModelDescription = null;
        java.lang.String ViewModelDescriptionGetValue = null;
        ObservableArrayList<StoreLicenseHonorEntity> ViewModelLicenseList = null;
        int ViewModelLicenseListSize = 0;
        int ViewModelLicenseListViewVISIBLEViewGONE = 0;
        StringLiveData ViewModelExpanded = null;
        java.lang.String ViewModelExpandedGetValue = null;

        // 0xfff covers bits 0x1 to 0x800, the only bits the handlers and setters set. If none is
        // set, no observable is read and no view is touched.
        if ((dirtyFlags & 0xfffL) != 0) {

            if ((dirtyFlags & 0xc01L) != 0) {
                // read viewModel.honoraryList
                ViewModelHonorList = ViewModel != null ? ViewModel.getHonoraryList() : null;
                // Listens to this list under id 0 and drops the listener on any list registered
                // before. A list replaced inside the model is therefore followed on the next pass.
                updateRegistration(0, ViewModelHonorList);
                // read viewModel.honoraryList.size()
                ViewModelHonorListSize = ViewModelHonorList != null ? ViewModelHonorList.size() : 0;
                if ((dirtyFlags & 0xc01L) != 0) {
                    if (ViewModelHonorListSize > 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }

                // read viewModel.honoraryList.size() > 0
                ViewModelHonorListViewGONEViewVISIBLE = (ViewModelHonorListSize > 0) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                // read viewModel.deliveryHours
                ViewModel_deliveryHours:
                {
                    ViewModelPhone = ViewModel != null ? ViewModel.getDeliveryHours() : null;
                }
                // LiveData changes reach onFieldChange through this registration only while the
                // binding has a lifecycle owner.
                updateLiveDataRegistration(1, ViewModelPhone);
                ViewModelPhoneGetValue = (ViewModelPhone != null) ? ViewModelPhone.getValue() : null;

                // read !TextUtils.isEmpty(viewModel.deliveryHours)
                ViewModelPhoneBoolEmpty = !(!TextUtils.isEmpty(ViewModelPhoneGetValue));
                if ((dirtyFlags & 0xc02L) != 0) {
                    if (ViewModelPhoneBoolEmpty) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }

                // read !TextUtils.isEmpty(viewModel.deliveryHours) ? View.VISIBLE :View.GONE
                ViewModelDeliveryTextViewModelDeliveryAmountViewVISIBLEViewGONE = ViewModelPhoneBoolEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                // read viewModel.storeAddress
                ViewModelAddress = ViewModel != null ? ViewModel.getStoreAddress() : null;
                updateLiveDataRegistration(2, ViewModelAddress);

                // the address is shown behind a fixed label
                ViewModelAddressGetValue = "\u5e97\u94fa\u5730\u5740\uff1a" + ((ViewModelAddress != null) ? ViewModelAddress.getValue() : null);
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                // read viewModel.minPriceText
                ViewModelName = ViewModel != null ? ViewModel.getMinPriceText() : null;
                // Id 3 maps back to bit 0x8 in onFieldChange.
                updateLiveDataRegistration(3, ViewModelName);

                ViewModelNameGetValue = (ViewModelName != null) ? ViewModelName.getValue() : null;
                // read !TextUtils.isEmpty(viewModel.minPriceText)
                ViewModelNameBoolEmpty = !(!TextUtils.isEmpty(ViewModelNameGetValue));
                if ((dirtyFlags & 0xc08L) != 0) {
                    if (ViewModelNameBoolEmpty) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }

                // read !TextUtils.isEmpty(viewModel.minPriceText) ? View.VISIBLE : View.GONE
                ViewModelDeliveryAmountViewVISIBLEViewGONE = ViewModelNameBoolEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                // read viewModel.storeLogo
                ViewModelLogo = ViewModel != null ? ViewModel.getStoreLogo() : null;
                // Id 4 maps back to bit 0x10.
                updateLiveDataRegistration(4, ViewModelLogo);

                // read viewModel.storeLogo.getValue()
                ViewModelLogoGetValue = (ViewModelLogo != null) ? ViewModelLogo.getValue() : null;
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                // read viewModel.businessHours
                ViewModelSubtitle = ViewModel != null ? ViewModel.getBusinessHours() : null;
                // Id 5 maps back to bit 0x20.
                updateLiveDataRegistration(5, ViewModelSubtitle);

                ViewModelSubtitleGetValue = (ViewModelSubtitle != null) ? ViewModelSubtitle.getValue() : null;
                // read !TextUtils.isEmpty(viewModel.businessHours)
                ViewModelSubtitleBoolEmpty = !(!TextUtils.isEmpty(ViewModelSubtitleGetValue));
                if ((dirtyFlags & 0xc20L) != 0) {
                    if (ViewModelSubtitleBoolEmpty) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }

                // read !TextUtils.isEmpty(viewModel.businessHours) ? View.VISIBLE : View.GONE
                ViewModelBusinessHoursViewGONEViewVISIBLE = ViewModelSubtitleBoolEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                // read viewModel.distanceText
                ViewModelStatus = ViewModel != null ? ViewModel.getDistanceText() : null;
                // Id 6 maps back to bit 0x40.
                updateLiveDataRegistration(6, ViewModelStatus);

                ViewModelStatusGetValue = (ViewModelStatus != null) ? ViewModelStatus.getValue() : null;
                // read !TextUtils.isEmpty(viewModel.distanceText)
                ViewModelStatusBoolEmpty = !(!TextUtils.isEmpty(ViewModelStatusGetValue));
                if ((dirtyFlags & 0xc40L) != 0) {
                    if (ViewModelStatusBoolEmpty) {
                        dirtyFlags |= 0x20000L;
                    } else {
                        dirtyFlags |= 0x10000L;
                    }
                }

                // read !TextUtils.isEmpty(viewModel.distanceText) ? View.VISIBLE : View.GONE
                ViewModelDeliveryTextViewModelDeliveryAreaViewGONEViewVISIBLE = ViewModelStatusBoolEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                // read viewModel.storeName
                ViewModelDescription = ViewModel != null ? ViewModel.getStoreName() : null;
                // Id 7 maps back to bit 0x80.
                updateLiveDataRegistration(7, ViewModelDescription);

                // read viewModel.storeName.getValue()
                ViewModelDescriptionGetValue = (ViewModelDescription != null) ? ViewModelDescription.getValue() : null;
            }
            if ((dirtyFlags & 0xd00L) != 0) {

                // read viewModel.licenseList
                ViewModelLicenseList = ViewModel != null ? ViewModel.getLicenseList() : null;
                // Id 8 maps back to bit 0x100, which lies inside this block's mask 0xd00.
                updateRegistration(8, ViewModelLicenseList);
                // read viewModel.licenseList.size()
                ViewModelLicenseListSize = ViewModelLicenseList != null ? ViewModelLicenseList.size() : 0;
                if ((dirtyFlags & 0xd00L) != 0) {
                    if (ViewModelLicenseListSize > 0) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }

                // read viewModel.licenseList.size() > 0
                ViewModelLicenseListViewVISIBLEViewGONE = ((ViewModelLicenseListSize) > (0)) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xe00L) != 0) {

                // read viewModel.storeDesc
                ViewModelExpanded = ViewModel != null ? ViewModel.getStoreDesc() : null;
                // Id 9 maps back to bit 0x200, inside mask 0xe00.
                updateLiveDataRegistration(9, ViewModelExpanded);

                // read viewModel.storeDesc.getValue()
                ViewModelExpandedGetValue = (ViewModelExpanded != null) ? ViewModelExpanded.getValue() : null;
            }
        }
        // Each view write uses the same mask as the read that produced its value. Locals still at
        // their defaults are therefore never pushed to a view.
        if ((dirtyFlags & 0xc10L) != 0) {
            this.storeLogo.setActualImageUri(ViewModelLogoGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.honorList.setVisibility(ViewModelHonorListViewGONEViewVISIBLE);
            this.honorTitle.setVisibility(ViewModelHonorListViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.licenseList.setVisibility(ViewModelLicenseListViewVISIBLEViewGONE);
            this.licenseTitle.setVisibility(ViewModelLicenseListViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            // Text and visibility come from the same read, so the value and its prefix label
            // change together.
            TextViewBindingAdapter.setText(this.businessHours, ViewModelSubtitleGetValue);
            this.businessHours.setVisibility(ViewModelBusinessHoursViewGONEViewVISIBLE);
            this.businessHoursPrefix.setVisibility(ViewModelBusinessHoursViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.deliveryAmount.setVisibility(ViewModelDeliveryAmountViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.deliveryAmount, ViewModelNameGetValue);
            this.deliveryAmountPrefix.setVisibility(ViewModelDeliveryAmountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.deliveryArea.setVisibility(ViewModelDeliveryTextViewModelDeliveryAreaViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.deliveryArea, ViewModelStatusGetValue);
            this.deliveryAreaPrefix.setVisibility(ViewModelDeliveryTextViewModelDeliveryAreaViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            this.deliveryTime.setVisibility(ViewModelDeliveryTextViewModelDeliveryAmountViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.deliveryTime, ViewModelPhoneGetValue);
            this.deliveryTimePrefix.setVisibility(ViewModelDeliveryTextViewModelDeliveryAmountViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            // Only the text is set here; the address view's visibility is left as the layout
            // defines it.
            TextViewBindingAdapter.setText(this.storeAddress, ViewModelAddressGetValue);
        }
        // The description is written as read, with no visibility rule.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.storeDesc, ViewModelExpandedGetValue);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.storeName, ViewModelDescriptionGetValue);
        }
    }
    // dirty flag
    private long dirtyFlags = 0xffffffffffffffffL;
}
