/*
 * Checks that message rows route by their kind. A message of messageType 4 with the feedback type
 * opens the comment detail screen with that type and target. A message of messageType 35 opens the
 * report result screen with its target. The message helper seeds unread rows for user 1003, and
 * the tap extension waits for a row, lays out the list so its ViewHolders exist, clicks the row
 * and returns the Intent it started.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.MyMsgEntity
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.main.store.ReportStoreResultActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

/** My messages (from the mine tab): a row opens what it names. */
@RunWith(RobolectricTestRunner::class)
class MyMessageRoutingTest {
    private val server = TestBackend.pointAppAtIt()

    /**
     * Each row gets a fresh id from the store and is addressed to user 1003 as unread; targetId is
     * written as a quoted string.
     */
    private fun message(messageType: Int, type: Int, targetId: Long) = server.addRow("messages",
        "{id: ${server.store.newId()}, toUserId: 1003, messageType: $messageType, type: $type, targetId: '$targetId'," +
            " initiateUserId: 1001, initiateUserName: '张居民', initiateUserType: 1, simplifyMessage: '', isRead: false," +
            " createTime: '2026-01-02 10:00:00'}")

    /** Taps the row of the message about [targetId] and returns the Intent it starts. */
    private fun MyMessageActivity.tap(targetId: Long): Intent {
        val list = binding.rvList
        @Suppress("UNCHECKED_CAST") val adapter = list.adapter as BaseQuickAdapter<MyMsgEntity, *>
        TestBackend.waitFor { adapter.data.any { it.targetId == targetId } }
        val position = adapter.data.indexOfFirst { it.targetId == targetId }
        // An exact 4000 px height lays out room for both seeded rows; a row outside the laid-out
        // area has no ViewHolder, and the !! below would then fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // Adapter positions count header views, so headerLayoutCount is added to the data index
        // found above.
        list.findViewHolderForAdapterPosition(position + adapter.headerLayoutCount)!!.itemView.performClick()
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun aRowOpensTheDetailItNames() {
        TestBackend.loginAs("13900000003")
        // Random ids from 800000 to 899999 set these rows apart from other store rows, and report
        // is complaint plus one, so the two targets never collide.
        val complaint = 800_000L + Random.nextInt(100_000)
        val report = complaint + 1
        message(4, DetailWithCommentActivity.TYPE_FEEDBACK, complaint) // 评论了您的投诉
        message(35, 0, report) // 幸福社区回复了您的举报信息
        val activity = Robolectric.buildActivity(MyMessageActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyMessageActivity::class.java)).setup().get()

        val detail = activity.tap(complaint)
        assertEquals(DetailWithCommentActivity::class.java.name, detail.component?.className)
        assertEquals(DetailWithCommentActivity.TYPE_FEEDBACK, detail.getIntExtra("tag_type", 0))
        assertEquals(complaint, detail.getLongExtra("tag_target_id", 0))

        // nextStartedActivity removes each Intent it returns, so this call returns only the Intent
        // from the second click.
        val result = activity.tap(report)
        assertEquals(ReportStoreResultActivity::class.java.name, result.component?.className)
        assertEquals(report, result.getLongExtra("tag_target_id", 0))
    }
}
