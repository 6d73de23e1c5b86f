/*
 * Describes one message shown in a list whose rows are grouped under date headers. As a
 * DateDecorationProvider, it turns its createTime string into that header text. The companion
 * constants are the codes that the type field is compared against. isRead is the only mutable
 * field, so a row can be marked read in place.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil

import java.text.SimpleDateFormat
import java.util.Date

data class MyMsgEntity(
    val id: Long = 0,
    val targetId: Long = 0,

    val initiateUserId: Long = 0,
    val initiateUserType: Int = 0,

    val type: Int = 0,
    val messageType: Int = 0,

    val simplifyMessage: String? = null,
    var isRead: Boolean = false,
    val initiateUserName: String = "",
    val createTime: String = "1970-01-01 08:00:00"
) : DateHeaderDecoration.DateDecorationProvider {
    companion object {
        //type: 1.官方 2.活动开启 3.意见反馈消息 4.评论
        const val MSG_OFFICIAL = 1
        const val MSG_ACTIVITY_BEGIN = 2
        const val MSG_RECEIVE_FEEDBACK = 3
        const val MSG_RECEIVE_COMMENT = 4
        /**
         * The codes continue past the four listed in the comment above, and each constant from 1
         * to 16 is a distinct value.
         */
        const val MSG_RECEIVE_REPLY = 5
        const val MSG_RECEIVE_PRIZE = 6
        const val MSG_RECEIVE_FOLLOW = 7
        const val MSG_RECEIVE_SHARE = 8
        const val MSG_OPEN_SHOP_APPLY = 9
        const val MSG_STORE_APPLY_REPLY_REFUSE = 10
        const val MSG_STORE_APPLY_REPLY_AGREE = 11

        const val MSG_STAFF_APPLY = 12//职员申请
        const val MSG_STAFF_APPLY_REPLY_REFUSE = 13//拒绝成为商家职员
        const val MSG_STAFF_APPLY_REPLY_AGREE = 14//同意成为商家职员

        const val MSG_STREET_ADMIN_RECEIVE_REPORT_FEEDBACK =
            15//管理员 (街道/社区) 收到 账号的角色为普通用户/商家角色发投诉信息
        const val MSG_RECEIVE_REPORT_FEEDBACK_REPLY = 16//普通用户/商家角色收到 管理员(街道/社区)的投诉信息回复
    }

    /**
     * Turns the "yyyy-MM-dd HH:mm:ss" style createTime into epoch milliseconds with DateUtil, then
     * formats it with the caller's pattern. With a date-only pattern, messages from the same day
     * yield the same text and so can share one header.
     */
    override fun getDateDecorationText(simpleDateFormat: SimpleDateFormat): String {
        val timestamp = DateUtil.parseFullDateTime(createTime)
        return simpleDateFormat.format(Date(timestamp))
    }
}
