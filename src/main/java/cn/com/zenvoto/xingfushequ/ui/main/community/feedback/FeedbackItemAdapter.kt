/*
 * Binds each feedback entry to a list row: a status tag, the entry name as title and a content
 * preview, with the arrow registered as a child click target.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.TagTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FeedbackItemAdapter :
    BaseQuickAdapter<FeedbackItemEntity, BaseViewHolder>(R.layout.app_item_my_feedback, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: FeedbackItemEntity) {
        helper.getView<TagTextView>(R.id.tv_tag).bindState(false, 3, item.status)
        // Only the first record's content is shown; it is null when records is null or empty.
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_content, item.records?.firstOrNull()?.content)
            .setGone(R.id.iv_arrow, false)
            .addOnClickListener(R.id.iv_arrow)
    }
}
