/*
 * Keeps the store information views in step with a StoreAuditViewModel. Each of its 16 observables
 * owns one low bit of mDirtyFlags, the view model variable owns 0x10000 and a full invalidation
 * owns 0x20000. A change callback or setStoreVerifyViewModel sets a bit and asks for a rebind.
 * executeBindings then takes and clears the bits, re-reads and re-registers each observable whose
 * bit is set, or every observable when 0x10000 or 0x20000 is set, and writes text, visibility or
 * an image into the matching views. Empty strings and empty lists hide their views, a status of 3
 * shows one view, and three views appear only for a shop user whose status is 2.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity;
import cn.com.zenvoto.xingfushequ.data.entity.StoreLicenseHonorEntity;
import cn.com.zenvoto.xingfushequ.ui.main.admin.StoreAuditViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;

/**
 * View fields and mStoreVerifyViewModel come from OpenStoreVerifyBinding; this class adds the
 * change tracking and executeBindings.
 */
public class StoreInfoBindingImpl extends OpenStoreVerifyBinding{

    /**
     * No included layouts, so mapBindings receives null and treats every view as part of this
     * layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids of views that carry no binding tag to fixed slots 25 to 49 of the bindings
     * array. Slots 0 to 24 hold the views found by binding tag, giving the 50 slots requested in
     * the public constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 25);
        sViewsWithIds.put(R.id.sv_scroll, 26);
        sViewsWithIds.put(R.id.item1, 27);
        sViewsWithIds.put(R.id.tv_title_phone, 28);
        sViewsWithIds.put(R.id.item3, 29);
        sViewsWithIds.put(R.id.line2, 30);
        sViewsWithIds.put(R.id.tv_title_apply_time, 31);
        sViewsWithIds.put(R.id.tv_title_store_name, 32);
        sViewsWithIds.put(R.id.item4, 33);
        sViewsWithIds.put(R.id.tv_title_store_address, 34);
        sViewsWithIds.put(R.id.item5, 35);
        sViewsWithIds.put(R.id.tv_title_store_desc, 36);
        sViewsWithIds.put(R.id.tv_category, 37);
        sViewsWithIds.put(R.id.rv_category_list, 38);
        sViewsWithIds.put(R.id.item10, 39);
        sViewsWithIds.put(R.id.tv_title_business_hours, 40);
        sViewsWithIds.put(R.id.tv_title_delivery_area, 41);
        sViewsWithIds.put(R.id.tv_title_delivery_amount, 42);
        sViewsWithIds.put(R.id.item7, 43);
        sViewsWithIds.put(R.id.tv_title_store_logo, 44);
        sViewsWithIds.put(R.id.tv_license, 45);
        sViewsWithIds.put(R.id.rv_license_list, 46);
        sViewsWithIds.put(R.id.tv_honor, 47);
        sViewsWithIds.put(R.id.rv_honor_list, 48);
        sViewsWithIds.put(R.id.iv_seal, 49);
    }
    /**
     * Bits 0x1 to 0x8000 mark local fields 0 to 15, 0x10000 a new view model and 0x20000 a full
     * invalidation; executeBindings sets higher bits only on its local copy. Starting at -1 keeps
     * hasPendingBindings true until the constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Taken from slot 21; its visibility follows the shop-and-status-2 rule in executeBindings.
     */
    @NonNull
    private final LinearLayout mboundView12;

    /**
     * mapBindings walks root and returns an array of 50 views, indexed by binding tag or by
     * sViewsWithIds, which the private constructor unpacks.
     */
    public StoreInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    /**
     * 16 is the number of local observable fields, matching ids 0 to 15 in onFieldChange. Each
     * slot and cast must follow the superclass constructor's parameter order, or views land in the
     * wrong fields or the cast fails.
     */
    private StoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , (ColorToolbar) bindings[25]
            , (TextView) bindings[23]
            , (TextView) bindings[22]
            , (ConstraintLayout) bindings[27]
            , (ConstraintLayout) bindings[39]
            , (ConstraintLayout) bindings[14]
            , (ConstraintLayout) bindings[16]
            , (ConstraintLayout) bindings[29]
            , (ConstraintLayout) bindings[33]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[43]
            , (ConstraintLayout) bindings[19]
            , (ConstraintLayout) bindings[20]
            , (XDraweeView) bindings[18]
            , (ImageView) bindings[49]
            , (View) bindings[1]
            , (View) bindings[10]
            , (View) bindings[30]
            , (RecyclerView) bindings[38]
            , (RecyclerView) bindings[48]
            , (RecyclerView) bindings[46]
            , (NestedScrollView) bindings[26]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[37]
            , (TextView) bindings[17]
            , (TextView) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[47]
            , (TextView) bindings[45]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[24]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (TextView) bindings[31]
            , (TextView) bindings[40]
            , (TextView) bindings[42]
            , (TextView) bindings[41]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[28]
            , (TextView) bindings[34]
            , (TextView) bindings[36]
            , (TextView) bindings[44]
            , (TextView) bindings[32]
            );
        // Clears the tags mapBindings used to locate these views, so the tags do not stay on the
        // views after binding.
        this.storeBuildOfAddress.setTag(null);
        this.storeBuildOfContact.setTag(null);
        this.storeBuildOfDelAmount.setTag(null);
        this.storeBuildOfDelArea.setTag(null);
        this.storeBuildOfDesc.setTag(null);
        this.storeBuildOfHonor.setTag(null);
        this.storeBuildOfLicense.setTag(null);
        this.storeBuildOfLogo.setTag(null);
        this.storeButtonLineLeft.setTag(null);
        this.storeButtonLineRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (LinearLayout) bindings[21];
        this.mboundView12.setTag(null);
        this.storeCreateTime.setTag(null);
        this.storeDeliveryHours.setTag(null);
        this.storeDetailAddress.setTag(null);
        this.storeDetailDealPrice.setTag(null);
        this.storeDetailDesc.setTag(null);
        this.storeDetailPhone.setTag(null);
        this.storeDetailStatus.setTag(null);
        this.storeShopName.setTag(null);
        this.storeVerifyContact.setTag(null);
        this.storeVerifyShopName.setTag(null);
        this.storeContactValue.setTag(null);
        this.storePhoneLabel.setTag(null);
        this.storeDeliveryAmountLabel.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Overwrites the initial -1 flags with 0x20000 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed: 0x20000 lies in every mask executeBindings tests (all are
                // 0x3xxxx), so earlier bits add nothing. For example 0x20000 & 0x30001 is
                // non-zero, so the phone views are refreshed along with all others.
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it here, so several
        // invalidations before the next pass are handled by one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the -1 set before the first invalidateAll; executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 19 is accepted, and its value is cast to StoreAuditViewModel, so a
        // non-null value of another type throws ClassCastException. Any other id returns false and
        // changes nothing.
        if (19 == variableId) {
            setStoreVerifyViewModel((StoreAuditViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreVerifyViewModel(@Nullable StoreAuditViewModel StoreVerifyViewModel) {
        // The new model is stored before its bit is set, so the rebind that follows reads it. Its
        // observables are registered only in executeBindings, not here.
        this.mStoreVerifyViewModel = StoreVerifyViewModel;
        synchronized(this) {
            // 0x10000 lies in every block mask, so a new model refreshes every view. A null model
            // leaves all strings null and all lists empty, which hides every view that has an
            // emptiness rule.
            mDirtyFlags |= 0x10000L;
        }
        // Tells listeners on this binding that property 19 changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings for that
        // observable, and each case casts to the type registered under it. Returning true makes
        // the base class request a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeStoreVerifyViewModelPhone((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStoreVerifyViewModelApplyTime((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeStoreVerifyViewModelStoreName((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeStoreVerifyViewModelStatus((ObservableInt) object, fieldId);
            case 4 :
                return onChangeStoreVerifyViewModelAddress((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeStoreVerifyViewModelCategories((ObservableArrayList<StoreCategoryEntity>) object, fieldId);
            case 6 :
                return onChangeStoreVerifyViewModelDescription((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeStoreVerifyViewModelLicenses((ObservableArrayList<StoreLicenseHonorEntity>) object, fieldId);
            case 8 :
                return onChangeStoreVerifyViewModelLogo((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeStoreVerifyViewModelDeliveryArea((ObservableField<String>) object, fieldId);
            case 10 :
                return onChangeStoreVerifyViewModelDeliveryAmout((ObservableField<String>) object, fieldId);
            case 11 :
                return onChangeStoreVerifyViewModelDeliveryHours((ObservableField<String>) object, fieldId);
            case 12 :
                return onChangeStoreVerifyViewModelContact((ObservableField<String>) object, fieldId);
            case 13 :
                return onChangeStoreVerifyViewModelName((ObservableField<String>) object, fieldId);
            case 14 :
                return onChangeStoreVerifyViewModelHonors((ObservableArrayList<StoreLicenseHonorEntity>) object, fieldId);
            case 15 :
                return onChangeStoreVerifyViewModelIsShop((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks local field 0, the getMobile observable, dirty with bit 0x1; any other
     * fieldId returns false and no rebind follows. The handlers below follow the same rule, each
     * with its own bit from 0x2 to 0x8000.
     */
    private boolean onChangeStoreVerifyViewModelPhone(ObservableField<String> StoreVerifyViewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes executeBindings re-read getCreateTime.
     */
    private boolean onChangeStoreVerifyViewModelApplyTime(ObservableField<String> StoreVerifyViewModelApplyTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 makes executeBindings re-read getShopName.
     */
    private boolean onChangeStoreVerifyViewModelStoreName(ObservableField<String> StoreVerifyViewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 re-reads getStatus and is also inside mask 0x38008, so a status change re-runs the
     * shop visibility check too.
     */
    private boolean onChangeStoreVerifyViewModelStatus(ObservableInt StoreVerifyViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 makes executeBindings re-read getShopAddress.
     */
    private boolean onChangeStoreVerifyViewModelAddress(ObservableField<String> StoreVerifyViewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 recomputes the category section visibility from the list size.
     */
    private boolean onChangeStoreVerifyViewModelCategories(ObservableArrayList<StoreCategoryEntity> StoreVerifyViewModelCategories, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 makes executeBindings re-read getShopIntroduction.
     */
    private boolean onChangeStoreVerifyViewModelDescription(ObservableField<String> StoreVerifyViewModelDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes the license section visibility.
     */
    private boolean onChangeStoreVerifyViewModelLicenses(ObservableArrayList<StoreLicenseHonorEntity> StoreVerifyViewModelLicenses, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 makes executeBindings re-read getShopLogo.
     */
    private boolean onChangeStoreVerifyViewModelLogo(ObservableField<String> StoreVerifyViewModelLogo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 makes executeBindings re-read getDistance.
     */
    private boolean onChangeStoreVerifyViewModelDeliveryArea(ObservableField<String> StoreVerifyViewModelDeliveryArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 re-reads getMinPrice and its three dependent visibilities.
     */
    private boolean onChangeStoreVerifyViewModelDeliveryAmout(ObservableField<String> StoreVerifyViewModelDeliveryAmout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 makes executeBindings re-read getDeliveryHours.
     */
    private boolean onChangeStoreVerifyViewModelDeliveryHours(ObservableField<String> StoreVerifyViewModelDeliveryHours, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 makes executeBindings re-read getRealName.
     */
    private boolean onChangeStoreVerifyViewModelContact(ObservableField<String> StoreVerifyViewModelContact, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 re-reads getBusinessHours and its section visibility.
     */
    private boolean onChangeStoreVerifyViewModelName(ObservableField<String> StoreVerifyViewModelName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4000 recomputes the honor section visibility.
     */
    private boolean onChangeStoreVerifyViewModelHonors(ObservableArrayList<StoreLicenseHonorEntity> StoreVerifyViewModelHonors, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 lies in mask 0x38008, which drives the three shop-only views.
     */
    private boolean onChangeStoreVerifyViewModelIsShop(ObservableBoolean StoreVerifyViewModelIsShop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared inside the lock. A change arriving while this pass runs
        // then sets a fresh bit and triggers another pass instead of being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, so the whole pass works on one model even if setStoreVerifyViewModel runs
        // meanwhile.
        StoreAuditViewModel storeVerifyViewModel = mStoreVerifyViewModel;
        // These are the values used when the model or an observable is null. A skipped block keeps
        // its defaults, but its views are skipped too, because every write-out block below uses
        // the same mask as the block that computed its values.
        String storeVerifyViewModelPhone = null;
        int storeVerifyViewModelPhoneVisibility = 0;
        String storeVerifyViewModelApplyTime = null;
        int storeVerifyViewModelApplyTimeVisibility = 0;
        String storeVerifyViewModelStoreName = null;
        ObservableInt storeVerifyViewModelStatus1 = null;
        int storeVerifyViewModelStatus = 0;
        int storeVerifyViewModelStatusInt3Visibility = 0;
        String storeVerifyViewModelAddress = null;
        int storeVerifyViewModelCategoriesVisibility = 0;
        String storeVerifyViewModelDescription = null;
        int storeVerifyViewModelLicensesVisibility = 0;
        String storeVerifyViewModelLogo = null;
        String storeVerifyViewModelDeliveryArea = null;
        String storeVerifyViewModelDeliveryAmount = null;
        int storeVerifyViewModelDeliveryAmountVisibility = 0;
        String storeVerifyViewModelDeliveryHours = null;
        String storeVerifyViewModelContact = null;
        String storeVerifyViewModelName = null;
        int storeVerifyViewModelNameVisibility = 0;
        int storeVerifyViewModelHonorsVisibility = 0;
        boolean storeVerifyViewModelIsShop = false;
        boolean storeVerifyViewModelStatusInt2 = false;
        int storeAttrIsShopVisibility = 0;

        // 0x3ffff covers the 16 field bits plus 0x10000 and 0x20000; if none is set, no observable
        // is read.
        if ((dirtyFlags & 0x3ffffL) != 0) {
            // Each block runs when its own field bit is set or when the model was replaced or
            // everything invalidated (0x30000).
            if ((dirtyFlags & 0x30001L) != 0) {
                ObservableField<String> storeVerifyViewModelPhone1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.phone
                    storeVerifyViewModelPhone1 = storeVerifyViewModel.getMobile();
                }
                // updateRegistration listens to this observable under local id 0 and drops the
                // listener on any earlier observable there. With null it only unregisters, so a
                // replaced model stops driving these views.
                updateRegistration(0, storeVerifyViewModelPhone1);

                // A null model or observable leaves the phone null; TextUtils.isEmpty treats null
                // and "" alike, so both give GONE and any non-empty text gives VISIBLE.
                if (storeVerifyViewModelPhone1 != null) {
                    // read storeVerifyViewModel.phone.get()
                    storeVerifyViewModelPhone = storeVerifyViewModelPhone1.get();
                }

                // read TextUtils.isEmpty(storeVerifyViewModel.phone.get())
                boolean storeVerifyViewModelPhoneEmpty = TextUtils.isEmpty(storeVerifyViewModelPhone);
                // Branch bits like these go only into the local dirtyFlags copy after mDirtyFlags
                // was cleared, so they never carry into the next pass.
                if((dirtyFlags & 0x30001L) != 0) {
                    if(storeVerifyViewModelPhoneEmpty) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }
                // read TextUtils.isEmpty(storeVerifyViewModel.phone.get()) ? View.GONE : View.VISIBLE
                storeVerifyViewModelPhoneVisibility = ((storeVerifyViewModelPhoneEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The apply time text goes to storeDetailDealPrice, and its empty check drives
            // storeBuildOfDelAmount.
            if ((dirtyFlags & 0x30002L) != 0) {
                ObservableField<String> storeVerifyViewModelApplyTime1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.applyTime
                    storeVerifyViewModelApplyTime1 = storeVerifyViewModel.getCreateTime();
                }
                updateRegistration(1, storeVerifyViewModelApplyTime1);

                if (storeVerifyViewModelApplyTime1 != null) {
                    // read storeVerifyViewModel.applyTime.get()
                    storeVerifyViewModelApplyTime = storeVerifyViewModelApplyTime1.get();
                }

                // read TextUtils.isEmpty(storeVerifyViewModel.applyTime.get())
                boolean storeVerifyViewModelApplyTimeEmpty = TextUtils.isEmpty(storeVerifyViewModelApplyTime);
                if((dirtyFlags & 0x30002L) != 0) {
                    if(storeVerifyViewModelApplyTimeEmpty) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                // read TextUtils.isEmpty(storeVerifyViewModel.applyTime.get()) ? View.GONE : View.VISIBLE
                storeVerifyViewModelApplyTimeVisibility = ((storeVerifyViewModelApplyTimeEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The shop name is only written as text, with no visibility rule.
            if ((dirtyFlags & 0x30004L) != 0) {
                ObservableField<String> storeVerifyViewModelStoreName1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.storeName
                    storeVerifyViewModelStoreName1 = storeVerifyViewModel.getShopName();
                }
                updateRegistration(2, storeVerifyViewModelStoreName1);

                if (storeVerifyViewModelStoreName1 != null) {
                    // read storeVerifyViewModel.storeName.get()
                    storeVerifyViewModelStoreName = storeVerifyViewModelStoreName1.get();
                }
            }
            // storeVerifyViewModelStatus1 is declared outside this block so the isShop branch
            // below can fall back to it.
            if ((dirtyFlags & 0x30008L) != 0) {
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.status
                    storeVerifyViewModelStatus1 = storeVerifyViewModel.getStatus();
                }
                updateRegistration(3, storeVerifyViewModelStatus1);

                // With a null model or observable the status stays 0, which is not 3, so
                // storeShopName is hidden.
                if (storeVerifyViewModelStatus1 != null) {
                    // read storeVerifyViewModel.status.get()
                    storeVerifyViewModelStatus = storeVerifyViewModelStatus1.get();
                }

                // read (storeVerifyViewModel.status.get()) == (3)
                boolean storeVerifyViewModelStatusInt3 = (storeVerifyViewModelStatus) == (3);
                if((dirtyFlags & 0x30008L) != 0) {
                    if(storeVerifyViewModelStatusInt3) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                // read (storeVerifyViewModel.status.get()) == (3) ? View.VISIBLE : View.GONE
                storeVerifyViewModelStatusInt3Visibility = ((storeVerifyViewModelStatusInt3) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30010L) != 0) {
                ObservableField<String> storeVerifyViewModelAddress1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.address
                    storeVerifyViewModelAddress1 = storeVerifyViewModel.getShopAddress();
                }
                updateRegistration(4, storeVerifyViewModelAddress1);

                if (storeVerifyViewModelAddress1 != null) {
                    // read storeVerifyViewModel.address.get()
                    storeVerifyViewModelAddress = storeVerifyViewModelAddress1.get();
                }
            }
            // Only the list size is read; the items are not bound in this method. A null list
            // counts as size 0, so 0 items give GONE and 1 item gives VISIBLE.
            if ((dirtyFlags & 0x30020L) != 0) {
                ObservableArrayList<StoreCategoryEntity> storeVerifyViewModelCategories = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.categories
                    storeVerifyViewModelCategories = storeVerifyViewModel.getCategoryList();
                }
                // Registering the list lets its changes reach onFieldChange under local id 5, so
                // the visibility is checked again.
                updateRegistration(5, storeVerifyViewModelCategories);

                // read (storeVerifyViewModel.categories.size()) > (0)
                boolean storeVerifyViewModelCategoriesNotEmpty = (storeVerifyViewModelCategories != null ? storeVerifyViewModelCategories.size() : 0) > 0;
                if((dirtyFlags & 0x30020L) != 0) {
                    if(storeVerifyViewModelCategoriesNotEmpty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }
                // read (storeVerifyViewModel.categories.size()) > (0) ? View.VISIBLE : View.GONE
                storeVerifyViewModelCategoriesVisibility = ((storeVerifyViewModelCategoriesNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x30040L) != 0) {
                ObservableField<String> storeVerifyViewModelDescription1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.description
                    storeVerifyViewModelDescription1 = storeVerifyViewModel.getShopIntroduction();
                }
                updateRegistration(6, storeVerifyViewModelDescription1);

                if (storeVerifyViewModelDescription1 != null) {
                    // read storeVerifyViewModel.description.get()
                    storeVerifyViewModelDescription = storeVerifyViewModelDescription1.get();
                }
            }
            // Licenses follow the same size rule and drive storeBuildOfLicense.
            if ((dirtyFlags & 0x30080L) != 0) {
                ObservableArrayList<StoreLicenseHonorEntity> storeVerifyViewModelLicenses = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.licenses
                    storeVerifyViewModelLicenses = storeVerifyViewModel.getLicenseList();
                }
                updateRegistration(7, storeVerifyViewModelLicenses);

                // read (storeVerifyViewModel.licenses.size()) > (0)
                boolean storeVerifyViewModelLicensesNotEmpty = (storeVerifyViewModelLicenses != null ? storeVerifyViewModelLicenses.size() : 0) > 0;
                if((dirtyFlags & 0x30080L) != 0) {
                    if(storeVerifyViewModelLicensesNotEmpty) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // read (storeVerifyViewModel.licenses.size()) > (0) ? View.VISIBLE : View.GONE
                storeVerifyViewModelLicensesVisibility = ((storeVerifyViewModelLicensesNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // The logo string goes unchanged to storeBuildOfLogo.setActualImageUri, and is null
            // when the model or field is null.
            if ((dirtyFlags & 0x30100L) != 0) {
                ObservableField<String> storeVerifyViewModelLogo1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.logo
                    storeVerifyViewModelLogo1 = storeVerifyViewModel.getShopLogo();
                }
                updateRegistration(8, storeVerifyViewModelLogo1);

                if (storeVerifyViewModelLogo1 != null) {
                    // read storeVerifyViewModel.logo.get()
                    storeVerifyViewModelLogo = storeVerifyViewModelLogo1.get();
                }
            }
            // The getDistance text is written to storeVerifyContact.
            if ((dirtyFlags & 0x30200L) != 0) {
                ObservableField<String> storeVerifyViewModelDeliveryArea1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.deliveryArea
                    storeVerifyViewModelDeliveryArea1 = storeVerifyViewModel.getDistance();
                }
                updateRegistration(9, storeVerifyViewModelDeliveryArea1);

                if (storeVerifyViewModelDeliveryArea1 != null) {
                    // read storeVerifyViewModel.deliveryArea.get()
                    storeVerifyViewModelDeliveryArea = storeVerifyViewModelDeliveryArea1.get();
                }
            }
            // getMinPrice drives four views: its text fills storeDetailPhone, and its empty check
            // shows or hides storeButtonLineLeft, storeDetailPhone and storeDeliveryAmountLabel
            // together.
            if ((dirtyFlags & 0x30400L) != 0) {
                ObservableField<String> storeVerifyViewModelDeliveryAmount1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.deliveryAmount
                    storeVerifyViewModelDeliveryAmount1 = storeVerifyViewModel.getMinPrice();
                }
                updateRegistration(10, storeVerifyViewModelDeliveryAmount1);

                if (storeVerifyViewModelDeliveryAmount1 != null) {
                    // read storeVerifyViewModel.deliveryAmount.get()
                    storeVerifyViewModelDeliveryAmount = storeVerifyViewModelDeliveryAmount1.get();
                }

                // read TextUtils.isEmpty(storeVerifyViewModel.deliveryAmount.get())
                boolean storeVerifyViewModelDeliveryAmountEmpty = TextUtils.isEmpty(storeVerifyViewModelDeliveryAmount);
                if((dirtyFlags & 0x30400L) != 0) {
                    if(storeVerifyViewModelDeliveryAmountEmpty) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                // read TextUtils.isEmpty(storeVerifyViewModel.deliveryAmount.get()) ? View.GONE : View.VISIBLE
                storeVerifyViewModelDeliveryAmountVisibility = ((storeVerifyViewModelDeliveryAmountEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // The delivery hours text goes to storeDeliveryHours, with no visibility rule.
            if ((dirtyFlags & 0x30800L) != 0) {
                ObservableField<String> storeVerifyViewModelDeliveryHours1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.deliveryHours
                    storeVerifyViewModelDeliveryHours1 = storeVerifyViewModel.getDeliveryHours();
                }
                updateRegistration(11, storeVerifyViewModelDeliveryHours1);

                if (storeVerifyViewModelDeliveryHours1 != null) {
                    // read storeVerifyViewModel.deliveryHours.get()
                    storeVerifyViewModelDeliveryHours = storeVerifyViewModelDeliveryHours1.get();
                }
            }
            // The getRealName text goes to storeContactValue.
            if ((dirtyFlags & 0x31000L) != 0) {
                ObservableField<String> storeVerifyViewModelContact1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.contact
                    storeVerifyViewModelContact1 = storeVerifyViewModel.getRealName();
                }
                updateRegistration(12, storeVerifyViewModelContact1);

                if (storeVerifyViewModelContact1 != null) {
                    // read storeVerifyViewModel.contact.get()
                    storeVerifyViewModelContact = storeVerifyViewModelContact1.get();
                }
            }
            // The getBusinessHours text goes to storeDetailAddress, and its empty check drives
            // storeBuildOfDelArea.
            if ((dirtyFlags & 0x32000L) != 0) {
                ObservableField<String> storeVerifyViewModelName1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.name
                    storeVerifyViewModelName1 = storeVerifyViewModel.getBusinessHours();
                }
                updateRegistration(13, storeVerifyViewModelName1);

                if (storeVerifyViewModelName1 != null) {
                    // read storeVerifyViewModel.name.get()
                    storeVerifyViewModelName = storeVerifyViewModelName1.get();
                }

                // read TextUtils.isEmpty(storeVerifyViewModel.name.get())
                boolean storeVerifyViewModelNameEmpty = TextUtils.isEmpty(storeVerifyViewModelName);
                if((dirtyFlags & 0x32000L) != 0) {
                    if(storeVerifyViewModelNameEmpty) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                // read TextUtils.isEmpty(storeVerifyViewModel.name.get()) ? View.GONE : View.VISIBLE
                storeVerifyViewModelNameVisibility = ((storeVerifyViewModelNameEmpty) ? (View.GONE) : (View.VISIBLE));
            }
            // Honors use the same size rule and drive storeBuildOfHonor.
            if ((dirtyFlags & 0x34000L) != 0) {
                ObservableArrayList<StoreLicenseHonorEntity> storeVerifyViewModelHonors = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.honors
                    storeVerifyViewModelHonors = storeVerifyViewModel.getHonoraryList();
                }
                updateRegistration(14, storeVerifyViewModelHonors);

                // read (storeVerifyViewModel.honors.size()) > (0)
                boolean storeVerifyViewModelHonorsNotEmpty = (storeVerifyViewModelHonors != null ? storeVerifyViewModelHonors.size() : 0) > 0;
                if((dirtyFlags & 0x34000L) != 0) {
                    if(storeVerifyViewModelHonorsNotEmpty) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }
                // read (storeVerifyViewModel.honors.size()) > (0) ? View.VISIBLE : View.GONE
                storeVerifyViewModelHonorsVisibility = ((storeVerifyViewModelHonorsNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }
            // Mask 0x38008 includes the status bit 0x8, so isShop is re-read even when only the
            // status changed, keeping the combined rule below current.
            if ((dirtyFlags & 0x38008L) != 0) {
                ObservableBoolean storeVerifyViewModelIsShop1 = null;
                if (storeVerifyViewModel != null) {
                    // read storeVerifyViewModel.isShop
                    storeVerifyViewModelIsShop1 = storeVerifyViewModel.isShopUser();
                }
                // With a null model this unregisters id 15, and isShop stays false.
                updateRegistration(15, storeVerifyViewModelIsShop1);

                if (storeVerifyViewModelIsShop1 != null) {
                    // read storeVerifyViewModel.isShop.get()
                    storeVerifyViewModelIsShop = storeVerifyViewModelIsShop1.get();
                }
                // Bit 0x800000 is the branch bit read later; it gates the status comparison that
                // follows.
                if((dirtyFlags & 0x38008L) != 0) {
                    if(storeVerifyViewModelIsShop) {
                            dirtyFlags |= 0x800000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                    }
                }
            }
        }
        // the status is only compared with 2 when isShop is set
        if ((dirtyFlags & 0x800000L) != 0) {
            // The status is fetched again because the status block may have been skipped. When
            // only isShop changed (flags 0x8000), storeVerifyViewModelStatus1 is still null and
            // the status is the default 0, so without this read a shop with status 2 would stay
            // hidden.
            ObservableInt storeVerifyViewModelStatus2 = storeVerifyViewModel != null ? storeVerifyViewModel.getStatus() : storeVerifyViewModelStatus1;
            // Uses the same local id 3 as the status block, so status changes keep reaching
            // onFieldChange.
            updateRegistration(3, storeVerifyViewModelStatus2);

            // read (storeVerifyViewModel.status.get()) == (2)
            storeVerifyViewModelStatusInt2 = (storeVerifyViewModelStatus2 != null ? storeVerifyViewModelStatus2.get() : storeVerifyViewModelStatus) == 2;
        }
        // When isShop is false the status flag stays false too. So isShop true with status 2 gives
        // VISIBLE, while isShop false, or status 3, gives GONE.
        if ((dirtyFlags & 0x38008L) != 0) {
            // read storeVerifyViewModel.isShop.get() && (storeVerifyViewModel.status.get()) == (2)
            boolean storeAttrIsShop = storeVerifyViewModelIsShop && storeVerifyViewModelStatusInt2;
            if((dirtyFlags & 0x38008L) != 0) {
                if(storeAttrIsShop) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            // Computed only under mask 0x38008, the same mask the write-out block below tests.
            storeAttrIsShopVisibility = ((storeAttrIsShop) ? (View.VISIBLE) : (View.GONE));
        }

        // Every write-out block repeats the mask of the block that computed its values, so a view
        // is only touched when its inputs were recomputed in this pass.
        if ((dirtyFlags & 0x38008L) != 0) {
            this.storeBuildOfAddress.setVisibility(storeAttrIsShopVisibility);
            this.storeBuildOfContact.setVisibility(storeAttrIsShopVisibility);
            this.mboundView12.setVisibility(storeAttrIsShopVisibility);
        }
        // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
        // current text, so unchanged strings cause no redraw.
        if ((dirtyFlags & 0x30002L) != 0) {
            this.storeBuildOfDelAmount.setVisibility(storeVerifyViewModelApplyTimeVisibility);
            TextViewBindingAdapter.setText(this.storeDetailDealPrice, storeVerifyViewModelApplyTime);
        }
        if ((0x32000L & dirtyFlags) != 0) {
            this.storeBuildOfDelArea.setVisibility(storeVerifyViewModelNameVisibility);
            TextViewBindingAdapter.setText(this.storeDetailAddress, storeVerifyViewModelName);
        }
        // The category section is the only view driven by the category list in this method.
        if ((0x30020L & dirtyFlags) != 0) {
            this.storeBuildOfDesc.setVisibility(storeVerifyViewModelCategoriesVisibility);
        }
        if ((0x34000L & dirtyFlags) != 0) {
            this.storeBuildOfHonor.setVisibility(storeVerifyViewModelHonorsVisibility);
        }
        if ((0x30080L & dirtyFlags) != 0) {
            this.storeBuildOfLicense.setVisibility(storeVerifyViewModelLicensesVisibility);
        }
        if ((0x30100L & dirtyFlags) != 0) {
            this.storeBuildOfLogo.setActualImageUri(storeVerifyViewModelLogo);
        }
        // The same minimum-price visibility is applied to all three views, so the label and value
        // never show apart.
        if ((0x30400L & dirtyFlags) != 0) {
            this.storeButtonLineLeft.setVisibility(storeVerifyViewModelDeliveryAmountVisibility);
            TextViewBindingAdapter.setText(this.storeDetailPhone, storeVerifyViewModelDeliveryAmount);
            this.storeDetailPhone.setVisibility(storeVerifyViewModelDeliveryAmountVisibility);
            this.storeDeliveryAmountLabel.setVisibility(storeVerifyViewModelDeliveryAmountVisibility);
        }
        // The phone value drives the text and visibility of storeDetailDesc plus
        // storeButtonLineRight and storePhoneLabel, so all three appear or vanish together.
        if ((dirtyFlags & 0x30001L) != 0) {
            this.storeButtonLineRight.setVisibility(storeVerifyViewModelPhoneVisibility);
            TextViewBindingAdapter.setText(this.storeDetailDesc, storeVerifyViewModelPhone);
            this.storeDetailDesc.setVisibility(storeVerifyViewModelPhoneVisibility);
            this.storePhoneLabel.setVisibility(storeVerifyViewModelPhoneVisibility);
        }
        if ((0x30004L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.storeCreateTime, storeVerifyViewModelStoreName);
        }
        if ((0x30800L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.storeDeliveryHours, storeVerifyViewModelDeliveryHours);
        }
        if ((0x30040L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.storeDetailStatus, storeVerifyViewModelDescription);
        }
        // Visible only for a status of exactly 3; any other value, including the default 0, hides
        // it.
        if ((0x30008L & dirtyFlags) != 0) {
            this.storeShopName.setVisibility(storeVerifyViewModelStatusInt3Visibility);
        }
        if ((0x30200L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.storeVerifyContact, storeVerifyViewModelDeliveryArea);
        }
        if ((0x30010L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.storeVerifyShopName, storeVerifyViewModelAddress);
        }
        // The contact text is written even when null, which leaves storeContactValue empty.
        if ((dirtyFlags & 0x31000L) != 0) {
            TextViewBindingAdapter.setText(this.storeContactValue, storeVerifyViewModelContact);
        }
    }
}
