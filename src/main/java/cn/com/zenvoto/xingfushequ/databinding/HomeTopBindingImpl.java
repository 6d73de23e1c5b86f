/*
 * Binds a profile header layout to a MineViewModel: six StringLiveData properties (user name,
 * signature, job, head picture, role title and role) feed an avatar image, five text views and two
 * icons. Changes reach the views through a long dirty mask: setViewModel, invalidateAll and the
 * LiveData callbacks routed by onFieldChange each set bits under the object's lock, then
 * executeBindings takes and clears the mask and refreshes only the views whose bits are set. Each
 * pass also re-registers the LiveData it read, so later value changes trigger another pass. Views
 * driven by an empty or null value are hidden with View.GONE.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper;

/**
 * View fields such as avatar, tvName and the viewModel field are declared in MineFragmentBinding;
 * this subclass assigns them and owns the dirty mask that decides what executeBindings refreshes.
 */
public class HomeTopBindingImpl extends MineFragmentBinding  {

    /**
     * The layout includes no other binding layouts, so mapBindings gets no include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry no binding expression are found by id and placed in slots 9 to 14;
        // slots 0 to 8 hold the root and the expression views, which mapBindings finds by their
        // tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg_top, 9);
        sViewsWithIds.put(R.id.app_fake_toolbar, 10);
        sViewsWithIds.put(R.id.bg_avatar, 11);
        sViewsWithIds.put(R.id.block, 12);
        sViewsWithIds.put(R.id.rv_list_colorful, 13);
        sViewsWithIds.put(R.id.rv_list_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollView;

    /**
     * Walks the view tree once into a 15-slot array (indices 0 to 14) and hands it to the private
     * constructor.
     */
    public HomeTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of observed LiveData slots, matching localFieldId 0 to 5 in
        // onFieldChange and the slots passed to updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.ColorfulStaticArcBg) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView) bindings[3]
            );
        // Clears the tag values that mapBindings used to locate these views.
        this.avatar.setTag(null);
        this.ivSettings.setTag(null);
        this.ivMessage.setTag(null);
        // The root NestedScrollView in slot 0 is held in this class's own field.
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.tvFollow.setTag(null);
        this.tvFollowState.setTag(null);
        this.tvName.setTag(null);
        this.tvFans.setTag(null);
        this.tvLike.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Runs last because the scheduled pass reads the fields set above; it replaces the
        // all-ones initial mask with 0x80.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending while any bit remains; executeBindings zeroes the mask under the same lock.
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
        // Id 19 is the viewModel variable; any other id returns false and stores nothing.
        if (19 == variableId) {
            setViewModel((cn.com.zenvoto.xingfushequ.ui.main.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable cn.com.zenvoto.xingfushequ.ui.main.MineViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Every mask in executeBindings contains 0x40, so a new model makes all six blocks
            // re-read their LiveData from it.
            mDirtyFlags |= 0x40L;
        }
        // Announces the viewModel change under id 19 to observers of this binding, then
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so slot N goes to
        // onChangeValueN; an unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeValue0((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 1 :
                return onChangeValue1((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 2 :
                return onChangeValue2((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 3 :
                return onChangeValue3((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 4 :
                return onChangeValue4((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
            case 5 :
                return onChangeValue5((cn.com.zenvoto.xingfushequ.utils.StringLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Each onChangeValue handler sets its own bit only when fieldId is 0, and true tells the base
     * class a rebind is needed. For example a change in slot 3 sets 0x8, and of the masks only
     * 0xc8 matches, so only the avatar is redone.
     */
    private boolean onChangeValue0(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelUserName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue1(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelUserSignature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue2(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelJob, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue3(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelHeadPic, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue4(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelRoleTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeValue5(cn.com.zenvoto.xingfushequ.utils.StringLiveData ViewModelRole, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a LiveData change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUserNameValue = null;
        java.lang.String viewModelRoleTitleValue = null;
        int viewModelJobIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = 0;
        int viewModelUserSignatureIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = 0;
        java.lang.String viewModelUserSignatureValue = null;
        int viewModelRoleTitleIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = 0;
        // With a null model every LiveData and value stays null, so each text is set to null and
        // each conditional view becomes GONE, since TextUtils.isEmpty(null) is true.
        cn.com.zenvoto.xingfushequ.ui.main.MineViewModel viewModel = this.viewModel;
        boolean viewModelRoleTitleIsEmpty = false;
        java.lang.String viewModelJobValue = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelRole = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelRoleTitle = null;
        java.lang.String viewModelRoleValue = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelUserName = null;
        int viewModelRoleIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = 0;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelJob = null;
        java.lang.String viewModelHeadPicValue = null;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelUserSignature = null;
        boolean viewModelUserSignatureIsEmpty = false;
        cn.com.zenvoto.xingfushequ.utils.StringLiveData viewModelHeadPic = null;
        boolean viewModelRoleIsEmpty = false;
        boolean viewModelJobIsEmpty = false;

        // 0xff covers bits 0 to 7, the six LiveData bits plus the view-model and invalidate-all
        // bits; higher bits are only ever set on the local copy below.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: after only the userName LiveData fires, dirtyFlags is 0x1; 0x1 & 0xc1 is
            // nonzero while 0x1 & 0xc2 is zero, so only the name is re-read.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    // Points observation slot 0 at the current userName LiveData, so after a model
                    // swap the new LiveData is watched in place of the old one.
                    updateLiveDataRegistration(0, viewModelUserName);

                if (viewModelUserName != null) {
                    // read viewModel.userName.value
                    viewModelUserNameValue = viewModelUserName.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userSignature
                        viewModelUserSignature = viewModel.getUserSignature();
                    }
                    updateLiveDataRegistration(1, viewModelUserSignature);

                if (viewModelUserSignature != null) {
                    // read viewModel.userSignature.value
                    viewModelUserSignatureValue = viewModelUserSignature.getValue();
                }


                // read TextUtils.isEmpty(viewModel.userSignature.value)
                viewModelUserSignatureIsEmpty = android.text.TextUtils.isEmpty(viewModelUserSignatureValue);
            // Records in bit 0x2000 or 0x1000 of the local copy which side of the empty test was
            // taken; nothing later in this method reads those bits.
            if((dirtyFlags & 0xc2L) != 0) {
                if(viewModelUserSignatureIsEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.userSignature.value) ? View.GONE : View.VISIBLE
                viewModelUserSignatureIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelUserSignatureIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Same pattern for job in slot 2: a null or "" job gives GONE, which later hides both
            // ivMessage and tvFollowState.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.job
                        viewModelJob = viewModel.getJob();
                    }
                    updateLiveDataRegistration(2, viewModelJob);

                if (viewModelJob != null) {
                    // read viewModel.job.value
                    viewModelJobValue = viewModelJob.getValue();
                }


                // read TextUtils.isEmpty(viewModel.job.value)
                viewModelJobIsEmpty = android.text.TextUtils.isEmpty(viewModelJobValue);
            if((dirtyFlags & 0xc4L) != 0) {
                if(viewModelJobIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read TextUtils.isEmpty(viewModel.job.value) ? View.GONE : View.VISIBLE
                viewModelJobIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelJobIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The head picture gets no empty test; its value, even null, goes straight to the
            // avatar step.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.headPic
                        viewModelHeadPic = viewModel.getHeadPic();
                    }
                    // Slot 3, matching onChangeValue3 and bit 0x8.
                    updateLiveDataRegistration(3, viewModelHeadPic);

                if (viewModelHeadPic != null) {
                    // read viewModel.headPic.value
                    viewModelHeadPicValue = viewModelHeadPic.getValue();
                }
            }
            // Role title in slot 4; its single visibility value is used for two views.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.roleTitle
                        viewModelRoleTitle = viewModel.getRoleTitle();
                    }
                    updateLiveDataRegistration(4, viewModelRoleTitle);

                if (viewModelRoleTitle != null) {
                    // read viewModel.roleTitle.value
                    viewModelRoleTitleValue = viewModelRoleTitle.getValue();
                }


                // read TextUtils.isEmpty(viewModel.roleTitle.value)
                viewModelRoleTitleIsEmpty = android.text.TextUtils.isEmpty(viewModelRoleTitleValue);
            if((dirtyFlags & 0xd0L) != 0) {
                if(viewModelRoleTitleIsEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read TextUtils.isEmpty(viewModel.roleTitle.value) ? View.GONE : View.VISIBLE
                viewModelRoleTitleIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelRoleTitleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Role in slot 5; its visibility result controls only tvFollow.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.role
                        viewModelRole = viewModel.getRole();
                    }
                    updateLiveDataRegistration(5, viewModelRole);

                if (viewModelRole != null) {
                    // read viewModel.role.value
                    viewModelRoleValue = viewModelRole.getValue();
                }


                // read TextUtils.isEmpty(viewModel.role.value)
                viewModelRoleIsEmpty = android.text.TextUtils.isEmpty(viewModelRoleValue);
            if((dirtyFlags & 0xe0L) != 0) {
                if(viewModelRoleIsEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read TextUtils.isEmpty(viewModel.role.value) ? View.GONE : View.VISIBLE
                viewModelRoleIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE = ((viewModelRoleIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Applying values is a second pass keyed by the same masks, so a view is touched only when
        // its source bit, the view-model bit or the invalidate-all bit was set.
        if ((dirtyFlags & 0xc8L) != 0) {

            // The head picture value passes through ImageUrlHelper.appendAvatarSuffix before the
            // image view loads it.
            this.avatar.setActualImageUri(ImageUrlHelper.INSTANCE.appendAvatarSuffix(viewModelHeadPicValue));
        }
        // Example: roleTitle "" makes ivSettings and tvLike GONE, while tvLike still receives the
        // empty text.
        if ((dirtyFlags & 0xd0L) != 0) {

            this.ivSettings.setVisibility(viewModelRoleTitleIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE);
            this.tvLike.setVisibility(viewModelRoleTitleIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLike, viewModelRoleTitleValue);
        }
        // ivMessage and tvFollowState share job's visibility, and tvFollowState shows the job
        // text.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.ivMessage.setVisibility(viewModelJobIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE);
            this.tvFollowState.setVisibility(viewModelJobIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollowState, viewModelJobValue);
        }
        // tvFollow shows the role text and is hidden when the role is null or empty.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFollow, viewModelRoleValue);
            this.tvFollow.setVisibility(viewModelRoleIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE);
        }
        // This code never changes tvName's visibility; only its text follows userName.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelUserNameValue);
        }
        // tvFans shows the signature and is hidden when it is null or empty.
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFans, viewModelUserSignatureValue);
            this.tvFans.setVisibility(viewModelUserSignatureIsEmptyViewJavaLangObjectNullViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.userName
        flag 1 (0x2L): viewModel.userSignature
        flag 2 (0x4L): viewModel.job
        flag 3 (0x8L): viewModel.headPic
        flag 4 (0x10L): viewModel.roleTitle
        flag 5 (0x20L): viewModel.role
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
        flag 8 (0x100L): TextUtils.isEmpty(viewModel.job.value) is false
        flag 9 (0x200L): TextUtils.isEmpty(viewModel.job.value) is true
        flag 10 (0x400L): TextUtils.isEmpty(viewModel.roleTitle.value) is false
        flag 11 (0x800L): TextUtils.isEmpty(viewModel.roleTitle.value) is true
        flag 12 (0x1000L): TextUtils.isEmpty(viewModel.userSignature.value) is false
        flag 13 (0x2000L): TextUtils.isEmpty(viewModel.userSignature.value) is true
        flag 14 (0x4000L): TextUtils.isEmpty(viewModel.role.value) is false
        flag 15 (0x8000L): TextUtils.isEmpty(viewModel.role.value) is true
    flag mapping end*/
}
