/*
 * Concrete binding for the image browse layout. It locates the root ConstraintLayout and four
 * views with ids, and passes them to ImageBrowseBinding2. It does no other binding work, because
 * the layout has no variables and no observed fields, so the dirty-flag cycle only clears a single
 * bit.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class ImageBrowseBindingImpl2 extends ImageBrowseBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;

    static {
        sIncludes = null;
        // View ids map to slots 1–4 and slot 0 is the root, which is why mapBindings is asked for
        // 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vp_image_browser, 1);
        sViewsWithIds.put(R.id.app_fake_toolbar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.indicator, 4);
    }

    private long mDirtyFlags = -1L;

    public ImageBrowseBindingImpl2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ImageBrowseBindingImpl2(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // A local field count of 0 means nothing is observed. Slots map to the parent's parameters
        // in this order: 2 toolbar, 4 indicator, 3 back button, 1 pager.
        super(bindingComponent, root, 0, (View) bindings[2], (MagicIndicator) bindings[4],
                (ImageView) bindings[3], (ViewPager) bindings[1]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The single bit 0x1 means a full rebind is pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int id, @Nullable Object value)  {
        // Accepts any id, stores nothing and always reports success.
        return true;
    }

    @Override
    protected boolean onFieldChange(int id, Object obj, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flag is the whole pass, so hasPendingBindings returns false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
