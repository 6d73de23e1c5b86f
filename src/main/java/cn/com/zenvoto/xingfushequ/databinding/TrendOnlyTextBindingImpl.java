/*
 * Binds a TrendEntity to the views of the text-only trend item. setTrend and property
 * notifications set bits in mDirtyFlags, and executeBindings turns those bits into recomputed
 * values and view updates. Only trend fields are read; the prize button and icon are located but
 * left alone. Every access to mDirtyFlags is synchronized on this object.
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

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView;

public class TrendOnlyTextBindingImpl extends TrendOnlyTextBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds the two views that have ids but no bound values, at slots 6 and 7, after the root and
     * the five bound views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_prize, 6);
        sViewsWithIds.put(R.id.iv_prize, 7);
    }
    // views
    private final ConstraintLayout rootLayout;

    public TrendOnlyTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 8 is the slot count of the array mapBindings returns: the root, five bound views and
        // two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TrendOnlyTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[7]
            , (VectorCompatTextView) bindings[4]
            , (EmotionTextView) bindings[1]
            , (VectorCompatTextView) bindings[2]
            , (TextView) bindings[3]
            , (VectorCompatTextView) bindings[5]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // The layout's binding tags were needed only for mapBindings to find these views, so they
        // are cleared.
        this.commentCountView.setTag(null);
        this.contentView.setTag(null);
        this.locationView.setTag(null);
        this.prizeCountView.setTag(null);
        this.shareCountView.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        // Runs before any setTrend, so the first pass shows default values until a trend arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops any other pending bits, which loses nothing because 0x20 alone
                // selects every computation and view write.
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
        // A null trend unregisters the old entity and then, through bit 0x1, clears the texts,
        // shows "0" for the counts and hides the location.
        updateRegistration(0, Trend);
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        // Defers the work to executeBindings rather than updating views here.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field and holds the trend.
        switch (localFieldId) {
            case 0 :
                return onChangeTrend((TrendEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTrend(TrendEntity Trend, int fieldId) {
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
        // An unknown property id returns false, so no rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting to 0 before the writes below means a bit set during them survives to the
            // next pass.
            mDirtyFlags = 0;
        }
        // When trend is null every getter is skipped: commentCountView, prizeCountView and
        // shareCountView show "0", contentView and locationView get null, and the location is
        // hidden.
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

        // Example after invalidateAll: 0x20 matches all five inner masks, so every value is
        // computed.
        if ((dirtyFlags & 0x3fL) != 0) {
                // Content and location share mask 0x21, so they refresh only on a whole-trend
                // change or an invalidation.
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


                // Example: field id 5 leaves 0x2; only 0x23 contains it, so this pass reads
                // getPrize and recolours prizeCountView but leaves all texts alone.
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
        // Each write repeats the mask of its computation, so views whose values were not
        // recomputed keep their current content.
        if ((dirtyFlags & 0x29L) != 0) {
            TextViewBindingAdapter.setText(this.commentCountView, stringValueOfTrendCommentCount);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.contentView, trendContent);
            TextViewBindingAdapter.setText(this.locationView, trendLocation);
            // GONE takes the location view out of the layout when location is null or empty.
            this.locationView.setVisibility(trendLocationIsEmptyViewGoneViewVisible);
        }
        if ((dirtyFlags & 0x23L) != 0) {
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
