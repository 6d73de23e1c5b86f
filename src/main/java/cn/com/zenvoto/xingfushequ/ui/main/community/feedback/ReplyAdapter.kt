/*
 * Binds each reply to a row showing name, content and time, styling replies whose replyUserType is
 * 11 differently from others.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.ReportFeedbackEntity.ReplyEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class ReplyAdapter() : BaseQuickAdapter<ReplyEntity,BaseViewHolder>(R.layout.app_item_report_feedback_detail,ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: ReplyEntity) {
        // Type 11 gets the 街道管理员 prefix and the primary color. The time has its space widened to
        // three and its last three characters dropped, so "12:34:56" ends as "12:34".
        helper.setText(R.id.tv_name, if(item.replyUserType == 11)"街道管理员："+ item.replyName else item.replyName)
            .setTextColor(R.id.tv_name,ViewUtils.getColor(if (item.replyUserType == 11  ) R.color.app_colorPrimary else R.color.app_color_text_black))
                .setText(R.id.tv_content, item.replyContent)
                .setText(R.id.tv_time,item.replyTime.replace(" ", "   ").dropLast(3))
    }
}
