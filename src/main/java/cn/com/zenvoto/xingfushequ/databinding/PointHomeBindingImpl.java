/*
 * Binds a PointStoreDetailViewModel to the point-home screen. Seven LiveData slots taken from the
 * view model feed the avatar image, a nickname, two tier numbers, the current point text and a
 * validity-period line. Changes reach the mDirtyFlags bit set in three ways:
 * setPointStoreViewModel raises bit 0x80, invalidateAll resets the set to 0x100, and onFieldChange
 * raises one of bits 0x1 to 0x40 when a registered LiveData fires. executeBindings then takes and
 * clears the bits under the object lock, re-reads and re-registers only the slots whose masks are
 * hit, and writes only the affected views. Views without expressions are only looked up through
 * sViewsWithIds and handed to the parent class.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper;
import cn.com.zenvoto.xingfushequ.ui.main.point.PointStoreDetailViewModel;

/**
 * Adds the dirty-bit bookkeeping and the expression evaluation on top of the view fields it passes
 * to PointStoreActivityBinding through super.
 */
public class PointHomeBindingImpl extends PointStoreActivityBinding  {

    /**
     * No included sub-layouts are declared, so mapBindings receives null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each id-only view's resource id to its index in the bindings array. Indices 7 to 25
        // come from here; index 0 is the root and indices 1 to 6 are the views that carry
        // expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_toolbar, 7);
        sViewsWithIds.put(R.id.app_fake_toolbar, 8);
        sViewsWithIds.put(R.id.iv_back, 9);
        sViewsWithIds.put(R.id.tv_area_menu, 10);
        sViewsWithIds.put(R.id.tv_make_point, 11);
        sViewsWithIds.put(R.id.iv_point_borad, 12);
        sViewsWithIds.put(R.id.point_progress_bg, 13);
        sViewsWithIds.put(R.id.point_progress_fg, 14);
        sViewsWithIds.put(R.id.iv_current_point_triangle, 15);
        sViewsWithIds.put(R.id.iv_slogan_1, 16);
        sViewsWithIds.put(R.id.grid_point_exchange, 17);
        sViewsWithIds.put(R.id.iv_slogan_2, 18);
        sViewsWithIds.put(R.id.grid_cash_exchange, 19);
        sViewsWithIds.put(R.id.iv_slogan_3, 20);
        sViewsWithIds.put(R.id.web_view, 21);
        sViewsWithIds.put(R.id.cl_next, 22);
        sViewsWithIds.put(R.id.iv_bg, 23);
        sViewsWithIds.put(R.id.tv_total, 24);
        sViewsWithIds.put(R.id.tv_next, 25);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * mapBindings walks the view tree once and fills a 26-entry array: the root at index 0 plus
     * indices 1 to 25. The private constructor then unpacks that array.
     */
    public PointHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private PointHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of LiveData observer slots, matching localFieldId 0 to 6 in
        // onFieldChange and the slots used with updateLiveDataRegistration. The casts must follow
        // the parent constructor's parameter order.
        super(bindingComponent, root, 7
            , (android.view.View) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (cn.com.zenvoto.xingfushequ.ui.widget.SimpleInfoWebView) bindings[21]
            );
        // Clears the binding tags by which mapBindings located the expression views, leaving each
        // view's tag free for other code.
        this.ivAvatar.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvCurrentPoint.setTag(null);
        this.tvTierMax.setTag(null);
        this.tvTierMin.setTag(null);
        this.tvUserNick.setTag(null);
        this.tvValidDuration.setTag(null);
        // Records this binding on the root view so that a later lookup from that view returns it.
        setRootTag(root);
        // Queues the first full bind; until that runs, hasPendingBindings reports true.
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x100. Every group mask in executeBindings (0x181, 0x182,
     * 0x184, 0x188, 0x190, 0x1e0) contains 0x100, so the next pass recomputes all seven slots and
     * writes all six bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * True whenever any bit is set, that is, a rebind has been asked for but executeBindings has
     * not yet cleared the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 19 is accepted and routed to setPointStoreViewModel. Any other id leaves
     * the binding unchanged and returns false, so the caller can tell it was not handled. A value
     * of the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setPointStoreViewModel((PointStoreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The model is stored before bit 0x80 is raised, so the rebind that follows reads it. Because
     * 0x80 is in every group mask, swapping the model rebuilds all slots against the new model's
     * LiveData. Passing null unregisters every slot on the next pass.
     */
    @Override
    public void setPointStoreViewModel(@Nullable PointStoreDetailViewModel PointStoreViewModel) {
        this.mPointStoreViewModel = PointStoreViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    /**
     * The framework calls this when a LiveData registered in slot localFieldId changes; a true
     * return means a dirty bit was set and a rebind is needed. The slots are assigned in
     * executeBindings: 0 getUserName, 1 getTierMin, 2 getTierMax, 3 getUserAccount, 4 getPoints, 5
     * getEndDate, 6 getStartDate.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBannerTextChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 1 :
                return onCurrentPointChanged((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 2 :
                return onPointCapChanged((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 3 :
                return onPointLabelChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onCashBalanceChanged((cn.com.zenvoto.xingfushequ.utils.IntLiveData) object, fieldId);
            case 5 :
                return onValidDateChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 6 :
                return onRemainingChanged((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
        }
        // Unknown slot numbers are ignored and cause no rebind.
        return false;
    }
    /**
     * Field id 0 is the whole-value change a LiveData reports. It marks bit 0x1, which drives the
     * tvUserNick text; any other field id is ignored.
     */
    private boolean onBannerTextChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 1 change sets 0x2, which selects the getTierMin block and the tvTierMin write.
     */
    private boolean onCurrentPointChanged(cn.com.zenvoto.xingfushequ.utils.IntLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 2 change sets 0x4, feeding the tvTierMax text.
     */
    private boolean onPointCapChanged(cn.com.zenvoto.xingfushequ.utils.IntLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 3 change sets 0x8, which re-reads getUserAccount and reloads the avatar image.
     */
    private boolean onPointLabelChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 4 change sets 0x10, which rebuilds the tvCurrentPoint text.
     */
    private boolean onCashBalanceChanged(cn.com.zenvoto.xingfushequ.utils.IntLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 5 change sets 0x20.
     */
    private boolean onValidDateChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * A slot 6 change sets 0x40.
     */
    private boolean onRemainingChanged(cn.com.zenvoto.xingfushequ.utils.StringLiveData Object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are copied and zeroed in one locked step, so a change arriving mid-pass sets fresh
     * bits that the next pass picks up. Values are computed first, then applied to views in a
     * second run of checks with the same masks. A view is therefore touched only when its slot,
     * the view model or invalidate-all is dirty.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBannerTextGetValue = null;
        java.lang.Integer viewModelTierMinGetValue = null;
        java.lang.String viewModelTierMinText = null;
        java.lang.Integer viewModelTierMaxGetValue = null;
        java.lang.String viewModelTierMaxText = null;
        java.lang.String viewModelAvatarGetValue = null;
        java.lang.String viewModelAvatarImageUrl = null;
        java.lang.Integer viewModelCurrentPointGetValue = null;
        java.lang.String viewModelCurrentPointGetValueCn = null;
        java.lang.String viewModelValidDateEndGetValue = null;
        java.lang.String viewModelValidDateStartGetValue = null;
        java.lang.String viewModelValidDateGetValue = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelBannerText = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData viewModelTierMin = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData viewModelTierMax = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelAvatar = null;
        cn.com.zenvoto.xingfushequ.utils.IntLiveData viewModelCurrentPoint = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelValidDateEnd = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelValidDateStart = null;
        // Read once into a local so every block in this pass works on the same model.
        PointStoreDetailViewModel viewModel = mPointStoreViewModel;

        // 0x1ff covers all nine bits; the value phase is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = invalidate-all | view model | slot 0.
            if ((dirtyFlags & 0x181L) != 0) {

                    // With no view model the slot gets null, which drops any earlier observation
                    // in slot 0, and tvUserNick is given null text.
                    if (viewModel != null) {
                        // read viewModel.bannerText
                        viewModelBannerText = viewModel.getUserName();
                    }
                    // Registers this LiveData in slot 0, replacing what was observed there before,
                    // so its later changes arrive through onFieldChange as slot 0.
                    updateLiveDataRegistration(0, viewModelBannerText);


                    if (viewModelBannerText != null) {
                        // read viewModel.bannerText.getValue()
                        viewModelBannerTextGetValue = viewModelBannerText.getValue();
                    }
            }
            // 0x182 = invalidate-all | view model | slot 1.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tierMin
                        viewModelTierMin = viewModel.getTierMin();
                    }
                    updateLiveDataRegistration(1, viewModelTierMin);


                    if (viewModelTierMin != null) {
                        // read viewModel.tierMin.getIntValue()
                        viewModelTierMinGetValue = viewModelTierMin.getIntValue();
                    }

                    // safeUnbox turns a null Integer into 0, so a missing model or value shows
                    // "0"; a value of 40 shows "40".
                    viewModelTierMinText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTierMinGetValue));
            }
            if ((dirtyFlags & 0x184L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tierMax
                        viewModelTierMax = viewModel.getTierMax();
                    }
                    updateLiveDataRegistration(2, viewModelTierMax);


                    if (viewModelTierMax != null) {
                        // read viewModel.tierMax.getIntValue()
                        viewModelTierMaxGetValue = viewModelTierMax.getIntValue();
                    }

                    // The same rule applies to the tier maximum: null gives "0" and 500 gives
                    // "500".
                    viewModelTierMaxText = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(viewModelTierMaxGetValue));
            }
            // 0x188 = invalidate-all | view model | slot 3; the string from getUserAccount is the
            // avatar source.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.avatar
                        viewModelAvatar = viewModel.getUserAccount();
                    }
                    updateLiveDataRegistration(3, viewModelAvatar);


                    if (viewModelAvatar != null) {
                        // read viewModel.avatar.getValue()
                        viewModelAvatarGetValue = viewModelAvatar.getValue();
                    }

                    // The raw string goes through ImageUrlHelper.getFullImageUrl, and that result
                    // is what ivAvatar loads in the write phase.
                    viewModelAvatarImageUrl = ImageUrlHelper.INSTANCE.getFullImageUrl(viewModelAvatarGetValue);
            }
            // 0x190 = invalidate-all | view model | slot 4.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentPoint
                        viewModelCurrentPoint = viewModel.getPoints();
                    }
                    updateLiveDataRegistration(4, viewModelCurrentPoint);


                    if (viewModelCurrentPoint != null) {
                        // read viewModel.currentPoint.getIntValue()
                        viewModelCurrentPointGetValue = viewModelCurrentPoint.getIntValue();
                    }

                    // Appends the 分 suffix to the integer's text, so 120 becomes "120分".
                    viewModelCurrentPointGetValueCn = java.lang.String.valueOf(viewModelCurrentPointGetValue) + ("分");
            }
            // 0x1e0 = 0x100 | 0x80 | 0x40 | 0x20. One block serves both validDateEnd and
            // validDateStart, because tvValidDuration is built from both. A change to either one rebuilds
            // the whole string and re-registers both slots.
            if ((dirtyFlags & 0x1e0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.validDateEnd
                        viewModelValidDateEnd = viewModel.getEndDate();
                        // read viewModel.validDateStart
                        viewModelValidDateStart = viewModel.getStartDate();
                    }
                    // Slot 5 observes getEndDate and slot 6 observes getStartDate.
                    updateLiveDataRegistration(5, viewModelValidDateEnd);
                    updateLiveDataRegistration(6, viewModelValidDateStart);


                    if (viewModelValidDateEnd != null) {
                        // read viewModel.validDateEnd.getValue()
                        viewModelValidDateEndGetValue = viewModelValidDateEnd.getValue();
                    }
                    if (viewModelValidDateStart != null) {
                        // read viewModel.validDateStart.getValue()
                        viewModelValidDateStartGetValue = viewModelValidDateStart.getValue();
                    }

                    // Built as "有效期为：" + start + "—" + end, so a start of "A" and an end of "B"
                    // give "有效期为：A—B".
                    viewModelValidDateGetValue = ("有效期为：") + (viewModelValidDateStartGetValue);
                    viewModelValidDateGetValue = ((viewModelValidDateGetValue)) + ("\u2014");
                    viewModelValidDateGetValue = (viewModelValidDateGetValue) + (viewModelValidDateEndGetValue);
            }
        }
        // Write phase: each view is updated only when its own mask matched, so unrelated views
        // keep their current content.
        if ((dirtyFlags & 0x188L) != 0) {

            // The URL here is always fresh, because any 0x188 hit also lies inside 0x1ff and so
            // ran the value block above.
            this.ivAvatar.setActualImageUri(viewModelAvatarImageUrl);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentPoint, viewModelCurrentPointGetValueCn);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTierMax, viewModelTierMaxText);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTierMin, viewModelTierMinText);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserNick, viewModelBannerTextGetValue);
        }
        // The validity line is written when either date slot, the view model or invalidate-all is
        // dirty.
        if ((dirtyFlags & 0x1e0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidDuration, viewModelValidDateGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.bannerText
        flag 1 (0x2L): viewModel.tierMin
        flag 2 (0x4L): viewModel.tierMax
        flag 3 (0x8L): viewModel.avatar
        flag 4 (0x10L): viewModel.currentPoint
        flag 5 (0x20L): viewModel.validDateEnd
        flag 6 (0x40L): viewModel.validDateStart
        flag 7 (0x80L): pointStoreViewModel
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
