/*
 * Binds a pay-confirmation layout to a StoreOrderViewModel. Seventeen observable values on the
 * view model are watched, and each change sets one bit in a shared dirty mask. executeBindings
 * later reads only the values whose bits, or the view-model or full-invalidate bits, are set, and
 * pushes text, visibility and drawables into the views. The agreement check box is two-way: its
 * inverse listener writes into agreeProtocol, and changes to agreeProtocol come back through
 * setChecked. Two click targets route through IndexedClickListener into onItemClick, which selects
 * a pay type on the view model. The dirty mask is shared by observer callbacks, setters and the
 * binding pass, and each access to it synchronizes on the binding.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.binding.callback.IndexedClickListener;
import cn.com.zenvoto.xingfushequ.ui.adapter.BindingAdapters;
import cn.com.zenvoto.xingfushequ.ui.main.store.StoreOrderViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData;
import cn.com.zenvoto.xingfushequ.utils.IntLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

/**
 * Acts as the PositionClickHandler for its own two IndexedClickListener instances, so clicks come
 * back to onItemClick carrying the index each listener was built with.
 */
public class PayConfirmBinding2 extends PayStoreActivityBinding implements IndexedClickListener.PositionClickHandler {

    /**
     * Null because this layout pulls in no included layouts that need their own bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that carry no expressions but are
     * still exposed as fields of the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * The mboundView fields hold expression-bound views that have no id; the number is their slot
     * in the bindings array, and only this class keeps them.
     */
    private final LinearLayout mboundView0;
    private final ConstraintLayout mboundView14;
    private final View mboundView19;
    private final TextView mboundView23;
    private final TextView mboundView29;
    private final TextView mboundView30;
    private final LinearLayout mboundView31;
    private final ImageView mboundView35;
    private final ImageView mboundView37;
    /**
     * Index 2 is attached to priceLayout, and onItemClick turns it into selectPayTypeThree.
     */
    private final View.OnClickListener mCallback42;
    /**
     * Index 1 is attached to discountLayout, and onItemClick turns it into selectPayTypeTwo.
     */
    private final View.OnClickListener mCallback41;
    // Writes the check box state back into viewModel.agreeProtocol
    private InverseBindingListener checkedChangeListener = new InverseBindingListener() {
        // Called by the check box adapter when the user toggles the box, so the view model follows
        // the view.
        @Override
        public void onChange() {
            // The checked state is read at callback time, after the toggle has already happened.
            boolean checked = agreementCheckBox.isChecked();
            // mStoreViewModel is read fresh on each call; before setStoreViewModel runs it is null
            // and the toggle is not stored.
            StoreOrderViewModel viewModel = mStoreViewModel;
            if (viewModel != null) {
                BooleanLiveData viewModelAgreeProtocol = viewModel.getAgreeProtocol();
                if (viewModelAgreeProtocol != null) {
                    // This write fires the agreeProtocol observer, which sets bit 0x80 and leads
                    // to setChecked with the same value. CompoundButtonBindingAdapter.setChecked
                    // skips the call when the state already matches, so no feedback loop forms.
                    viewModelAgreeProtocol.setValue(checked);
                }
            }
        }
    };
    static {
        // No included layouts are mapped.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 40 to 56 follow slots 0 to 39, which hold the expression-bound views, giving the
        // 57 slots passed to mapBindings.
        sViewsWithIds.put(R.id.app_toolbar, 40);
        sViewsWithIds.put(R.id.tv_label_pay_count_down, 41);
        sViewsWithIds.put(R.id.iv_pay_success, 42);
        sViewsWithIds.put(R.id.tv_pay_success, 43);
        sViewsWithIds.put(R.id.tv_pay_success_hint1, 44);
        sViewsWithIds.put(R.id.tv_pay_success_hint2, 45);
        sViewsWithIds.put(R.id.tv_pay_success_hint3, 46);
        sViewsWithIds.put(R.id.rv_list, 47);
        sViewsWithIds.put(R.id.tv_remarks_name, 48);
        sViewsWithIds.put(R.id.tv_voucher, 49);
        sViewsWithIds.put(R.id.rv_result_list, 50);
        sViewsWithIds.put(R.id.tv_latest_property_fee, 51);
        sViewsWithIds.put(R.id.tv_protocol, 52);
        sViewsWithIds.put(R.id.tv_label_pay_way_choose, 53);
        sViewsWithIds.put(R.id.divider_in_pay_way_choose, 54);
        sViewsWithIds.put(R.id.tv_price, 55);
        sViewsWithIds.put(R.id.tv_confirm_pay, 56);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x40000
     * before any binding pass.
     */
    private long mDirtyFlags = -1L;

    public PayConfirmBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root view tree once and fills a 57-slot array with each view,
        // placing it by its layout tag or by its id through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private PayConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 17 is the number of observable local field slots, matching cases 0 to 16 in
        // onFieldChange. The casts after it hand the superclass its named view fields.
        super(bindingComponent, root, 17
            , (ColorToolbar) bindings[40]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[24]
            , (ConstraintLayout) bindings[10]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[39]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[33]
            , (LinearLayout) bindings[28]
            , (AppCompatCheckBox) bindings[32]
            , (View) bindings[18]
            , (View) bindings[54]
            , (ImageView) bindings[17]
            , (XDraweeView) bindings[11]
            , (XDraweeView) bindings[25]
            , (ImageView) bindings[42]
            , (LinearLayout) bindings[36]
            , (LinearLayout) bindings[34]
            , (ConstraintLayout) bindings[22]
            , (LinearLayout) bindings[21]
            , (RecyclerView) bindings[47]
            , (RecyclerView) bindings[50]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[38]
            , (TextView) bindings[56]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            , (TextView) bindings[27]
            , (TextView) bindings[12]
            , (TextView) bindings[26]
            , (TextView) bindings[41]
            , (TextView) bindings[53]
            , (TextView) bindings[51]
            , (TextView) bindings[3]
            , (TextView) bindings[43]
            , (TextView) bindings[44]
            , (TextView) bindings[45]
            , (TextView) bindings[46]
            , (TextView) bindings[7]
            , (TextView) bindings[55]
            , (TextView) bindings[52]
            , (TextView) bindings[20]
            , (TextView) bindings[48]
            , (TextView) bindings[13]
            , (TextView) bindings[6]
            , (TextView) bindings[49]
            );
        // Clearing the tags that marked these views in the inflated layout, so the tags cannot be
        // mistaken for app data later.
        this.headerLayout.setTag(null);
        this.balanceLayout.setTag(null);
        this.cardLayout.setTag(null);
        this.balanceText.setTag(null);
        this.paymentLayout.setTag(null);
        this.wechatLayout.setTag(null);
        this.alipayLayout.setTag(null);
        this.unionPayLayout.setTag(null);
        this.agreementLayout.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.dividerOne.setTag(null);
        this.wechatIcon.setTag(null);
        this.bannerImage.setTag(null);
        this.avatarImage.setTag(null);
        this.priceLayout.setTag(null);
        this.discountLayout.setTag(null);
        this.submitLayout.setTag(null);
        this.footerLayout.setTag(null);
        // Slot 0 is the root LinearLayout, which has no id of its own.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (ConstraintLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView19 = (View) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView23 = (TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (LinearLayout) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView35 = (ImageView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView37 = (ImageView) bindings[37];
        this.mboundView37.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.priceText2.setTag(null);
        this.priceText3.setTag(null);
        this.priceText4.setTag(null);
        this.priceText5.setTag(null);
        this.priceText6.setTag(null);
        this.priceText10.setTag(null);
        this.priceText15.setTag(null);
        this.priceText18.setTag(null);
        this.priceText20.setTag(null);
        this.priceText21.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from the view.
        setRootTag(root);
        // Each listener remembers its index and passes it, with the clicked view, to onItemClick
        // on this binding.
        mCallback42 = new IndexedClickListener(this, 2);
        mCallback41 = new IndexedClickListener(this, 1);
        // Must run last so the first pass binds every view and installs the click and check
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40000 is the only bit that installs listeners, and every other section's mask also
        // contains it, so a full invalidate rebinds everything.
        synchronized(this) {
                mDirtyFlags = 0x40000L;
        }
        // Schedules executeBindings instead of running it now, so several changes can merge into
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 19 is the id of the storeViewModel variable, the same id later passed to
            // notifyPropertyChanged.
            if (19 == variableId) {
                setStoreViewModel((StoreOrderViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setStoreViewModel(StoreOrderViewModel storeViewModel) {
        // The reference is stored before the bit is set, so a pass triggered by the bit sees the
        // new view model.
        this.mStoreViewModel = storeViewModel;
        synchronized(this) {
            // Bit 0x20000 is in every section mask, so a new view model makes every value be
            // re-read and every observer be re-registered on the new object.
            mDirtyFlags |= 0x20000L;
        }
        // Lets anything observing this binding's own properties know the variable changed.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDeliveryTime((StringLiveData) object, fieldId);
            case 1 :
                return onChangeViewModelFreeDelivery((ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelRemark((StringLiveData) object, fieldId);
            case 3 :
                return onChangeViewModelDiscountText((StringLiveData) object, fieldId);
            case 4 :
                return onChangeViewModelPayType((IntLiveData) object, fieldId);
            case 5 :
                return onChangeViewModelAddress((StringLiveData) object, fieldId);
            case 6 :
                return onChangeViewModelMinPriceText((StringLiveData) object, fieldId);
            case 7 :
                return onChangeViewModelAgreeProtocol((BooleanLiveData) object, fieldId);
            case 8 :
                return onChangeViewModelUseBalance((BooleanLiveData) object, fieldId);
            case 9 :
                return onChangeViewModelStoreName((StringLiveData) object, fieldId);
            case 10 :
                return onChangeViewModelOrderNo((StringLiveData) object, fieldId);
            case 11 :
                return onChangeViewModelNote((StringLiveData) object, fieldId);
            case 12 :
                return onChangeViewModelPayChannel((StringLiveData) object, fieldId);
            case 13 :
                return onChangeViewModelShippingFee((StringLiveData) object, fieldId);
            case 14 :
                return onChangeViewModelPhone((StringLiveData) object, fieldId);
            case 15 :
                return onChangeViewModelMaxCount((IntLiveData) object, fieldId);
            case 16 :
                return onChangeViewModelSelfPickup((BooleanLiveData) object, fieldId);
        }
        // Unknown slots are ignored and cause no rebind.
        return false;
    }
    private boolean onChangeViewModelDeliveryTime(StringLiveData viewModelDeliveryTime, int fieldId) {
        // Each handler sets bit 1 << localFieldId: deliveryTime 0x1, freeDelivery 0x2, remark 0x4,
        // and so on up to selfPickup 0x10000. fieldId 0 means the whole value changed, and any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * freeDelivery is an ObservableBoolean, not LiveData. Its bit 0x2 also forces maxCount to be
     * re-read, because the footer visibilities combine both values.
     */
    private boolean onChangeViewModelFreeDelivery(ObservableBoolean viewModelFreeDelivery, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRemark(StringLiveData viewModelRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDiscountText(StringLiveData viewModelDiscountText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayType(IntLiveData viewModelPayType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAddress(StringLiveData viewModelAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMinPriceText(StringLiveData viewModelMinPriceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * This also fires after the check box's inverse listener writes a new value.
     */
    private boolean onChangeViewModelAgreeProtocol(BooleanLiveData viewModelAgreeProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUseBalance(BooleanLiveData viewModelUseBalance, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStoreName(StringLiveData viewModelStoreName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOrderNo(StringLiveData viewModelOrderNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNote(StringLiveData viewModelNote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPayChannel(StringLiveData viewModelPayChannel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShippingFee(StringLiveData viewModelShippingFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhone(StringLiveData viewModelPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8000 re-reads not just maxCount but also freeDelivery and selfPickup, because their
     * combined visibilities depend on it.
     */
    private boolean onChangeViewModelMaxCount(IntLiveData viewModelMaxCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10000 also forces maxCount to be re-read, because submitLayout shows only when self
     * pickup is set and maxCount is 10.
     */
    private boolean onChangeViewModelSelfPickup(BooleanLiveData viewModelSelfPickup, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The mask is copied and cleared under the lock. A change that lands during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // A single read keeps the whole pass on one view-model instance even if setStoreViewModel
        // runs at the same time.
        StoreOrderViewModel viewModel = mStoreViewModel;
        int maxCountTwelveVisibility;
        int maxCountElevenVisibility;
        int maxCountThirteenVisibility;
        int maxCountNotTenVisibility;
        Drawable payTypeThreeDrawable;
        String address;
        int useBalanceGoneVisibility;
        int freeDeliveryVisibility;
        int maxCountTenNotFreeDeliveryVisibility;
        int selfPickupVisibility;
        String minPriceText;
        String deliveryTime;
        String orderNo;
        String note;
        String payChannel;
        String phone;
        int maxCountTenVisibility;
        boolean agreeProtocol;
        Drawable payTypeTwoDrawable;
        int maxCountTenFreeDeliveryVisibility;
        int freeDeliveryGoneVisibility;
        String shippingFee;
        int useBalanceVisibility;
        String storeName;
        String discountText;
        String remark;

        // 0x7ffff covers bits 0 to 18, that is all 17 observed slots plus the view-model and
        // invalidate bits.
        if ((dirtyFlags & 0x7ffffL) != 0L) {
            // Each LiveData section follows the same pattern: it runs on its own bit or on
            // 0x60000, re-points the observer slot at the current object (a null object drops the
            // slot's observer), and reads the value, which stays null when the view model or the
            // LiveData is null.
            if ((dirtyFlags & 0x60001L) != 0L) {
                StringLiveData viewModelDeliveryTime = viewModel != null ? viewModel.getDeliveryTime() : null;
                updateLiveDataRegistration(0, viewModelDeliveryTime);
                deliveryTime = viewModelDeliveryTime != null ? viewModelDeliveryTime.getValue() : null;
            } else {
                deliveryTime = null;
            }
            boolean freeDelivery;
            boolean notFreeDelivery;
            // 0x68002 also includes the maxCount bit, because footerLayout and mboundView14
            // combine freeDelivery with maxCount, so freeDelivery must be valid whenever maxCount
            // is.
            if ((dirtyFlags & 0x68002L) != 0L) {
                ObservableBoolean viewModelFreeDelivery = viewModel != null ? viewModel.getFreeDelivery() : null;
                updateRegistration(1, viewModelFreeDelivery);
                // A null view model or ObservableBoolean counts as false, so the not-free
                // visibilities apply.
                freeDelivery = viewModelFreeDelivery != null && viewModelFreeDelivery.get();
                if ((dirtyFlags & 0x60002L) != 0L) {
                    if (freeDelivery) {
                        dirtyFlags = (dirtyFlags | 0x40000000L) | 68719476736L;
                    } else {
                        dirtyFlags = (dirtyFlags | 0x20000000L) | 34359738368L;
                    }
                }
                // When this block runs only because maxCount changed, these visibilities keep
                // placeholder zeros, and they are not applied because the write block tests
                // 0x60002.
                if ((dirtyFlags & 0x60002L) != 0L) {
                    // read freeDelivery ? View.GONE : View.VISIBLE
                    freeDeliveryGoneVisibility = freeDelivery ? View.GONE : View.VISIBLE;
                    // read freeDelivery ? View.VISIBLE : View.GONE
                    freeDeliveryVisibility = !freeDelivery ? View.GONE : View.VISIBLE;
                } else {
                    freeDeliveryGoneVisibility = 0;
                    freeDeliveryVisibility = 0;
                }
                // Kept for the maxCount block, which runs later in this pass under the same
                // 0x68002 guard.
                notFreeDelivery = !freeDelivery;
            } else {
                freeDelivery = false;
                freeDeliveryGoneVisibility = 0;
                freeDeliveryVisibility = 0;
                notFreeDelivery = false;
            }
            if ((dirtyFlags & 0x60004L) != 0L) {
                StringLiveData viewModelRemark = viewModel != null ? viewModel.getRemark() : null;
                updateLiveDataRegistration(2, viewModelRemark);
                remark = viewModelRemark != null ? viewModelRemark.getValue() : null;
            } else {
                remark = null;
            }
            if ((dirtyFlags & 0x60008L) != 0L) {
                StringLiveData viewModelDiscountText = viewModel != null ? viewModel.getDiscountText() : null;
                updateLiveDataRegistration(3, viewModelDiscountText);
                discountText = viewModelDiscountText != null ? viewModelDiscountText.getValue() : null;
            } else {
                discountText = null;
            }
            if ((dirtyFlags & 0x60010L) != 0L) {
                IntLiveData viewModelPayType = viewModel != null ? viewModel.getPayType() : null;
                updateLiveDataRegistration(4, viewModelPayType);
                // safeUnbox turns a null value into 0, which matches neither 2 nor 3, so both
                // indicators get the empty drawable.
                int payType = ViewDataBinding.safeUnbox(viewModelPayType != null ? viewModelPayType.getIntValue() : null);
                boolean payTypeThree = payType == 3;
                boolean payTypeTwo = payType == 2;
                if ((dirtyFlags & 0x60010L) != 0L) {
                    dirtyFlags |= payTypeThree ? 17592186044416L : 8796093022208L;
                }
                if ((dirtyFlags & 0x60010L) != 0L) {
                    dirtyFlags |= payTypeTwo ? 70368744177664L : 35184372088832L;
                }
                // Example: payType 3 puts the red drawable on mboundView37 and the empty one on
                // mboundView35; payType 2 does the reverse.
                payTypeThreeDrawable = getDrawableFromResource(mboundView37,
                        payTypeThree ? R.drawable.app_svg_right_round_red : R.drawable.app_svg_right_round_empty);
                payTypeTwoDrawable = getDrawableFromResource(mboundView35,
                        payTypeTwo ? R.drawable.app_svg_right_round_red : R.drawable.app_svg_right_round_empty);
            } else {
                payTypeTwoDrawable = null;
                payTypeThreeDrawable = null;
            }
            if ((dirtyFlags & 0x60020L) != 0L) {
                StringLiveData viewModelAddress = viewModel != null ? viewModel.getAddress() : null;
                updateLiveDataRegistration(5, viewModelAddress);
                address = viewModelAddress != null ? viewModelAddress.getValue() : null;
            } else {
                address = null;
            }
            if ((dirtyFlags & 0x60040L) != 0L) {
                StringLiveData viewModelMinPriceText = viewModel != null ? viewModel.getMinPriceText() : null;
                updateLiveDataRegistration(6, viewModelMinPriceText);
                minPriceText = viewModelMinPriceText != null ? viewModelMinPriceText.getValue() : null;
            } else {
                minPriceText = null;
            }
            if ((dirtyFlags & 0x60080L) != 0L) {
                BooleanLiveData viewModelAgreeProtocol = viewModel != null ? viewModel.getAgreeProtocol() : null;
                updateLiveDataRegistration(7, viewModelAgreeProtocol);
                // safeUnbox maps null to false, so the check box is cleared when no value is
                // available.
                agreeProtocol = ViewDataBinding.safeUnbox(viewModelAgreeProtocol != null ? viewModelAgreeProtocol.getNonNullValue() : null);
            } else {
                agreeProtocol = false;
            }
            if ((dirtyFlags & 0x60100L) != 0L) {
                BooleanLiveData viewModelUseBalance = viewModel != null ? viewModel.getUseBalance() : null;
                updateLiveDataRegistration(8, viewModelUseBalance);
                boolean useBalance = ViewDataBinding.safeUnbox(viewModelUseBalance != null ? viewModelUseBalance.getNonNullValue() : null);
                if (useBalance) {
                    dirtyFlags = (dirtyFlags | 0x400000L) | 1099511627776L;
                } else {
                    dirtyFlags = (dirtyFlags | 0x200000L) | 549755813888L;
                }
                // read useBalance ? View.GONE : View.VISIBLE
                useBalanceGoneVisibility = useBalance ? View.GONE : View.VISIBLE;
                // read useBalance ? View.VISIBLE : View.GONE
                useBalanceVisibility = !useBalance ? View.GONE : View.VISIBLE;
            } else {
                useBalanceGoneVisibility = 0;
                useBalanceVisibility = 0;
            }
            if ((dirtyFlags & 0x60200L) != 0L) {
                StringLiveData viewModelStoreName = viewModel != null ? viewModel.getStoreName() : null;
                updateLiveDataRegistration(9, viewModelStoreName);
                storeName = viewModelStoreName != null ? viewModelStoreName.getValue() : null;
            } else {
                storeName = null;
            }
            if ((dirtyFlags & 0x60400L) != 0L) {
                StringLiveData viewModelOrderNo = viewModel != null ? viewModel.getOrderNo() : null;
                updateLiveDataRegistration(10, viewModelOrderNo);
                orderNo = viewModelOrderNo != null ? viewModelOrderNo.getValue() : null;
            } else {
                orderNo = null;
            }
            if ((dirtyFlags & 0x60800L) != 0L) {
                // The note value is taken from getContactName and is shown in priceText15.
                StringLiveData viewModelNote = viewModel != null ? viewModel.getContactName() : null;
                updateLiveDataRegistration(11, viewModelNote);
                note = viewModelNote != null ? viewModelNote.getValue() : null;
            } else {
                note = null;
            }
            if ((dirtyFlags & 0x61000L) != 0L) {
                StringLiveData viewModelPayChannel = viewModel != null ? viewModel.getPayChannel() : null;
                updateLiveDataRegistration(12, viewModelPayChannel);
                payChannel = viewModelPayChannel != null ? viewModelPayChannel.getValue() : null;
            } else {
                payChannel = null;
            }
            if ((dirtyFlags & 0x62000L) != 0L) {
                StringLiveData viewModelShippingFee = viewModel != null ? viewModel.getShippingFee() : null;
                updateLiveDataRegistration(13, viewModelShippingFee);
                shippingFee = viewModelShippingFee != null ? viewModelShippingFee.getValue() : null;
            } else {
                shippingFee = null;
            }
            if ((dirtyFlags & 0x64000L) != 0L) {
                StringLiveData viewModelPhone = viewModel != null ? viewModel.getPhone() : null;
                updateLiveDataRegistration(14, viewModelPhone);
                phone = viewModelPhone != null ? viewModelPhone.getValue() : null;
            } else {
                phone = null;
            }
            boolean maxCountTen;
            // maxCount is also read when freeDelivery (0x2) or selfPickup (0x10000) is dirty,
            // because their combined visibilities need maxCountTen from this pass.
            if ((dirtyFlags & 0x78002L) != 0L) {
                IntLiveData viewModelMaxCount = viewModel != null ? viewModel.getMaxCount() : null;
                updateLiveDataRegistration(15, viewModelMaxCount);
                int maxCount = ViewDataBinding.safeUnbox(viewModelMaxCount != null ? viewModelMaxCount.getIntValue() : null);
                maxCountTen = maxCount == 10;
                if ((dirtyFlags & 0x68000L) != 0L) {
                    dirtyFlags |= maxCountTen ? 16777216L : 8388608L;
                }
                // If the block was entered only for freeDelivery or selfPickup, maxCount's own
                // bits are clear, so VISIBLE is a placeholder that the 0x68000-guarded write never
                // applies.
                if ((dirtyFlags & 0x68000L) != 0L && !maxCountTen) {
                    maxCountTenVisibility = View.GONE;
                } else {
                    maxCountTenVisibility = View.VISIBLE;
                }
                if ((dirtyFlags & 0x68002L) != 0L) {
                    // freeDelivery and notFreeDelivery were set earlier under the identical
                    // 0x68002 guard, so this ordering keeps them valid. Example: freeDelivery true
                    // and maxCount 10 shows footerLayout and hides mboundView14; maxCount 11 hides
                    // both.
                    boolean freeDeliveryAndTen = freeDelivery & maxCountTen;
                    boolean tenAndNotFreeDelivery = maxCountTen & notFreeDelivery;
                    dirtyFlags |= freeDeliveryAndTen ? 1048576L : 524288L;
                    if ((dirtyFlags & 0x68002L) != 0L) {
                        dirtyFlags |= tenAndNotFreeDelivery ? 268435456L : 134217728L;
                    }
                    maxCountTenFreeDeliveryVisibility = freeDeliveryAndTen ? View.VISIBLE : View.GONE;
                    maxCountTenNotFreeDeliveryVisibility = !tenAndNotFreeDelivery ? View.GONE : View.VISIBLE;
                } else {
                    maxCountTenFreeDeliveryVisibility = 0;
                    maxCountTenNotFreeDeliveryVisibility = 0;
                }
                if ((dirtyFlags & 0x68000L) != 0L) {
                    // Example: maxCount 11 shows balanceLayout, amountText, wechatLayout and
                    // unionPayLayout. It hides alipayLayout, balanceText and the five maxCount-10
                    // views.
                    boolean maxCountNotTen = maxCount != 10;
                    boolean maxCountThirteen = maxCount == 13;
                    boolean maxCountTwelve = maxCount == 12;
                    boolean maxCountEleven = maxCount == 11;
                    dirtyFlags |= maxCountNotTen ? 274877906944L : 137438953472L;
                    if ((dirtyFlags & 0x68000L) != 0L) {
                        dirtyFlags |= maxCountThirteen ? 4398046511104L : 2199023255552L;
                    }
                    if ((dirtyFlags & 0x68000L) != 0L) {
                        dirtyFlags |= maxCountTwelve ? 17179869184L : 8589934592L;
                    }
                    if ((dirtyFlags & 0x68000L) != 0L) {
                        dirtyFlags |= maxCountEleven ? 67108864L : 33554432L;
                    }
                    maxCountNotTenVisibility = maxCountNotTen ? View.VISIBLE : View.GONE;
                    maxCountThirteenVisibility = maxCountThirteen ? View.VISIBLE : View.GONE;
                    maxCountTwelveVisibility = maxCountTwelve ? View.VISIBLE : View.GONE;
                    maxCountElevenVisibility = maxCountEleven ? View.VISIBLE : View.GONE;
                } else {
                    maxCountNotTenVisibility = 0;
                    maxCountTwelveVisibility = 0;
                    maxCountElevenVisibility = 0;
                    maxCountThirteenVisibility = 0;
                }
            } else {
                maxCountNotTenVisibility = 0;
                maxCountTwelveVisibility = 0;
                maxCountElevenVisibility = 0;
                maxCountThirteenVisibility = 0;
                maxCountTenFreeDeliveryVisibility = 0;
                maxCountTen = false;
                maxCountTenNotFreeDeliveryVisibility = 0;
                maxCountTenVisibility = 0;
            }
            // 0x78000 lies inside the 0x78002 guard above, so maxCountTen has already been
            // computed whenever this runs. Example: selfPickup true with maxCount 12 still hides
            // submitLayout.
            if ((dirtyFlags & 0x78000L) != 0L) {
                BooleanLiveData viewModelSelfPickup = viewModel != null ? viewModel.isSelfPickup() : null;
                updateLiveDataRegistration(16, viewModelSelfPickup);
                boolean selfPickupAndTen = ViewDataBinding.safeUnbox(viewModelSelfPickup != null ? viewModelSelfPickup.getNonNullValue() : null) & maxCountTen;
                dirtyFlags |= selfPickupAndTen ? 4294967296L : 2147483648L;
                selfPickupVisibility = selfPickupAndTen ? View.VISIBLE : View.GONE;
            } else {
                selfPickupVisibility = 0;
            }
        } else {
            // Nothing is dirty, so every value is a placeholder; each write block below tests a
            // bit and none of them runs.
            maxCountTenVisibility = 0;
            maxCountNotTenVisibility = 0;
            agreeProtocol = false;
            maxCountTwelveVisibility = 0;
            maxCountElevenVisibility = 0;
            maxCountThirteenVisibility = 0;
            freeDeliveryGoneVisibility = 0;
            freeDeliveryVisibility = 0;
            orderNo = null;
            selfPickupVisibility = 0;
            maxCountTenFreeDeliveryVisibility = 0;
            maxCountTenNotFreeDeliveryVisibility = 0;
            shippingFee = null;
            payChannel = null;
            minPriceText = null;
            payTypeTwoDrawable = null;
            payTypeThreeDrawable = null;
            useBalanceGoneVisibility = 0;
            useBalanceVisibility = 0;
            address = null;
            storeName = null;
            discountText = null;
            deliveryTime = null;
            note = null;
            remark = null;
            phone = null;
        }
        // Applies the maxCount-driven visibilities. headerLayout, cardLayout, paymentLayout,
        // agreementLayout and mboundView31 show only for 10.
        if ((dirtyFlags & 0x68000L) != 0L) {
            this.headerLayout.setVisibility(maxCountTenVisibility);
            this.balanceLayout.setVisibility(maxCountNotTenVisibility);
            this.cardLayout.setVisibility(maxCountTenVisibility);
            this.balanceText.setVisibility(maxCountThirteenVisibility);
            this.paymentLayout.setVisibility(maxCountTenVisibility);
            this.wechatLayout.setVisibility(maxCountElevenVisibility);
            this.alipayLayout.setVisibility(maxCountTwelveVisibility);
            this.unionPayLayout.setVisibility(maxCountElevenVisibility);
            this.agreementLayout.setVisibility(maxCountTenVisibility);
            this.mboundView31.setVisibility(maxCountTenVisibility);
            this.amountText.setVisibility(maxCountNotTenVisibility);
        }
        if ((dirtyFlags & 0x60080L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreeProtocol);
        }
        // Runs only on a full invalidate, so the listeners are installed once by the constructor
        // rather than on every value change.
        if ((dirtyFlags & 0x40000L) != 0L) {
            // No plain check listener is passed; only the inverse listener is attached, and it
            // pushes toggles back into agreeProtocol.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (CompoundButton.OnCheckedChangeListener) null, checkedChangeListener);
            this.priceLayout.setOnClickListener(mCallback42);
            this.discountLayout.setOnClickListener(mCallback41);
        }
        // freeDelivery true hides these views and shows only mboundView30, the view that carries
        // the minimum-price text.
        if ((dirtyFlags & 0x60002L) != 0L) {
            this.dividerOne.setVisibility(freeDeliveryGoneVisibility);
            this.wechatIcon.setVisibility(freeDeliveryGoneVisibility);
            this.bannerImage.setVisibility(freeDeliveryGoneVisibility);
            this.mboundView19.setVisibility(freeDeliveryGoneVisibility);
            this.mboundView30.setVisibility(freeDeliveryVisibility);
            this.priceText2.setVisibility(freeDeliveryGoneVisibility);
            this.priceText3.setVisibility(freeDeliveryGoneVisibility);
            this.priceText5.setVisibility(freeDeliveryGoneVisibility);
        }
        if ((dirtyFlags & 0x60400L) != 0L) {
            // Both draweeviews take their image URI from the orderNo value.
            this.bannerImage.setActualImageUri(orderNo);
            this.avatarImage.setActualImageUri(orderNo);
        }
        if ((dirtyFlags & 0x78000L) != 0L) {
            // Shown only when self pickup is set and maxCount is exactly 10.
            this.submitLayout.setVisibility(selfPickupVisibility);
        }
        if ((dirtyFlags & 0x68002L) != 0L) {
            this.footerLayout.setVisibility(maxCountTenFreeDeliveryVisibility);
            this.mboundView14.setVisibility(maxCountTenNotFreeDeliveryVisibility);
        }
        if ((dirtyFlags & 0x62000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView23, shippingFee);
        }
        if ((dirtyFlags & 0x61000L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView29, payChannel);
        }
        if ((dirtyFlags & 0x60040L) != 0L) {
            // Goes through the app's own adapter instead of a plain setText, so the adapter
            // decides how minPriceText is shown.
            BindingAdapters.setPayPropertyCostsText(this.mboundView30, minPriceText);
        }
        if ((dirtyFlags & 0x60010L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView35, payTypeTwoDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.mboundView37, payTypeThreeDrawable);
        }
        if ((dirtyFlags & 0x60100L) != 0L) {
            this.titleText.setVisibility(useBalanceGoneVisibility);
            this.priceText15.setVisibility(useBalanceVisibility);
            this.priceText21.setVisibility(useBalanceVisibility);
        }
        if ((dirtyFlags & 0x60020L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, address);
        }
        if ((dirtyFlags & 0x60200L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText2, storeName);
            // The same storeName goes to priceText2 as plain text and to priceText4 through the
            // app's delivery-text adapter.
            BindingAdapters.setDeliveryText(this.priceText4, storeName);
        }
        if ((dirtyFlags & 0x60008L) != 0L) {
            // One discount string feeds two text views.
            TextViewBindingAdapter.setText(this.priceText5, discountText);
            TextViewBindingAdapter.setText(this.priceText6, discountText);
        }
        if ((dirtyFlags & 0x60001L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText10, deliveryTime);
        }
        if ((dirtyFlags & 0x60800L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText15, note);
        }
        if ((dirtyFlags & 0x60004L) != 0L) {
            // One remark string feeds two text views.
            TextViewBindingAdapter.setText(this.priceText18, remark);
            TextViewBindingAdapter.setText(this.priceText20, remark);
        }
        if ((dirtyFlags & 0x64000L) != 0L) {
            TextViewBindingAdapter.setText(this.priceText21, phone);
        }
    }

    @Override
    public final void onItemClick(int callbackArg_0, View callbackArg_1) {
        // The view model is read at click time; when it is null the click does nothing.
        StoreOrderViewModel viewModel = mStoreViewModel;

        switch(callbackArg_0) {
            // Index 2 comes from priceLayout.
            case 2: {
                if (viewModel != null) {
                    viewModel.selectPayTypeThree();
                }
                break;
            }
            // Index 1 comes from discountLayout.
            case 1: {
                if (viewModel != null) {
                    viewModel.selectPayTypeTwo();
                }
                break;
            }
        }
    }
}
