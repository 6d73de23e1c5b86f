/*
 * Shows feedback rows: a status tag, the title, the first record's text and an unread dot. Arrow
 * taps go to the adapter's child-click listener.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.TagTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class MyFeedbackAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.app_item_my_feedback, mutableListOf()) {

    /**
     * The list is typed as Any, but every item is cast to FeedbackItemEntity, so an item of any
     * other type throws ClassCastException here.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindFeedback(holder, item as FeedbackItemEntity)
    }

    private fun bindFeedback(holder: BaseViewHolder, item: FeedbackItemEntity) {
        holder.getView<TagTextView>(R.id.tv_tag).bindState(false, 3, item.status)

        holder.setText(R.id.tv_title, item.name)
                .setText(R.id.tv_content, item.records?.firstOrNull()?.content)
                .setGone(R.id.iv_dot, !item.isRead)
                .addOnClickListener(R.id.iv_arrow)
    }

}
