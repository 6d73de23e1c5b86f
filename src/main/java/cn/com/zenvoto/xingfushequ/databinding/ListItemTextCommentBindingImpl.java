/*
 * Binds a ListItemEntity to a list item that also carries a comment. It sets the title, time and
 * comment text, toggles the top badge, and picks a grey or black title colour under the same tag
 * rules as the text-only item. The entity is observed as local field 0, so a change notification
 * with field id 0 marks the binding dirty and leads to another executeBindings. That method reads
 * properties in stages, each guarded by branch bits in its local dirtyFlags, and ends by pushing
 * every computed value to the views in one block. The comment text comes from the item's nested
 * SimpleFeedbackScoreEntity.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity;
import cn.com.zenvoto.xingfushequ.data.entity.SimpleFeedbackScoreEntity;

// 带有评论的列表Item
public class ListItemTextCommentBindingImpl extends ListItemTextCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The rating bar and rating title sit in slots 8 and 9 by id only; executeBindings never
        // writes to them.
        sViewsWithIds.put(R.id.tv_tag, 5);
        sViewsWithIds.put(R.id.tv_fake_title, 6);
        sViewsWithIds.put(R.id.tv_community_name, 7);
        sViewsWithIds.put(R.id.tv_rating_title, 8);
        sViewsWithIds.put(R.id.rating_bar, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemTextCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: 0 is the root layout, 1 to 4 are the title, time, top badge and comment found
        // through layout tags, and 5 to 9 come from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ListItemTextCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the item registered by setItem; the casts follow the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.willy.ratingbar.ScaleRatingBar) bindings[9]
            , (cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (cn.com.zenvoto.xingfushequ.ui.widget.TagTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the locating tags on the bound views so the app can use view tags itself.
        this.comment.setTag(null);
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
        // Only variable id 23 is accepted; any other id changes nothing and returns false.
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
        // Registering before storing moves the listener from the previous item to this one, so
        // only the current item can trigger rebinds; null only removes the old listener.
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
            // Returning true below lets the base class schedule the rebind this bit asks for.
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
            // Snapshot and clear under the lock, so a change that arrives during the bind sets the
            // bit again and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ListItemEntity Item = mItem;
        SimpleFeedbackScoreEntity itemSimpleFeedbackScoreEntity = null;
        int itemTagType = 0;
        java.lang.String itemTime = null;
        java.lang.String itemTitle = null;
        boolean itemTop = false;
        boolean itemSimpleFeedbackScoreEntityNull = false;
        boolean itemTagTypeEquals1 = false;
        boolean itemTagTypeEquals2 = false;
        boolean tagTypeMatched = false;
        boolean itemTagStatusEquals3 = false;
        boolean notParentLevel = false;
        boolean useGreyTitle = false;
        int topVisibility = 0;
        java.lang.String CONCAT = null;
        java.lang.String commentText = null;
        int LOCAL_COLOR = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item, every read stays at its default, so the title, time and
                // comment are cleared, the badge is hidden and the title turns black.
                if (Item != null) {
                    // read ListItemEntity.SimpleFeedbackScoreEntity
                    itemSimpleFeedbackScoreEntity = Item.getSimpleFeedbackScoreEntity();
                    // read ListItemEntity.tagType
                    itemTagType = Item.getTagType();
                    // read ListItemEntity.time
                    itemTime = Item.getTime();
                    // read ListItemEntity.title
                    itemTitle = Item.getTitle();
                    // read ListItemEntity.top
                    itemTop = Item.getTop();
                }
            // Branch bits exist only in this local copy; they let later steps skip operands that
            // the chosen branches never use.
            dirtyFlags |= itemTop ? 0x80L : 0x40L;

                // read (ListItemEntity.SimpleFeedbackScoreEntity) == (null)
                itemSimpleFeedbackScoreEntityNull = (itemSimpleFeedbackScoreEntity) == (null);
                // read (ListItemEntity.tagType) == (1)
                itemTagTypeEquals1 = (itemTagType) == (1);
                topVisibility = itemTop ? View.VISIBLE : View.GONE;
            // 0x400 marks a present feedback entity, and only then is the comment label built.
            if(itemSimpleFeedbackScoreEntityNull) {
                    dirtyFlags |= 0x800L;
            }
            else {
                    dirtyFlags |= 0x400L;
            }
            if(itemTagTypeEquals1) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        if ((dirtyFlags & 0x400L) != 0) {
                // Java string concatenation turns a null comment text into the word null after the
                // prefix; with the text ok, the result is 评论：ok.
                CONCAT = ("评论：") + (itemSimpleFeedbackScoreEntity != null ? itemSimpleFeedbackScoreEntity.getCommentText() : null);
        }

        if ((dirtyFlags & 0x4L) != 0) {
                // read (ListItemEntity.tagType) == (2)
                itemTagTypeEquals2 = (itemTagType) == (2);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                tagTypeMatched = itemTagTypeEquals1 ? true : itemTagTypeEquals2;
                // A missing feedback entity yields null, which clears the comment view; CONCAT was
                // built only when the entity was present.
                commentText = itemSimpleFeedbackScoreEntityNull ? null : CONCAT;
            if(tagTypeMatched) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
                // Tag status is read only when tag type 1 or 2 matched; for a null item the status
                // counts as 0, which is not 3.
                itemTagStatusEquals3 = (Item != null ? Item.getTagStatus() : 0) == 3;
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // Forced to false when the type did not match, because the status was never read
                // in that case.
                if (!tagTypeMatched) {
                    itemTagStatusEquals3 = false;
                }
            if(itemTagStatusEquals3) {
                    dirtyFlags |= 0x2000L;
            }
            else {
                    dirtyFlags |= 0x1000L;
            }
        } else {
                // Without 0x1 or 0x2 nothing is applied below, so the value is only reset.
                itemTagStatusEquals3 = false;
        }

        // parentLevel is read only for status 3; a null item counts as not parent level.
        if ((dirtyFlags & 0x2000L) != 0) {
                // read ListItemEntity.parentLevel
                notParentLevel = !(Item != null ? Item.isParentLevel() : false);
        }

        if ((dirtyFlags & 0x3L) != 0) {
                // tagged items with tag status 3 that are not parent level get a grey title
                if (itemTagStatusEquals3) {
                    useGreyTitle = notParentLevel;
                }
                dirtyFlags |= useGreyTitle ? 0x200L : 0x100L;
                // Example: type 1, status 3 and parentLevel false give grey; type 2 with status 1,
                // or any item with parentLevel true, gives black.
                LOCAL_COLOR = getColorFromResource(this.title, useGreyTitle ? R.color.app_color_text_grey : R.color.app_color_text_black);
        }
        // Colour is set before the title text, and all five view updates happen only when the item
        // changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.comment, commentText);
            TextViewBindingAdapter.setText(this.time, itemTime);
            this.topBadge.setVisibility(topVisibility);
            this.title.setTextColor(LOCAL_COLOR);
            TextViewBindingAdapter.setText(this.title, itemTitle);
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
        flag 10 (0x400L): ListItemEntity.SimpleFeedbackScoreEntity == null ? null : comment label
        flag 11 (0x800L): ListItemEntity.SimpleFeedbackScoreEntity == null ? null : comment label
        flag 12 (0x1000L): tag status 3 ? !ListItemEntity.parentLevel : false
        flag 13 (0x2000L): tag status 3 ? !ListItemEntity.parentLevel : false
    flag mapping end*/
}
