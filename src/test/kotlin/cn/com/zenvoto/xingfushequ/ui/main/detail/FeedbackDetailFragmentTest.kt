/*
 * Walks a complaint through its handling on the detail screen, one role per test. The complainant
 * rates it, the community admin takes it on or assigns it, staff report it up, and the handler
 * finishes or closes it. Each test seeds a complaint through ComplaintKit with a given status and
 * solver, logs in as the acting user and drives a header button, a dialog or the next activity. It
 * then polls the stored advice row until the expected field changes before checking messages,
 * records and the reloaded header.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.AssignFeedbackOpinionActivity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.items
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.next
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.row
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackEndActivity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportToSuperiorActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.FeedbackWaitingActivity
import com.willy.ratingbar.ScaleRatingBar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Complaint detail (DetailWithCommentActivity type 3): rating, taking on, assigning, reporting up, finishing and closing. */
@RunWith(RobolectricTestRunner::class)
class FeedbackDetailFragmentTest {
    /**
     * The same backend ComplaintKit seeds into, so store reads here see its complaints.
     */
    private val server = ComplaintKit.server

    private fun View.button(id: Int): TextView = findViewById(id)

    /** Picks the solver [userId] in the solver list the detail started. */
    private fun pickSolver(detail: DetailWithCommentActivity, userId: Long): SolverListActivity {
        // The solver list is the activity the detail just started, obtained through
        // ComplaintKit.next.
        val solvers = next(detail, SolverListActivity::class.java)
        val list = solvers.binding.listView
        // The solver's row must have loaded before its index is looked up, since indexOfFirst
        // would return -1 otherwise.
        TestBackend.waitFor { list.items<SolverEntity>().any { it.userId == userId } }
        list.row(list.items<SolverEntity>().indexOfFirst { it.userId == userId }).performClick()
        return solvers
    }

    @Test
    fun theComplainantRatesAFinishedComplaint() {
        // Seeded with status 3 and solver 1002; the rating dialog is looked up straight after
        // opening, with no header click before it.
        val id = ComplaintKit.complaint("评价-已办结", status = 3, solverId = 1002)
        TestBackend.loginAs("13900000001")
        val detail = ComplaintKit.openDetail(id)
        val header = ComplaintKit.header(detail)
        val dialog = ComplaintKit.dialog(ComplaintKit.detailFragmentManager(detail))
        // The two bars are stored separately: the 4 goes to processScore and the 5 to score, as
        // the asserts below check.
        dialog.findViewById<ScaleRatingBar>(R.id.rating_bar_process).rating = 4f
        dialog.findViewById<ScaleRatingBar>(R.id.rating_bar_result).rating = 5f
        dialog.findViewById<EditText>(R.id.et_input).setText("处理得很及时")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        // A positive score is taken as the sign that the rating was saved.
        TestBackend.waitFor { ComplaintKit.advice(id)["score"].asInt > 0 }

        assertEquals(4, ComplaintKit.advice(id)["processScore"].asInt)
        assertEquals(5, ComplaintKit.advice(id)["score"].asInt)
        // The text is stored nested under adviceComment, not as a plain field.
        assertEquals("处理得很及时", ComplaintKit.advice(id)["adviceComment"].asJsonObject["commentText"].asString)
        // After the reload the header shows the rating block with the result score.
        TestBackend.waitFor { header.findViewById<View>(R.id.block_rating).visibility == View.VISIBLE }
        assertEquals(5f, header.findViewById<ScaleRatingBar>(R.id.rating_bar_result).rating)
    }

    @Test
    fun theCommunityAdminTakesAComplaintOnWithAnOpinion() {
        val id = ComplaintKit.complaint("受理-新投诉")
        TestBackend.loginAs("13900000002")
        val detail = ComplaintKit.openDetail(id)
        val header = ComplaintKit.header(detail)
        // The timeline before the action is captured so it can be passed to ComplaintKit.header
        // once the header reloads.
        val before = ComplaintKit.timeline(header)
        header.button(R.id.btn_solve_now).performClick()
        val dialog = ComplaintKit.dialog(ComplaintKit.detailFragmentManager(detail))
        dialog.findViewById<EditText>(R.id.et_input).setText("马上安排电工维修")
        dialog.findViewById<View>(R.id.tv_submit).performClick()
        // Taking it on moves the advice to status 2, with the acting admin, 1002, as solver.
        TestBackend.waitFor { ComplaintKit.advice(id)["status"].asInt == 2 }

        assertEquals(1002L, ComplaintKit.advice(id)["solverId"].asLong)
        assertTrue(ComplaintKit.messages(1001, 20, id).isNotEmpty()) // 您的投诉正在处理
        val reloaded = ComplaintKit.header(detail, before)
        // After the reload the complete button is shown and the take-on button is hidden.
        assertEquals(View.VISIBLE, reloaded.button(R.id.btn_complete).visibility)
        assertEquals(View.GONE, reloaded.button(R.id.btn_solve_now).visibility)
    }

    @Test
    fun theCommunityAdminAssignsItToStaffWhoSeeItWaiting() {
        val id = ComplaintKit.complaint("转办-给工作人员")
        TestBackend.loginAs("13900000002")
        val detail = ComplaintKit.openDetail(id)
        ComplaintKit.header(detail).button(R.id.btn_assign).performClick()
        // Assigning takes two screens: the solver list, then an opinion page that names the chosen
        // solver.
        val solvers = pickSolver(detail, 1009)
        val opinion = next(solvers, AssignFeedbackOpinionActivity::class.java)
        assertEquals("吴社区工作人员", opinion.binding.tvAssignTo.text.toString())
        opinion.binding.etOpinion.setText("请吴同志跟进")
        opinion.binding.tvBtnSubmit.performClick()
        // Success is read from the store, where solverId switches to 1009.
        TestBackend.waitFor { ComplaintKit.advice(id)["solverId"].asLong == 1009L }
        assertTrue(ComplaintKit.messages(1009, 19, id).isNotEmpty()) // 转办了一条投诉给您
        assertTrue(ComplaintKit.messages(1001, 18, id).isNotEmpty()) // 您的投诉已被转办给

        // The assigned staff member then logs in and must find the complaint on the first tab of
        // the waiting list.
        TestBackend.loginAs("13900000009")
        val waiting = Robolectric.buildActivity(FeedbackWaitingActivity::class.java).setup().get()
        val list = ComplaintKit.tabList(waiting.binding.vp, waiting.vm.fragments[0], 0) // 等待处理
        TestBackend.waitFor { list.items<FeedbackItemEntity>().any { it.id == id } }
    }

    @Test
    fun staffReportItUpToTheCommunityAdmin() {
        // Seeded with staff 1009 as solver, so the report action is theirs.
        val id = ComplaintKit.complaint("上报-给社区管理员", solverId = 1009)
        TestBackend.loginAs("13900000009")
        val detail = ComplaintKit.openDetail(id)
        ComplaintKit.header(detail).button(R.id.btn_report).performClick()
        // Reporting up reuses the solver list, this time picking admin 1002.
        val solvers = pickSolver(detail, 1002)
        val report = next(solvers, ReportToSuperiorActivity::class.java)
        report.binding.etOpinion.setText("需要社区协调物业处理")
        report.binding.tvBtnSubmit.performClick()
        TestBackend.waitFor { ComplaintKit.advice(id)["solverId"].asLong == 1002L }
        assertTrue(ComplaintKit.messages(1002, 17, id).isNotEmpty()) // 上报一条投诉
        // last() is the newest record for this complaint, which must hold optionType 1 and the
        // report's text.
        val record = server.store.where("adviceRecords", "targetId", id).last()
        assertEquals(1, record["optionType"].asInt)
        assertEquals("需要社区协调物业处理", record["description"].asString)
    }

    @Test
    fun theHandlerFinishesItWithAPhoto() {
        // Status 2 with solver 1009 is the state in which the handler finishes it.
        val id = ComplaintKit.complaint("办结-已修好", status = 2, solverId = 1009)
        TestBackend.loginAs("13900000009")
        // The controller is kept so the detail can be paused and resumed after FeedbackEndActivity
        // finishes.
        val controller = ComplaintKit.detailController(id)
        val detail = controller.get()
        val header = ComplaintKit.header(detail)
        val before = ComplaintKit.timeline(header)
        header.button(R.id.btn_complete).performClick()
        val end = next(detail, FeedbackEndActivity::class.java)
        end.binding.feedbackEditText.setText("路灯已更换")
        // A photo named fixed is staged so that tapping the add tile picks it.
        ComplaintKit.pickablePhoto("fixed")
        end.binding.attachmentGrid.row(0).performClick() // the add tile
        // A count of 2 is taken as the photo having been added beside the add tile.
        TestBackend.waitFor { end.binding.attachmentGrid.adapter!!.itemCount == 2 }
        end.binding.submitButton.performClick()
        // Both the stored status and the end screen finishing must hold before the record is
        // checked.
        TestBackend.waitFor { ComplaintKit.advice(id)["status"].asInt == 3 && end.isFinishing }

        assertEquals("路灯已更换", ComplaintKit.advice(id)["adviceResult"].asString)
        val record = server.store.where("adviceRecords", "targetId", id).last()
        // Exactly one image is saved, and its url ends in _40X30.png.
        assertTrue(record.getAsJsonArray("imgList").single().asJsonObject["url"].asString.endsWith("_40X30.png"))
        assertTrue(ComplaintKit.messages(1001, 22, id).isNotEmpty()) // 处理完成
        TestBackend.waitFor { end.isFinishing }
        controller.pause().resume() // back on the detail, which reloads after the status change
        val reloaded = ComplaintKit.header(detail, before)
        assertEquals("处理完成", reloaded.findViewById<TextView>(R.id.tv_handle_result_title).text.toString())
    }

    @Test
    fun theHandlerClosesIt() {
        // Closing uses the same end screen as finishing, but with no photo, and ends at status 4.
        val id = ComplaintKit.complaint("关闭-重复投诉", status = 2, solverId = 1009)
        TestBackend.loginAs("13900000009")
        val detail = ComplaintKit.openDetail(id)
        ComplaintKit.header(detail).button(R.id.btn_close).performClick()
        val end = next(detail, FeedbackEndActivity::class.java)
        end.binding.feedbackEditText.setText("与前一条投诉重复")
        end.binding.submitButton.performClick()
        TestBackend.waitFor { ComplaintKit.advice(id)["status"].asInt == 4 && end.isFinishing }
        assertTrue(ComplaintKit.messages(1001, 21, id).isNotEmpty()) // 已被关闭
    }
}
