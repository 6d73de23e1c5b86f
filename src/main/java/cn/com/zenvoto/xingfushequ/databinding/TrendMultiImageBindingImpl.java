/*
 * Renders a TrendEntity into the multi-image trend item: the author's avatar, nickname, time,
 * content and location, up to three liker avatars, a marker for the self flag, and the prize,
 * comment and share counters. A six-bit mask splits the work into groups. One bit marks a replaced
 * or fully changed trend, four bits mark the prize flag and the three counters, and one bit marks
 * a forced refresh. onChangeTrend maps single-property notifications to their bits, so a counter
 * change rewrites only that counter. executeBindings takes the mask under the lock, computes
 * values only for groups whose mask matches, and then writes only those same groups.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper;

public class TrendMultiImageBindingImpl extends TrendMultiImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 14 to 17 are found by id only. executeBindings never touches them.
        sViewsWithIds.put(R.id.tv_authenticated, 14);
        sViewsWithIds.put(R.id.tv_expand, 15);
        sViewsWithIds.put(R.id.rv_nine, 16);
        sViewsWithIds.put(R.id.btn_prize, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrendMultiImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: root at 0, the thirteen written views at 1 to 13, and the four id-only
        // views at 14 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private TrendMultiImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not the slot number. For example,
        // like1Image comes from slot 13 and like3Image from slot 11, so reordering either list
        // would swap which avatar gets which URL.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[17]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[13]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[12]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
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
        // Clears the tags that mapBindings used to find the written views.
        this.avatar.setTag(null);
        this.like1Image.setTag(null);
        this.like2Image.setTag(null);
        this.like3Image.setTag(null);
        this.selfMark.setTag(null);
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
        setRootTag(root);
        // Replaces the all-ones initial mask with the refresh bit, so the first pass writes
        // defaults into every view: empty texts, "0" counters, the unprized look, hidden likers
        // and location, and a visible marker.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every group mask in executeBindings (0x3f, 0x21, 0x23, 0x25,
                // 0x29, 0x31), so this one bit recomputes and rewrites everything.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 23 is the variable id of trend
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
        // Moves the listener in slot 0 to the new trend, so its property notifications reach
        // onChangeTrend.
        updateRegistration(0, Trend);
        this.trend = Trend;
        synchronized(this) {
            // Bit 0x1 also appears in every group mask, so replacing the trend refreshes all
            // views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((cn.com.zenvoto.xingfushequ.data.entity.TrendEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property id into one bit so that only its views are redone. For example, id 16 sets
     * 0x4, which matches only the 0x25 group, so only the prize count text is rewritten and its
     * color stays. Ids for properties such as content or location return false and change nothing
     * until the whole trend is replaced or id 0 arrives.
     */
    private boolean onChangeTrend(cn.com.zenvoto.xingfushequ.data.entity.TrendEntity Trend, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // trend.prize
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // trend.prizeCount
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // trend.commentCount
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // trend.shareCount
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reads and zeroes the mask in one locked step, so a change arriving during the writes
            // below sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass uses one object even if setTrend runs during it.
        cn.com.zenvoto.xingfushequ.data.entity.TrendEntity trend = this.trend;
        boolean trendPrize = false;
        java.lang.String trendLocation = null;
        java.lang.String trendUserNick = null;
        java.lang.String trendTime = null;
        java.lang.String trendContent = null;
        java.lang.String avatarUri = null;
        java.lang.String like1Uri = null;
        java.lang.String like2Uri = null;
        java.lang.String like3Uri = null;
        int like1Visibility = 0;
        int like2Visibility = 0;
        int like3Visibility = 0;
        int locationVisibility = 0;
        int selfMarkVisibility = 0;
        java.lang.String shareCountText = null;
        java.lang.String commentCountText = null;
        java.lang.String prizeCountText = null;
        int prizeCountColor = 0;
        android.graphics.drawable.Drawable prizeIconDrawable = null;

        // A mask with none of the six bits set skips all computation.
        if ((dirtyFlags & 0x3fL) != 0) {
            // The trend-or-refresh group reads every string and URL in one go. A null trend leaves
            // them null and self false.
            if ((dirtyFlags & 0x21L) != 0) {
                java.lang.String trendLike1url = null;
                java.lang.String trendLike2url = null;
                java.lang.String trendLike3url = null;
                java.lang.String trendAvatarUrl = null;
                boolean trendSelf = false;
                if (trend != null) {
                    trendLike2url = trend.getLike2url();
                    trendLocation = trend.getLocation();
                    trendUserNick = trend.getUserNick();
                    trendTime = trend.getTime();
                    trendSelf = trend.getSelf();
                    trendLike3url = trend.getLike3url();
                    trendAvatarUrl = trend.getAvatarUrl();
                    trendContent = trend.getContent();
                    trendLike1url = trend.getLike1url();
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= trendSelf ? 0x200L : 0x100L;
                }
                // Each URL passes through ImageUrlHelper.appendAvatarSuffix before it is used,
                // while emptiness is tested on the raw value, not the suffixed one.
                like2Uri = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendLike2url);
                boolean like2urlEmpty = android.text.TextUtils.isEmpty(trendLike2url);
                boolean locationEmpty = android.text.TextUtils.isEmpty(trendLocation);
                // The marker is hidden when getSelf() is true and visible otherwise, including
                // when the trend is null.
                selfMarkVisibility = trendSelf ? View.GONE : View.VISIBLE;
                like3Uri = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendLike3url);
                boolean like3urlEmpty = android.text.TextUtils.isEmpty(trendLike3url);
                avatarUri = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendAvatarUrl);
                like1Uri = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendLike1url);
                boolean like1urlEmpty = android.text.TextUtils.isEmpty(trendLike1url);
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= like2urlEmpty ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= locationEmpty ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= like3urlEmpty ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x21L) != 0) {
                    dirtyFlags |= like1urlEmpty ? 0x80000L : 0x40000L;
                }
                // views for missing values are hidden
                like2Visibility = like2urlEmpty ? View.GONE : View.VISIBLE;
                // For example, a like2url of null or "" makes like2Image GONE, while a non-empty
                // value makes it VISIBLE. A hidden view is still given its URI below.
                locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
                like3Visibility = like3urlEmpty ? View.GONE : View.VISIBLE;
                like1Visibility = like1urlEmpty ? View.GONE : View.VISIBLE;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // A null trend gives "0". Otherwise the count's decimal text is used, so 12
                // becomes "12".
                shareCountText = java.lang.String.valueOf(trend != null ? trend.getShareCount() : 0);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                // Recomputed only for a trend change, a refresh, or notification id 15.
                commentCountText = java.lang.String.valueOf(trend != null ? trend.getCommentCount() : 0);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                // Recomputed only for a trend change, a refresh, or notification id 16.
                prizeCountText = java.lang.String.valueOf(trend != null ? trend.getPrizeCount() : 0);
            }
            if ((dirtyFlags & 0x23L) != 0) {
                if (trend != null) {
                    // With a null trend, prize stays false, which selects the unprized color and
                    // icon.
                    trendPrize = trend.getPrize();
                }
                if ((dirtyFlags & 0x23L) != 0) {
                    if (trendPrize) {
                        dirtyFlags |= 0x80L | 0x800L;
                    } else {
                        dirtyFlags |= 0x40L | 0x400L;
                    }
                }
                // Resolves resources against each view: prize true gives app_colorPrimary and
                // app_svg_prized, and false gives app_color_cbd7e1 and app_svg_prize.
                prizeCountColor = getColorFromResource(this.prizeCount, trendPrize ? R.color.app_colorPrimary : R.color.app_color_cbd7e1);
                prizeIconDrawable = getDrawableFromResource(this.prizeIcon, trendPrize ? R.drawable.app_svg_prized : R.drawable.app_svg_prize);
            }
        }
        // The writes use the same mask as the block that computed them, so locals left at their
        // defaults are never written over real values.
        if ((dirtyFlags & 0x21L) != 0) {
            this.avatar.setActualImageUri(avatarUri);
            this.like1Image.setVisibility(like1Visibility);
            this.like1Image.setActualImageUri(like1Uri);
            this.like2Image.setVisibility(like2Visibility);
            this.like2Image.setActualImageUri(like2Uri);
            this.like3Image.setVisibility(like3Visibility);
            this.like3Image.setActualImageUri(like3Uri);
            this.selfMark.setVisibility(selfMarkVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, trendContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.location, trendLocation);
            this.location.setVisibility(locationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, trendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userNick, trendUserNick);
        }
        // Icon and color follow the prize flag only. The count text is under 0x25, so toggling the
        // prize alone leaves the number as it was.
        if ((dirtyFlags & 0x23L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.prizeIcon, prizeIconDrawable);
            this.prizeCount.setTextColor(prizeCountColor);
        }
        // Each counter has its own mask, so a change to one count rewrites only its own TextView.
        if ((dirtyFlags & 0x29L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.commentCount, commentCountText);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeCount, prizeCountText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.shareCount, shareCountText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): trend.prize
        flag 2 (0x4L): trend.prizeCount
        flag 3 (0x8L): trend.commentCount
        flag 4 (0x10L): trend.shareCount
        flag 5 (0x20L): null
    flag mapping end*/
}
