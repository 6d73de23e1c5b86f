/*
 * Keeps the personal-info header views in step with a PersonalTrendViewModel by recording what
 * changed in the bit set mDirtyFlags and rewriting only the affected views on each pass.
 * setTrendViewModel and the five LiveData observers each set a bit under the object lock, and a
 * rebind is then requested. executeBindings takes and clears the bits. For each update mask that
 * matches, it reads one of the model's LiveData (address, user name, signature, VIP state, head
 * picture), re-registers it in observer slots 0 to 4, and then writes text, visibility or the
 * avatar image. A new model or invalidateAll sets a bit that every mask includes, so every bound
 * view is rewritten.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class HeaderPersonalInfoBindingImpl extends HeaderPersonalInfoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps ids of views that have no binding expression to their position in the bindings array.
   * These are indices 7 to 11; the seven views at indices 0 to 6 are the ones whose tags the
   * constructor clears.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg_top, 7);
    sViewsWithIds.put(R.id.bg_avatar, 8);
    sViewsWithIds.put(R.id.iv_line, 9);
    sViewsWithIds.put(R.id.iv_round_1, 10);
    sViewsWithIds.put(R.id.iv_round_2, 11);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * mapBindings walks the inflated tree and returns a 12-element array. Each view's index in it
   * decides which constructor argument that view becomes.
   */
  public HeaderPersonalInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private HeaderPersonalInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 reserves one observer slot per LiveData that executeBindings registers (slots 0 to 4).
    // The casts map array positions to fields: for example, index 1 becomes tvValue, index 2
    // tvSecondLabel and index 8 bgAvatar.
    super(bindingComponent, root, 5
        , (android.view.View) bindings[8]
        , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[4]
        , (cn.com.zenvoto.xingfushequ.ui.widget.ColorfulStaticArcBg) bindings[7]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        , (cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView) bindings[5]
        );
    // Clears the tags on the seven views found at indices 0 to 6. The id-mapped views at 7 to 11
    // are left as they are.
    this.avatar.setTag(null);
    this.ivStatus.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvFirstLabel.setTag(null);
    this.tvSecondLabel.setTag(null);
    this.tvValue.setTag(null);
    this.ctvAction.setTag(null);
    // Stores this binding on the root so DataBindingUtil can find it from that view. invalidateAll
    // then marks everything for the first pass.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Assigns 0x40 rather than OR-ing it in. Every update mask (0x61, 0x62, 0x64, 0x68, 0x70)
   * contains 0x40, so the next executeBindings rewrites all bound views and any single-field bits
   * still pending are covered anyway.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Stays true while any bit is waiting. executeBindings zeroes mDirtyFlags as its first step.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Only variable id 19 is accepted; any other id returns false and changes nothing. A non-null
   * value that is not a PersonalTrendViewModel throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 19 is the variable id of trendViewModel
    if (19 == variableId) {
      setTrendViewModel((cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalTrendViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x20 is in all five update masks, so a new model, or null, refreshes every view. It also
   * moves each LiveData registration over to the new model's objects. notifyPropertyChanged(19)
   * informs listeners on this binding's own trendViewModel property.
   */
  @Override
  public void setTrendViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalTrendViewModel TrendViewModel) {
    this.mTrendViewModel = TrendViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(19);
    super.requestRebind();
  }

  /**
   * Routes a change from observer slot localFieldId to the handler for the LiveData that
   * executeBindings registered there. The cases must stay in line with the
   * updateLiveDataRegistration slot numbers; for example, slot 3 is the getVipState()
   * BooleanLiveData. Unknown slots return false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeFirstValue((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
      case 1 :
        return onChangeSecondValue((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
      case 2 :
        return onChangeThirdValue((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
      case 3 :
        return onChangeEnabled((cn.com.zenvoto.xingfushequ.utils.BooleanLiveData) object, fieldId);
      case 4 :
        return onChangeFourthValue((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
    }
    return false;
  }
  /**
   * LiveData changes arrive with fieldId 0. Bit 0x1 makes the next pass redo only the 0x61 block,
   * which covers the address text and its visibility. Returning true lets the base class schedule
   * that pass; any other fieldId returns false and requests nothing.
   */
  private boolean onChangeFirstValue(cn.com.zenvoto.xingfushequ.utils.StringLiveData TrendViewModelFirstValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x2 selects only the block with mask 0x62, the tvValue text.
   */
  private boolean onChangeSecondValue(cn.com.zenvoto.xingfushequ.utils.StringLiveData TrendViewModelSecondValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x4 selects the block with mask 0x64, the tvSecondLabel text and visibility.
   */
  private boolean onChangeThirdValue(cn.com.zenvoto.xingfushequ.utils.StringLiveData TrendViewModelThirdValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x8 selects the block with mask 0x68, which shows or hides ivStatus and ctvAction.
   */
  private boolean onChangeEnabled(cn.com.zenvoto.xingfushequ.utils.BooleanLiveData TrendViewModelEnabled, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bit 0x10 selects only the block with mask 0x70, the avatar image.
   */
  private boolean onChangeFourthValue(cn.com.zenvoto.xingfushequ.utils.StringLiveData TrendViewModelFourthValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Works in two phases: first it reads every value whose mask matches, then it writes the views
   * under the same masks, so a view is written only when one of its bits is set. Example: if only
   * the user name LiveData changed, dirtyFlags is 0x2. Then 0x2 & 0x62 is nonzero while 0x61,
   * 0x64, 0x68 and 0x70 each give zero, so only tvValue's text is set.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the flags in one locked step. A change that arrives during the pass
    // therefore sets a fresh bit and triggers its own rebind instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int trendViewModelEnabledViewVISIBLEViewGONE = 0;
    cn.com.zenvoto.xingfushequ.utils.StringLiveData trendViewModelFourthValue = null;
    cn.com.zenvoto.xingfushequ.utils.StringLiveData trendViewModelFirstValue = null;
    cn.com.zenvoto.xingfushequ.utils.StringLiveData trendViewModelThirdValue = null;
    cn.com.zenvoto.xingfushequ.utils.StringLiveData trendViewModelSecondValue = null;
    cn.com.zenvoto.xingfushequ.utils.BooleanLiveData trendViewModelEnabledValue = null;
    java.lang.Boolean trendViewModelEnabledValueGetEnabled = null;
    boolean trendViewModelEnabled = false;
    java.lang.String trendViewModelFourthValueGetValue = null;
    boolean trendViewModelFirstValueIsEmpty = false;
    boolean trendViewModelThirdValueIsEmpty = false;
    int trendViewModelThirdValueIsEmptyViewGONEViewVISIBLE = 0;
    int trendViewModelFirstValueIsEmptyViewGONEViewVISIBLE = 0;
    // Read once into a local, so the whole pass works against the same model even if
    // setTrendViewModel runs meanwhile.
    cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalTrendViewModel trendViewModel = mTrendViewModel;
    java.lang.String trendViewModelSecondValueGetValue = null;
    java.lang.String trendViewModelFirstValueGetValue = null;
    java.lang.String trendViewModelThirdValueGetValue = null;

    // 0x7f covers bits 0 to 6, the change bits. The branch bits above them are only added to the
    // local copy further down.
    if ((dirtyFlags & 0x7fL) != 0) {


        if ((dirtyFlags & 0x61L) != 0) {
                // With a null model the LiveData stays null. Registering null drops any earlier
                // observer in slot 0, and the text value stays null.
                if (trendViewModel != null) {
                    // read trendViewModel.firstValue
                    trendViewModelFirstValue = trendViewModel.getAddressData();
                }
                // Registers the address LiveData in slot 0 in place of whatever was observed
                // there, so its later changes come back as onFieldChange(0, ...).
                updateLiveDataRegistration(0, trendViewModelFirstValue);


                // getValue() may be null before the LiveData is first set. TextUtils.isEmpty
                // treats null and "" alike, so either value turns into View.GONE for tvFirstLabel.
                if (trendViewModelFirstValue != null) {
                    // read trendViewModel.firstValue.value
                    trendViewModelFirstValueGetValue = trendViewModelFirstValue.getValue();
                }
                // read TextUtils.isEmpty(trendViewModel.firstValue.value)
                trendViewModelFirstValueIsEmpty = android.text.TextUtils.isEmpty(trendViewModelFirstValueGetValue);
            // Records which branch was taken in the local flags only (0x400 empty, 0x200
            // non-empty); mDirtyFlags is not touched.
            if((dirtyFlags & 0x61L) != 0) {
                if(trendViewModelFirstValueIsEmpty) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read TextUtils.isEmpty(trendViewModel.firstValue.value) ? View.GONE : View.VISIBLE
                trendViewModelFirstValueIsEmptyViewGONEViewVISIBLE = ((trendViewModelFirstValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // The user name has no visibility rule, so a null value leaves tvValue without text while
        // its visibility is never changed here.
        if ((dirtyFlags & 0x62L) != 0) {
                if (trendViewModel != null) {
                    // read trendViewModel.secondValue
                    trendViewModelSecondValue = trendViewModel.getUserNameData();
                }
                updateLiveDataRegistration(1, trendViewModelSecondValue);


                if (trendViewModelSecondValue != null) {
                    // read trendViewModel.secondValue.value
                    trendViewModelSecondValueGetValue = trendViewModelSecondValue.getValue();
                }
        }

        // Uses the same empty rule as the address, but it drives tvSecondLabel: a signature that
        // is null or "" hides that label.
        if ((dirtyFlags & 0x64L) != 0) {
                if (trendViewModel != null) {
                    // read trendViewModel.thirdValue
                    trendViewModelThirdValue = trendViewModel.getSignatureData();
                }
                updateLiveDataRegistration(2, trendViewModelThirdValue);


                if (trendViewModelThirdValue != null) {
                    // read trendViewModel.thirdValue.value
                    trendViewModelThirdValueGetValue = trendViewModelThirdValue.getValue();
                }
                // read TextUtils.isEmpty(trendViewModel.thirdValue.value)
                trendViewModelThirdValueIsEmpty = android.text.TextUtils.isEmpty(trendViewModelThirdValueGetValue);
            if((dirtyFlags & 0x64L) != 0) {
                if(trendViewModelThirdValueIsEmpty) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read TextUtils.isEmpty(trendViewModel.thirdValue.value) ? View.GONE : View.VISIBLE
                trendViewModelThirdValueIsEmptyViewGONEViewVISIBLE = ((trendViewModelThirdValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // safeUnbox turns a null Boolean into false. A missing model, LiveData or value therefore
        // hides ivStatus and ctvAction, and only an explicit true shows them.
        if ((dirtyFlags & 0x68L) != 0) {

                if (trendViewModel != null) {
                    // read trendViewModel.enabledValue
                    trendViewModelEnabledValue = trendViewModel.getVipState();
                }
                updateLiveDataRegistration(3, trendViewModelEnabledValue);


                if (trendViewModelEnabledValue != null) {
                    // read trendViewModel.enabledValue.enabled
                    trendViewModelEnabledValueGetEnabled = trendViewModelEnabledValue.getValue();
                }
                trendViewModelEnabled = androidx.databinding.ViewDataBinding.safeUnbox(trendViewModelEnabledValueGetEnabled);
            if((dirtyFlags & 0x68L) != 0) {
                if(trendViewModelEnabled) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read trendViewModel.enabledValue.enabled ? View.VISIBLE : View.GONE
                trendViewModelEnabledViewVISIBLEViewGONE = ((trendViewModelEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // The head picture is only read and registered in slot 4. Its string, which may be null,
        // goes to avatar.setActualImageUri below.
        if ((dirtyFlags & 0x70L) != 0) {


                if (trendViewModel != null) {
                    // read trendViewModel.fourthValue
                    trendViewModelFourthValue = trendViewModel.getHeadPicData();
                }
                updateLiveDataRegistration(4, trendViewModelFourthValue);


                if (trendViewModelFourthValue != null) {
                    // read trendViewModel.fourthValue.value
                    trendViewModelFourthValueGetValue = trendViewModelFourthValue.getValue();
                }
        }
    }
    if ((dirtyFlags & 0x70L) != 0) {

        this.avatar.setActualImageUri(trendViewModelFourthValueGetValue);
    }
    // Both views take the same computed visibility, so they always show or hide together.
    if ((dirtyFlags & 0x68L) != 0) {

        this.ivStatus.setVisibility(trendViewModelEnabledViewVISIBLEViewGONE);
        this.ctvAction.setVisibility(trendViewModelEnabledViewVISIBLEViewGONE);
    }
    // The text and the visibility come from the same read value, so an empty address both clears
    // and hides tvFirstLabel.
    if ((dirtyFlags & 0x61L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFirstLabel, trendViewModelFirstValueGetValue);
        this.tvFirstLabel.setVisibility(trendViewModelFirstValueIsEmptyViewGONEViewVISIBLE);
    }
    // tvSecondLabel is fed from slot 2, getSignatureData(), while tvValue below is fed from slot
    // 1, getUserNameData().
    if ((dirtyFlags & 0x64L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSecondLabel, trendViewModelThirdValueGetValue);
        this.tvSecondLabel.setVisibility(trendViewModelThirdValueIsEmptyViewGONEViewVISIBLE);
    }
    if ((dirtyFlags & 0x62L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, trendViewModelSecondValueGetValue);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): trendViewModel.firstValue
      flag 1 (0x2L): trendViewModel.secondValue
      flag 2 (0x4L): trendViewModel.thirdValue
      flag 3 (0x8L): trendViewModel.enabledValue
      flag 4 (0x10L): trendViewModel.fourthValue
      flag 5 (0x20L): trendViewModel
      flag 6 (0x40L): invalidate all
      flag 7 (0x80L): trendViewModel.enabledValue.enabled is false
      flag 8 (0x100L): trendViewModel.enabledValue.enabled is true
      flag 9 (0x200L): trendViewModel.firstValue.value is not empty
      flag 10 (0x400L): trendViewModel.firstValue.value is empty
      flag 11 (0x800L): trendViewModel.thirdValue.value is not empty
      flag 12 (0x1000L): trendViewModel.thirdValue.value is empty
    flag mapping end*/
}
