/*
 * Logs in as a resident, opens the community activities list and waits for the first load. It
 * checks that a known activity and a known poll are listed while an event from another street is
 * not. Then it clicks each row through the adapter and checks that the started intent targets
 * DetailWithCommentActivity with tag_type 2 for the poll and 1 for the activity.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.activity

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.CompleteListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The activities and polls list (home menu 社区活动): the user's community; each row opens its own detail. */
@RunWith(RobolectricTestRunner::class)
class CommunityActivityListActivityTest {

    @Test
    fun listsActivitiesAndPollsAndOpensEachByItsType() {
        TestBackend.loginAs("13900000001") // resident of 阳光社区
        val list = Robolectric.buildActivity(CommunityActivityListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), CommunityActivityListActivity::class.java)).setup().get()
        val adapter = list.findViewById<RecyclerView>(R.id.rv_list).adapter as CompleteListAdapter
        TestBackend.waitFor { adapter.data.isNotEmpty() }
        val titles = adapter.data.map { (it as ListItemEntity).title }
        assertTrue("阳光社区重阳敬老活动" in titles && "小区停车位改造方案投票" in titles)
        assertFalse("和平社区亲子运动会" in titles) // another street

        // Each pass takes one intent from nextStartedActivity, so the two clicks are checked in
        // order and neither sees the other's intent.
        for ((title, type) in listOf("小区停车位改造方案投票" to 2, "阳光社区重阳敬老活动" to 1)) {
            // The decor view is passed as the clicked view. The row is chosen by its index in
            // titles, which follows the adapter's data order.
            adapter.setOnItemClick(list.window.decorView, titles.indexOf(title))
            val next = shadowOf(list).nextStartedActivity
            assertEquals(DetailWithCommentActivity::class.java.name, next.component!!.className)
            assertEquals(type, next.getIntExtra("tag_type", 0))
        }
    }
}
