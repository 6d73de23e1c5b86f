/*
 * Binds a ListItemEntity to a text-only list item: it sets the time text, shows or hides the top
 * badge, and colours the title grey or black. setItem registers the entity as observed local field
 * 0. A change notification from the entity with field id 0 then passes through onFieldChange and
 * onItemFieldChanged, sets dirty bit 0x1, and the base class schedules another executeBindings.
 * That method derives view state in ordered steps; branch bits in its local dirtyFlags copy make
 * each step read a property only when an earlier result says the property matters.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity;

public class ListItemTextBindingImpl extends ListItemTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression take slots 4 to 6 in the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_tag, 4);
        sViewsWithIds.put(R.id.tv_fake_title, 5);
        sViewsWithIds.put(R.id.tv_community_name, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root layout, 1 to 3 are the title, time and top badge found
        // through layout tags, and 4 to 6 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ListItemTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item registered by setItem.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (cn.com.zenvoto.xingfushequ.ui.widget.TagTextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the locating tags on the bound views so the app can use view tags itself.
        this.time.setTag(null);
        this.topBadge.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning only 0x2 is enough, because every step below treats 0x1 and 0x2 alike.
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
        // Only variable id 23 is accepted; any other id leaves the binding unchanged and returns
        // false.
        if (23 == variableId) {
            setItem((cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity Item) {
        // Registering first removes the listener from the previous item and listens to the new
        // one, so only the current item can mark the binding dirty; null just removes the old
        // listener.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is ever registered, so any other id yields false and no rebind.
        switch (localFieldId) {
            case 0 :
                return onItemFieldChanged((cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity) object, fieldId);
        }
        return false;
    }
    private boolean onItemFieldChanged(cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity Item, int fieldId) {
        // field id 0 stands for any property of the item
        if (fieldId == 0) {
            // Returning true below lets the base class schedule the rebind that this bit asks for.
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
            // Snapshot and clear under the lock, so a change that arrives during the bind is kept
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemEntity Item = mItem;
        int itemTagType = 0;
        java.lang.String itemTime = null;
        boolean itemTop = false;
        boolean itemTagTypeEquals1 = false;
        boolean itemTagTypeEquals2 = false;
        boolean tagTypeMatched = false;
        boolean itemTagStatusEquals3 = false;
        boolean useGreyTitle = false;
        int topVisibility = 0;
        int LOCAL_COLOR = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves tag type 0, time null and top false, which gives a cleared
                // time, a hidden badge and a black title.
                if (Item != null) {
                    // read ListItemEntity.tagType
                    itemTagType = Item.getTagType();
                    // read ListItemEntity.time
                    itemTime = Item.getTime();
                    // read ListItemEntity.top
                    itemTop = Item.getTop();
                }
            // Branch bits live only in this local copy; they record which side of each conditional
            // was taken, so later steps read only the operands they need.
            dirtyFlags |= itemTop ? 0x80L : 0x40L;

                itemTagTypeEquals1 = (itemTagType) == (1);
                topVisibility = itemTop ? View.VISIBLE : View.GONE;
            // 0x4 is set only when the tag type is not 1, and only then does the comparison with 2
            // run.
            if(itemTagTypeEquals1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {
                itemTagTypeEquals2 = (itemTagType) == (2);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // The tag type matches for 1 or 2: type 1 gives true at once, type 2 gives true
                // through the comparison guarded by 0x4, and any other type, such as 0, gives
                // false.
                tagTypeMatched = itemTagTypeEquals1 ? true : itemTagTypeEquals2;
            if(tagTypeMatched) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        // Tag status is read from the item only when the type matched; otherwise the value stays
        // false.
        if ((dirtyFlags & 0x20L) != 0) {
                itemTagStatusEquals3 = (Item != null ? Item.getTagStatus() : 0) == 3;
        }

        // Forcing false when the type did not match keeps the status result off any value that was
        // never read.
        if ((dirtyFlags & 0x3L) != 0) {
                if (!tagTypeMatched) {
                    itemTagStatusEquals3 = false;
                }
            if(itemTagStatusEquals3) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
        } else {
                // Without 0x1 or 0x2 nothing is applied below, so the value is simply reset.
                itemTagStatusEquals3 = false;
        }

        // parentLevel is read only when the status is 3; a null item counts as not parent level,
        // which makes the result true.
        if ((dirtyFlags & 0x800L) != 0) {
                useGreyTitle = !(Item != null ? Item.isParentLevel() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // tagged items with tag status 3 that are not parent level get a grey title
                if (!itemTagStatusEquals3) {
                    useGreyTitle = false;
                }
                dirtyFlags |= useGreyTitle ? 0x200L : 0x100L;
                // Example: type 2, status 3 and parentLevel false give grey; the same values with
                // parentLevel true, or type 1 with status 2, give black. getColorFromResource
                // resolves the id through the title view's resources.
                LOCAL_COLOR = getColorFromResource(this.title, useGreyTitle ? R.color.app_color_text_grey : R.color.app_color_text_black);
        }
        // The time text, badge visibility and title colour are written only together, and only
        // when the item changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.time, itemTime);
            this.topBadge.setVisibility(topVisibility);
            this.title.setTextColor(LOCAL_COLOR);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
        flag 2 (0x4L): ListItemEntity.tagType == 1 ? true : ListItemEntity.tagType == 2
        flag 3 (0x8L): ListItemEntity.tagType == 1 ? true : ListItemEntity.tagType == 2
        flag 4 (0x10L): tag type matched ? ListItemEntity.tagStatus == 3 : false
        flag 5 (0x20L): tag type matched ? ListItemEntity.tagStatus == 3 : false
        flag 6 (0x40L): ListItemEntity.top ? View.VISIBLE : View.GONE
        flag 7 (0x80L): ListItemEntity.top ? View.VISIBLE : View.GONE
        flag 8 (0x100L): grey title ? app_color_text_grey : app_color_text_black
        flag 9 (0x200L): grey title ? app_color_text_grey : app_color_text_black
        flag 10 (0x400L): tag status 3 ? !ListItemEntity.parentLevel : false
        flag 11 (0x800L): tag status 3 ? !ListItemEntity.parentLevel : false
    flag mapping end*/
}
