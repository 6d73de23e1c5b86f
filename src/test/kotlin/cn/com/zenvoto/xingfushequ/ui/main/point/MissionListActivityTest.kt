/*
 * Checks that a like given in the trend feed marks the daily like mission done while sign-in stays
 * undone. The test seeds a post in the backend and likes it through the trend screen. It waits for
 * the user's points to reach 1, then opens the mission list from the mine tab and reads the texts
 * of each mission row.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.view.View
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.ViewWalk
import cn.com.zenvoto.xingfushequ.ui.main.trend.TrendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Mine tab "任务中心": each mission's state, fed by what the user did elsewhere (here a like in the trend feed). */
@RunWith(RobolectricTestRunner::class)
class MissionListActivityTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun aLikeInTheFeedCompletesTheLikeMission() {
        // A number built from nanoTime gives a new user, so the points and mission states below
        // come from this test's like alone.
        val user = TestBackend.loginAs("1373" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0'))
        val text = "新开的早餐店不错" + System.nanoTime()
        // The content carries nanoTime because ViewWalk finds rows by their text; a duplicate post
        // would make the row lookup ambiguous.
        server.addRow("posts", "{id: ${server.store.newId()}, userId: 1003, userName: '邻居三号', content: '$text', address: '', imgList: [], type: 1, createTime: '2026-01-01 10:00:00', streetId: '1', communityId: '12'}")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.binding.navButtonThird.performClick()
        val trend = Robolectric.buildActivity(TrendActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ViewWalk.waitForText(trend, text)
        ViewWalk.row(trend, text).findViewById<View>(R.id.btn_prize).performClick()
        // Points reaching 1 show the backend has recorded the like before the missions are loaded.
        TestBackend.waitFor { Store.str(server.store.find("users", "userId", user.userId), "points") == "1" }

        val missions = Robolectric.buildActivity(MissionListActivity::class.java, ViewWalk.openMineEntry("任务中心")).setup().get()
        ViewWalk.waitForText(missions, "每天首次点赞得1积分")
        // The row is found by the mission's text, and its state label is read from all texts in
        // that row.
        assertTrue(ViewWalk.texts(ViewWalk.row(missions, "每天首次点赞得1积分")).contains("已完成"))
        assertTrue(ViewWalk.texts(ViewWalk.row(missions, "每天签到一次，得5积分")).contains("未完成"))
        // The view model's balance must agree with the single point the like earned.
        assertEquals(1, missions.vm.pointsHolder.getIntValue())
    }
}
