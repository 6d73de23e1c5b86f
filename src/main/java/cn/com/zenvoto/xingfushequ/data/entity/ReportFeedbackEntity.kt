/*
 * Holds one feedback item and its reply thread; every field has a default, so the class can be
 * built with no arguments.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class ReportFeedbackEntity (
    val adviceId: Long = 0,
    val adviceTitle: String = "",
    val chatId: Long = 0,
    val createName: String = "",
    val createTime: String = "",
    val isRead: Boolean = false,
    val isReply: Boolean = false,
    val reason: String = "",
    val replyList: MutableList<ReplyEntity> = arrayListOf(),
    val solveCommunityName: String = "",
    val solveName: String = ""
) {
    /**
     * One element of replyList; each field also has a default, with replyUserType set to 1.
     */
    data class ReplyEntity(
        val replyUserType: Int = 1,
        val replyContent: String = "",
        val replyName: String = "",
        val replyTime: String = "",
        val replyType: Int = 0
    )
}
