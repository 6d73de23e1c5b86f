/*
 * Tests the resident's complaint list and the follow-up report flow. The first case seeds a
 * complaint, waits for it in the list, checks its status and first record, and clicks through to
 * the comment detail screen. The second case chains three screens through ComplaintKit.next. The
 * list's toolbar action opens the report form, whose type label opens a picker that offers only
 * the finished complaint. The picker's OK result is fed back into the form by hand, and submitting
 * writes an adviceChats row and a message for user 1011.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.app.Activity
import android.content.Intent
import android.view.View
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.items
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.next
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.row
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportFeedbackActivity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportFeedbackSelectActivity
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 我的投诉 (mine tab): the resident's complaints, and "我有话说" on a badly handled one. */
@RunWith(RobolectricTestRunner::class)
class MyFeedbackListActivityTest {
    /**
     * ComplaintKit's server, whose store the second test queries for the chat row written on
     * submit.
     */
    private val server = ComplaintKit.server

    /**
     * An empty Intent is enough, since the screen reads no extras in these tests.
     */
    private fun openMine(): MyFeedbackListActivity =
        Robolectric.buildActivity(MyFeedbackListActivity::class.java, Intent()).setup().get()

    @Test
    fun myComplaintsListAndOpenTheirDetail() {
        // Seeded with status 2 and solver 1002 before login, then expected to appear in the list
        // of the resident logged in next.
        val id = ComplaintKit.complaint("我的-垃圾清运", status = 2, solverId = 1002)
        TestBackend.loginAs("13900000001")
        val mine = openMine()
        val list = mine.binding.list
        TestBackend.waitFor { list.items<FeedbackItemEntity>().any { it.id == id } }
        val item = list.items<FeedbackItemEntity>().first { it.id == id }
        assertEquals(2, item.status)
        // records is nullable, so the !! fails the test outright if the complaint comes back
        // without records.
        assertEquals("投诉已提交，等待处理", item.records!!.first().content)

        list.row(list.items<FeedbackItemEntity>().indexOf(item)).performClick()
        val detail = shadowOf(mine).nextStartedActivity
        assertEquals(DetailWithCommentActivity::class.java.name, detail.component!!.className)
        assertEquals(id, detail.getLongExtra("tag_target_id", 0))
    }

    @Test
    fun aResidentReportsAFinishedComplaintToTheStreet() {
        // The status 3 complaint must be offered by the picker, and the one created without a
        // status must not be.
        val finished = ComplaintKit.complaint("有话说-处理敷衍", status = 3, solverId = 1002)
        val waiting = ComplaintKit.complaint("有话说-还在等")
        TestBackend.loginAs("13900000001")
        val mine = openMine()
        mine.binding.toolbar.findViewById<View>(R.id.tv_color_toolbar_right).performClick() // 我有话说
        val report = next(mine, ReportFeedbackActivity::class.java)
        report.binding.typeLabel.performClick()
        val select = next(report, ReportFeedbackSelectActivity::class.java)
        val list = select.binding.list
        TestBackend.waitFor { list.items<FeedbackItemEntity>().any { it.id == finished } }
        assertFalse(list.items<FeedbackItemEntity>().any { it.id == waiting })
        list.row(list.items<FeedbackItemEntity>().indexOfFirst { it.id == finished }).performClick()
        // The picker sets its result when the row is clicked, and the shadow exposes that result
        // code and Intent.
        val picked = shadowOf(select)
        assertEquals(Activity.RESULT_OK, picked.resultCode)
        // Activities built separately here do not pass results to each other, so the picker's
        // result is handed to the form by hand, keyed by the Intent the picker was started with.
        shadowOf(report).receiveResult(select.intent, Activity.RESULT_OK, picked.resultIntent)

        report.binding.contentEdit.setText("路灯只修了一半就说办结了")
        report.binding.submitButton.performClick()
        // find returns null until the submit has written the chat row, which is what this wait
        // relies on.
        TestBackend.waitFor { server.store.find("adviceChats", "adviceId", finished) != null }
        val chat = server.store.find("adviceChats", "adviceId", finished)
        assertEquals("路灯只修了一半就说办结了", chat["reason"].asString)
        // messages is queried with user 1011, type 15 and the chat's id; a non-empty result shows
        // that the submit also produced a message tied to this chat.
        assertTrue(ComplaintKit.messages(1011, 15, chat["chatId"]).isNotEmpty()) // the street admin's 私信
        // Closing the form is checked last, after the store rows have been seen.
        TestBackend.waitFor { report.isFinishing }
    }
}
