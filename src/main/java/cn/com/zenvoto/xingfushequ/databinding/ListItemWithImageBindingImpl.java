/*
 * Fills an image list row from a ListItemEntity: the image URI, the time text, the visibility of
 * the top marker and the colour of the name text. setListItem and changes reported by the observed
 * item set dirty bits and request a rebind. executeBindings later takes those bits under the
 * object lock, reads the item once and writes all four views. The name turns grey only when the
 * tag type is 1 or 2, the tag status is 3 and the item is not parent level; every other case,
 * including a null item, gives black.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.zenvoto.xingfushequ.R;

public class ListItemWithImageBindingImpl extends ListItemWithImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, mapped to slots 5 to 8 of the bindings
     * array; slots 0 to 4 hold the root and the views that receive values.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_play, 5);
        sViewsWithIds.put(R.id.tv_tag, 6);
        sViewsWithIds.put(R.id.tv_fake_title, 7);
        sViewsWithIds.put(R.id.tv_community_name, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemWithImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the indexes 0 to 8 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemWithImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observed field, the list item, registered as field 0 in setListItem; each cast
        // must match the slot numbers above.
        super(bindingComponent, root, 1
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (cn.com.zenvoto.xingfushequ.ui.widget.TagTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeText.setTag(null);
        this.topView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Schedules a first bind so the views get default values before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones initial value of mDirtyFlags,
                // leaving only the invalidate bit that executeBindings tests with the 0x3 mask.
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
        // Only id 23 is accepted; any other id returns false so the caller knows this binding has
        // no such variable, and the value is cast without a check.
        boolean variableSet = true;
        // 23 is the binding variable id of the list item
        if (23 == variableId) {
            setListItem((cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity ListItem) {
        // Moves observation of local field 0 to the new item so its property changes reach
        // onFieldChange.
        updateRegistration(0, ListItem);
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 23 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeListItem((cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeListItem(cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity ListItem, int fieldId) {
        // field id 0 stands for every property of the item
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // A true result lets the base class request a rebind; any other field id returns false
            // and leaves the views as they are.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int tagType = 0;
        java.lang.String listItemTime = null;
        java.lang.String listItemImageUrlId = null;
        boolean listItemTop = false;
        java.lang.String imageUri = null;
        int listItemTopViewVISIBLEVISIBLEGONE = 0;
        boolean tagTypeIsOne = false;
        boolean tagTypeIsOneOrTwo = false;
        boolean taggedAndStatusThree = false;
        boolean nameGreyed = false;
        int nameTextColor = 0;

        synchronized(this) {
            // Snapshot and clear under the lock so bits set by another thread during this pass
            // stay for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity listItem = mListItem;

        // Runs when the item was replaced (0x1) or everything was invalidated (0x2). With a null
        // item the defaults stand: tag type 0, top false, time and image id null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (listItem != null) {
                    tagType = listItem.getTagType();
                    listItemTime = listItem.getTime();
                    listItemImageUrlId = listItem.getImageUrl();
                    listItemTop = listItem.getTop();
                }
                // The top branch and the tag type branch are recorded in the local copy as
                // 0x80/0x40 and 0x8/0x4.
                if(listItemTop) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                tagTypeIsOne = tagType == 1;
                imageUri = cn.com.zenvoto.xingfushequ.data.ImageUrlHelper.INSTANCE.getFullImageUrl(listItemImageUrlId);
                listItemTopViewVISIBLEVISIBLEGONE = (listItemTop) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                if(tagTypeIsOne) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
        }

        // tag type 2 is only checked when the tag type is not 1
        if (((dirtyFlags & 0x4L) != 0) && tagType == 2) {
                tagTypeIsOneOrTwo = true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(tagTypeIsOne)
                    tagTypeIsOneOrTwo = true;
                if(tagTypeIsOneOrTwo) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
        else {
            tagTypeIsOneOrTwo = false;
        }

        // Tag status is read only when the tag type was 1 or 2 (bit 0x20). Example: tag type 2
        // with status 3 sets 0x800; then isParentLevel false makes the name grey, true keeps it
        // black.
        if (((dirtyFlags & 0x20L) != 0) && (listItem != null ? listItem.getTagStatus() : 0) == 3) {
                taggedAndStatusThree = true;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(!tagTypeIsOneOrTwo)
                    taggedAndStatusThree = false;
                if(taggedAndStatusThree) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
        }
        else {
            taggedAndStatusThree = false;
        }

        if ((dirtyFlags & 0x800L) != 0) {
                nameGreyed = !(listItem != null ? listItem.isParentLevel() : false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if(!taggedAndStatusThree)
                    nameGreyed = false;
                if(nameGreyed) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            // The colour is resolved through nameText's resources on each pass.
            nameTextColor = nameGreyed ? (getColorFromResource(nameText, R.color.app_color_text_grey)) : (getColorFromResource(nameText, R.color.app_color_text_black));
        }

        // Only these four views are written; play icon, tag, community name and fake title keep
        // what the layout gives them.
        if ((dirtyFlags & 0x3L) != 0) {
            this.image.setActualImageUri(imageUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, listItemTime);
            this.topView.setVisibility(listItemTopViewVISIBLEVISIBLEGONE);
            this.nameText.setTextColor(nameTextColor);
        }
    }
    // dirty flags: 0x1 list item set, 0x2 invalidate all; the higher bits record
    // which branches of the binding expressions were taken in executeBindings
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
