/*
 * Tests the complaints list and the complaint form, using ComplaintKit's server and helpers. The
 * tab test seeds complaints with ComplaintKit.complaint, then reads each tab's RecyclerView after
 * switching the pager and follows a row click to the detail intent. The form tests fill
 * FeedbackActivity and either submit through the backend or check the toast that stops submission;
 * a full submission uses an SMS code and an album photo. Results are read back from server.store,
 * including the advices and messages tables.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.Manifest
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.items
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.next
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ComplaintKit.row
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyFeedbackListActivity
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Complaints list (home menu 投诉建议): tabs by status in the user's area, and submitting a complaint. */
@RunWith(RobolectricTestRunner::class)
class FeedbackListActivityTest {
    /**
     * This is the same server object ComplaintKit writes to, so rows it seeds are visible to the
     * screens here.
     */
    private val server = ComplaintKit.server

    private fun openList() = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()

    /**
     * The tab index selects both the pager page and the matching fragment in vm.fragments.
     * ComplaintKit.tabList waits for that fragment's rv_list.
     */
    private fun tabList(activity: FeedbackListActivity, tab: Int): RecyclerView =
        ComplaintKit.tabList(activity.binding.viewPager, activity.vm.fragments[tab], tab)

    @Test
    fun tabsShowTheResidentsCommunityByStatus() {
        val processing = ComplaintKit.complaint("浏览-处理中", status = 2, solverId = 1002)
        // This complaint is in community 12. The check that every row in tab 2 is in community 11
        // fails if it shows up there.
        ComplaintKit.complaint("浏览-别的社区", status = 2, solverId = 1002, communityId = "12")
        TestBackend.loginAs("13900000001")
        val activity = openList()
        // The tabs are in this order, so index 2 is the processing tab and index 3 the waiting tab
        // used below.
        assertEquals(listOf("全部投诉", "处理完成", "处理中", "等待处理"), activity.vm.statusNames)

        val list = tabList(activity, 2) // 处理中
        TestBackend.waitFor { list.items<ListItemEntity>().any { it.id == processing } }
        // Every row in the processing tab must have tagStatus 2 and community "11".
        assertTrue(list.items<ListItemEntity>().all { it.tagStatus == 2 && it.communityId == "11" })
        val waiting = tabList(activity, 3)
        // The wait is for refreshing to stop, not for a row, because this tab should not contain
        // the complaint. Checking before the load ends would pass without proving anything.
        TestBackend.waitFor { !activity.vm.fragments[3].requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout).isRefreshing }
        assertFalse(waiting.items<ListItemEntity>().any { it.id == processing })

        // tabList left the pager on page 3, so page 2 is shown again before its row is laid out
        // and clicked.
        activity.binding.viewPager.currentItem = 2
        list.row(list.items<ListItemEntity>().indexOfFirst { it.id == processing }).performClick()
        // intentOf returns the intent the row click started; the assertions check its target class
        // and extras.
        val detail = ComplaintKit.intentOf(activity)!!
        assertEquals(DetailWithCommentActivity::class.java.name, detail.component!!.className)
        assertEquals(processing, detail.getLongExtra("tag_target_id", 0))
        assertEquals(DetailWithCommentActivity.TYPE_FEEDBACK, detail.getIntExtra("tag_type", 0))
    }

    @Test
    fun aResidentSubmitsAComplaintWithAPhotoThatShowsInMyComplaints() {
        TestBackend.loginAs("13900000001")
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // pickablePhoto sets easyphotos.files to a 40 by 30 PNG. That size is where the
        // "_40X30.png" ending checked below comes from.
        ComplaintKit.pickablePhoto("lamp")
        val list = openList()
        list.binding.feedbackButton.performClick()
        val form = next(list, FeedbackActivity::class.java)
        val b = form.binding
        assertEquals("阳光社区", form.vm.region.value)
        b.etExtra.setText("提交-路灯不亮")
        b.etFeedbackContent.setText("小区东门的路灯已经坏了一周")
        b.tvSendVerifyCode.performClick()
        TestBackend.waitFor { server.lastCode("13900000001") != null }
        b.etVerifyCode.setText(server.lastCode("13900000001"))
        // With no images picked yet, position 0 of the image list is the add tile.
        b.rvImages.row(0).performClick() // the add tile
        ComplaintKit.dialog(form.supportFragmentManager).findViewById<View>(R.id.tv_choose_from_gallery).performClick()
        // The pick completes asynchronously, so the wait runs until the form's images hold exactly
        // one entry.
        TestBackend.waitFor { form.vm.images.size == 1 }
        b.tvBtnSubmit.performClick()
        TestBackend.waitFor { server.store.find("advices", "name", "提交-路灯不亮") != null }

        val saved = server.store.find("advices", "name", "提交-路灯不亮")
        assertEquals("11", saved["communityId"].asString)
        assertEquals(1, saved["status"].asInt)
        assertEquals(1001L, saved["createUserId"].asLong)
        val photo = saved.getAsJsonArray("images").single().asString
        assertTrue(photo, photo.endsWith("_40X30.png"))
        // ComplaintKit.messages keeps the type-3 messages to user 1002 whose targetId text equals
        // the saved complaint's id.
        assertTrue(ComplaintKit.messages(1002, 3, saved["id"]).isNotEmpty()) // the community admin hears of it

        val mine = Robolectric.buildActivity(MyFeedbackListActivity::class.java, Intent()).setup().get()
        TestBackend.waitFor { mine.binding.list.items<FeedbackItemEntity>().any { it.name == "提交-路灯不亮" } }
    }

    @Test
    fun aResidentWithoutAPhoneNumberCanTypeOne() {
        TestBackend.loginAs("13900000001")
        // The form treats the mobile value "0" as no number, so the phone field must be enabled
        // and empty.
        UserPrefs.mobile = "0" // no number on record
        val list = openList()
        list.binding.feedbackButton.performClick()
        val phone = next(list, FeedbackActivity::class.java).binding.etFeedbackPhoneNum
        assertTrue(phone.isEnabled)
        assertEquals("", phone.text.toString())
    }

    @Test
    fun contentTooShortOnceTrimmedIsRefused() {
        TestBackend.loginAs("13900000001")
        val list = openList()
        list.binding.feedbackButton.performClick()
        val form = next(list, FeedbackActivity::class.java)
        form.binding.etExtra.setText("短内容投诉")
        // Trimmed, this content is three characters long, and submission is refused with the
        // too-short toast.
        form.binding.etFeedbackContent.setText("   路灯坏   ")
        form.binding.tvBtnSubmit.performClick()
        assertEquals("您输入的投诉内容过短，请重新输入", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aComplaintWithoutACommunityIsRefused() {
        TestBackend.loginAs("13800007001") // a new resident, no community yet
        val form = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        form.binding.etExtra.setText("没有社区的投诉")
        form.binding.etFeedbackContent.setText("没有选择社区就提交")
        // The advices table size is compared before and after to show that the refused submit
        // stored nothing.
        val before = server.store.table("advices").size
        form.binding.tvBtnSubmit.performClick()
        assertEquals("请选择社区", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.store.table("advices").size)
    }
}
