/*
 * Keeps a user-info screen in step with a UserInfoViewModel: nine MyInfoItemView rows, a divider
 * and an avatar image each follow one StringLiveData exposed by the model. setViewModel and the
 * ten onChangeItem handlers only set bits in mDirtyFlags under the object lock and ask for a
 * rebind. executeBindings later takes and clears those bits, re-reads only the live data whose own
 * bit or a model-wide bit is set, re-registers observers on them, and pushes the values into the
 * matching views. The flag mapping comment at the end of the class lists the bit layout.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper;
import cn.com.zenvoto.xingfushequ.ui.main.mine.UserInfoViewModel;
import cn.com.zenvoto.xingfushequ.utils.StringLiveData;

/**
 * Concrete binding for MyInfoBinding; the view fields and the viewModel field it writes belong to
 * that base class.
 */
public class MineInfoBindingImpl extends MyInfoBinding  {

    /**
     * Null because the layout has no included sub-layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views located by id; slots 12 to 15 hold
     * the toolbar, the avatar row container, its title and its arrow, and none of them is touched
     * in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.app_toolbar, 12);
        sViewsWithIds.put(R.id.cl_avatar, 13);
        sViewsWithIds.put(R.id.tv_title_avatar, 14);
        sViewsWithIds.put(R.id.iv_arrow_avatar, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public MineInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the size of the bindings array, slots 0 to 15, which mapBindings fills by walking
        // root once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MineInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of live-data slots, local field ids 0 to 9, that executeBindings
        // registers through updateLiveDataRegistration. The bindings indices must match the
        // layout's slot order; for example bindings[1] is cast to the avatar XDraweeView and
        // bindings[4] to the divider View.
        super(bindingComponent, root, 10
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorToolbar) bindings[12]
            , (cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView) bindings[6]
            , (cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView) bindings[10]
            , (cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView) bindings[3]
            , (cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView) bindings[5]
            , (cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView) bindings[9]
            , (cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView) bindings[11]
            , (cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView) bindings[7]
            , (cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView) bindings[2]
            , (cn.com.zenvoto.xingfushequ.ui.widget.MyInfoItemView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that let mapBindings locate these views, so the tags are free for other
        // use.
        this.infoItem1.setTag(null);
        this.infoItem2.setTag(null);
        this.infoItem3.setTag(null);
        this.infoItem4.setTag(null);
        this.infoItem5.setTag(null);
        this.infoItem6.setTag(null);
        this.infoItem7.setTag(null);
        this.infoItem8.setTag(null);
        this.infoItem9.setTag(null);
        this.dividerView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it.
        setRootTag(root);
        // Sets the all-bindings bit and schedules the first executeBindings, so every row is
        // filled once even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The field starts with every bit set, and the constructor's call here narrows it to
        // 0x800. Assigning instead of ORing drops any earlier bits, which is harmless because
        // 0x800 is part of every mask in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true from any change until the next executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 19 is accepted and handed to setViewModel, and the cast throws
        // ClassCastException if the object is not a UserInfoViewModel. Any other id returns false,
        // so the caller knows the variable does not belong to this binding.
        boolean variableSet = true;
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.mine.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.mine.UserInfoViewModel ViewModel) {
        // Sets bit 10 (0x400), which every read mask includes. The next pass therefore fetches all
        // ten live data from the new model and moves the observers off the old ones. A null model
        // is accepted: every row then receives null and the divider is hidden.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Notifies with the same id that setVariable accepts, so property observers of this
        // binding see the model swap.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered live data emits. localFieldId is the slot passed to
        // updateLiveDataRegistration in executeBindings (1 for the mobile number, for example), so
        // these cases must stay in step with those slot numbers. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeItemOne((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 1 :
                return onChangeItemTwo((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 2 :
                return onChangeItemThree((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 3 :
                return onChangeItemFour((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onChangeItemFive((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 5 :
                return onChangeItemSix((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 6 :
                return onChangeItemSeven((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 7 :
                return onChangeItemEight((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 8 :
                return onChangeItemNine((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 9 :
                return onChangeItemTen((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemOne(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemOne, int fieldId) {
        // Only fieldId 0, a change of the whole value, sets bit 0 (job), and the true result tells
        // the base class a rebind is needed. Any other fieldId leaves the flags untouched and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTwo(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemTwo, int fieldId) {
        // Same pattern for slot 1; bit 0x2 drives the mobile number shown in infoItem5.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemThree(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemThree, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFour(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemFour, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemFive(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemFive, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSix(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemSix, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemSeven(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemSeven, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemEight(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemEight, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemNine(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemNine, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemTen(cn.com.zenvoto.xingfushequ.utils.StringLiveData ItemTen, int fieldId) {
        // Bit 9 (0x200) is the highest live-data bit and pairs with mask 0xe00 for the QQ status
        // row.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The snapshot is taken and zeroed under the lock. A live data change that arrives while
        // views are being set marks a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block uses the same instance even if
        // setViewModel runs during the pass.
        UserInfoViewModel viewModel = this.viewModel;
        // When a block is skipped its local stays null or 0. That is harmless, because each view
        // setter below is guarded by the same mask as the block that fills its value.
        String viewModelJobGetValue = null;
        int viewModelJobGetEmptyViewGONEViewVISIBLE = 0;
        String viewModelInfoItem5ContentGetValue = null;
        String viewModelInfoItem8ContentGetValue = null;
        String viewModelInfoItem7ContentGetValue = null;
        String viewModelInfoItem2ContentGetValue = null;
        String viewModelInfoItem9ContentGetValue = null;
        String viewModelAvatarImageUrl = null;
        String viewModelAddressGetValue = null;
        String viewModelInfoItem4ContentGetValue = null;
        String viewModelInfoItem6ContentGetValue = null;

        // 0xfff covers bits 0 to 11, so this is true whenever anything is pending.
        if ((dirtyFlags & 0xfffL) != 0) {

            // 0xc01 is bit 0 plus the model bit and the invalidate-all bit. A job change (0x1) or
            // a new model (0x400) both enter here; a mobile change (0x2) does not.
            if ((dirtyFlags & 0xc01L) != 0) {
                StringLiveData viewModelJob = null;
                if (viewModel != null) {
                    viewModelJob = viewModel.getJob();
                }
                // Re-registers slot 0 on the current job live data and detaches it from any
                // previous one; null drops the registration. Without this step on a model change,
                // updates from the new model's live data would never reach onFieldChange.
                updateLiveDataRegistration(0, viewModelJob);

                if (viewModelJob != null) {
                    viewModelJobGetValue = viewModelJob.getValue();
                }

                // TextUtils.isEmpty is true for null as well as "", so a null model, null live
                // data or null value all count as empty.
                boolean viewModelJobGetEmpty = TextUtils.isEmpty(viewModelJobGetValue);
                if((dirtyFlags & 0xc01L) != 0) {
                    if(viewModelJobGetEmpty) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }

                // the divider is hidden while the job is empty
                viewModelJobGetEmptyViewGONEViewVISIBLE = ((viewModelJobGetEmpty) ? (View.GONE) : (View.VISIBLE));
            }

            // Row numbers do not follow slot numbers: slot 1 (mobile) feeds infoItem5, and slot 0
            // (job) feeds infoItem3. Check the setter blocks before moving any mapping.
            if ((dirtyFlags & 0xc02L) != 0) {
                StringLiveData viewModelInfoItem5Content = null;
                if (viewModel != null) {
                    viewModelInfoItem5Content = viewModel.getMobile();
                }
                updateLiveDataRegistration(1, viewModelInfoItem5Content);

                if (viewModelInfoItem5Content != null) {
                    viewModelInfoItem5ContentGetValue = viewModelInfoItem5Content.getValue();
                }
            }

            if ((dirtyFlags & 0xc04L) != 0) {
                StringLiveData viewModelInfoItem8Content = null;
                if (viewModel != null) {
                    viewModelInfoItem8Content = viewModel.getNickname();
                }
                updateLiveDataRegistration(2, viewModelInfoItem8Content);

                if (viewModelInfoItem8Content != null) {
                    viewModelInfoItem8ContentGetValue = viewModelInfoItem8Content.getValue();
                }
            }

            if ((dirtyFlags & 0xc08L) != 0) {
                StringLiveData viewModelInfoItem7Content = null;
                if (viewModel != null) {
                    viewModelInfoItem7Content = viewModel.getSex();
                }
                updateLiveDataRegistration(3, viewModelInfoItem7Content);

                if (viewModelInfoItem7Content != null) {
                    viewModelInfoItem7ContentGetValue = viewModelInfoItem7Content.getValue();
                }
            }

            if ((dirtyFlags & 0xc10L) != 0) {
                StringLiveData viewModelInfoItem2Content = null;
                if (viewModel != null) {
                    viewModelInfoItem2Content = viewModel.getWechatStatus();
                }
                updateLiveDataRegistration(4, viewModelInfoItem2Content);

                if (viewModelInfoItem2Content != null) {
                    viewModelInfoItem2ContentGetValue = viewModelInfoItem2Content.getValue();
                }
            }

            if ((dirtyFlags & 0xc20L) != 0) {
                StringLiveData viewModelInfoItem9Content = null;
                if (viewModel != null) {
                    viewModelInfoItem9Content = viewModel.getBirthday();
                }
                updateLiveDataRegistration(5, viewModelInfoItem9Content);

                if (viewModelInfoItem9Content != null) {
                    viewModelInfoItem9ContentGetValue = viewModelInfoItem9Content.getValue();
                }
            }

            if ((dirtyFlags & 0xc40L) != 0) {
                StringLiveData viewModelAvatar = null;
                if (viewModel != null) {
                    viewModelAvatar = viewModel.getAvatar();
                }
                updateLiveDataRegistration(6, viewModelAvatar);

                // The avatar value goes to ImageUrlHelper even when it is null, so the image view
                // receives whatever the helper returns for that input.
                String viewModelAvatarGetValue = viewModelAvatar != null ? viewModelAvatar.getValue() : null;
                viewModelAvatarImageUrl = ImageUrlHelper.INSTANCE.getFullImageUrl(viewModelAvatarGetValue);
            }

            if ((dirtyFlags & 0xc80L) != 0) {
                StringLiveData viewModelAddress = null;
                if (viewModel != null) {
                    viewModelAddress = viewModel.getAddress();
                }
                updateLiveDataRegistration(7, viewModelAddress);

                if (viewModelAddress != null) {
                    viewModelAddressGetValue = viewModelAddress.getValue();
                }
            }

            // 0xd00 is bit 8 (the sign live data) plus the two model-wide bits; the value goes to
            // infoItem4.
            if ((dirtyFlags & 0xd00L) != 0) {
                StringLiveData viewModelInfoItem4Content = null;
                if (viewModel != null) {
                    viewModelInfoItem4Content = viewModel.getSign();
                }
                updateLiveDataRegistration(8, viewModelInfoItem4Content);

                if (viewModelInfoItem4Content != null) {
                    viewModelInfoItem4ContentGetValue = viewModelInfoItem4Content.getValue();
                }
            }

            // 0xe00 is bit 9 (QQ status) plus the two model-wide bits.
            if ((dirtyFlags & 0xe00L) != 0) {
                StringLiveData viewModelInfoItem6Content = null;
                if (viewModel != null) {
                    viewModelInfoItem6Content = viewModel.getQqStatus();
                }
                updateLiveDataRegistration(9, viewModelInfoItem6Content);

                if (viewModelInfoItem6Content != null) {
                    viewModelInfoItem6ContentGetValue = viewModelInfoItem6Content.getValue();
                }
            }
        }

        // Each setter uses the same mask as its read, so one live data change updates one row.
        // After an address change, for example, only 0x80 is set: it matches 0xc80, so only
        // infoItem1 is touched.
        if ((dirtyFlags & 0xc80L) != 0) {
                this.infoItem1.setMy_info_item_content(viewModelAddressGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
                this.infoItem2.setMy_info_item_content(viewModelInfoItem2ContentGetValue);
        }
        // The job text and the divider share one mask, so the divider's visibility is always
        // recomputed together with the job row.
        if ((dirtyFlags & 0xc01L) != 0) {
                this.infoItem3.setMy_info_item_content(viewModelJobGetValue);
                this.dividerView.setVisibility(viewModelJobGetEmptyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
                this.infoItem4.setMy_info_item_content(viewModelInfoItem4ContentGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
                this.infoItem5.setMy_info_item_content(viewModelInfoItem5ContentGetValue);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
                this.infoItem6.setMy_info_item_content(viewModelInfoItem6ContentGetValue);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
                this.infoItem7.setMy_info_item_content(viewModelInfoItem7ContentGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
                this.infoItem8.setMy_info_item_content(viewModelInfoItem8ContentGetValue);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
                this.infoItem9.setMy_info_item_content(viewModelInfoItem9ContentGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
                // Receives the full URL built in the avatar block.
                this.avatarView.setActualImageUri(viewModelAvatarImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flags 0-9 (0x1L-0x200L): the view model's live data, by local field id
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): invalidate all
        flag 12 (0x1000L): job is not empty
        flag 13 (0x2000L): job is empty
    flag mapping end*/
}
