/*
 * Covers the neighbourhood trend feature reached from MainActivity: likes and detail from the
 * feed, comments, and publishing a post with a nearby place and an album photo. It also covers a
 * failed location fix with retry, refusal of an empty post, following and unfollowing an author,
 * and the follow tab after a later login. openTrend yields TrendActivity, openDetailFromFeed and
 * openPublish open screens from its feed, and attachAlbumPhoto adds a photo on the publish screen.
 * ViewWalk finds rows and texts while the server's tables confirm each write.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.databinding.ListTransparentFragmentBinding
import cn.com.zenvoto.xingfushequ.databinding.TrendDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.TrendDetailHeaderBinding
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.ViewWalk
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.main.field
import cn.com.zenvoto.xingfushequ.ui.main.home.MeetHallPublishActivity
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A photo from the album on the publish screen: the grid's add tile → 从相册选择. */
internal fun MeetHallPublishActivity.attachAlbumPhoto() {
    // A real 64x48 JPEG is written with ImageIO so the picked file can be read; its path goes into
    // the easyphotos.files property, which is cleared at the end so later tests start without it.
    val photo = File.createTempFile("post", ".jpg").apply { ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", this) }
    System.setProperty("easyphotos.files", photo.path)
    shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
    // Idles before the tap so the attachment grid has laid out its add tile, and again after it so
    // the choice dialog is showing.
    shadowOf(Looper.getMainLooper()).idle()
    binding.attachmentGrid.getChildAt(0).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_choose_from_gallery).performClick()
    // Waits until the view model holds the picked path; the property is cleared only after that.
    TestBackend.waitFor { vm.imagePaths.isNotEmpty() }
    System.clearProperty("easyphotos.files")
}

/** The neighbourhood trend screen, opened from the main screen's third button, and what it leads to. */
@RunWith(RobolectricTestRunner::class)
class TrendActivityTest {
    /**
     * The server the app talks to for this test instance; posts, likes, comments, follows and
     * messages are read from its store.
     */
    private val server = TestBackend.pointAppAtIt()

    /** A post by resident 1003 (张..., community 12) in street 1, straight into the stand-in. */
    private fun neighbourPost(text: String) = server.addRow(
        "posts",
        """{id: ${server.store.newId()}, userId: 1003, userName: "邻居三号", headPic: "", content: "$text", address: "",
           imgList: [], type: 1, createTime: "2026-01-01 10:00:00", streetId: "1", communityId: "12", likeNum: 0, commentNum: 0, shareNum: 0}"""
    )

    /**
     * Goes through MainActivity's third nav button, so TrendActivity receives the Intent that
     * button starts.
     */
    private fun openTrend(): TrendActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navButtonThird.performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(TrendActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(TrendActivity::class.java, intent).setup().get()
    }

    /**
     * Waits for the post text before clicking its row, since the feed loads asynchronously.
     */
    private fun openDetailFromFeed(trend: TrendActivity, text: String): DetailWithCommentActivity {
        ViewWalk.waitForText(trend, text)
        ViewWalk.clickRow(trend, text)
        val intent = shadowOf(trend).nextStartedActivity
        assertEquals(DetailWithCommentActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(DetailWithCommentActivity::class.java, intent).setup().get()
    }

    /**
     * Returns the Intent as well as the publish screen, so a test can later hand a result back to
     * TrendActivity for that same request; the feed fragment's binding is private and is read by
     * field name.
     */
    private fun openPublish(trend: TrendActivity): Pair<Intent, MeetHallPublishActivity> {
        val feed = trend.vm.fragments[TrendActivity.TAB_LIST] as TrendFragment2
        feed.field<ListTransparentFragmentBinding>("binding").tvPublish.performClick()
        val intent = shadowOf(trend).nextStartedActivity
        return intent to Robolectric.buildActivity(MeetHallPublishActivity::class.java, intent).setup().get()
    }

    @Test
    fun feedShowsTheNeighbourhoodsPostsLikesOneAndARowOpensItsDetail() {
        TestBackend.loginAs("13900000001")
        // The nanoTime suffix makes the text unique, so posts left by other tests never match the
        // row lookups.
        val text = "楼下花园开花了" + System.nanoTime()
        val id = Store.str(neighbourPost(text), "id")
        val trend = openTrend()
        ViewWalk.waitForText(trend, text)
        ViewWalk.row(trend, text).findViewById<View>(R.id.btn_prize).performClick()
        // A like on a post is stored with type 5 and user 1001, the id the publish test also
        // expects for this login.
        TestBackend.waitFor { server.store.where("likes", "targetId", id).any { Store.str(it, "userId") == "1001" && Store.str(it, "type") == "5" } }

        val detail = openDetailFromFeed(trend, text)
        ViewWalk.waitForText(detail, text)
        assertTrue(ViewWalk.shows(detail, "邻居三号"))
    }

    @Test
    fun commentsOnAPostFromItsDetail() {
        TestBackend.loginAs("13900000001")
        val text = "明天停水通知" + System.nanoTime()
        val id = Store.str(neighbourPost(text), "id")
        val detail = openDetailFromFeed(openTrend(), text)
        ViewWalk.waitForText(detail, text)
        // The fake input box is tapped first to bring up the real comment input before typing.
        detail.binding.clFakeInputBox.performClick()
        detail.binding.commentInput.setText("收到，谢谢提醒")
        detail.binding.submitCommentText.performClick()
        TestBackend.waitFor { server.store.where("comments", "targetId", id).isNotEmpty() }
        ViewWalk.waitForText(detail, "收到，谢谢提醒")

        // The comment has type 5, the post's commentNum rises to 1, and author 1003 gets a message
        // targeting the post.
        val comment = server.store.where("comments", "targetId", id)[0]
        assertEquals("5", Store.str(comment, "type"))
        assertEquals("1", Store.str(server.store.find("posts", "id", id), "commentNum"))
        assertTrue(server.store.where("messages", "toUserId", 1003).any { Store.str(it, "targetId") == id })
    }

    @Test
    fun publishesAPostWithANearbyPlaceAndTheFeedShowsIt() {
        TestBackend.loginAs("13900000001")
        val trend = openTrend()
        val (publishIntent, publish) = openPublish(trend)
        val text = "周末一起打羽毛球" + System.nanoTime()
        publish.binding.etInput.setText(text)

        // Location and nearby places are fixed and the permission granted before the location tap,
        // so the picker lists the two places.
        AMapLocationClient.setFixedLocation(AMapLocation("test").apply { latitude = 31.23; longitude = 121.47 })
        PoiSearch.setPlaces(listOf(
            PoiItem("1", LatLonPoint(31.231, 121.471), "阳光社区服务中心", "中山路1号"),
            PoiItem("2", LatLonPoint(31.232, 121.472), "阳光体育馆", "中山路9号")
        ))
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        publish.binding.tvLocation.performClick()
        // Starting the picker waits on the location fix, so the test polls until an activity has
        // been started.
        TestBackend.waitFor { shadowOf(publish).peekNextStartedActivity() != null }
        val pickIntent = shadowOf(publish).nextStartedActivity
        assertEquals(NearbyLocationSelectorActivity::class.java.name, pickIntent.component?.className)
        val picker = Robolectric.buildActivity(NearbyLocationSelectorActivity::class.java, pickIntent).setup().get()
        ViewWalk.waitForText(picker, "阳光体育馆")
        ViewWalk.clickRow(picker, "阳光体育馆")
        // The picker's result goes back to the publish screen, which then shows the chosen place
        // name.
        shadowOf(publish).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        ViewWalk.waitForText(publish, "阳光体育馆")

        publish.attachAlbumPhoto()

        publish.binding.tvPublish.performClick()
        TestBackend.waitFor { publish.isFinishing }
        val stored = server.store.find("posts", "content", text)
        assertEquals("阳光体育馆", Store.str(stored, "address"))
        assertEquals(1, stored.getAsJsonArray("imgList").size())
        // Publishing also records mission points for user 1001 with missionId 1003; that write is
        // asynchronous, hence the wait.
        TestBackend.waitFor { server.store.where("missionPoints", "userId", 1001).any { Store.str(it, "missionId") == "1003" } }
        assertEquals("1", Store.str(stored, "type"))
        assertEquals("1001", Store.str(stored, "userId"))

        // An OK result on the original publish Intent makes the feed show the new post.
        shadowOf(trend).receiveResult(publishIntent, Activity.RESULT_OK, Intent())
        ViewWalk.waitForText(trend, text)
    }

    @Test
    fun aFailedLocationFixOffersARetryInsteadOfEndlessLoading() {
        TestBackend.loginAs("13900000001")
        val (_, publish) = openPublish(openTrend())
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        publish.binding.tvLocation.performClick()
        TestBackend.waitFor { shadowOf(publish).peekNextStartedActivity() != null }
        val picker = Robolectric.buildActivity(NearbyLocationSelectorActivity::class.java, shadowOf(publish).nextStartedActivity).setup().get()
        ViewWalk.waitForText(picker, "点击重试") // the stand-in has no fix to give

        // With a location fixed and one place set, tapping 点击重试 must load the list instead of
        // staying on the retry state.
        AMapLocationClient.setFixedLocation(AMapLocation("test").apply { latitude = 31.23; longitude = 121.47 })
        PoiSearch.setPlaces(listOf(PoiItem("2", LatLonPoint(31.232, 121.472), "阳光体育馆", "中山路9号")))
        ViewWalk.find(picker.window.decorView, "点击重试")!!.performClick()
        ViewWalk.waitForText(picker, "阳光体育馆")
    }

    @Test
    fun anEmptyPostIsRefused() {
        TestBackend.loginAs("13900000001")
        val (_, publish) = openPublish(openTrend())
        // Tapping publish with no text shows the toast and keeps the screen open.
        publish.binding.tvPublish.performClick()
        assertEquals("请输入发布内容", ShadowToast.getTextOfLatestToast())
        assertFalse(publish.isFinishing)
    }

    @Test
    fun followsFromTheDetailAndUnfollowsFromTheNeighboursPage() {
        TestBackend.loginAs("13900000001")
        val text = "谁家的猫走丢了" + System.nanoTime()
        neighbourPost(text)
        // Any earlier follow of 1003 by 1001 is removed, so the button starts in the not-followed
        // state.
        server.store.table("follows").removeIf { Store.str(it, "userId") == "1001" && Store.str(it, "followedUserId") == "1003" }
        val detail = openDetailFromFeed(openTrend(), text)
        ViewWalk.waitForText(detail, text)
        val fragment = detail.supportFragmentManager.fragments.first { it is TrendDetailFragment }
        var event: String? = null
        // observeForever records every follow_change event; the payload is the followed user id,
        // then 1 after following or 0 after unfollowing.
        LiveEventBus.get("follow_change", String::class.java).observeForever { event = it }
        fragment.field<TrendDetailBinding>("binding").followButton.performClick()
        TestBackend.waitFor { event == "1003,1" }
        assertTrue(server.store.where("follows", "userId", 1001).any { Store.str(it, "followedUserId") == "1003" })

        // The avatar sits in the fragment's lazily created header binding, read by reflection, and
        // opens the author's PersonalInfoActivity, whose 已关注 button then unfollows.
        fragment.field<Lazy<TrendDetailHeaderBinding>>("headerBinding\$delegate").value.avatar.performClick()
        val pageIntent = shadowOf(detail).nextStartedActivity
        assertEquals(PersonalInfoActivity::class.java.name, pageIntent.component?.className)
        val page = Robolectric.buildActivity(PersonalInfoActivity::class.java, pageIntent).setup().get()
        ViewWalk.waitForText(page, text)
        ViewWalk.waitForText(page, "已关注")
        ViewWalk.find(page.window.decorView, "已关注")!!.performClick()
        TestBackend.waitFor { event == "1003,0" }
        assertFalse(server.store.where("follows", "userId", 1001).any { Store.str(it, "followedUserId") == "1003" })
    }

    @Test
    fun followTabShowsWhomIFollowOnceLoggedIn() {
        // Starts logged out so the follow tab has no list, which is checked by the absent 我关注的
        // label after idling.
        UserPrefs.logout(false)
        val trend = openTrend()
        trend.setCurrentTab(TrendActivity.TAB_FOLLOW) // the follow tab, logged out: no pager yet
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(ViewWalk.shows(trend, "我关注的"))
        // A follow row is added, then a login and a user_info_change event let the open screen
        // build the list without reopening; the followed user's name is read from the users table.
        server.addRow("follows", "{userId: 1001, followedUserId: 1003, createTime: '2026-01-01 10:00:00'}")
        val user = TestBackend.loginAs("13900000001")
        LiveEventBus.get("user_info_change", UserEntity::class.java).post(user)
        val name = Store.str(server.store.find("users", "userId", 1003), "userName")
        ViewWalk.waitForText(trend, name)
        ViewWalk.clickRow(trend, name)
        val intent = shadowOf(trend).nextStartedActivity
        assertEquals(PersonalInfoActivity::class.java.name, intent.component?.className)
        // The row opens PersonalInfoActivity with the user id under tag_user_id.
        assertEquals(1003L, intent.getLongExtra("tag_user_id", 0))
    }
}
