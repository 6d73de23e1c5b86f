/*
 * Copies a CommentEntity into the comment item views. setComment stores the entity and sets a
 * dirty bit, requestRebind schedules executeBindings, and that method writes avatar, comment text,
 * time and user name. mDirtyFlags is the shared state, guarded by synchronized(this): bit 0x1
 * means the entity was replaced, and 0x2 means everything must be redrawn. The entity itself is
 * never registered for change notifications and onFieldChange always returns false, so edits made
 * inside the entity after setComment reach the views only through another setComment or
 * invalidateAll.
 */
package cn.com.zenvoto.xingfushequ.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import cn.com.zenvoto.xingfushequ.R;
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper;
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity;

public class CommentItemBindingImpl extends CommentItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has no binding expression a fixed slot in the bindings array, so
        // mapBindings can find it by its id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.barrier, 5);
        sViewsWithIds.put(R.id.tv_user_attestation, 6);
        sViewsWithIds.put(R.id.tag_user_type, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CommentItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills 8 slots: 0 is the root layout, 1 to 4
        // are the bound views found through their layout tags, and 5 to 7 come from the id map
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private CommentItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is ever registered; the casts
        // hand each slot's view to the superclass constructor in its parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[5]
            , (cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView) bindings[1]
            , (cn.com.zenvoto.xingfushequ.ui.widget.UserTypeTagTextView) bindings[7]
            , (cn.com.zenvoto.xingfushequ.ui.widget.emoji.EmotionTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that were used to locate the bound views, so the app is free to use view
        // tags itself.
        this.avatar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.content.setTag(null);
        this.time.setTag(null);
        this.userName.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view returns this
        // object instead of a new one.
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show only what the layout
        // inflated.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone is enough, because executeBindings treats 0x1
                // and 0x2 alike.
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
        // 23 is the only variable id this binding accepts; any other id changes nothing and
        // returns false, so the caller can tell the variable does not belong to this layout.
        if (23 == variableId) {
            setComment((cn.com.zenvoto.xingfushequ.data.entity.CommentEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComment(@Nullable cn.com.zenvoto.xingfushequ.data.entity.CommentEntity Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // The flag is set under the same lock that executeBindings uses to read and clear the
            // flags, so a change is never dropped between that read and the clear.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding receive property id 23 for this change, the same id that
        // setVariable accepts.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing the flags together means a setComment that arrives
            // during this pass sets 0x1 again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CommentEntity comment = mComment;
        java.lang.String commentCommentText = null;
        java.lang.String commentHeadPic = null;
        java.lang.String commentUserName = null;
        java.lang.String commentTime = null;

        // Either bit, 0x1 or 0x2, leads to a full read of all four values; no value is updated on
        // its own.
        if ((dirtyFlags & 0x3L) != 0) {
                    // With a null comment, text, head picture, name and time all stay null, so the
                    // views are cleared.
                    if (comment != null) {
                        // read CommentEntity.commentText
                        commentCommentText = comment.getCommentText();
                        // read CommentEntity.headPic
                        commentHeadPic = comment.getHeadPic();
                        // read CommentEntity.userName
                        commentUserName = comment.getUserName();
                        // read CommentEntity.time
                        commentTime = comment.getTime();
                    }

                    // read ImageUrlHelper.instance.appendAvatarSuffix(CommentEntity.headPic)
                    commentHeadPic = ImageUrlHelper.INSTANCE.appendAvatarSuffix(commentHeadPic);
        }
        // The avatar gets the head picture only after appendAvatarSuffix has processed it, and
        // that call runs even when the comment is null, receiving null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatar.setActualImageUri(commentHeadPic);
            TextViewBindingAdapter.setText(this.content, commentCommentText);
            TextViewBindingAdapter.setText(this.time, commentTime);
            TextViewBindingAdapter.setText(this.userName, commentUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
