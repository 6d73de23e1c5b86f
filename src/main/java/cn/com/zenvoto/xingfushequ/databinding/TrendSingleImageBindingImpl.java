/*
 * Binds a TrendEntity to the single-image trend item: its content, location, three counters, prize
 * colour, and one image taken from the first entry of the trend's image list. setTrend and
 * property notifications record work as bits in mDirtyFlags under a lock on this object.
 * executeBindings snapshots the bits, computes only the values whose masks they hit, then writes
 * those values to the views. The image shares mask 0x21 with content and location, so it changes
 * only when a whole trend is set, a notification arrives with field id 0, or invalidateAll runs.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.ImageEntity;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

import java.util.List;

public class TrendSingleImageBindingImpl extends TrendSingleImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views: the guideline, prize button and prize icon, at slots 7, 8 and 9 after the
     * root and the six bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.btn_prize, 8);
        sViewsWithIds.put(R.id.iv_prize, 9);
    }
    // views
    private final ConstraintLayout rootLayout;

    public TrendSingleImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Asks for a 10-slot array: the root, six bound views including singleImage, and three
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TrendSingleImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[8]
            , (Guideline) bindings[7]
            , (ImageView) bindings[9]
            , (XDraweeView) bindings[2]
            , (VectorCompatTextView) bindings[5]
            , (EmotionTextView) bindings[1]
            , (VectorCompatTextView) bindings[3]
            , (TextView) bindings[4]
            , (VectorCompatTextView) bindings[6]
            );
        // singleImage is among the views executeBindings writes, so its layout tag is cleared like
        // those of the text views.
        this.singleImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.commentCountView.setTag(null);
        this.contentView.setTag(null);
        this.locationView.setTag(null);
        this.prizeCountView.setTag(null);
        this.shareCountView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in all five masks, so the image is reloaded along with every text.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (23 == variableId) {
                setTrend((TrendEntity) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    public void setTrend(TrendEntity Trend) {
        // Switches the observed entity in slot 0, so notifications from the previous trend no
        // longer reach this binding.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            // Bit 0x1 selects every mask, the image included.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((TrendEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets a bit in mask 0x21, so no single-property notification reloads the
     * content, location or image.
     */
    private boolean onChangeTrend(TrendEntity Trend, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 5) {
            // Ids 5, 16, 15 and 7 select the prize colour, prize count, comment count and share
            // count respectively, each through a bit found in exactly one view mask.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the field while still holding the lock lets bits set during the writes
            // below start a later pass.
            mDirtyFlags = 0;
        }
        // When trend is null, the image list, content and location stay null, the counts show "0",
        // the location is hidden and the prize colour is app_color_cbd7e1.
        TrendEntity trend = mTrend;
        List<ImageEntity> trendImageUrlsEntityList = null;
        ImageEntity trendImageUrlsEntityListInt = null;
        java.lang.String trendImageUrlsEntityListIntUrl = null;
        java.lang.String trendSingleImageUri = null;
        java.lang.String trendContent = null;
        int countShare = 0;
        int countPrize = 0;
        int TrendPrizeBooleanTrueAppCbd7e1Int = 0;
        java.lang.String stringValueOfTrendShareCount = null;
        boolean trendLocationIsEmpty = false;
        java.lang.String stringValueOfTrendCommentCount = null;
        boolean trendPrize = false;
        int countComment = 0;
        java.lang.String trendLocation = null;
        int trendLocationIsEmptyViewGoneViewVisible = 0;
        java.lang.String stringValueOfTrendPrizeCount = null;

        if ((dirtyFlags & 0x3fL) != 0) {
                // The image list is read only under mask 0x21, together with content and location.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (trend != null) {
                            // read trend.location
                            trendLocation = trend.getLocation();
                            // read trend.content
                            trendContent = trend.getContent();
                            // read trend.imageUrls
                            trendImageUrlsEntityList = trend.getImageUrls();
                        }


                        // read TextUtils.isEmpty(trend.location)
                        trendLocationIsEmpty = TextUtils.isEmpty(trendLocation);
                    if((dirtyFlags & 0x21L) != 0) {
                        if(trendLocationIsEmpty) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }
                    // getFromList returns null when the index is past the end, so an empty image
                    // list yields no entry instead of throwing.
                    if (trendImageUrlsEntityList != null) {
                        // read trend.imageUrls.get(0)
                        trendImageUrlsEntityListInt = getFromList(trendImageUrlsEntityList, 0);
                    }


                        // read TextUtils.isEmpty(trend.location) ? View.GONE : View.VISIBLE
                        trendLocationIsEmptyViewGoneViewVisible = ((trendLocationIsEmpty) ? (View.GONE) : (View.VISIBLE));
                    // Example: a first entry whose url is "abc" produces the image URI
                    // "abc-list.trend.9".
                    if (trendImageUrlsEntityListInt != null) {
                        // read trend.imageUrls.get(0).url
                        trendImageUrlsEntityListIntUrl = trendImageUrlsEntityListInt.getUrl();
                    }


                        // read trend.imageUrls.get(0).url + "-list.trend.9"
                        trendSingleImageUri = trendImageUrlsEntityListIntUrl + "-list.trend.9";
                }


                if ((dirtyFlags & 0x31L) != 0) {
                        if (trend != null) {
                            // read trend.shareCount
                            countShare = trend.getShareCount();
                        }


                        // read String.valueOf(trend.shareCount)
                        stringValueOfTrendShareCount = java.lang.String.valueOf(countShare);
                }


                // The colour resource is resolved through prizeCountView's context; a true prize
                // flag picks app_colorPrimary, anything else app_color_cbd7e1.
                if ((dirtyFlags & 0x23L) != 0) {
                        if (trend != null) {
                            // read trend.prize
                            trendPrize = trend.getPrize();
                        }
                    if((dirtyFlags & 0x23L) != 0) {
                        if(trendPrize) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read trend.prize ? @color/app_colorPrimary : @color/app_color_cbd7e1
                        TrendPrizeBooleanTrueAppCbd7e1Int = ((trendPrize) ? (getColorFromResource(this.prizeCountView, R.color.app_colorPrimary)) : (getColorFromResource(this.prizeCountView, R.color.app_color_cbd7e1)));
                }


                if ((dirtyFlags & 0x29L) != 0) {
                        if (trend != null) {
                            // read trend.commentCount
                            countComment = trend.getCommentCount();
                        }


                        // read String.valueOf(trend.commentCount)
                        stringValueOfTrendCommentCount = java.lang.String.valueOf(countComment);
                }


                if ((dirtyFlags & 0x25L) != 0) {
                        if (trend != null) {
                            // read trend.prizeCount
                            countPrize = trend.getPrizeCount();
                        }


                        // read String.valueOf(trend.prizeCount)
                        stringValueOfTrendPrizeCount = java.lang.String.valueOf(countPrize);
                }
        }
        // The image and the texts it shares mask 0x21 with are written together, so they always
        // come from the same trend.
        if ((dirtyFlags & 0x21L) != 0) {
            this.singleImage.setActualImageUri(trendSingleImageUri);
            TextViewBindingAdapter.setText(this.contentView, trendContent);
            TextViewBindingAdapter.setText(this.locationView, trendLocation);
            this.locationView.setVisibility(trendLocationIsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, stringValueOfTrendCommentCount);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            // Colour and number of prizeCountView are written under separate masks, so one can
            // change without the other.
            this.prizeCountView.setTextColor(TrendPrizeBooleanTrueAppCbd7e1Int);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.prizeCountView, stringValueOfTrendPrizeCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.shareCountView, stringValueOfTrendShareCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
