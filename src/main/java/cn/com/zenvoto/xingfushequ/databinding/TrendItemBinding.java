/*
 * Shows one TrendEntity in a trend list item: the poster's avatar, nickname, time, content and
 * location, up to three liker avatars, the first attached image, and the share, comment and prize
 * counts with a prize icon and colour. setTrend registers the entity as observable field 0 and
 * raises the trend bit. Property changes arrive through onFieldChange and onEntityChanged, which
 * raise narrower bits. executeBindings takes and clears those bits under the lock, recomputes only
 * the value groups whose masks match and pushes them to the views, so a change to one count
 * rewrites only that text.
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
import cn.com.zenvoto.xingfushequ.data.entity.ImageEntity;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;

import java.util.List;

public class TrendItemBinding extends ItemTrendSingleImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These are the views reached by id only, in slots 15 to 18. Slots 0 to 14 hold the root
        // and the 14 views that receive bound values.
        sViewsWithIds.put(R.id.tv_authenticated, 15);
        sViewsWithIds.put(R.id.tv_expand, 16);
        sViewsWithIds.put(R.id.guideline, 17);
        sViewsWithIds.put(R.id.btn_prize, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TrendItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots in all: the root, 14 bound views and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private TrendItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the observed TrendEntity, which setTrend registers under index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[14]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[13]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[10]
            , (cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked these bound views for mapBindings.
        this.avatar.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.image3.setTag(null);
        this.selfIcon.setTag(null);
        this.prizeIcon.setTag(null);
        this.extraImage.setTag(null);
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is part of every mask that executeBindings tests (0x21, 0x23, 0x25, 0x29,
                // 0x31), so the next pass rewrites every bound view.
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
        // 23 is the property id for trend, the same id that setTrend announces. Any other id
        // returns false so the caller knows the value was not taken.
        if (23 == variableId) {
            setTrend((TrendEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable TrendEntity Trend) {
        // Moves the change listener from the old entity to the new one, so the new entity's
        // property changes reach onFieldChange as local field 0. The trend bit is also in every
        // mask, so the pass that requestRebind schedules rewrites all views.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only one registered, so any other id reports no change.
                return onEntityChanged((TrendEntity) object, fieldId);
        }
        return false;
    }
    private boolean onEntityChanged(TrendEntity object, int fieldId) {
        // fieldId 0 means the whole entity changed and maps to the trend bit. Ids 5, 16, 15 and 7
        // raise the prize, prizeCount, commentCount and shareCount bits. Returning true lets the
        // base class schedule a rebind, and unknown ids return false.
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
        // Takes the pending bits and resets them under the lock. A change that arrives during this
        // pass sets fresh bits and requests another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once, after the snapshot. When trend is null the strings stay null, the counts
        // become "0", the location and liker images are hidden and selfIcon stays visible.
        TrendEntity trend = mTrend;
        String trendLocation = null;
        String like2Uri = null;
        int locationVisibility = 0;
        String firstImageUri = null;
        String avatarUri = null;
        int like3Visibility = 0;
        String trendContent = null;
        String like1Uri = null;
        String like3Uri = null;
        int like2Visibility = 0;
        Drawable prizeDrawable = null;
        int prizeColor = 0;
        String trendUserNick = null;
        int like1Visibility = 0;
        String trendTime = null;
        int selfVisibility = 0;
        String stringValueOfTrendShareCount = null;
        String stringValueOfTrendCommentCount = null;
        String stringValueOfTrendPrizeCount = null;

        // 0x3f is the union of all six bits, and each inner block tests its own mask. For example,
        // a lone prizeCount change leaves 0x4, which matches only 0x25, so only the prize count
        // text is recomputed and set.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Trend or invalidate-all: recompute every value read straight from the entity.
            if ((dirtyFlags & 0x21L) != 0) {
                String trendLike2url = null;
                boolean trendSelf = false;
                List<ImageEntity> trendImageUrls = null;
                String trendLike3url = null;
                String trendAvatarUrl = null;
                String trendLike1url = null;
                if (trend != null) {
                    trendLike2url = trend.getLike2url();
                    trendLocation = trend.getLocation();
                    trendUserNick = trend.getUserNick();
                    trendTime = trend.getTime();
                    trendSelf = trend.getSelf();
                    trendImageUrls = trend.getImageUrls();
                    trendLike3url = trend.getLike3url();
                    trendAvatarUrl = trend.getAvatarUrl();
                    trendContent = trend.getContent();
                    trendLike1url = trend.getLike1url();
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(trendSelf) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // Each avatar and liker URL passes through appendAvatarSuffix before it reaches
                // the image view.
                like2Uri = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendLike2url);
                // TextUtils.isEmpty treats null and "" alike, so a missing URL or location hides
                // its view.
                boolean like2Empty = TextUtils.isEmpty(trendLike2url);
                boolean locationEmpty = TextUtils.isEmpty(trendLocation);
                // selfIcon is hidden when getSelf is true and shown otherwise.
                selfVisibility = trendSelf ? View.GONE : View.VISIBLE;
                like3Uri = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendLike3url);
                boolean like3Empty = TextUtils.isEmpty(trendLike3url);
                avatarUri = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendAvatarUrl);
                like1Uri = ImageUrlHelper.INSTANCE.appendAvatarSuffix(trendLike1url);
                boolean like1Empty = TextUtils.isEmpty(trendLike1url);
                if((dirtyFlags & 0x21L) != 0) {
                    if(like2Empty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(locationEmpty) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(like3Empty) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x21L) != 0) {
                    if(like1Empty) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }

                ImageEntity firstImage = null;
                if (trendImageUrls != null) {
                    // getFromList returns null for an index out of range, so an empty image list
                    // leaves firstImage null and passes a null URL to appendTrendNineSuffix.
                    firstImage = getFromList(trendImageUrls, 0);
                }
                like2Visibility = like2Empty ? View.GONE : View.VISIBLE;
                locationVisibility = locationEmpty ? View.GONE : View.VISIBLE;
                like3Visibility = like3Empty ? View.GONE : View.VISIBLE;
                like1Visibility = like1Empty ? View.GONE : View.VISIBLE;
                String firstImageUrl = firstImage != null ? firstImage.getUrl() : null;
                firstImageUri = ImageUrlHelper.INSTANCE.appendTrendNineSuffix(firstImageUrl);
            }
            if ((dirtyFlags & 0x31L) != 0) {
                // The share count is rebuilt on the trend, shareCount or invalidate-all bits
                // (0x31).
                stringValueOfTrendShareCount = String.valueOf(trend != null ? trend.getShareCount() : 0);
            }
            if ((dirtyFlags & 0x29L) != 0) {
                stringValueOfTrendCommentCount = String.valueOf(trend != null ? trend.getCommentCount() : 0);
            }
            if ((dirtyFlags & 0x25L) != 0) {
                stringValueOfTrendPrizeCount = String.valueOf(trend != null ? trend.getPrizeCount() : 0);
            }
            // The prize state, recomputed on the trend, prize or invalidate-all bits, picks both
            // the count colour and the icon: true gives app_colorPrimary with app_svg_prized,
            // false gives app_color_cbd7e1 with app_svg_prize.
            if ((dirtyFlags & 0x23L) != 0) {
                boolean trendPrize = false;
                if (trend != null) {
                    trendPrize = trend.getPrize();
                }
                if((dirtyFlags & 0x23L) != 0) {
                    if(trendPrize) {
                            dirtyFlags |= 0x80L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
                }
                if (trendPrize) {
                    // The colour is resolved through the prizeCount view's context, and the
                    // drawable below through prizeIcon's.
                    prizeColor = getColorFromResource(this.prizeCount, R.color.app_colorPrimary);
                } else {
                    prizeColor = getColorFromResource(this.prizeCount, R.color.app_color_cbd7e1);
                }
                prizeDrawable = getDrawableFromResource(this.prizeIcon, (trendPrize ? R.drawable.app_svg_prized : R.drawable.app_svg_prize));
            }
        }
        // Views are written in the same mask groups that computed their values, so a view never
        // receives a default left behind by a skipped group.
        if ((dirtyFlags & 0x21L) != 0) {
                this.avatar.setActualImageUri(avatarUri);
                this.image1.setVisibility(like1Visibility);
                this.image1.setActualImageUri(like1Uri);
                this.image2.setVisibility(like2Visibility);
                this.image2.setActualImageUri(like2Uri);
                this.image3.setVisibility(like3Visibility);
                this.image3.setActualImageUri(like3Uri);
                this.selfIcon.setVisibility(selfVisibility);
                this.extraImage.setActualImageUri(firstImageUri);
            TextViewBindingAdapter.setText(this.content, trendContent);
            TextViewBindingAdapter.setText(this.location, trendLocation);
                this.location.setVisibility(locationVisibility);
            TextViewBindingAdapter.setText(this.time, trendTime);
            TextViewBindingAdapter.setText(this.userNick, trendUserNick);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.prizeIcon, prizeDrawable);
                // The count colour follows the prize bit, while the count text follows 0x25.
                // Toggling prize therefore recolours the count without rewriting the number.
                this.prizeCount.setTextColor(prizeColor);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.commentCount, stringValueOfTrendCommentCount);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.prizeCount, stringValueOfTrendPrizeCount);
        }
        // Share count text is written only when 0x31 matches, the same condition under which it
        // was computed.
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.shareCount, stringValueOfTrendShareCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: trend
        0x2L: trend.prize
        0x4L: trend.prizeCount
        0x8L: trend.commentCount
        0x10L: trend.shareCount
        0x20L: invalidate all
    */
}
