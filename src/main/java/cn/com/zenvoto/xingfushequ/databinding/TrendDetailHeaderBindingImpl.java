/*
 * Wires a TrendEntity into the trend detail header views and keeps them in step with it.
 * setTrendEntity and the entity's change callbacks set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, and updates only the
 * views whose masks intersect them. Bit 0x20 from invalidateAll and bit 0x1 from a new entity
 * refresh everything, while bits 0x2 to 0x10 each touch one counter view. The entity is registered
 * as observable local field 0, the single slot passed to the superclass.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class TrendDetailHeaderBindingImpl extends TrendDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_list_image, 9);
        sViewsWithIds.put(R.id.btn_prize, 10);
        sViewsWithIds.put(R.id.iv_prize, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tv_whole_comment, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrendDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 14 covers slots 0 to 13 and must be raised together with any new slot
        // number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TrendDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching slot 0 used by
        // updateRegistration in setTrendEntity. The casts follow the superclass parameter order,
        // so bindings[10] becomes btnPrizeLayout and bindings[2] becomes nickText.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[12]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[7]
            , (cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView) bindings[4]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that mapBindings used to locate the expression views and the root.
        // setRootTag then ties the root view to this binding.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentCountText.setTag(null);
        this.contentText.setTag(null);
        this.locationText.setTag(null);
        this.prizeCountText.setTag(null);
        this.shareCountText.setTag(null);
        this.timeText.setTag(null);
        this.nickText.setTag(null);
        setRootTag(root);
        // Runs last so that the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops pending bits and replaces the all-ones
                // initial value. 0x20 is part of every mask checked in executeBindings, so the
                // next pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use. Any nonzero value counts as
            // pending, including the bit set only by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the only variable id this layout accepts. Any other id returns false, so the
        // caller can tell the value was not applied.
        if (23 == variableId) {
            setTrendEntity((cn.com.zenvoto.xingfushequ.data.entity.TrendEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrendEntity(@Nullable cn.com.zenvoto.xingfushequ.data.entity.TrendEntity TrendEntity) {
        // Registers the new entity as observable local field 0, which moves change listening off
        // the previous entity. Its property changes then arrive in onFieldChange.
        updateRegistration(0, TrendEntity);
        this.mTrendEntity = TrendEntity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 23 that setVariable accepts. The views change on a later
        // executeBindings pass, not inside this call.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrendEntity((cn.com.zenvoto.xingfushequ.data.entity.TrendEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrendEntity(cn.com.zenvoto.xingfushequ.data.entity.TrendEntity TrendEntity, int fieldId) {
        // Translates an entity property id into a dirty bit. 0 sets 0x1, which is in every mask
        // and refreshes the whole header. 5, 16, 15 and 7 set 0x2, 0x4, 0x8 and 0x10, used only
        // for the prize colour, prize count, comment count and share count. Example: fieldId 16
        // sets 0x4; 0x4 & 0x25 is nonzero but 0x4 & 0x21 is zero, so only the prizeCountText text
        // is rewritten.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a change arriving during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String trendEntityGetLocation = null;
        cn.com.zenvoto.xingfushequ.data.entity.TrendEntity trendEntity = mTrendEntity;
        java.lang.String trendEntityGetContent = null;
        boolean trendEntityGetPrize = false;
        boolean textUtilsIsEmptyTrendEntityGetLocation = false;
        int androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetShareCount = 0;
        java.lang.String stringValueOfTrendEntityGetShareCount = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetPrizeCountInt = null;
        int androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetPrizeCount = 0;
        int androidUtilTypeLabelViewGONEAndroidUtilTypeLabelViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetCommentCount = 0;
        java.lang.String trendEntityGetUserNick = null;
        int trendEntityGetPrizeAndroidUtilTypeLabelAndroidGraphicsColorAppColorPrimaryAndroidUtilTypeLabelAndroidGraphicsColorCBD7E1 = 0;
        java.lang.String trendEntityGetAvatarUrl = null;
        java.lang.String stringValueOfTrendEntityGetCommentCount = null;
        java.lang.String trendEntityGetCreateTime = null;

        // 0x3f covers bits 0x1 to 0x20. When none of them is set, nothing is read and every view
        // write below is skipped too.
        if ((dirtyFlags & 0x3fL) != 0) {


            // The text fields have no per-property bit, so they are reread only for a new entity
            // (0x1) or invalidateAll (0x20).
            if ((dirtyFlags & 0x21L) != 0) {

                    // With a null entity these strings stay null, yet the avatar url and create
                    // time are still passed through appendAvatarSuffix and getShowTimeInTrend.
                    if (trendEntity != null) {
                        // read trendEntity.avatarUrl
                        trendEntityGetAvatarUrl = trendEntity.getAvatarUrl();
                        // read trendEntity.location
                        trendEntityGetLocation = trendEntity.getLocation();
                        // read trendEntity.userNick
                        trendEntityGetUserNick = trendEntity.getUserNick();
                        // read trendEntity.content
                        trendEntityGetContent = trendEntity.getContent();
                        // read trendEntity.createTime
                        trendEntityGetCreateTime = trendEntity.getCreateTime();
                    }


                    // read ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendEntity.avatarUrl)
                    trendEntityGetAvatarUrl = cn.com.zenvoto.xingfushequ.data.ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendEntityGetAvatarUrl);


                    // read TextUtils.isEmpty(trendEntity.location)
                    textUtilsIsEmptyTrendEntityGetLocation = android.text.TextUtils.isEmpty(trendEntityGetLocation);


                    // read TrendEntity.Companion.getShowTimeInTrend(trendEntity.createTime)
                    trendEntityGetCreateTime = cn.com.zenvoto.xingfushequ.data.entity.TrendEntity.Companion.getShowTimeInTrend(trendEntityGetCreateTime);
                if((dirtyFlags & 0x21L) != 0) {
                    // Example: a null or empty location gives isEmpty true, so locationText
                    // becomes GONE; any non-empty location makes it VISIBLE.
                    if(textUtilsIsEmptyTrendEntityGetLocation) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read TextUtils.isEmpty(trendEntity.location) ? View.GONE : View.VISIBLE
                    androidUtilTypeLabelViewGONEAndroidUtilTypeLabelViewVISIBLE = ((textUtilsIsEmptyTrendEntityGetLocation) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x31L) != 0) {

                        // With no entity shareCount stays 0, so shareCountText shows "0". The
                        // comment and prize counts below default the same way.
                        if (trendEntity != null) {
                            // read trendEntity.shareCount
                            androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetShareCount = trendEntity.getShareCount();
                        }


                        // read String.valueOf(trendEntity.shareCount)
                        stringValueOfTrendEntityGetShareCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetShareCount);
            }
            if ((dirtyFlags & 0x29L) != 0) {

                        if (trendEntity != null) {
                            // read trendEntity.commentCount
                            androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetCommentCount = trendEntity.getCommentCount();
                        }


                        // read String.valueOf(trendEntity.commentCount)
                        stringValueOfTrendEntityGetCommentCount = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetCommentCount);
            }
            if ((dirtyFlags & 0x23L) != 0) {

                        if (trendEntity != null) {
                            // read trendEntity.prize
                            trendEntityGetPrize = trendEntity.getPrize();
                        }
                if((dirtyFlags & 0x23L) != 0) {
                    // A null entity leaves prize false, which selects app_color_cbd7e1; true
                    // selects app_colorPrimary. getColorFromResource resolves the id through
                    // prizeCountText's context.
                    if(trendEntityGetPrize) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                        // read trendEntity.prize ? @color/app_colorPrimary : @color/app_color_cbd7e1
                        trendEntityGetPrizeAndroidUtilTypeLabelAndroidGraphicsColorAppColorPrimaryAndroidUtilTypeLabelAndroidGraphicsColorCBD7E1 = getColorFromResource(prizeCountText, ((trendEntityGetPrize) ? (R.color.app_colorPrimary) : (R.color.app_color_cbd7e1)));
            }
            if ((dirtyFlags & 0x25L) != 0) {

                        if (trendEntity != null) {
                            // read trendEntity.prizeCount
                            androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetPrizeCount = trendEntity.getPrizeCount();
                        }


                        // read String.valueOf(trendEntity.prizeCount)
                        androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetPrizeCountInt = java.lang.String.valueOf(androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetPrizeCount);
            }
        }
        // The writes reuse the masks of the reads above, so each view is written only in a pass
        // that computed its value.
        if ((dirtyFlags & 0x21L) != 0) {

            this.avatar.setActualImageUri(trendEntityGetAvatarUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, trendEntityGetContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, trendEntityGetLocation);
            this.locationText.setVisibility(androidUtilTypeLabelViewGONEAndroidUtilTypeLabelViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, trendEntityGetCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nickText, trendEntityGetUserNick);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCountText, stringValueOfTrendEntityGetCommentCount);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // Colour and text of prizeCountText have separate masks, 0x23 and 0x25. A prize toggle
            // therefore recolours the view without rewriting its count, and a count change leaves
            // the colour alone.
            this.prizeCountText.setTextColor(trendEntityGetPrizeAndroidUtilTypeLabelAndroidGraphicsColorAppColorPrimaryAndroidUtilTypeLabelAndroidGraphicsColorCBD7E1);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeCountText, androidxDatabindingViewDataBindingSafeUnboxTrendEntityGetPrizeCountInt);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCountText, stringValueOfTrendEntityGetShareCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trendEntity
        flag 1 (0x2L): trendEntity.prize
        flag 2 (0x4L): trendEntity.prizeCount
        flag 3 (0x8L): trendEntity.commentCount
        flag 4 (0x10L): trendEntity.shareCount
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): @color/app_color_cbd7e1
        flag 7 (0x80L): @color/app_colorPrimary
        flag 8 (0x100L): TextUtils.isEmpty(trendEntity.location) is false
        flag 9 (0x200L): TextUtils.isEmpty(trendEntity.location) is true
    flag mapping end*/
}
