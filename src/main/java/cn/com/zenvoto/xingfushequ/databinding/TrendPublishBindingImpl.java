/*
 * Completes TrendPublishBinding and keeps the location text view in step with the view model's
 * location field. A call to setTrend, or a change notice from the observed field, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings then takes the flags, points observation slot
 * 0 at the current model's location field and writes that field's text into tvLocation. Only
 * tvLocation is updated from data; the other views are only exposed through the base fields. Every
 * read and write of mDirtyFlags happens under the object's lock.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.trend.TrendPublishViewModel;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionEditText;
import cn.dreamtobe.kpswitch.widget.KPSwitchPanelLinearLayout;
import cn.dreamtobe.kpswitch.widget.KPSwitchRootLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class TrendPublishBindingImpl extends TrendPublishBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the indexes cast in the private constructor. Index 0 is the root
        // and index 1 is tvLocation, which is not in this table, so the id table starts at 2.
        sViewsWithIds.put(R.id.app_toolbar, 2);
        sViewsWithIds.put(R.id.iv_color_toolbar_bg, 3);
        sViewsWithIds.put(R.id.app_fake_toolbar, 4);
        sViewsWithIds.put(R.id.iv_exit, 5);
        sViewsWithIds.put(R.id.tv_publish, 6);
        sViewsWithIds.put(R.id.et_input, 7);
        // The view with id rv_grid_attachment lands in slot 8 and is passed on as attachmentGrid.
        sViewsWithIds.put(R.id.rv_grid_attachment, 8);
        sViewsWithIds.put(R.id.cl_input_box, 9);
        sViewsWithIds.put(R.id.divider_input_box_top, 10);
        sViewsWithIds.put(R.id.et_fake_input_box, 11);
        sViewsWithIds.put(R.id.iv_input_box_face, 12);
        sViewsWithIds.put(R.id.panel, 13);
        sViewsWithIds.put(R.id.vp_face_board, 14);
        sViewsWithIds.put(R.id.indicator_face_page, 15);
    }
    @NonNull
    private final KPSwitchRootLinearLayout rootLayout;

    public TrendPublishBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 16 slots hold the root at 0, tvLocation at 1 and the fourteen id-mapped views at 2
        // to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TrendPublishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the location field that executeBindings
        // registers.
        super(bindingComponent, root, 1
            , (View) bindings[4]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            , (EmotionEditText) bindings[7]
            , (MagicIndicator) bindings[15]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[12]
            , (KPSwitchPanelLinearLayout) bindings[13]
            , (RecyclerView) bindings[8]
            , (VectorCompatTextView) bindings[1]
            , (TextView) bindings[6]
            , (ViewPager) bindings[14]
            );
        this.rootLayout = (KPSwitchRootLinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clears the tags on the root and on tvLocation after mapping. setRootTag then tags the
        // root with this binding.
        this.tvLocation.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. executeBindings tests all three bits together with mask 0x7,
                // so this one bit forces the full update.
                mDirtyFlags = 0x4L;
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
        // 19 is the binding variable id of trend
        if (19 == variableId) {
            // A value that is not a TrendPublishViewModel makes this cast throw
            // ClassCastException.
            setTrend((TrendPublishViewModel) variable);
        }
        else {
            // Returns false for any other id, telling the caller the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTrend(@Nullable TrendPublishViewModel Trend) {
        // Null is accepted. The next pass then finds no location field, registers null in slot 0
        // and writes null text to tvLocation.
        this.mTrend = Trend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 19. requestRebind then schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so any other slot returns false and marks
                // nothing dirty.
                return onPublishTextChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onPublishTextChanged(ObservableField<String> PublishText, int fieldId) {
        // Only a whole-object notice (_all) sets bit 0x1 and returns true. A notice for any other
        // property id returns false and leaves the flags unchanged.
        if (fieldId == cn.com.zenvoto.xingfushequ.VariableIds._all) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so the whole pass works on one model even if setTrend runs
        // meanwhile.
        TrendPublishViewModel trend = mTrend;
        String locationText = null;
        ObservableField<String> locationField = null;
        // Any of the three bits triggers the update. For example, flags of 0x2 after setTrend give
        // 0x2 & 0x7 = 2, which is non-zero, so the field is read again.
        if ((dirtyFlags & 0x7L) != 0) {
                if (trend != null) {
                    locationField = trend.getLocation();
                }
                // This runs even when locationField is null, so slot 0 follows the current model's
                // field rather than the field of a model set earlier.
                updateRegistration(0, locationField);

                if (locationField != null) {
                    // A null model or a null field leaves locationText null, and it is written to
                    // the view as null.
                    locationText = locationField.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read above, so the text is written on every pass that
            // starts with any flag set.
            TextViewBindingAdapter.setText(this.tvLocation, locationText);
        }
    }
    // 0x1: location field, 0x2: trend, 0x4: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
