/*
 * Keeps a payment confirmation screen in step with a PointExchangeViewModel. Bound texts, images,
 * visibilities, radio icons and the agreement check state are read from the model's observable
 * fields, while four click targets and the check box send user actions back into it. A field
 * change reaches onFieldChange, which sets that field's bit in mDirtyFlags. setPointViewModel and
 * invalidateAll instead set two higher bits that stand for every field. executeBindings takes and
 * clears the bits under the object lock, re-reads and re-registers each affected field, and then
 * writes only to the views whose bits were set.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.binding.callback.IndexedClickListener;
import cn.com.zenvoto.xingfushequ.ui.adapter.BindingAdapters;
import cn.com.zenvoto.xingfushequ.ui.main.point.PointExchangeViewModel;
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData;
import cn.com.zenvoto.xingfushequ.utils.IntLiveData;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class PayConfirmBinding extends PayActivityBinding implements IndexedClickListener.PositionClickHandler {

    /**
     * No other layouts are included, so mapBindings gets null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have an android:id but no binding expression to their slots in
     * the bindings array, so mapBindings can place them there.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views take slots 49 to 65. The public constructor sizes the bindings array at 66,
        // so slot 65 still fits; a new id-only view needs both a slot here and a larger size
        // there.
        sViewsWithIds.put(R.id.app_toolbar, 49);
        sViewsWithIds.put(R.id.tv_label_pay_count_down, 50);
        sViewsWithIds.put(R.id.iv_pay_success, 51);
        sViewsWithIds.put(R.id.tv_pay_success, 52);
        sViewsWithIds.put(R.id.tv_pay_success_hint1, 53);
        sViewsWithIds.put(R.id.tv_pay_success_hint2, 54);
        sViewsWithIds.put(R.id.tv_pay_success_hint3, 55);
        sViewsWithIds.put(R.id.iv_delivery, 56);
        sViewsWithIds.put(R.id.tv_remarks_name, 57);
        sViewsWithIds.put(R.id.tv_voucher, 58);
        sViewsWithIds.put(R.id.tv_voucher_used, 59);
        sViewsWithIds.put(R.id.tv_latest_property_fee, 60);
        sViewsWithIds.put(R.id.tv_label_pay_way_choose, 61);
        sViewsWithIds.put(R.id.divider_in_pay_way_choose, 62);
        sViewsWithIds.put(R.id.tv_protocol, 63);
        sViewsWithIds.put(R.id.tv_price, 64);
        sViewsWithIds.put(R.id.tv_confirm_pay, 65);
    }

    // writes the check box state back into the view model's agreement flag
    private InverseBindingListener agreementCheckBoxCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after the user toggles the box. The view model is read when the toggle happens,
            // so a model set later through setPointViewModel still receives the change.
            boolean checked = PayConfirmBinding.this.agreementCheckBox.isChecked();
            PointExchangeViewModel pointViewModel = PayConfirmBinding.this.mPointViewModel;
            // With no view model, or a model whose agreement field is null, the toggle is dropped
            // and nothing records it.
            if (pointViewModel != null) {
                BooleanLiveData agreementSigned = pointViewModel.getAgreementSigned();
                if (agreementSigned != null) {
                    // Setting the value notifies the registration made at local id 9 in
                    // executeBindings. That sets bit 9, and the next pass calls setChecked with
                    // this same state.
                    agreementSigned.setValue(checked);
                }
            }
        }
    };

    // views
    private final android.widget.LinearLayout layoutRoot;
    /**
     * Shown only when giftSelected is true (local ids 14, 19, 23, 24 feed it). The views below
     * show the expiry date, the x-prefixed quantity, the invoice title, the channel name, the two
     * payType radios, the mobile text and the maxQuantity-10 container.
     */
    private final android.view.View divider59;
    private final android.widget.TextView tvExpireDate;
    private final android.widget.TextView tvCountDown;
    private final android.widget.TextView tvSubmit;
    private final android.widget.TextView tvProtocol;
    private final android.widget.TextView tvPayWayLabel;
    private final android.widget.ImageView ivVoucherRadio;
    private final android.widget.ImageView ivPayWayRadio;
    private final android.widget.LinearLayout llPayWayContainer;

    // listeners
    private final android.view.View.OnClickListener payWayClickListener;
    /**
     * Index 1: a click on checkIcon runs decreaseQuantity. payWayClickListener above carries index
     * 2 and runs increaseQuantity from balanceIcon. The action is chosen by index in onItemClick,
     * not by the field name.
     */
    private final android.view.View.OnClickListener closeClickListener;
    /**
     * Index 4: a click on priceLayout runs selectPayModeThree.
     */
    private final android.view.View.OnClickListener protocolClickListener;
    /**
     * Index 3: a click on discountLayout runs selectPayModeTwo.
     */
    private final android.view.View.OnClickListener confirmClickListener;

    // bits 0-22 track the observed fields, bit 23 the view model and bit 24 a full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    public PayConfirmBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and fills a 66-slot array with the tagged views
        // and the views listed in sViewsWithIds. The private constructor then casts each slot to
        // its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }

    /**
     * Every cast below must match the real view type at that slot in the layout, or construction
     * fails with a ClassCastException.
     */
    private PayConfirmBinding(final androidx.databinding.DataBindingComponent bindingComponent, View root, final Object[] bindings) {
        // 23 is the number of local observable ids, 0 to 22. They are the ids passed to
        // updateRegistration and updateLiveDataRegistration, and the ids onFieldChange switches
        // on.
        super(bindingComponent, root, 23,
                (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[49],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[5],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[29],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[10],
                (android.widget.TextView) bindings[1],
                (android.widget.LinearLayout) bindings[48],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[2],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[39],
                (android.widget.LinearLayout) bindings[37],
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[46],
                (android.view.View) bindings[24],
                (android.view.View) bindings[62],
                (android.widget.ImageView) bindings[56],
                (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[13],
                (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[32],
                (android.widget.ImageView) bindings[20],
                (android.widget.ImageView) bindings[18],
                (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[11],
                (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[30],
                (android.widget.ImageView) bindings[51],
                (android.widget.LinearLayout) bindings[42],
                (android.widget.LinearLayout) bindings[40],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[27],
                (android.widget.LinearLayout) bindings[26],
                (android.widget.TextView) bindings[8],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[47],
                (android.widget.TextView) bindings[65],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[22],
                (android.widget.TextView) bindings[19],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[36],
                (android.widget.TextView) bindings[15],
                (android.widget.TextView) bindings[33],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[31],
                (android.widget.TextView) bindings[50],
                (android.widget.TextView) bindings[61],
                (android.widget.TextView) bindings[16],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[60],
                (android.widget.TextView) bindings[3],
                (android.widget.TextView) bindings[52],
                (android.widget.TextView) bindings[53],
                (android.widget.TextView) bindings[54],
                (android.widget.TextView) bindings[55],
                (android.widget.TextView) bindings[7],
                (android.widget.TextView) bindings[64],
                (android.widget.TextView) bindings[63],
                (android.widget.TextView) bindings[25],
                (android.widget.TextView) bindings[57],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[58],
                (android.widget.TextView) bindings[59]
        );
        // Clears the binding tags that mapBindings used to locate each bound view, so the views no
        // longer carry them once the binding holds direct references.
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
        this.alipayIcon.setTag(null);
        this.unionPayIcon.setTag(null);
        this.balanceIcon.setTag(null);
        this.checkIcon.setTag(null);
        this.bannerImage.setTag(null);
        this.avatarImage.setTag(null);
        this.priceLayout.setTag(null);
        this.discountLayout.setTag(null);
        this.submitLayout.setTag(null);
        this.footerLayout.setTag(null);
        // The root LinearLayout always sits in slot 0 of the bindings array.
        this.layoutRoot = (android.widget.LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.divider59 = (android.view.View) bindings[14];
        this.divider59.setTag(null);
        this.tvExpireDate = (android.widget.TextView) bindings[28];
        this.tvExpireDate.setTag(null);
        this.tvCountDown = (android.widget.TextView) bindings[34];
        this.tvCountDown.setTag(null);
        this.tvSubmit = (android.widget.TextView) bindings[35];
        this.tvSubmit.setTag(null);
        this.tvProtocol = (android.widget.TextView) bindings[38];
        this.tvProtocol.setTag(null);
        this.ivPayWayRadio = (android.widget.ImageView) bindings[41];
        this.ivPayWayRadio.setTag(null);
        this.ivVoucherRadio = (android.widget.ImageView) bindings[43];
        this.ivVoucherRadio.setTag(null);
        this.tvPayWayLabel = (android.widget.TextView) bindings[44];
        this.tvPayWayLabel.setTag(null);
        this.llPayWayContainer = (android.widget.LinearLayout) bindings[45];
        this.llPayWayContainer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.amountText.setTag(null);
        this.priceText2.setTag(null);
        this.priceText3.setTag(null);
        this.priceText4.setTag(null);
        this.priceText5.setTag(null);
        this.priceText6.setTag(null);
        this.priceText7.setTag(null);
        this.priceText8.setTag(null);
        this.priceText9.setTag(null);
        this.priceText10.setTag(null);
        this.priceText13.setTag(null);
        this.priceText14.setTag(null);
        this.priceText16.setTag(null);
        this.priceText21.setTag(null);
        this.priceText24.setTag(null);
        this.priceText26.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        payWayClickListener = new IndexedClickListener(this, 2);
        closeClickListener = new IndexedClickListener(this, 1);
        protocolClickListener = new IndexedClickListener(this, 4);
        confirmClickListener = new IndexedClickListener(this, 3);
        // Must come last, after every view field and listener is assigned, because the pass it
        // schedules touches all of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs. Bit 24 alone is part of every mask in executeBindings, so every
        // field is re-read and the listeners are wired without the per-field bits.
        synchronized (this) {
            mDirtyFlags = 0x1000000L;
        }
        // Schedules executeBindings through the base class instead of running it at once, so
        // several invalidations before the next frame cost a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending. That includes bit 23 from setPointViewModel and any
            // single field bit from onFieldChange.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 19 is the variable id of the view model, the same id that setPointViewModel reports
        // through notifyPropertyChanged. Any other id returns false, meaning the variable is not
        // used by this layout.
        if (19 == variableId) {
            setPointViewModel((cn.com.zenvoto.xingfushequ.ui.main.point.PointExchangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPointViewModel(cn.com.zenvoto.xingfushequ.ui.main.point.PointExchangeViewModel PointViewModel) {
        // Written outside the lock. executeBindings copies the field into a local once, so a
        // single pass always works against one model even if a new one arrives during it.
        this.mPointViewModel = PointViewModel;
        synchronized (this) {
            // Bit 23 is in every block mask of executeBindings. The new model's fields are
            // therefore all re-read and re-registered, which also moves each registration off the
            // previous model's fields.
            mDirtyFlags |= 0x800000L;
        }
        notifyPropertyChanged(19);
        // Requests a pass rather than binding now, so setting the model several times before the
        // next frame binds only the last one.
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given at registration in executeBindings. 0 is deliveryTime, 1
        // wechatPaySelected, 2 note, 3 userName, 4 payType, 5 selectedCoupon, 6 address, 7 mobile,
        // 8 invoiceTitle and 9 agreementSigned.
        switch (localFieldId) {
            case 0:
                return markFieldDirty0(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 1:
                return markFieldDirty1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return markFieldDirty2(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 3:
                return markFieldDirty3(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4:
                return markFieldDirty4(
                        (cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 5:
                return markFieldDirty5(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 6:
                return markFieldDirty6(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 7:
                return markFieldDirty7(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 8:
                return markFieldDirty8(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 9:
                return markFieldDirty9(
                        (cn.com.zenvoto.xingfushequ.utils.BooleanLiveData) object, fieldId);
            // 10 is expressFlag, 11 receiptTitle, 12 voucherCode and 13 buyerMessage.
            case 10:
                return markFieldDirty10(
                        (cn.com.zenvoto.xingfushequ.utils.BooleanLiveData) object, fieldId);
            case 11:
                return markFieldDirty11(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 12:
                return markFieldDirty12(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 13:
                return markFieldDirty13(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            // Ids 14 and 15 watch the same giftSelected field, registered by two different blocks
            // in executeBindings. A single gift change therefore sets both bits and reruns both
            // blocks.
            case 14:
                return markFieldDirty14((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15:
                return markFieldDirty15((androidx.databinding.ObservableBoolean) object, fieldId);
            case 16:
                return markFieldDirty16(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            // 16 is channelName, 17 expireDate and 18 couponId.
            case 17:
                return markFieldDirty17(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 18:
                return markFieldDirty18(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            // 19 is maxQuantity, the value with the widest fan-out: it drives the layout switches,
            // the footer, setPayStatusVisibility and the vip block. 20 is quantity, 21
            // serialNumber and 22 vipFlag.
            case 19:
                return markFieldDirty19(
                        (cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 20:
                return markFieldDirty20(
                        (cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 21:
                return markFieldDirty21(
                        (cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 22:
                return markFieldDirty22(
                        (cn.com.zenvoto.xingfushequ.utils.BooleanLiveData) object, fieldId);
        }
        // An id outside 0 to 22 marks nothing and returns false, so no rebind is requested.
        return false;
    }

    /**
     * Sets bit 0 (deliveryTime) only for a whole-object notification, field id 0. Returning true
     * makes the base class request a rebind; any other field id is ignored. Every markFieldDirtyN
     * below follows this pattern with bit N, i.e. the value 1L shifted left by N.
     */
    private boolean markFieldDirty0(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 1 (0x2), wechatPaySelected. It feeds the payment-related visibilities and, together with
     * bits 15 and 19, the footer.
     */
    private boolean markFieldDirty1(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty2(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty3(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 4 (0x10), payType. It picks which of the two radio icons is drawn red.
     */
    private boolean markFieldDirty4(cn.com.zenvoto.xingfushequ.utils.IntLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty5(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty6(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty7(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty8(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 9 (0x200), agreementSigned. It is set both by model changes and by the check box's own
     * inverse listener.
     */
    private boolean markFieldDirty9(cn.com.zenvoto.xingfushequ.utils.BooleanLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty10(cn.com.zenvoto.xingfushequ.utils.BooleanLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty11(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty12(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty13(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 14 (0x4000), giftSelected as seen by divider59 and setPayStatusVisibility.
     */
    private boolean markFieldDirty14(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 15 (0x8000), the same giftSelected field, registered for the footer calculation.
     */
    private boolean markFieldDirty15(androidx.databinding.ObservableBoolean object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty16(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty17(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty18(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 19 (0x80000), maxQuantity. It is part of the masks of the footer, the vip, the gift and
     * the layout blocks.
     */
    private boolean markFieldDirty19(cn.com.zenvoto.xingfushequ.utils.IntLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty20(cn.com.zenvoto.xingfushequ.utils.IntLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    private boolean markFieldDirty21(cn.com.zenvoto.xingfushequ.utils.StringLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 22 (0x400000), vipFlag. Only submitLayout depends on it.
     */
    private boolean markFieldDirty22(cn.com.zenvoto.xingfushequ.utils.BooleanLiveData object, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and clearing the flags under the same lock used by the markers means a change
            // that arrives during this pass sets fresh bits and gets its own pass, instead of
            // being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // One read for the whole pass, so every block below works with the same model even if
        // setPointViewModel runs on another thread meanwhile.
        PointExchangeViewModel pointViewModel = this.mPointViewModel;
        // Visibility locals hold View constants. The 0 used in the fallback branches equals
        // View.VISIBLE, but each value is applied only under the mask that made its block compute
        // it.
        int wechatPayHiddenVisibility;
        int maxQuantity12Visibility;
        int maxQuantity11Visibility;
        String quantityText;
        Drawable voucherRadioDrawable;
        Drawable payWayRadioDrawable;
        int footerVisibility;
        int wechatPayVisibility;
        String addressValue;
        String mobileValue;
        boolean agreementSignedValue;
        int expressHiddenVisibility;
        String deliveryTimeValue;
        String voucherCodeValue;
        String buyerMessageValue;
        boolean giftSelectedValue;
        int giftSelectedVisibility;
        String channelNameValue;
        String expireDateValue;
        String couponIdValue;
        int maxQuantity10Visibility;
        String noteValue;
        int notMaxQuantity10Visibility;
        int maxQuantity13Visibility;
        String serialNumberValue;
        int maxQuantityValue;
        int vipFlagVisibility;
        String quantityLabel;
        String invoiceTitleValue;
        int expressVisibility;
        String receiptTitleValue;
        String selectedCouponValue;
        String userNameValue;
        // 0x1ffffff spans bits 0 to 24. With none set, every local takes its default, and every
        // apply step further down is skipped because each apply mask lies inside these bits.
        if ((0x1ffffffL & dirtyFlags) != 0L) {
            // Each block mask is bit 24 (full rebind) plus bit 23 (new model) plus the field's own
            // bit. Here 0x1800001 fires on a deliveryTime change or on either global bit, and the
            // same value reaches priceText16.
            if ((dirtyFlags & 0x1800001L) != 0L) {
                StringLiveData deliveryTime;
                if (pointViewModel != null) {
                    deliveryTime = pointViewModel.getDeliveryTime();
                } else {
                    deliveryTime = null;
                }
                // Registering even a null field drops whatever was registered at id 0 before.
                // Registering a new object subscribes to it, so its later changes reach
                // markFieldDirty0.
                updateLiveDataRegistration(0, deliveryTime);
                if (deliveryTime != null) {
                    deliveryTimeValue = deliveryTime.getValue();
                } else {
                    deliveryTimeValue = null;
                }
            } else {
                deliveryTimeValue = null;
            }
            boolean wechatPaySelectedValue;
            boolean giftNotSelected;
            // Mask 0x1888002 covers bits 1, 15, 19, 23 and 24. Besides the payment visibilities,
            // this block supplies wechatPaySelectedValue and giftNotSelected to the footer test,
            // which also depends on maxQuantity.
            if ((dirtyFlags & 0x1888002L) != 0L) {
                ObservableBoolean wechatPaySelected;
                ObservableBoolean giftSelected;
                if (pointViewModel != null) {
                    wechatPaySelected = pointViewModel.getWechatPaySelected();
                    giftSelected = pointViewModel.getGiftSelected();
                } else {
                    wechatPaySelected = null;
                    giftSelected = null;
                }
                updateRegistration(1, wechatPaySelected);
                // giftSelected is registered here at id 15 and again at id 14 in a later block, so
                // a gift change reruns both the footer and the gift-status blocks.
                updateRegistration(15, giftSelected);
                if (wechatPaySelected != null) {
                    wechatPaySelectedValue = wechatPaySelected.get();
                } else {
                    wechatPaySelectedValue = false;
                }
                // The two payment visibilities are needed only when bit 1, 23 or 24 is set,
                // because only that mask applies them.
                if ((dirtyFlags & 0x1800002L) != 0L) {
                    if (wechatPaySelectedValue) {
                        dirtyFlags = dirtyFlags | 0x100000000L | 4398046511104L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x80000000L | 2199023255552L;
                    }
                }
                // A null giftSelected counts as false, which makes giftNotSelected true.
                boolean giftSelectedGet = giftSelected != null ? giftSelected.get() : false;
                if ((dirtyFlags & 0x1800002L) != 0L) {
                    if (wechatPaySelectedValue) {
                        // wechatPayHiddenVisibility and wechatPayVisibility are always opposites.
                        // A true flag gives GONE and VISIBLE; a false or missing flag gives
                        // VISIBLE and GONE.
                        wechatPayHiddenVisibility = View.GONE;
                    } else {
                        wechatPayHiddenVisibility = View.VISIBLE;
                    }
                    if (!wechatPaySelectedValue) {
                        wechatPayVisibility = View.GONE;
                    } else {
                        wechatPayVisibility = View.VISIBLE;
                    }
                } else {
                    wechatPayHiddenVisibility = 0;
                    wechatPayVisibility = 0;
                }
                giftNotSelected = !giftSelectedGet;
            } else {
                wechatPaySelectedValue = false;
                // Defaults for a pass that did not touch bits 1, 15, 19, 23 or 24. The footer is
                // not applied in that case, so these values are never shown.
                giftNotSelected = false;
                wechatPayHiddenVisibility = 0;
                wechatPayVisibility = 0;
            }
            if ((dirtyFlags & 0x1800004L) != 0L) {
                StringLiveData note;
                if (pointViewModel != null) {
                    note = pointViewModel.getNote();
                } else {
                    note = null;
                }
                updateLiveDataRegistration(2, note);
                if (note != null) {
                    noteValue = note.getValue();
                } else {
                    noteValue = null;
                }
            } else {
                noteValue = null;
            }
            if ((0x1800008L & dirtyFlags) != 0L) {
                StringLiveData userName;
                if (pointViewModel != null) {
                    userName = pointViewModel.getUserName();
                } else {
                    userName = null;
                }
                updateLiveDataRegistration(3, userName);
                if (userName != null) {
                    userNameValue = userName.getValue();
                } else {
                    userNameValue = null;
                }
            } else {
                userNameValue = null;
            }
            // Kept in a local because the same mask is tested again just below, after dirtyFlags
            // may have gained bits.
            long payTypeFlags = dirtyFlags & 0x1800010L;
            if (payTypeFlags != 0L) {
                IntLiveData payType;
                if (pointViewModel != null) {
                    payType = pointViewModel.getPayType();
                } else {
                    payType = null;
                }
                updateLiveDataRegistration(4, payType);
                // safeUnbox turns a missing Integer into 0. 0 matches neither 2 nor 3, so both
                // radios then show the empty icon.
                int payTypeValue = ViewDataBinding.safeUnbox(payType != null ? payType.getIntValue() : null);
                boolean isPayType3 = payTypeValue == 3;
                boolean isPayType2 = payTypeValue == 2;
                if (payTypeFlags != 0L) {
                    dirtyFlags |= isPayType3 ? 1125899906842624L : 562949953421312L;
                }
                if ((dirtyFlags & 0x1800010L) != 0L) {
                    dirtyFlags |= isPayType2 ? 4503599627370496L : 2251799813685248L;
                }
                // At most one radio is red. payType 3 marks ivVoucherRadio and 2 marks
                // ivPayWayRadio. For example, payType 2 gives ivPayWayRadio the red round icon and
                // ivVoucherRadio the empty one, and payType 5 leaves both empty.
                voucherRadioDrawable = getDrawableFromResource(ivVoucherRadio,
                        isPayType3 ? R.drawable.app_svg_right_round_red : R.drawable.app_svg_right_round_empty);
                payWayRadioDrawable = getDrawableFromResource(ivPayWayRadio,
                        isPayType2 ? R.drawable.app_svg_right_round_red : R.drawable.app_svg_right_round_empty);
            } else {
                voucherRadioDrawable = null;
                payWayRadioDrawable = null;
            }
            if ((0x1800020L & dirtyFlags) != 0L) {
                StringLiveData selectedCoupon;
                if (pointViewModel != null) {
                    selectedCoupon = pointViewModel.getSelectedCoupon();
                } else {
                    selectedCoupon = null;
                }
                updateLiveDataRegistration(5, selectedCoupon);
                if (selectedCoupon != null) {
                    selectedCouponValue = selectedCoupon.getValue();
                } else {
                    selectedCouponValue = null;
                }
            } else {
                selectedCouponValue = null;
            }
            if ((dirtyFlags & 0x1800040L) != 0L) {
                StringLiveData address;
                if (pointViewModel != null) {
                    address = pointViewModel.getAddress();
                } else {
                    address = null;
                }
                updateLiveDataRegistration(6, address);
                if (address != null) {
                    addressValue = address.getValue();
                } else {
                    addressValue = null;
                }
            } else {
                addressValue = null;
            }
            if ((dirtyFlags & 0x1800080L) != 0L) {
                StringLiveData mobile;
                if (pointViewModel != null) {
                    mobile = pointViewModel.getMobile();
                } else {
                    mobile = null;
                }
                updateLiveDataRegistration(7, mobile);
                if (mobile != null) {
                    mobileValue = mobile.getValue();
                } else {
                    mobileValue = null;
                }
            } else {
                mobileValue = null;
            }
            if ((dirtyFlags & 0x1800100L) != 0L) {
                StringLiveData invoiceTitle;
                if (pointViewModel != null) {
                    invoiceTitle = pointViewModel.getInvoiceTitle();
                } else {
                    invoiceTitle = null;
                }
                updateLiveDataRegistration(8, invoiceTitle);
                if (invoiceTitle != null) {
                    invoiceTitleValue = invoiceTitle.getValue();
                } else {
                    invoiceTitleValue = null;
                }
            } else {
                invoiceTitleValue = null;
            }
            if ((dirtyFlags & 0x1800200L) != 0L) {
                BooleanLiveData agreementSigned;
                if (pointViewModel != null) {
                    agreementSigned = pointViewModel.getAgreementSigned();
                } else {
                    agreementSigned = null;
                }
                updateLiveDataRegistration(9, agreementSigned);
                // getNonNullValue and safeUnbox together turn a missing field or value into false,
                // so the check box shows unchecked.
                agreementSignedValue = ViewDataBinding.safeUnbox(
                        agreementSigned != null ? agreementSigned.getNonNullValue() : null);
            } else {
                agreementSignedValue = false;
            }
            long expressFlagFlags = dirtyFlags & 0x1800400L;
            if (expressFlagFlags != 0L) {
                BooleanLiveData expressFlag;
                if (pointViewModel != null) {
                    expressFlag = pointViewModel.getExpressFlag();
                } else {
                    expressFlag = null;
                }
                updateLiveDataRegistration(10, expressFlag);
                // A missing expressFlag unboxes to false, which shows titleText and hides
                // priceText21 and priceText26.
                boolean expressFlagValue = ViewDataBinding.safeUnbox(
                        expressFlag != null ? expressFlag.getNonNullValue() : null);
                if (expressFlagFlags != 0L) {
                    if (expressFlagValue) {
                        dirtyFlags = dirtyFlags | 0x4000000L | 70368744177664L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x2000000L | 35184372088832L;
                    }
                }
                // A true flag hides titleText and shows priceText21 and priceText26 (buyer message
                // and coupon id); false does the reverse.
                if (expressFlagValue) {
                    expressHiddenVisibility = View.GONE;
                } else {
                    expressHiddenVisibility = View.VISIBLE;
                }
                if (expressFlagValue) {
                    expressVisibility = View.VISIBLE;
                } else {
                    expressVisibility = View.GONE;
                }
            } else {
                expressVisibility = 0;
                expressHiddenVisibility = 0;
            }
            if ((dirtyFlags & 0x1800800L) != 0L) {
                StringLiveData receiptTitle;
                if (pointViewModel != null) {
                    receiptTitle = pointViewModel.getReceiptTitle();
                } else {
                    receiptTitle = null;
                }
                updateLiveDataRegistration(11, receiptTitle);
                if (receiptTitle != null) {
                    receiptTitleValue = receiptTitle.getValue();
                } else {
                    receiptTitleValue = null;
                }
            } else {
                receiptTitleValue = null;
            }
            if ((dirtyFlags & 0x1801000L) != 0L) {
                StringLiveData voucherCode;
                if (pointViewModel != null) {
                    voucherCode = pointViewModel.getVoucherCode();
                } else {
                    voucherCode = null;
                }
                updateLiveDataRegistration(12, voucherCode);
                if (voucherCode != null) {
                    voucherCodeValue = voucherCode.getValue();
                } else {
                    voucherCodeValue = null;
                }
            } else {
                voucherCodeValue = null;
            }
            if ((dirtyFlags & 0x1802000L) != 0L) {
                StringLiveData buyerMessage;
                if (pointViewModel != null) {
                    buyerMessage = pointViewModel.getBuyerMessage();
                } else {
                    buyerMessage = null;
                }
                updateLiveDataRegistration(13, buyerMessage);
                if (buyerMessage != null) {
                    buyerMessageValue = buyerMessage.getValue();
                } else {
                    buyerMessageValue = null;
                }
            } else {
                buyerMessageValue = null;
            }
            // Mask 0x1884000 covers bits 14, 19, 23 and 24. giftSelectedValue is also an input to
            // setPayStatusVisibility, together with maxQuantity, so a quantity change reruns this
            // read as well.
            if ((dirtyFlags & 0x1884000L) != 0L) {
                ObservableBoolean giftSelected;
                if (pointViewModel != null) {
                    giftSelected = pointViewModel.getGiftSelected();
                } else {
                    giftSelected = null;
                }
                updateRegistration(14, giftSelected);
                if (giftSelected != null) {
                    giftSelectedValue = giftSelected.get();
                } else {
                    giftSelectedValue = false;
                }
                if ((dirtyFlags & 0x1804000L) != 0L) {
                    dirtyFlags |= giftSelectedValue ? 1099511627776L : 549755813888L;
                }
                // divider59 is GONE only when the gift is not selected. If only bit 19 brought the
                // pass here, the value stays VISIBLE but is not applied, because divider59 is set
                // only under 0x1804000.
                if ((dirtyFlags & 0x1804000L) != 0L && !giftSelectedValue) {
                    giftSelectedVisibility = View.GONE;
                } else {
                    giftSelectedVisibility = View.VISIBLE;
                }
            } else {
                giftSelectedValue = false;
                giftSelectedVisibility = 0;
            }
            if ((dirtyFlags & 0x1810000L) != 0L) {
                StringLiveData channelName;
                if (pointViewModel != null) {
                    channelName = pointViewModel.getChannelName();
                } else {
                    channelName = null;
                }
                updateLiveDataRegistration(16, channelName);
                if (channelName != null) {
                    channelNameValue = channelName.getValue();
                } else {
                    channelNameValue = null;
                }
            } else {
                channelNameValue = null;
            }
            if ((dirtyFlags & 0x1820000L) != 0L) {
                StringLiveData expireDate;
                if (pointViewModel != null) {
                    expireDate = pointViewModel.getExpireDate();
                } else {
                    expireDate = null;
                }
                updateLiveDataRegistration(17, expireDate);
                if (expireDate != null) {
                    expireDateValue = expireDate.getValue();
                } else {
                    expireDateValue = null;
                }
            } else {
                expireDateValue = null;
            }
            if ((dirtyFlags & 0x1840000L) != 0L) {
                StringLiveData couponId;
                if (pointViewModel != null) {
                    couponId = pointViewModel.getCouponId();
                } else {
                    couponId = null;
                }
                updateLiveDataRegistration(18, couponId);
                if (couponId != null) {
                    couponIdValue = couponId.getValue();
                } else {
                    couponIdValue = null;
                }
            } else {
                couponIdValue = null;
            }
            boolean isMaxQuantity10;
            // Mask 0x1c8c002 covers bits 1, 14, 15, 19, 22, 23 and 24. That is the union of every
            // consumer of maxQuantity: the footer (1, 15), setPayStatusVisibility (14), the vip
            // block (22) and the layout switches (19).
            if ((dirtyFlags & 0x1c8c002L) != 0L) {
                IntLiveData maxQuantity;
                if (pointViewModel != null) {
                    maxQuantity = pointViewModel.getMaxQuantity();
                } else {
                    maxQuantity = null;
                }
                updateLiveDataRegistration(19, maxQuantity);
                // A missing value unboxes to 0, so none of the cases 10 to 13 match.
                // setPayStatusVisibility then receives 0.
                maxQuantityValue = ViewDataBinding.safeUnbox(maxQuantity != null ? maxQuantity.getIntValue() : null);
                // isMaxQuantity10 is computed for every mask under which the footer (0x1888002) or
                // the vip block (0x1c80000) can run. Neither of them ever combines a stale default
                // with fresh values.
                if ((dirtyFlags & 0x1c88002L) != 0L) {
                    isMaxQuantity10 = maxQuantityValue == 10;
                    if ((dirtyFlags & 0x1880000L) != 0L) {
                        dirtyFlags |= isMaxQuantity10 ? 268435456L : 134217728L;
                    }
                    // The containers tied to the value 10 are hidden for any other maxQuantity and
                    // shown for exactly 10.
                    if ((dirtyFlags & 0x1880000L) != 0L && !isMaxQuantity10) {
                        maxQuantity10Visibility = View.GONE;
                    } else {
                        maxQuantity10Visibility = View.VISIBLE;
                    }
                    long footerFlags = dirtyFlags & 0x1888002L;
                    if (footerFlags != 0L) {
                        // All three inputs come from blocks that share mask 0x1888002, so they are
                        // current here. For example, wechatPaySelected true, maxQuantity 10 and
                        // gift not selected shows footerLayout; changing any one of them hides it.
                        boolean showFooter = wechatPaySelectedValue & isMaxQuantity10 & giftNotSelected;
                        if (footerFlags != 0L) {
                            dirtyFlags |= showFooter ? 17179869184L : 8589934592L;
                        }
                        if (!showFooter) {
                            footerVisibility = View.GONE;
                        } else {
                            footerVisibility = View.VISIBLE;
                        }
                    } else {
                        footerVisibility = 0;
                    }
                } else {
                    isMaxQuantity10 = false;
                    footerVisibility = 0;
                    maxQuantity10Visibility = 0;
                }
                // The layout switches need only bits 19, 23 and 24. A pass started by bit 1, 14,
                // 15 or 22 alone leaves them at their unapplied defaults.
                long maxQuantityFlags = dirtyFlags & 0x1880000L;
                if (maxQuantityFlags != 0L) {
                    boolean isNotMaxQuantity10 = maxQuantityValue != 10;
                    boolean isMaxQuantity13 = maxQuantityValue == 13;
                    boolean isMaxQuantity12 = maxQuantityValue == 12;
                    boolean isMaxQuantity11 = maxQuantityValue == 11;
                    if (maxQuantityFlags != 0L) {
                        dirtyFlags |= isNotMaxQuantity10 ? 17592186044416L : 8796093022208L;
                    }
                    if ((dirtyFlags & 0x1880000L) != 0L) {
                        dirtyFlags |= isMaxQuantity13 ? 281474976710656L : 140737488355328L;
                    }
                    if ((dirtyFlags & 0x1880000L) != 0L) {
                        dirtyFlags |= isMaxQuantity12 ? 274877906944L : 137438953472L;
                    }
                    if ((dirtyFlags & 0x1880000L) != 0L) {
                        dirtyFlags |= isMaxQuantity11 ? 1073741824L : 536870912L;
                    }
                    // Each case is a separate test, so exactly one of 11, 12 and 13 can be
                    // VISIBLE, and all three are GONE for 10 or for any other value.
                    notMaxQuantity10Visibility = isNotMaxQuantity10 ? View.VISIBLE : View.GONE;
                    maxQuantity13Visibility = isMaxQuantity13 ? View.VISIBLE : View.GONE;
                    maxQuantity12Visibility = isMaxQuantity12 ? View.VISIBLE : View.GONE;
                    maxQuantity11Visibility = isMaxQuantity11 ? View.VISIBLE : View.GONE;
                } else {
                    notMaxQuantity10Visibility = 0;
                    maxQuantity13Visibility = 0;
                    maxQuantity12Visibility = 0;
                    maxQuantity11Visibility = 0;
                }
            } else {
                maxQuantityValue = 0;
                notMaxQuantity10Visibility = 0;
                maxQuantity13Visibility = 0;
                maxQuantity12Visibility = 0;
                maxQuantity11Visibility = 0;
                footerVisibility = 0;
                maxQuantity10Visibility = 0;
                isMaxQuantity10 = false;
            }
            if ((dirtyFlags & 0x1900000L) != 0L) {
                IntLiveData quantity;
                if (pointViewModel != null) {
                    quantity = pointViewModel.getQuantity();
                } else {
                    quantity = null;
                }
                updateLiveDataRegistration(20, quantity);
                Integer quantityIntValue;
                if (quantity != null) {
                    quantityIntValue = quantity.getIntValue();
                } else {
                    quantityIntValue = null;
                }
                // A missing quantity unboxes to 0 for the plain text. The label concatenates the
                // boxed value, so 3 gives "x3" and the text "3".
                int quantityValue = ViewDataBinding.safeUnbox(quantityIntValue);
                quantityLabel = "x" + quantityIntValue;
                quantityText = String.valueOf(quantityValue);
            } else {
                quantityLabel = null;
                quantityText = null;
            }
            if ((dirtyFlags & 0x1a00000L) != 0L) {
                StringLiveData serialNumber;
                if (pointViewModel != null) {
                    serialNumber = pointViewModel.getSerialNumber();
                } else {
                    serialNumber = null;
                }
                updateLiveDataRegistration(21, serialNumber);
                if (serialNumber != null) {
                    serialNumberValue = serialNumber.getValue();
                } else {
                    serialNumberValue = null;
                }
            } else {
                serialNumberValue = null;
            }
            long vipFlagFlags = dirtyFlags & 0x1c80000L;
            if (vipFlagFlags != 0L) {
                BooleanLiveData vipFlag;
                if (pointViewModel != null) {
                    vipFlag = pointViewModel.getVipFlag();
                } else {
                    vipFlag = null;
                }
                updateLiveDataRegistration(22, vipFlag);
                // Non-short-circuit &. submitLayout shows only when maxQuantity is exactly 10 and
                // vipFlag is true; a missing vipFlag counts as false.
                boolean showVip = isMaxQuantity10
                        & ViewDataBinding.safeUnbox(vipFlag != null ? vipFlag.getNonNullValue() : null);
                if (vipFlagFlags != 0L) {
                    dirtyFlags |= showVip ? 68719476736L : 34359738368L;
                }
                vipFlagVisibility = showVip ? View.VISIBLE : View.GONE;
            } else {
                vipFlagVisibility = 0;
            }
        } else {
            // No bit of interest was set, so only defaults are assigned. Every apply step below
            // tests bits this pass does not have.
            maxQuantity10Visibility = 0;
            notMaxQuantity10Visibility = 0;
            maxQuantity13Visibility = 0;
            maxQuantityValue = 0;
            maxQuantity12Visibility = 0;
            maxQuantity11Visibility = 0;
            giftSelectedValue = false;
            agreementSignedValue = false;
            wechatPayVisibility = 0;
            serialNumberValue = null;
            voucherCodeValue = null;
            vipFlagVisibility = 0;
            wechatPayHiddenVisibility = 0;
            footerVisibility = 0;
            giftSelectedVisibility = 0;
            expireDateValue = null;
            quantityLabel = null;
            quantityText = null;
            invoiceTitleValue = null;
            channelNameValue = null;
            payWayRadioDrawable = null;
            voucherRadioDrawable = null;
            mobileValue = null;
            expressHiddenVisibility = 0;
            expressVisibility = 0;
            addressValue = null;
            receiptTitleValue = null;
            selectedCouponValue = null;
            userNameValue = null;
            deliveryTimeValue = null;
            buyerMessageValue = null;
            noteValue = null;
            couponIdValue = null;
        }
        // Switches the payment layout by maxQuantity. For 12, headerLayout, cardLayout,
        // paymentLayout and llPayWayContainer are hidden; balanceLayout, amountText and
        // alipayLayout are shown; balanceText, wechatLayout and unionPayLayout are hidden. For 10,
        // the four 10-containers show and every other layout in this step hides.
        if ((dirtyFlags & 0x1880000L) != 0L) {
            this.headerLayout.setVisibility(maxQuantity10Visibility);
            this.balanceLayout.setVisibility(notMaxQuantity10Visibility);
            this.cardLayout.setVisibility(maxQuantity10Visibility);
            this.balanceText.setVisibility(maxQuantity13Visibility);
            this.paymentLayout.setVisibility(maxQuantity10Visibility);
            this.wechatLayout.setVisibility(maxQuantity11Visibility);
            this.alipayLayout.setVisibility(maxQuantity12Visibility);
            this.unionPayLayout.setVisibility(maxQuantity11Visibility);
            this.llPayWayContainer.setVisibility(maxQuantity10Visibility);
            this.amountText.setVisibility(notMaxQuantity10Visibility);
        }
        if ((0x1884000L & dirtyFlags) != 0L) {
            // Each of these views receives the raw maxQuantity and gift flag, and the adapter
            // derives its visibility. priceText4 also gets its text from the quantity step further
            // down.
            BindingAdapters.setPayStatusVisibility(this.agreementLayout, maxQuantityValue, giftSelectedValue);
            BindingAdapters.setPayStatusVisibility(this.balanceIcon, maxQuantityValue, giftSelectedValue);
            BindingAdapters.setPayStatusVisibility(this.checkIcon, maxQuantityValue, giftSelectedValue);
            BindingAdapters.setPayStatusVisibility(this.priceText4, maxQuantityValue, giftSelectedValue);
            BindingAdapters.setPayStatusVisibility(this.priceText5, maxQuantityValue, giftSelectedValue);
        }
        if ((0x1800200L & dirtyFlags) != 0L) {
            // CompoundButtonBindingAdapter.setChecked changes the box only when its state differs.
            // That keeps the inverse listener's write-back into agreementSigned from cycling back
            // and forth.
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, agreementSignedValue);
        }
        // Listeners are wired only on a full rebind (bit 24) because they depend on no observed
        // value. Replacing the view model sets only bit 23 and needs no rewiring, since clicks
        // read this.mPointViewModel at the moment they happen.
        if ((0x1000000L & dirtyFlags) != 0L) {
            // The null OnCheckedChangeListener means a toggle does nothing except the write-back
            // through agreementCheckBoxCheckedAttrChanged.
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, (CompoundButton.OnCheckedChangeListener) null,
                    agreementCheckBoxCheckedAttrChanged);
            // balanceIcon gets index 2 (increaseQuantity), checkIcon 1 (decreaseQuantity),
            // priceLayout 4 (selectPayModeThree) and discountLayout 3 (selectPayModeTwo).
            this.balanceIcon.setOnClickListener(payWayClickListener);
            this.checkIcon.setOnClickListener(closeClickListener);
            this.priceLayout.setOnClickListener(protocolClickListener);
            this.discountLayout.setOnClickListener(confirmClickListener);
        }
        if ((dirtyFlags & 0x1800002L) != 0L) {
            // dividerOne, bannerImage, priceText2, priceText3 and priceText9 hide while
            // wechatPaySelected is true. tvPayWayLabel shows only then.
            this.dividerOne.setVisibility(wechatPayHiddenVisibility);
            this.bannerImage.setVisibility(wechatPayHiddenVisibility);
            this.tvPayWayLabel.setVisibility(wechatPayVisibility);
            this.priceText2.setVisibility(wechatPayHiddenVisibility);
            this.priceText3.setVisibility(wechatPayHiddenVisibility);
            this.priceText9.setVisibility(wechatPayHiddenVisibility);
        }
        if ((0x1a00000L & dirtyFlags) != 0L) {
            // The serialNumber string is passed as the image URI to both views.
            this.alipayIcon.setActualImageUri(serialNumberValue);
            this.unionPayIcon.setActualImageUri(serialNumberValue);
        }
        if ((0x1801000L & dirtyFlags) != 0L) {
            // bannerImage takes its image from voucherCode here and its visibility from
            // wechatPaySelected above, so the two can change on separate passes.
            this.bannerImage.setActualImageUri(voucherCodeValue);
            this.avatarImage.setActualImageUri(voucherCodeValue);
        }
        if ((0x1c80000L & dirtyFlags) != 0L) {
            // Set under mask 0x1c80000, bits 19, 22, 23 and 24, matching both inputs of showVip.
            this.submitLayout.setVisibility(vipFlagVisibility);
        }
        if ((dirtyFlags & 0x1888002L) != 0L) {
            // Applied under the same mask that computed footerVisibility, so the value written is
            // never a default.
            this.footerLayout.setVisibility(footerVisibility);
        }
        if ((dirtyFlags & 0x1804000L) != 0L) {
            this.divider59.setVisibility(giftSelectedVisibility);
        }
        if ((0x1820000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvExpireDate, expireDateValue);
        }
        if ((0x1900000L & dirtyFlags) != 0L) {
            // tvCountDown and priceText13 show the x-prefixed label, and priceText4 shows the bare
            // number.
            TextViewBindingAdapter.setText(this.tvCountDown, quantityLabel);
            TextViewBindingAdapter.setText(this.priceText4, quantityText);
            TextViewBindingAdapter.setText(this.priceText13, quantityLabel);
        }
        if ((0x1800100L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvSubmit, invoiceTitleValue);
            TextViewBindingAdapter.setText(this.priceText14, invoiceTitleValue);
        }
        if ((0x1810000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.tvProtocol, channelNameValue);
        }
        if ((dirtyFlags & 0x1800010L) != 0L) {
            // Both radios are updated together, since one payType value decides both icons.
            ImageViewBindingAdapter.setImageDrawable(this.ivPayWayRadio, payWayRadioDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.ivVoucherRadio, voucherRadioDrawable);
        }
        if ((0x1800080L & dirtyFlags) != 0L) {
            // The mobile value is passed through BindingAdapters.setPayPropertyCostsText, which
            // decides what tvPayWayLabel displays. The label's visibility comes from
            // wechatPaySelected.
            BindingAdapters.setPayPropertyCostsText(this.tvPayWayLabel, mobileValue);
        }
        if ((0x1800400L & dirtyFlags) != 0L) {
            // titleText uses the opposite of the value used for priceText21 and priceText26, so
            // either the title or the two express rows show.
            this.titleText.setVisibility(expressHiddenVisibility);
            this.priceText21.setVisibility(expressVisibility);
            this.priceText26.setVisibility(expressVisibility);
        }
        if ((0x1800040L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, addressValue);
        }
        if ((0x1800800L & dirtyFlags) != 0L) {
            // receiptTitle goes unchanged to priceText2 and through the custom adapter to
            // priceText6.
            TextViewBindingAdapter.setText(this.priceText2, receiptTitleValue);
            BindingAdapters.setPayPropertyCostsText(this.priceText6, receiptTitleValue);
        }
        if ((0x1800020L & dirtyFlags) != 0L) {
            // The selected coupon text appears in both priceText7 and priceText8.
            TextViewBindingAdapter.setText(this.priceText7, selectedCouponValue);
            TextViewBindingAdapter.setText(this.priceText8, selectedCouponValue);
        }
        if ((0x1800008L & dirtyFlags) != 0L) {
            // priceText9 and priceText10 both show userName, and priceText9 also hides while
            // wechatPaySelected is true.
            TextViewBindingAdapter.setText(this.priceText9, userNameValue);
            TextViewBindingAdapter.setText(this.priceText10, userNameValue);
        }
        if ((0x1800001L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText16, deliveryTimeValue);
        }
        if ((0x1802000L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText21, buyerMessageValue);
        }
        if ((0x1800004L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.priceText24, noteValue);
        }
        if ((dirtyFlags & 0x1840000L) != 0L) {
            // priceText26 shows couponId and is visible only when expressFlag is true.
            TextViewBindingAdapter.setText(this.priceText26, couponIdValue);
        }
    }

    // dispatches clicks from the listeners created in the constructor by their index
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        // The nested tests map 1 to decreaseQuantity, 2 to increaseQuantity, 3 to selectPayModeTwo
        // and 4 to selectPayModeThree. Any other index does nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId != 3) {
                    if (sourceId == 4) {
                        // Each branch reads the model when the click happens, so a click with no
                        // model set is ignored, and a model set later is used without rewiring the
                        // listeners.
                        PointExchangeViewModel pointViewModel = this.mPointViewModel;
                        if (pointViewModel != null) {
                            pointViewModel.selectPayModeThree();
                        }
                    }
                } else {
                    PointExchangeViewModel pointViewModel = this.mPointViewModel;
                    if (pointViewModel != null) {
                        pointViewModel.selectPayModeTwo();
                    }
                }
            } else {
                PointExchangeViewModel pointViewModel = this.mPointViewModel;
                if (pointViewModel != null) {
                    pointViewModel.increaseQuantity();
                }
            }
        } else {
            PointExchangeViewModel pointViewModel = this.mPointViewModel;
            if (pointViewModel != null) {
                pointViewModel.decreaseQuantity();
            }
        }
    }
}
