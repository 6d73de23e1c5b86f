/*
 * Drives the yellow-page flow under Robolectric against the test backend. Each screen is built
 * from the intent the previous one started, so extras carry over as on a device. Each screen is
 * awaited by its text before a row is clicked. The last step seeds a geocode result, then checks
 * that the location screen centres the map on it and places one marker there.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.ViewWalk
import android.os.Looper
import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeSearch
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The yellow pages from the home tab's menu: categories, items, an item's detail and where to handle it. */
@RunWith(RobolectricTestRunner::class)
class YellowPageTest {
    init {
        // JUnit builds a new instance for each test, so the app points at the test backend before
        // any activity exists.
        TestBackend.pointAppAtIt()
    }

    @Test
    fun looksUpAnItemAndSeesWhereToHandleIt() {
        TestBackend.loginAs("13900000001")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.iv_menu_yellow_page).performClick()
        val categories = Robolectric.buildActivity(YellowPageCategoryActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        ViewWalk.waitForText(categories, "社保办理")
        ViewWalk.clickRow(categories, "社保办理")
        val list = Robolectric.buildActivity(YellowPageListActivity::class.java, shadowOf(categories).nextStartedActivity).setup().get()
        ViewWalk.waitForText(list, "养老保险参保登记")
        ViewWalk.clickRow(list, "养老保险参保登记")
        val detail = Robolectric.buildActivity(YellowPageDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        ViewWalk.waitForText(detail, "区行政服务中心一楼")

        // The test expects the lookup to be keyed by the app's city followed by the address, so
        // the map checks below depend on that key resolving to (31.2, 121.4).
        GeocodeSearch.setAddresses(mapOf(AppPreferences.getCity() + "区行政服务中心一楼" to LatLonPoint(31.2, 121.4))) // searched within the app's city
        ViewWalk.clickRow(detail, "办理地点")
        val where = Robolectric.buildActivity(YellowPageDetailLocationActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals("区行政服务中心一楼", where.intent.getStringExtra("tag_address"))
        ViewWalk.waitForText(where, "区行政服务中心一楼")
        // Runs the tasks queued on the main looper, so callbacks the location screen posted have
        // reached the map before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val map = where.binding.map.map
        // A null camera position reads as 0.0, so the check fails on the value instead of
        // throwing.
        assertEquals(121.4, map.cameraPosition?.target?.longitude ?: 0.0, 1e-9)
        assertEquals(31.2, map.mapScreenMarkers.single().position.latitude, 1e-9)
    }
}
