/*
 * Keeps the views of one trend item in step with a TrendEntity. setTrend stores the entity,
 * subscribes to its change notifications and sets dirty bit 0x1, while onChangeTrend turns
 * single-property notifications into other bits of mDirtyFlags. executeBindings later takes and
 * clears those bits, then recomputes and rewrites only the views whose masks they hit. Every read
 * and write of mDirtyFlags happens inside a synchronized block on this object. The RecyclerView,
 * prize button and prize icon are looked up here but never given values.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

public class TrendNineImageBindingImpl extends MyPublishMultiImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that carry an id but no binding expression, with their fixed slots in the array
     * built by mapBindings; slot 0 is the root and slots 1 to 5 are the bound text views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_nine, 6);
        sViewsWithIds.put(R.id.btn_prize, 7);
        sViewsWithIds.put(R.id.iv_prize, 8);
    }
    // views
    private final ConstraintLayout rootLayout;

    public TrendNineImageBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree once and returns a 9-slot array, which the private
        // constructor casts slot by slot into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TrendNineImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; its only slot, 0, holds the trend
        // registered in setTrend.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (RecyclerView) bindings[6]
            , (VectorCompatTextView) bindings[4]
            , (EmotionTextView) bindings[1]
            , (VectorCompatTextView) bindings[2]
            , (TextView) bindings[3]
            , (VectorCompatTextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the tags by which mapBindings located these views, which frees each view's tag
        // for other uses.
        this.rootLayout.setTag(null);
        this.countCommentText.setTag(null);
        this.descText.setTag(null);
        this.locationText.setTag(null);
        this.prizeCountText.setTag(null);
        this.shareCountText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 belongs to every mask tested in executeBindings (0x21, 0x23, 0x25, 0x29,
                // 0x31), so the next pass recomputes and rewrites every bound view.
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
            // Only id 23 is accepted and routed to setTrend; any other id returns false and leaves
            // the binding untouched, so a caller can tell the value was not applied.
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
        // Moves the observer in local slot 0 from the previous trend to this one, so later changes
        // to the new entity reach onFieldChange with localFieldId 0; passing null just drops the
        // old subscription.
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
                return onChangeTrend((TrendEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(TrendEntity Trend, int fieldId) {
        // Field id 0 is the library's id for all properties changed, so it sets the same bit as
        // setTrend and forces a full refresh.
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
        // Returning false requests no rebind, so content and location, whose mask 0x21 holds only
        // 0x1 and 0x20, change on screen only after setTrend, a field id 0 notification or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being written sets a fresh bit and leads to a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so the whole pass uses one entity; if it is null, every value keeps its
        // default: texts null, each count shown as "0", location GONE and prize colour
        // app_color_cbd7e1.
        TrendEntity trend = mTrend;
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
                // Example: a share count notification (field id 7) leaves 0x10; 0x10 & 0x21 is 0,
                // so this block is skipped, while 0x10 & 0x31 is 0x10, so only the share text is
                // recomputed and written.
                if ((dirtyFlags & 0x21L) != 0) {
                        if (trend != null) {
                            // read trend.location
                            trendLocation = trend.getLocation();
                            // read trend.content
                            trendContent = trend.getContent();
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


                        // read TextUtils.isEmpty(trend.location) ? View.GONE : View.VISIBLE
                        trendLocationIsEmptyViewGoneViewVisible = ((trendLocationIsEmpty) ? (View.GONE) : (View.VISIBLE));
                }


                if ((dirtyFlags & 0x31L) != 0) {
                        if (trend != null) {
                            // read trend.shareCount
                            countShare = trend.getShareCount();
                        }


                        // read String.valueOf(trend.shareCount)
                        stringValueOfTrendShareCount = java.lang.String.valueOf(countShare);
                }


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
                        TrendPrizeBooleanTrueAppCbd7e1Int = ((trendPrize) ? (getColorFromResource(this.prizeCountText, R.color.app_colorPrimary)) : (getColorFromResource(this.prizeCountText, R.color.app_color_cbd7e1)));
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
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.countCommentText, stringValueOfTrendCommentCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.descText, trendContent);
            TextViewBindingAdapter.setText(this.locationText, trendLocation);
            this.locationText.setVisibility(trendLocationIsEmptyViewGoneViewVisible);
        }
        // Colour and text of prizeCountText sit under separate masks, so a prize flag change
        // recolours it without resetting its number, and a count change does the reverse.
        if ((dirtyFlags & 0x23L) != 0) {
            this.prizeCountText.setTextColor(TrendPrizeBooleanTrueAppCbd7e1Int);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.prizeCountText, stringValueOfTrendPrizeCount);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.shareCountText, stringValueOfTrendShareCount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
