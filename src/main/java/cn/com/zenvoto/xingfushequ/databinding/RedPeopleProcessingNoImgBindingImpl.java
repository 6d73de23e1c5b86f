/*
 * Writes a TrendEntity's community name, time and content into three TextViews of the no-image
 * item. mapBindings fills five slots, and the constructor hands the tagged TextViews and the
 * id-only ConstraintLayout to the base class. A two-bit mask tracks staleness: bit 0x1 for a
 * replaced or fully changed trend, and 0x2 for a forced refresh. Both setTrend and invalidateAll
 * set a bit under the lock and request a rebind, and the library later calls executeBindings,
 * which consumes the mask and rewrites all three texts at once.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class RedPeopleProcessingNoImgBindingImpl extends RedPeopleProcessingNoImgBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the ConstraintLayout at slot 4 is found by id. Slots 0 to 3 come from the tags
        // cleared in the constructor.
        sViewsWithIds.put(R.id.cl_top, 4);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public RedPeopleProcessingNoImgBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root 0, content 1, time 2, communityName 3, and the top layout 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RedPeopleProcessingNoImgBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, which differs from the slot order:
        // communityName comes from slot 3 and content from slot 1.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.communityName.setTag(null);
        this.time.setTag(null);
        // Frees the tags that mapBindings used to locate these views.
        this.content.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting mask with 0x2, so the first executeBindings pass writes
        // null into all three texts until a trend arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any bit inside 0x3 makes executeBindings rewrite every text, so this one bit
                // forces a full pass.
                mDirtyFlags = 0x2L;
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
            // False reports that only variable id 23 is known to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable cn.com.zenvoto.xingfushequ.data.entity.TrendEntity Trend) {
        // Moves the property-change listener in slot 0 from the old trend to the new one, so the
        // entity's notifications reach onFieldChange.
        updateRegistration(0, Trend);
        this.trend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the variable change first. The rebind is then only scheduled, so
        // several setTrend calls before it runs fold into one pass.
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
     * Only the all-properties id 0 sets the stale bit. A notification naming a single field, such
     * as content, returns false and the text stays as it was.
     */
    private boolean onChangeTrend(cn.com.zenvoto.xingfushequ.data.entity.TrendEntity Trend, int fieldId) {
        // 0 means all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the mask to zero while holding the lock, so bits set during the view writes
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Field name=communityName, fieldType=java.lang.String
        // Field name=time, fieldType=java.lang.String
        // Field name=content, fieldType=java.lang.String
        java.lang.String trendCommunityName = null;
        java.lang.String trendTime = null;
        cn.com.zenvoto.xingfushequ.data.entity.TrendEntity trend = this.trend;
        java.lang.String trendContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null trend leaves all three strings null, so all three TextViews are emptied.
                if (trend != null) {
                    // read Trend.communityName
                    trendCommunityName = trend.getCommunityName();
                    // read Trend.time
                    trendTime = trend.getTime();
                    // read Trend.content
                    trendContent = trend.getContent();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All three setters share the same 0x3 check, so the texts are always written
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.communityName, trendCommunityName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, trendTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.content, trendContent);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): trend
        flag 1 (0x2L): null
    flag mapping end*/
}
