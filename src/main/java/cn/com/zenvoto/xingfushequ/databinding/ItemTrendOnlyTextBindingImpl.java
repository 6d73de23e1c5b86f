/*
 * Binds a TrendEntity to the views of the text-only trend item, recomputing only the parts a
 * change touches. setTrend and the observed-field callback set bits in mDirtyFlags and request a
 * rebind; executeBindings then takes and clears those bits under the lock, reads the trend once
 * and writes text, image URIs, visibility, color and drawable into the views whose mask matches.
 * Bit 0x1 marks a new trend or a whole-object change, 0x2, 0x4, 0x8 and 0x10 mark changes of the
 * trend's fields with ids 5, 16, 15 and 7, and 0x20 marks a full invalidation, so each view group
 * is guarded by the union of the bits it depends on.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;

public class ItemTrendOnlyTextBindingImpl extends ItemTrendOnlyTextBinding {

    /**
     * The layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids get fixed slots in the bindings array; the constructor reads slot 14 as
        // titleText, 15 as subtitleText and 16 as rootLayout.
        sViewsWithIds.put(R.id.tv_authenticated, 14);
        sViewsWithIds.put(R.id.tv_expand, 15);
        sViewsWithIds.put(R.id.btn_prize, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills an array of 17 slots, which the private constructor unpacks
     * by index into the typed view fields.
     */
    public ItemTrendOnlyTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemTrendOnlyTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field means slot 0 is the only observed-object slot, and setTrend registers
        // the trend there.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[16]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[13]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[12]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[9]
            , (cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate these views; titleText, subtitleText and
        // rootLayout are skipped because they were found by id.
        this.avatar.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.selfIcon.setTag(null);
        this.prizeIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.commentCount.setTag(null);
        this.content.setTag(null);
        this.location.setTag(null);
        this.prizeCount.setTag(null);
        this.shareCount.setTag(null);
        this.time.setTag(null);
        this.userNick.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Makes the first executeBindings pass fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x20 alone satisfies every mask
                // executeBindings tests: 0x21, 0x23, 0x25, 0x29, 0x31 and 0x3f all contain it.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed; the read takes the same lock as the writers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 is recognised and routed to setTrend; any other id returns false,
        // and an object under id 23 that is not a TrendEntity fails the cast.
        if (23 == variableId) {
            setTrend((cn.com.zenvoto.xingfushequ.data.entity.TrendEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable cn.com.zenvoto.xingfushequ.data.entity.TrendEntity Trend) {
        // Moves observed slot 0 from the previous trend to this one, so field changes of the old
        // object stop reaching onFieldChange; with null the slot is just cleared.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Bit 0x1 is part of every mask in executeBindings, so replacing the trend refreshes
            // all views.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 23 that setVariable accepts, so listeners on this binding learn that
        // its trend was replaced.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered slot; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((cn.com.zenvoto.xingfushequ.data.entity.TrendEntity) object, fieldId);
        }
        return false;
    }
    // maps a changed property of the trend to the dirty flag of the views that depend on it
    private boolean onChangeTrend(cn.com.zenvoto.xingfushequ.data.entity.TrendEntity Trend, int fieldId) {
        // Field id 0 is handled like a new trend and sets 0x1; each other id sets one narrower
        // bit, for example id 16 sets 0x4, which only the 0x25 mask for the prizeCount text and
        // the 0x3f gate include.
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
        // false for an unknown field id keeps the base class from requesting a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags in one locked step means a change that arrives while
            // views are being written sets fresh bits and gets its own pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean prizeBoolean = false;
        // Reading mTrend once keeps every value in this pass drawn from the same object.
        TrendEntity Trend = mTrend;
        String trendLocation = null;
        String trendUserNick = null;
        String trendTime = null;
        String trendContent = null;
        String avatarUrlWithSuffix = null;
        String like1urlWithSuffix = null;
        String like2urlWithSuffix = null;
        String like3urlWithSuffix = null;
        int like1urlVisibility = 0;
        int like2urlVisibility = 0;
        int like3urlVisibility = 0;
        int locationVisibility = 0;
        int selfVisibility = 0;
        int prizeTextColor = 0;
        Drawable prizeDrawable = null;
        String shareCountString = null;
        String commentCountString = null;
        String prizeCountString = null;

        // 0x3f is the union of all six bits, so with no bits set all computation is skipped and
        // every view-update guard below fails as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x21L) != 0) {
                String trendLike1url = null;
                String trendLike2url = null;
                String trendLike3url = null;
                String trendAvatarUrl = null;
                boolean self = false;

                    // With a null trend every string stays null and self stays false, so the self
                    // icon is shown, the like images and location are hidden, and the avatar and
                    // like URIs are computed from null.
                    if (Trend != null) {
                        // read trend.like2url
                        trendLike2url = Trend.getLike2url();
                        // read trend.location
                        trendLocation = Trend.getLocation();
                        // read trend.userNick
                        trendUserNick = Trend.getUserNick();
                        // read trend.time
                        trendTime = Trend.getTime();
                        // read trend.self
                        self = Trend.getSelf();
                        // read trend.like3url
                        trendLike3url = Trend.getLike3url();
                        // read trend.avatarUrl
                        trendAvatarUrl = Trend.getAvatarUrl();
                        // read trend.content
                        trendContent = Trend.getContent();
                        // read trend.like1url
                        trendLike1url = Trend.getLike1url();
                    }
                if ((dirtyFlags & 0x21L) != 0) {
                    if(self) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                // read ImageUrlHelper.INSTANCE.appendAvatarSuffix(trend.like2url)
                like2urlWithSuffix = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendLike2url);
                // read android.text.TextUtils.isEmpty(trend.like2url)
                boolean like2urlEmpty = TextUtils.isEmpty(trendLike2url);
                // read android.text.TextUtils.isEmpty(trend.location)
                boolean locationEmpty = TextUtils.isEmpty(trendLocation);
                // read trend.self ? View.GONE : View.VISIBLE
                selfVisibility = self ? View.GONE : View.VISIBLE;
                // read ImageUrlHelper.INSTANCE.appendAvatarSuffix(trend.like3url)
                like3urlWithSuffix = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendLike3url);
                // read android.text.TextUtils.isEmpty(trend.like3url)
                boolean like3urlEmpty = TextUtils.isEmpty(trendLike3url);
                // read ImageUrlHelper.INSTANCE.appendAvatarSuffix(trend.avatarUrl)
                avatarUrlWithSuffix = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendAvatarUrl);
                // read ImageUrlHelper.INSTANCE.appendAvatarSuffix(trend.like1url)
                like1urlWithSuffix = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendLike1url);
                // read android.text.TextUtils.isEmpty(trend.like1url)
                boolean like1urlEmpty = TextUtils.isEmpty(trendLike1url);
            // Each like slot is shown only when its URL is non-empty: for like1url "x", like2url
            // "" and like3url null, image1 is VISIBLE while image2 and image3 are GONE, and all
            // three still receive a URI.
            if((dirtyFlags & 0x21L) != 0) {
                if(like2urlEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // An empty or null location hides the location view, while its text is still set to
            // that value.
            if((dirtyFlags & 0x21L) != 0) {
                if(locationEmpty) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(like3urlEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(like1urlEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
                // read android.text.TextUtils.isEmpty(trend.like2url) ? View.GONE : View.VISIBLE
                like2urlVisibility = like2urlEmpty ? View.GONE : View.VISIBLE;
                // read android.text.TextUtils.isEmpty(trend.location) ? View.GONE : View.VISIBLE
                locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
                // read android.text.TextUtils.isEmpty(trend.like3url) ? View.GONE : View.VISIBLE
                like3urlVisibility = like3urlEmpty ? View.GONE : View.VISIBLE;
                // read android.text.TextUtils.isEmpty(trend.like1url) ? View.GONE : View.VISIBLE
                like1urlVisibility = like1urlEmpty ? View.GONE : View.VISIBLE;
            }
                // Share count is recomputed for a new trend, an invalidation or field id 7 (0x10);
                // shareCount 12 becomes "12", and a missing trend gives "0".
                if ((dirtyFlags & 0x31L) != 0) {
                        int trendShareCount = 0;

                        if (Trend != null) {
                            // read trend.shareCount
                            trendShareCount = Trend.getShareCount();
                        }


                        // read String.valueOf(trend.shareCount)
                        shareCountString = java.lang.String.valueOf(trendShareCount);
                }
                // Comment count follows 0x29, so field id 15 (0x8) refreshes only this text; a
                // missing trend gives "0".
                if ((dirtyFlags & 0x29L) != 0) {
                        int trendCommentCount = 0;

                        if (Trend != null) {
                            // read trend.commentCount
                            trendCommentCount = Trend.getCommentCount();
                        }


                        // read String.valueOf(trend.commentCount)
                        commentCountString = java.lang.String.valueOf(trendCommentCount);
                }
                // Prize count text follows 0x25, so field id 16 (0x4) refreshes it without
                // touching the prize icon or color.
                if ((dirtyFlags & 0x25L) != 0) {
                        int trendPrizeCount = 0;

                        if (Trend != null) {
                            // read trend.prizeCount
                            trendPrizeCount = Trend.getPrizeCount();
                        }


                        // read String.valueOf(trend.prizeCount)
                        prizeCountString = java.lang.String.valueOf(trendPrizeCount);
                }
                // Prize state follows 0x23, so field id 5 (0x2) refreshes both the icon drawable
                // and the count's text color but not the count itself; a null trend counts as not
                // prized, giving the app_color_cbd7e1 color and the app_svg_prize drawable.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (Trend != null) {
                            // read trend.prize
                            prizeBoolean = Trend.getPrize();
                        }
                    if ((dirtyFlags & 0x23L) != 0) {
                        if(prizeBoolean) {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read trend.prize ? @color/app_colorPrimary : @color/app_color_cbd7e1
                    prizeTextColor = prizeBoolean ? getColorFromResource(this.prizeCount, R.color.app_colorPrimary) : getColorFromResource(this.prizeCount, R.color.app_color_cbd7e1);
                    // read trend.prize ? @drawable/app_svg_prized : @drawable/app_svg_prize
                    prizeDrawable = prizeBoolean ? getDrawableFromResource(this.prizeIcon, R.drawable.app_svg_prized) : getDrawableFromResource(this.prizeIcon, R.drawable.app_svg_prize);
                }
        }
        // Each view is written under the same mask that guarded the computation of its value;
        // without that match, a pass for one narrow bit would push the default nulls and zeros of
        // the skipped groups into the views.
        if ((dirtyFlags & 0x21L) != 0) {

            this.avatar.setActualImageUri(avatarUrlWithSuffix);
            this.image1.setVisibility(like1urlVisibility);
            this.image1.setActualImageUri(like1urlWithSuffix);
            this.image2.setVisibility(like2urlVisibility);
            this.image2.setActualImageUri(like2urlWithSuffix);
            this.image3.setVisibility(like3urlVisibility);
            this.image3.setActualImageUri(like3urlWithSuffix);
            this.selfIcon.setVisibility(selfVisibility);
            TextViewBindingAdapter.setText(this.content, trendContent);
            TextViewBindingAdapter.setText(this.location, trendLocation);
            this.location.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.time, trendTime);
            TextViewBindingAdapter.setText(this.userNick, trendUserNick);
        }
        // Icon and count color always change together, so a prized trend shows the app_svg_prized
        // drawable with app_colorPrimary text.
        if ((dirtyFlags & 0x23L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.prizeIcon, prizeDrawable);
            this.prizeCount.setTextColor(prizeTextColor);
        }
        // Reached for 0x8 alone as well as for a new trend or an invalidation.
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.commentCount, commentCountString);
        }
        // The prizeCount view also takes its color under 0x23; this block only replaces its text.
        if ((dirtyFlags & 0x25L) != 0) {

            TextViewBindingAdapter.setText(this.prizeCount, prizeCountString);
        }
        // The last group is independent of the others, so a field-id-7 change runs only this
        // update.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.shareCount, shareCountString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
