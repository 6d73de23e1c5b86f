package cn.com.zenvoto.xingfushequ.ui.main.mine

import androidx.core.text.HtmlCompat
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.MyMsgEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 我的消息适配器
 */
internal class MyMsgAdapter : BaseQuickAdapter<MyMsgEntity, BaseViewHolder>(R.layout.app_item_my_msg, arrayListOf()) {

    /**
     * Every row is rendered by bindMessage; convert adds nothing else.
     */
    override fun convert(helper: BaseViewHolder, item: MyMsgEntity) {
        bindMessage(helper, item)
    }

    /**
     * Builds the row text as HTML, so bold and font tags are rendered. The unread dot shows only
     * while isRead is false.
     */
    protected fun bindMessage(helper: BaseViewHolder, item: MyMsgEntity) {
        val msg: String? = when (item.messageType) {
            1 -> item.simplifyMessage
            3 -> "<font color='#EC270E'><b>[投诉]有一条新投诉，请尽快处理</b></font>"
            // Comment notices. The wording depends on what was commented on (item.type). An
            // unlisted type gives an empty line of text.
            4 ->
                when (item.type) {
                    1 -> "<b>${item.initiateUserName}</b>评论了您的活动，点击查看"
                    2 -> "<b>${item.initiateUserName}</b>评论了您的投票，点击查看"
                    3 -> {
                        // When initiateUserType is 4, a comment on a complaint is worded as a
                        // reply from the complaint handler.
                        if (item.initiateUserType == 4) {
                            "<b>${item.initiateUserName}</b>(投诉处理人)回复了您的投诉，点击查看"
                        } else {
                            "<b>${item.initiateUserName}</b>评论了您的投诉，点击查看"
                        }
                    }
                    4 -> "<b>${item.initiateUserName}</b>评论了您的公告，点击查看"
                    5 -> "<b>${item.initiateUserName}</b>评论了您的动态，点击查看"
                    7 -> "<b>${item.initiateUserName}</b>评论了您的红人，点击查看"
                    13 -> "<b>${item.initiateUserName}</b>评论了您的党建，点击查看"
                    14 -> "<b>${item.initiateUserName}</b>评论了您的找工作，点击查看"
                    else -> ""
                }
            // Like notices, keyed by item.type like the comment branch. An unlisted type also
            // gives empty text.
            5 ->
                when (item.type) {
                    1 -> "<b>${item.initiateUserName}</b>赞了您的活动，点击查看"
                    2 -> "<b>${item.initiateUserName}</b>赞了您的投票，点击查看"
                    3 -> "<b>${item.initiateUserName}</b>赞了您的投诉，点击查看"
                    4 -> "<b>${item.initiateUserName}</b>赞了您的公告，点击查看"
                    5 -> "<b>${item.initiateUserName}</b>赞了您的动态，点击查看"
                    7 -> "<b>${item.initiateUserName}</b>赞了您的红人投票，点击查看"
                    13 -> "<b>${item.initiateUserName}</b>赞了您的党建，点击查看"
                    14 -> "<b>${item.initiateUserName}</b>赞了您的找工作，点击查看"
                    15 -> "<b>${item.initiateUserName}</b>赞了您的居民议事，点击查看"
                    else -> ""
                }
            6 -> "<b>${item.initiateUserName}</b>回复了您的评论，点击查看"
            7 -> "<b>${item.initiateUserName}</b>关注了您，点击查看"
            8 -> "<b>${item.initiateUserName}</b>分享了您的动态，点击查看"
            9 -> "您有一条开店申请，请尽快处理"
            10 -> "您的开店申请已被拒绝，拒绝原因：${item.simplifyMessage}"
            11 -> "您的开店申请已通过。"
            12 -> "${item.initiateUserName}申请工作人员，请您尽快处理"
            13 -> "您的工作人员申请已被拒绝，拒绝原因：${item.simplifyMessage}"
            14 -> "您的工作人员申请已通过"
            15 -> "[我有话说]您有一条私信，点击查看"
            16 -> "[我有话说]街道管理员回复了您，点击查看"
            17 -> "${item.initiateUserName}上报一条投诉，点击查看"
            18 -> "您的投诉已被转办给${item.initiateUserName}，点击查看"
            19 -> "${item.initiateUserName}转办了一条投诉给您，点击查看"
            20 -> "您的投诉正在处理，点击查看"
            21 -> "您的投诉已被${item.initiateUserName}关闭，点击查看"
            22 -> "您的投诉已被${item.initiateUserName}处理完成，点击查看"
            // Both 34 and 35 show the same report-reply text.
            34,35 -> "幸福社区回复了您的举报信息，点击查看详情。"
            26 -> "有一条投诉已超过48小时未处理完成，点击查看"
            27 -> "有一条投诉已超过72小时未处理完成，点击查看"
            36 -> "有店铺修改了店铺信息，等待您处理"
            37 -> "您的店铺信息修改已被拒绝，拒绝原因：${item.simplifyMessage}"
            38 -> "您的店铺信息修改已通过"
            else -> item.simplifyMessage
        }
        // A null simplifyMessage falls back to an empty string, so the row is never left holding
        // the previous item's text.
        helper.setText(R.id.tv, HtmlCompat.fromHtml(msg ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT))
                .setVisible(R.id.iv_dot, !item.isRead)
    }
}
