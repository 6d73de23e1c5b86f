/*
 * Opens poll 2104 as a newly created resident and drives its option adapter directly. One test
 * votes and checks the stored row and the refreshed results. The other checks that picking and
 * then unpicking an option leaves submit disabled and writes nothing. options() re-reads the
 * adapter on every call because a successful vote installs a new one.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A community poll's detail (code=vote): vote, and a submission with nothing picked. */
@RunWith(RobolectricTestRunner::class)
class VoteDetailTest {
    private val server = TestBackend.pointAppAtIt()

    /**
     * Nullable cast, since the list has no adapter until the poll loads.
     */
    private fun options(detail: DetailWithCommentActivity): VoteOptionAdapter? =
        DetailScreens.headerView<RecyclerView>(detail, R.id.rv_vote_list).adapter as VoteOptionAdapter?

    @Test
    fun votesAndSeesTheResults() {
        DetailScreens.resident("13800001461", 91461)
        val detail = DetailScreens.open(2104, DetailWithCommentActivity.TYPE_VOTE)
        TestBackend.waitFor { options(detail) != null }
        val picking = options(detail)!!
        val submit = DetailScreens.headerView<TextView>(detail, R.id.tv_submit_vote)

        // submit serves only as the handler's view argument; index 1 selects the second option.
        picking.setOnItemClick(submit, 1) // 方案二：立体车库
        assertTrue(submit.isEnabled)
        submit.performClick()
        // Identity comparison: the adapter being replaced is the signal that the vote went
        // through.
        TestBackend.waitFor { options(detail) !== picking }

        assertEquals("已投票", submit.text.toString())
        // The stored optionId for the second option is 21042.
        assertEquals(listOf("21042"), server.store.where("activityVotes", "userId", 91461).map { it["optionId"].asString })
        val result = options(detail)!!.data[1]
        assertTrue(result.checked)
        // The shown count must equal every stored vote for that option, not just this user's vote.
        assertEquals(server.store.where("activityVotes", "optionId", 21042).size, result.voteCount)
    }

    @Test
    fun nothingPickedIsNotSubmitted() {
        DetailScreens.resident("13800001462", 91462)
        val detail = DetailScreens.open(2104, DetailWithCommentActivity.TYPE_VOTE)
        TestBackend.waitFor { options(detail) != null }
        val submit = DetailScreens.headerView<TextView>(detail, R.id.tv_submit_vote)
        // With nothing picked, submit starts disabled.
        assertFalse(submit.isEnabled)

        options(detail)!!.setOnItemClick(submit, 0)
        options(detail)!!.setOnItemClick(submit, 0) // picked, then unpicked
        assertFalse(submit.isEnabled)
        // Nothing may be stored for this user.
        assertTrue(server.store.where("activityVotes", "userId", 91462).isEmpty())
    }
}
