/*
 * Drives the meet-hall flow under Robolectric against the test backend. A post seeded into the
 * store reaches the hall screen through the home feed's header of type 15, and tapping it starts
 * the comment detail screen with the post's id and the meet-hall type. Publishing from the hall
 * then stores a post of type 2 with one image, and that post appears in the hall list. The steps
 * depend on shared state taken in order: the server field, the logged-in user, and each activity
 * built from the Intent the previous one started.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.HomeFinallyEntity
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.HomeAdapter
import cn.com.zenvoto.xingfushequ.ui.main.HomeTab
import cn.com.zenvoto.xingfushequ.ui.main.ViewWalk
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.main.trend.attachAlbumPhoto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** 居民议事, opened from the home feed's section header: the area's posts, a post's detail, publishing one. */
@RunWith(RobolectricTestRunner::class)
class MeetHallActivityTest {
    /**
     * Backend handle whose store the test seeds with a post and later queries for the published
     * row.
     */
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun opensFromTheHomeFeedListsTheAreasPostsAndPublishesOne() {
        TestBackend.loginAs("13900000001") // 张居民, 新华街道
        // The nanoTime suffix keeps the text unique, so waitForText and clickRow match only this
        // run's post among whatever rows the store already holds.
        val neighbours = "小区停车位怎么分配" + System.nanoTime()
        // The seeded post is placed in street 1, community 11, with type 2, the same type the
        // published post is later asserted to carry.
        val post = server.addRow("posts", """{id: ${server.store.newId()}, userId: 1004, userName: "赵处理人", headPic: "", content: "$neighbours",
            address: "", imgList: [], type: 2, createTime: "2026-12-01 10:00:00", streetId: "1", communityId: "11", likeNum: 0, commentNum: 0, shareNum: 0}""")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val feed = main.supportFragmentManager.fragments.first { it is HomeTab }.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as HomeAdapter
        // The header row arrives asynchronously, so the click waits until the feed data holds it;
        // before that, indexOfFirst would return -1.
        TestBackend.waitFor { feed.data.any { it.itemType == HomeFinallyEntity.TYPE_HEADER && it.type == 15 } }
        feed.setOnItemClick(main.binding.root, feed.data.indexOfFirst { it.itemType == HomeFinallyEntity.TYPE_HEADER && it.type == 15 })
        // The hall is built from the Intent that the header click recorded on the main activity,
        // so it receives whatever extras the feed attached.
        val hall = Robolectric.buildActivity(MeetHallActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ViewWalk.waitForText(hall, neighbours)

        ViewWalk.clickRow(hall, neighbours)
        val detail = shadowOf(hall).nextStartedActivity
        // The store keeps the id as a string, read through Store.str and converted to Long to
        // compare with the Long extra on the detail Intent.
        assertEquals(Store.str(post, "id").toLong(), detail.getLongExtra("tag_target_id", 0))
        assertEquals(DetailWithCommentActivity.TYPE_MEET_HALL, detail.getIntExtra("tag_type", 0))

        hall.binding.publishButton.performClick()
        val publishIntent = shadowOf(hall).nextStartedActivity
        // Kept in a variable because receiveResult below must be given the same Intent that the
        // hall started.
        val publish = Robolectric.buildActivity(MeetHallPublishActivity::class.java, publishIntent).setup().get()
        val mine = "建议增设快递柜" + System.nanoTime()
        publish.binding.etInput.setText(mine)
        // Supplies one photo, which the stored imgList is later expected to contain, size 1.
        publish.attachAlbumPhoto()
        publish.binding.tvPublish.performClick()
        // Waiting for the publish screen to finish keeps the store lookup below from running
        // before the new row can be there.
        TestBackend.waitFor { publish.isFinishing }

        val stored = server.store.find("posts", "content", mine)
        assertEquals("2", Store.str(stored, "type"))
        assertEquals(1, stored.getAsJsonArray("imgList").size())
        // Hands the hall the publish screen's OK result with an empty Intent, after which the new
        // text is expected in the hall's list.
        shadowOf(hall).receiveResult(publishIntent, Activity.RESULT_OK, Intent())
        ViewWalk.waitForText(hall, mine)
    }
}
