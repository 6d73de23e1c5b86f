/*
 * Fills each comment row with the comment text, the name of what it was left on, and a shortened
 * timestamp. It also shows or hides a tag view based on the comment's type. Rows start empty and
 * are filled as the adapter receives data.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.ui.widget.TagTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class MyCommentAdapter : BaseQuickAdapter<CommentEntity, BaseViewHolder>(R.layout.app_item_my_comment, mutableListOf()) {

    override fun convert(holder: BaseViewHolder, item: CommentEntity) {
        bindComment(holder, item)
    }

    private fun bindComment(holder: BaseViewHolder, item: CommentEntity) {
        // widens the gap between date and time and drops the last three characters
        holder.setText(R.id.tv_comment_content, item.commentText)
                .setText(R.id.tv_title, item.targetName)
                .setText(R.id.tv_time, item.targetCreateTime?.replace(" ", "   ")?.dropLast(3))
                .setGone(R.id.tv_tag, item.type == 1 || item.type == 2 || item.type == 3)

        // The tag gets the raw type together with the fixed values true and 0. It is bound even
        // when the visibility flag hides it.
        holder.getView<TagTextView>(R.id.tv_tag).bindState(true, item.type, 0)
    }

}
