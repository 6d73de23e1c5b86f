/*
 * Covers the user's comment list in two cases. In the first, a seeded comment on a clan target
 * shows its target name and opens the comment detail screen with the clan type and id. In the
 * second, a freshly created user with no comments sees the empty-list text and no retry view. The
 * texts helper walks the view tree depth first, so a text can be asserted without knowing the
 * layout.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.RuntimeEnvironment
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import kotlin.random.Random

/** My comments (from the mine tab): the list of what I commented on, each opening its detail. */
@RunWith(RobolectricTestRunner::class)
class MyCommentActivityTest {
    private val server = TestBackend.pointAppAtIt()

    /**
     * Both tests open the screen the same way, with an explicit Intent, after logging in.
     */
    private fun open() = Robolectric.buildActivity(MyCommentActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), MyCommentActivity::class.java)).setup().get()

    /**
     * Recurses through ViewGroups and collects each TextView's text, with other leaf views adding
     * nothing; subclasses of TextView such as EditText and Button are collected too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun listsMyCommentsAndOpensTheirDetail() {
        TestBackend.loginAs("13900000009")
        // A random id from 600000 to 699999 sets this test's comment apart from other rows; it
        // also goes into the comment text, so the wait below matches only this row.
        val clanId = 600_000L + Random.nextInt(100_000)
        // The comment row has type 13, which the click is expected to turn into TYPE_CLAN below,
        // and it carries its own targetName for the list to show.
        server.addRow("comments", "{id: ${server.store.newId()}, targetId: $clanId, type: 13, userId: 1009," +
            " userName: '吴社区工作人员', commentTime: '2026-01-02 10:00:00', commentType: 1, commentText: '支持宗亲会 $clanId'," +
            " targetName: '宗亲联谊会', targetCreateTime: '2026-01-01 09:00:00'}")
        val activity = open()
        @Suppress("UNCHECKED_CAST") val adapter = activity.binding.rvList.adapter as BaseQuickAdapter<CommentEntity, *>
        TestBackend.waitFor { adapter.data.any { it.commentText == "支持宗亲会 $clanId" } }
        val position = adapter.data.indexOfFirst { it.targetId == clanId }
        assertEquals("宗亲联谊会", adapter.data[position].targetName)

        // Calls the listener directly with a null view, so no layout or ViewHolder is needed; the
        // position passed is the data index found above.
        adapter.onItemClickListener.onItemClick(adapter, null, position)
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(DetailWithCommentActivity::class.java.name, detail.component?.className)
        assertEquals(DetailWithCommentActivity.TYPE_CLAN, detail.getIntExtra("tag_type", 0))
        assertEquals(clanId, detail.getLongExtra("tag_target_id", 0))
    }

    @Test
    fun anEmptyListShowsItsOwnText() {
        // A random four-digit suffix from 1000 to 9999 creates a fresh account, which is expected
        // to have no comments, so the empty-state text must appear.
        TestBackend.loginAs("1370000" + (1000 + Random.nextInt(9000)))
        val activity = open()
        TestBackend.waitFor { "您还没有发表过评论哦~" in texts(activity.binding.root) }
        // The retry view must be absent, so the empty text is not shown together with a retry
        // control.
        assertNull(activity.binding.root.findViewById<View>(R.id.tv_retry))
    }
}
