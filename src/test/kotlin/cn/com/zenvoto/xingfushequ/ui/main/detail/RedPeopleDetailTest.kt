/*
 * Seeds a role-model campaign and an earlier vote, then reaches the campaign's detail through the
 * home feed as a new resident. The resident votes for two of three candidates. The test then moves
 * the campaign's end time into the past and reopens the same Intent to check the ranking. That
 * Intent, captured from the feed click, serves both openings, so the second screen reads the
 * edited row from the store.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.HomeAdapter
import cn.com.zenvoto.xingfushequ.ui.main.HomeTab
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A role-model campaign (home section 社区红人, type 7): vote for candidates, then the ranking. */
@RunWith(RobolectricTestRunner::class)
class RedPeopleDetailTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun votesForRoleModelsAndSeesTheRanking() {
        // Campaign 91470 allows optionalNum 2 picks among three candidates, and its end time lies
        // far ahead, so voting is open.
        server.addRow("celebrities", "{id: 91470, type: 7, name: 'h14好邻居评选', title: 'h14好邻居评选结果', imgUrl: '', streetId: '1'," +
            " communityId: '11', createTime: '2099-01-01 09:00:00', endTime: '2099-12-31 18:00:00', optionalNum: 2, content: '<p>评选</p>'," +
            " details: [{id: 914701, name: '甲', imgUrl: '', describes: ''}, {id: 914702, name: '乙', imgUrl: '', describes: ''}," +
            " {id: 914703, name: '丙', imgUrl: '', describes: ''}]}")
        // An earlier vote by user 1003 for 丙 makes the final tally differ from the new resident's
        // votes alone.
        server.addRow("celebrityVotes", "{targetId: 91470, userId: 1003, candidateId: '914703'}")
        DetailScreens.resident("13800001471", 91471)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tab = main.supportFragmentManager.fragments.first { it is HomeTab }
        val feed = tab.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as HomeAdapter
        TestBackend.waitFor { feed.data.any { it.name == "h14好邻居评选" } }
        // The click starts the detail, and the started Intent is kept in opened so it can be
        // reused.
        feed.setOnItemClick(main.window.decorView, feed.data.indexOfFirst { it.name == "h14好邻居评选" })
        val opened = shadowOf(main).nextStartedActivity

        val detail = DetailScreens.open(opened)
        val candidates = DetailScreens.headerView<RecyclerView>(detail, R.id.rv_vote_list)
        // The adapter can still be null, hence the safe cast; three rows means every candidate has
        // loaded.
        TestBackend.waitFor { (candidates.adapter as RedPeopleVoteAdapter?)?.data?.size == 3 }
        val submit = DetailScreens.headerView<TextView>(detail, R.id.tv_btn_submit_vote)
        val voting = candidates.adapter as RedPeopleVoteAdapter
        // Rows 0 and 2 select 甲 and 丙, the two picks the campaign allows.
        voting.setOnItemClick(candidates, 0)
        voting.setOnItemClick(candidates, 2)
        assertTrue(submit.isEnabled)
        submit.performClick()
        // The button turning disabled after submit signals that the votes were stored.
        TestBackend.waitFor { !submit.isEnabled }
        // candidateId is stored as a string, so the set is compared as strings.
        assertEquals(setOf("914701", "914703"),
            server.store.where("celebrityVotes", "userId", 91471).map { it["candidateId"].asString }.toSet())

        // the campaign ends: its detail ranks the candidates
        server.store.find("celebrities", "id", 91470).addProperty("endTime", "2020-01-01 00:00:00")
        // Editing the stored row in place is enough, because the reopened detail loads the new end
        // time.
        val ended = DetailScreens.open(opened)
        val ranking = DetailScreens.headerView<RecyclerView>(ended, R.id.rv_vote_result_list)
        TestBackend.waitFor { ranking.visibility == View.VISIBLE && ranking.adapter != null }
        val result = (ranking.adapter as RedPeopleResultAdapter).data
        // Tally: 丙 has 1003's vote plus this resident's (2), 甲 has 1, 乙 has 0, listed highest
        // first.
        assertEquals(listOf("丙" to 2, "甲" to 1, "乙" to 0), result.map { it.name to it.votes })
    }
}
