/*
 * Seeds a closed complaint, an adviceChats row for it and a type-15 message to user 1011 pointing
 * at the chat. It then logs in as the street admin, clicks that message in MyMessageActivity and
 * builds ReportFeedbackDetailActivity from the started intent. Once the header shows the report's
 * reason, it replies through the input dialog. It checks the reply list, the reply's user type,
 * the chat's stored replyList, and a type-16 message back to resident 1001.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.view.View
import android.widget.EditText
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.MyMsgEntity
import cn.com.zenvoto.xingfushequ.data.entity.ReportFeedbackEntity.ReplyEntity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.items
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.next
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.row
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyMessageActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** A report chat ("我有话说") opened from the street admin's message (type 15), read and replied to. */
@RunWith(RobolectricTestRunner::class)
class ReportFeedbackDetailActivityTest {
    private val server = ComplaintKit.server

    @Test
    fun theStreetAdminReadsTheReportAndReplies() {
        val advice = ComplaintKit.complaint("私信-处理不当", status = 4, solverId = 1002)
        // newId runs under the same lock on server that ComplaintKit.complaint uses for its ids.
        val chatId = synchronized(server) { server.store.newId() }
        server.addRow("adviceChats", """{"chatId":$chatId,"adviceId":$advice,"adviceTitle":"私信-处理不当","createUserId":1001,
            "createName":"张居民","createTime":"2026-12-16 08:00:00","reason":"没处理就关闭了","streetId":"1",
            "solveName":"王社区管理员","solveCommunityName":"阳光社区","isRead":false,"isReply":false,"replyList":[]}""")
        // targetId is stored as text; the message list compares it with chatId as a number further
        // down.
        server.addRow("messages", """{"id":${server.store.newId()},"toUserId":1011,"messageType":15,"type":3,"targetId":"$chatId",
            "initiateUserId":1001,"initiateUserName":"张居民","initiateUserType":1,"simplifyMessage":"没处理就关闭了",
            "isRead":false,"createTime":"2026-12-16 08:00:00"}""")
        TestBackend.loginAs("13900000011")
        val messages = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val list = messages.binding.rvList
        TestBackend.waitFor { list.items<MyMsgEntity>().any { it.targetId == chatId } }
        // The clicked row is found by the message's data index among the loaded items.
        list.row(list.items<MyMsgEntity>().indexOfFirst { it.targetId == chatId }).performClick()

        val detail = next(messages, ReportFeedbackDetailActivity::class.java)
        val header = (detail.binding.rvList.adapter as BaseQuickAdapter<*, *>).headerLayout
        // The safe calls cover the header before it has been filled; the wait ends when tv_desc
        // holds the chat's reason.
        TestBackend.waitFor { header.findViewById<android.widget.TextView>(R.id.tv_desc)?.text?.toString() == "没处理就关闭了" }
        detail.binding.tvBtnSubmit.performClick()
        val dialog = ComplaintKit.dialog(detail.supportFragmentManager)
        dialog.findViewById<EditText>(R.id.et_input).setText("已转社区重新处理")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        TestBackend.waitFor { detail.binding.rvList.items<ReplyEntity>().isNotEmpty() }

        val reply = detail.binding.rvList.items<ReplyEntity>().first()
        assertEquals("已转社区重新处理", reply.replyContent)
        // The reply is expected to carry user type 11 for the replying admin.
        assertEquals(11, reply.replyUserType)
        val chat = server.store.find("adviceChats", "chatId", chatId)
        // The stored chat must end with exactly one reply in replyList.
        assertEquals(1, chat.getAsJsonArray("replyList").size())
        assertTrue(ComplaintKit.messages(1001, 16, chatId).isNotEmpty()) // 街道管理员回复了您
    }
}
