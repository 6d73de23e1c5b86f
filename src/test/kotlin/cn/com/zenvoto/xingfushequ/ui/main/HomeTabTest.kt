/*
 * Drives MainActivity's home tab against the test backend. openHomeTab takes the HomeTab fragment
 * present after setup, and feed and titles read the HomeAdapter data behind rv_list. The feed test
 * checks filtering by area, switches community through the bottom-sheet selector, and fires a
 * refresh through the SwipeRefreshLayout's private listener. It then taps a section header and an
 * item and checks the Intents they start. The other tests cover the once-a-day sign-in pop-up and
 * the weather for a fixed location.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.HomeFinallyEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityBinding
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.community.announcement.CommunityAnnouncementListActivity
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailScreens
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.main.point.PointStoreActivity
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.shehuan.nicedialog.BaseNiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home tab: the feed by area, refresh, sections and items; the weather; the daily sign-in. */
@RunWith(RobolectricTestRunner::class)
class HomeTabTest {
    private val server = TestBackend.pointAppAtIt()

    /**
     * No navigation click is made, unlike openMineTab: HomeTab is expected among the fragments
     * right after setup.
     */
    private fun openHomeTab(): Pair<MainActivity, HomeTab> {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        return main to main.supportFragmentManager.fragments.first { it is HomeTab } as HomeTab
    }

    private fun feed(tab: HomeTab) = tab.requireView().findViewById<RecyclerView>(R.id.rv_list).adapter as HomeAdapter

    /**
     * Read anew on every call, so waitFor sees each reload of the adapter's data.
     */
    private fun titles(tab: HomeTab) = feed(tab).data.map { it.name }

    @Test
    fun feedFollowsTheAreaRefreshesAndOpensSectionsAndItems() {
        TestBackend.loginAs("13900000011") // street admin of 新华街道
        val (main, tab) = openHomeTab()
        // The feed loads asynchronously; this waits for a notice of the logged-in street before
        // the checks.
        TestBackend.waitFor { "阳光社区停水通知" in titles(tab) }
        assertTrue("新华街道家风家训故事" in titles(tab))
        assertFalse("和平社区亲子运动会" in titles(tab)) // another street

        // 花园社区 from the area menu
        tab.requireView().findViewById<TextView>(R.id.tv_area_menu).performClick()
        val sheet = ShadowDialog.getLatestDialog() as BottomSheetDialog
        // The choices live in the dialog, not the activity, so they are reached through the latest
        // dialog.
        val choices = sheet.findViewById<RecyclerView>(R.id.rv_list)!!.adapter as AreaChangeHelper.CommunitySelectorListAdapter
        TestBackend.waitFor { choices.data.isNotEmpty() }
        // Calls the adapter's item-click path directly, with the decor view as the clicked view,
        // so the sheet never needs to be laid out.
        choices.setOnItemClick(sheet.window!!.decorView, choices.data.indexOfFirst { it.communityName == "花园社区" })
        // Leaving the old community is detected by its notice dropping out of the feed.
        TestBackend.waitFor { "阳光社区停水通知" !in titles(tab) }
        assertTrue("花园社区疫苗接种安排" in titles(tab))

        // a new notice comes with a pull to refresh
        server.addRow("notices", "{id: 9141, type: 4, name: '花园社区h14刷新通知', streetId: '1', communityId: '12', createTime: '2099-01-01 08:00:00'}")
        val refresh = tab.requireView().findViewById<SwipeRefreshLayout>(R.id.refresh_layout)
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and onRefresh is called, as a pull gesture would do.
        SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
            .let { (it.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh() }
        TestBackend.waitFor { "花园社区h14刷新通知" in titles(tab) }

        val data = feed(tab).data
        // Finds the announcement section's header: a header-type entry whose type is 4, the same
        // type given to the notice row above.
        val header = data.indexOfFirst { it.itemType == HomeFinallyEntity.TYPE_HEADER && it.type == 4 }
        feed(tab).setOnItemClick(refresh, header)
        // nextStartedActivity removes the Intent it returns, so the next call below yields the
        // item's Intent and not this one.
        assertEquals(CommunityAnnouncementListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        feed(tab).setOnItemClick(refresh, data.indexOfFirst { it.name == "花园社区h14刷新通知" })
        val detail = shadowOf(main).nextStartedActivity
        assertEquals(DetailWithCommentActivity::class.java.name, detail.component!!.className)
        // 9141 is the id given to the notice row above, passed on as the detail screen's target.
        assertEquals(9141L, detail.getLongExtra("tag_target_id", 0))
        assertEquals(DetailWithCommentActivity.TYPE_ANNOUNCEMENT, detail.getIntExtra("tag_type", 0))
    }

    @Test
    fun signsInFromTheHomePopUpOnceADay() {
        DetailScreens.resident("13800001491", 91491)
        val (main, tab) = openHomeTab()
        // Looked up again on each call: the NiceDialog among the tab's child fragments that is
        // currently showing, or null.
        fun dialog() = tab.childFragmentManager.fragments.filterIsInstance<BaseNiceDialog>().lastOrNull { it.dialog?.isShowing == true }?.dialog
        // The sign-in pop-up appears on its own after the tab opens; no tap is needed.
        TestBackend.waitFor { dialog() != null }
        assertEquals("立即签到", dialog()!!.findViewById<TextView>(R.id.tv_btn_sign_in).text.toString())
        dialog()!!.findViewById<View>(R.id.tv_btn_sign_in).performClick()

        // After signing in, the same button's text changes to offer the points store.
        TestBackend.waitFor { dialog()?.findViewById<TextView>(R.id.tv_btn_sign_in)?.text?.toString() == "马上兑换礼品" }
        assertEquals("您已连续签到1天", dialog()!!.findViewById<TextView>(R.id.tv_2).text.toString())
        assertEquals("明日签到可获得5积分", dialog()!!.findViewById<TextView>(R.id.tv_3).text.toString())
        // The user's points must end at 5, with exactly one sign-in row stored.
        assertEquals(5, server.store.find("users", "userId", 91491)["points"].asInt)
        assertEquals(1, server.store.where("signins", "userId", 91491).size)
        dialog()!!.findViewById<View>(R.id.tv_btn_sign_in).performClick()
        assertEquals(PointStoreActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        // Calls the API synchronously through execute to check that a second sign-in on the same
        // day is refused with status 2.
        val again = Api.dataService.signIn().execute().body()!! // the same day
        assertEquals(2, again.status)
        assertEquals("今天已经签到过了", again.message)
    }

    @Test
    fun showsTheWeatherOfTheLocatedArea() {
        // Fixes the location the client reports, so the tab asks for the weather of this district.
        AMapLocationClient.setFixedLocation(AMapLocation("lbs").apply {
            latitude = 31.23; longitude = 121.47
            country = "中国"; province = "上海市"; city = "上海市"; district = "黄浦区"; adCode = "310101"
        })
        val (_, tab) = openHomeTab()
        val temperature = DataBindingUtil.getBinding<FragmentCommunityBinding>(tab.requireView())!!.primaryText
        // The wait is the assertion: waitFor throws an AssertionError if the text never becomes
        // 24℃.
        TestBackend.waitFor { temperature.text.toString() == "24℃" }
    }
}
