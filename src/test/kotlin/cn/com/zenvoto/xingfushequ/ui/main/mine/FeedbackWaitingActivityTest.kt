/*
 * Checks that a staff user's complaint screen shows four status tabs and that the second tab lists
 * only complaints assigned to that user. Two complaints are seeded through ComplaintKit with the
 * same status but different solver ids, and the activity's view model supplies the tab titles and
 * the fragments. Clicking the matching row starts the comment detail screen with the complaint's
 * id.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.items
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.row
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 投诉处理 (mine tab, staff): the complaints the user handles, by status. */
@RunWith(RobolectricTestRunner::class)
class FeedbackWaitingActivityTest {
    @Test
    fun staffSeeTheirComplaintsByStatus() {
        // Both complaints share status 2 and differ only in solver id, so the negative assert on
        // the other one tests filtering by handler, not by status.
        val processing = ComplaintKit.complaint("处理中-井盖松动", status = 2, solverId = 1009)
        val others = ComplaintKit.complaint("别人的-噪音", status = 2, solverId = 1002)
        TestBackend.loginAs("13900000009")
        // The rows are seeded and the user logged in before the activity is built, so its first
        // load can already see them.
        val waiting = Robolectric.buildActivity(FeedbackWaitingActivity::class.java).setup().get()
        assertEquals(listOf("等待处理", "正在处理", "处理完成", "关闭投诉"), waiting.vm.statusTitles)
        // Fragment index 1 and page 1 must agree with the second title in the list asserted above.
        val list = ComplaintKit.tabList(waiting.binding.vp, waiting.vm.fragments[1], 1) // 正在处理
        // The wait for the expected row comes first; checking absence before the list has loaded
        // would pass on an empty list.
        TestBackend.waitFor { list.items<FeedbackItemEntity>().any { it.id == processing } }
        assertFalse(list.items<FeedbackItemEntity>().any { it.id == others })

        list.row(list.items<FeedbackItemEntity>().indexOfFirst { it.id == processing }).performClick()
        val detail = shadowOf(waiting).nextStartedActivity
        assertEquals(DetailWithCommentActivity::class.java.name, detail.component!!.className)
        assertEquals(processing, detail.getLongExtra("tag_target_id", 0))
    }
}
