/*
 * Checks that a post seeded for the logged-in user appears in the user's publish list, opened
 * through the mine tab entry. Clicking the post starts the comment detail screen, which is
 * expected to show the same text. ViewWalk finds rows and waits by text, so the post text carries
 * a nanoTime suffix to keep it unique.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.main.ViewWalk
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mine tab "我的发布": the user's own posts; a row opens the post's detail. */
@RunWith(RobolectricTestRunner::class)
class MyPublishActivityTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun listsMyPostsAndARowOpensItsDetail() {
        val user = TestBackend.loginAs("13900000001")
        val text = "我的第一条动态" + System.nanoTime()
        val id = server.store.newId()
        // The post's userId and userName are taken from the logged-in user, so the post belongs to
        // that account.
        server.addRow("posts", "{id: $id, userId: ${user.userId}, userName: '${user.userName}', content: '$text', address: '', imgList: [], type: 1, createTime: '2026-01-01 10:00:00', likeNum: 0, commentNum: 0, shareNum: 0}")
        // openMineEntry supplies the Intent the mine tab's entry starts, so the screen is built
        // the way the tab opens it.
        val mine = Robolectric.buildActivity(MyPublishActivity::class.java, ViewWalk.openMineEntry("我的发布")).setup().get()
        ViewWalk.waitForText(mine, text)
        ViewWalk.clickRow(mine, text)
        val intent = shadowOf(mine).nextStartedActivity
        assertEquals(DetailWithCommentActivity::class.java.name, intent.component?.className)
        // Building the detail from the recorded Intent checks that its extras are enough to load
        // and show the post.
        val detail = Robolectric.buildActivity(DetailWithCommentActivity::class.java, intent).setup().get()
        ViewWalk.waitForText(detail, text)
    }
}
