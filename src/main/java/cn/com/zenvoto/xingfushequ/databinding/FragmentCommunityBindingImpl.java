/*
 * Binds the community header texts to a HomeViewModel2: the LiveData from getTemperatureState
 * feeds primaryText, and the one from getAreaLabel feeds secondaryText. setViewModel and the
 * LiveData observers set bits in mDirtyFlags under the instance lock, and a rebind is then
 * requested. executeBindings takes and clears those bits and re-reads only the sources whose bits
 * are set. It re-registers the observers in slots 0 and 1 and writes the text. Bit 0 is
 * temperature, bit 1 area, bit 2 the model itself and bit 3 a full invalidate.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.ui.main.HomeViewModel2;
import cn.com.zenvoto.xingfushequ.ui.widget.VectorCompatTextView;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

public class FragmentCommunityBindingImpl extends FragmentCommunityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.app_toolbar, 3);
    sViewsWithIds.put(R.id.app_fake_toolbar, 4);
    sViewsWithIds.put(R.id.iv_weather, 5);
    sViewsWithIds.put(R.id.tv_area_menu, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.rv_list, 8);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentCommunityBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 9 slots: the root plus eight child views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentCommunityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 2 is the number of observed slots, matching the two cases in onFieldChange; note
    // secondaryText comes from slot 1 and primaryText from slot 2.
    super(bindingComponent, root, 2
      , (View) bindings[4]
      , (ConstraintLayout) bindings[3]
      , (ImageView) bindings[5]
      , (SwipeRefreshLayout) bindings[7]
      , (RecyclerView) bindings[8]
      , (VectorCompatTextView) bindings[6]
      , (TextView) bindings[2]
      , (TextView) bindings[1]
      );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clearing the text views' tags removes the binding markers that were used to locate them.
    this.primaryText.setTag(null);
    this.secondaryText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the invalidate-all bit; it is part of both the 0xd and 0xe masks in
        // executeBindings, so a full invalidate rewrites both texts.
        mDirtyFlags = 0x8L;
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
    // 19 is the viewModel id; any other id leaves the binding untouched and returns false.
    boolean variableSet = true;
    // 19: id of the viewModel variable
    if (19 == variableId) {
      setViewModel((HomeViewModel2) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable HomeViewModel2 ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x4 lies in both masks, so a new model, even the same instance again, refreshes both
      // texts and re-registers both observers.
      mDirtyFlags |= 0x4L;
    }
    // Announces the viewModel change to anything listening on this binding before the rebind is
    // scheduled.
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 for temperature, 1 for area;
    // returning true marks that a rebind is needed.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelTemperature((StringLiveData) object, fieldId);
      case 1 :
        return onChangeViewModelAreaName((StringLiveData) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelTemperature(StringLiveData ViewModelTemperature, int fieldId) {
    // 0: change of the whole object
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAreaName(StringLiveData ViewModelAreaName, int fieldId) {
    // Same rule for the area LiveData, setting bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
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
    HomeViewModel2 viewModel = mViewModel;
    String viewModelTemperatureValue = null;
    StringLiveData viewModelTemperature = null;
    String viewModelAreaNameValue = null;
    StringLiveData viewModelAreaName = null;

    // 0xf covers every flag; if none is set, no source is read and no text is written.
    if ((dirtyFlags & 0xfL) != 0) {

      // Example: after only a temperature change the flags are 0x1, so 0x1 & 0xd is non-zero while
      // 0x1 & 0xe is zero, and only primaryText is rewritten.
      if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
          // read viewModel.temperature
          viewModelTemperature = viewModel.getTemperatureState();
        }
        // Registering even when the LiveData is null drops any earlier observer in slot 0, so a
        // replaced or cleared model no longer drives the text.
        updateLiveDataRegistration(0, viewModelTemperature);

        // With no model or no LiveData the value stays null, and the text view is then set to
        // null.
        if (viewModelTemperature != null) {
          // read viewModel.temperature.value
          viewModelTemperatureValue = viewModelTemperature.getValue();
        }
      }
      if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
          // read viewModel.areaName
          viewModelAreaName = viewModel.getAreaLabel();
        }
        // Slot 1 follows the same rule for the area LiveData.
        updateLiveDataRegistration(1, viewModelAreaName);

        if (viewModelAreaName != null) {
          // read viewModel.areaName.value
          viewModelAreaNameValue = viewModelAreaName.getValue();
        }
      }
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // TextViewBindingAdapter.setText writes only when the content differs from what the view
        // already shows.
        TextViewBindingAdapter.setText(this.primaryText, viewModelTemperatureValue);
    }
    if ((dirtyFlags & 0xeL) != 0) {
        TextViewBindingAdapter.setText(this.secondaryText, viewModelAreaNameValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.temperature
      flag 1 (0x2L): viewModel.areaName
      flag 2 (0x4L): viewModel
      flag 3 (0x8L): null
    flag mapping end*/
}
