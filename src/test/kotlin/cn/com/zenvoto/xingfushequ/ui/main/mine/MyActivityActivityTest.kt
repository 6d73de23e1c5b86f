/*
 * Checks that the user's activity list combines an activity join and a vote, each kept in its own
 * store table for the same user, and that tapping a row starts the comment detail screen with the
 * vote type and target id. The resident is created through DetailScreens, the rows are added
 * straight to the backend store, and the list is read from its CompleteListAdapter once loaded.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.CompleteListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailScreens
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** 我的活动 (mine tab): the activities and polls the user took part in; a row opens its detail. */
@RunWith(RobolectricTestRunner::class)
class MyActivityActivityTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun listsWhatTheUserJoinedAndVotedIn() {
        // Creates the resident with user id 91481, the id that the seeded join and vote rows refer
        // to.
        DetailScreens.resident("13800001481", 91481)
        server.addRow("activityJoins", "{targetId: 2102, userId: 91481, createTime: '2026-12-01 10:00:00'}")
        server.addRow("activityVotes", "{targetId: 2105, userId: 91481, optionId: '21053', createTime: '2026-12-02 10:00:00'}")
        val mine = Robolectric.buildActivity(MyActivityActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MyActivityActivity::class.java)).setup().get()
        val adapter = mine.findViewById<RecyclerView>(R.id.rv_list).adapter as CompleteListAdapter
        TestBackend.waitFor { adapter.data.isNotEmpty() }
        // The rows carry no titles, so the titles come from the backend's records for targets 2102
        // and 2105; the vote, whose row has the later createTime, is expected first.
        assertEquals(listOf("社区活动室开放时间投票", "和平社区亲子运动会"), adapter.data.map { (it as ListItemEntity).title })

        // Position 0 is the vote row, so the started Intent must carry TYPE_VOTE and target 2105.
        adapter.setOnItemClick(mine.window.decorView, 0)
        val next = shadowOf(mine).nextStartedActivity
        assertEquals(DetailWithCommentActivity.TYPE_VOTE, next.getIntExtra("tag_type", 0))
        assertEquals(2105L, next.getLongExtra("tag_target_id", 0))
    }
}
