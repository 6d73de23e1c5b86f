/*
 * Covers the points store opened from the mine tab: browsing, cash price display and exchanging
 * points for a gift. It also covers adding a delivery address through map search, cash checkout
 * with a voucher, and two refusals. Most tests start from residentWithPointsAndAddress, which
 * creates a new user, writes its balance straight into the backend store and adds a default
 * address. Screens are chained through recorded intents and receiveResult. Outcomes are read from
 * the store's orders, users, gifts, addresses and vouchers tables. The map search classes get
 * canned results through static setters before the address screen runs.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.main.ViewWalk
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import com.amap.api.services.core.LatLonPoint
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.PoiItem
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.poisearch.PoiSearch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The points store, gift exchange, checkout and delivery addresses, from the mine tab. */
@RunWith(RobolectricTestRunner::class)
class PointStoreTest {
    private val server = TestBackend.pointAppAtIt()

    /** Logs in as a new resident with this balance and one default address; returns the address row. */
    private fun residentWithPointsAndAddress(points: Int): com.google.gson.JsonObject {
        val mobile = "1371" + (System.nanoTime() % 10_000_000).toString().padStart(7, '0')
        val user = TestBackend.loginAs(mobile)
        // The balance is written into the backend row after login, so the store screens read it
        // when they load.
        server.store.find("users", "userId", user.userId).addProperty("points", points)
        // The address is marked default, and its id is a string; the exchange order below takes
        // its address text from this row.
        return server.addRow(
            "addresses",
            "{id: '${server.store.newId()}', userId: ${user.userId}, name: '王收货', mobile: '$mobile', address: '中山路1号101室', isDefault: true, latitude: '0.0', longitude: '0.0'}"
        )
    }

    private fun openPointStore(): PointStoreActivity {
        // openMineEntry returns the intent that the mine tab's entry with this label starts.
        val intent = ViewWalk.openMineEntry("积分商城")
        return Robolectric.buildActivity(PointStoreActivity::class.java, intent).setup().get()
    }

    @Test
    fun browsesThePointStore() {
        residentWithPointsAndAddress(800)
        val store = openPointStore()
        ViewWalk.waitForText(store, "环保购物袋")
        assertTrue(ViewWalk.shows(store, "社区电影票"))
        // The 800 written into the store by the helper must reach the view model.
        assertEquals(800, store.vm.points.getIntValue())
    }

    @Test
    fun aWholeCashPriceShowsNoRepeatedFraction() {
        residentWithPointsAndAddress(800)
        // The gift row is changed in the shared store, so the finally block puts back 9.9, the
        // price payIntent waits for, even when an assertion fails.
        val gift = server.store.find("gifts", "id", 503)
        gift.addProperty("price", "10")
        try {
            val store = openPointStore()
            ViewWalk.waitForText(store, "社区电影票")
            val row = ViewWalk.row(store, "社区电影票")
            // For a whole price of 10, the end text shows 10 and the fraction label stays empty.
            assertEquals("10", row.findViewById<TextView>(R.id.tv_point_end).text.toString())
            assertEquals("", row.findViewById<TextView>(R.id.tv_label_point_end).text.toString())
        } finally {
            gift.addProperty("price", "9.9")
        }
    }

    @Test
    fun exchangesPointsForAGift() {
        val address = residentWithPointsAndAddress(800)
        val gift = server.store.find("gifts", "id", 501)
        // Stock is read before the exchange so the test can check that it drops by exactly one.
        val stock = Store.str(gift, "inventoryCount").toInt()
        val store = openPointStore()
        ViewWalk.waitForText(store, "环保购物袋")
        ViewWalk.clickRow(store, "环保购物袋")
        val detail = Robolectric.buildActivity(PointStoreGoodDetailActivity::class.java, shadowOf(store).nextStartedActivity).setup().get()
        // 100 points is the gift's cost; 800 − 100 gives the 700 checked below.
        ViewWalk.waitForText(detail, "100积分")

        detail.binding.tvBtnSubmit.performClick()
        // Idling lets the confirmation appear. It is a plain Dialog here, hence ShadowDialog
        // rather than dialogView.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_confirm).performClick()
        val userId = Store.str(address, "userId")
        // Store.str gives the userId as a string, which is the form used to match buyerId.
        TestBackend.waitFor { server.store.where("orders", "buyerId", userId).isNotEmpty() }

        val order = server.store.where("orders", "buyerId", userId)[0]
        assertEquals("501", Store.str(order, "giftId"))
        assertEquals("中山路1号101室", Store.str(order, "address"))
        // An order paid with points carries shopId 0.
        assertEquals("0", Store.str(order, "shopId"))
        assertEquals("700", Store.str(server.store.find("users", "userId", userId), "points"))
        assertEquals((stock - 1).toString(), Store.str(gift, "inventoryCount"))

        val orders = Robolectric.buildActivity(cn.com.zenvoto.xingfushequ.ui.main.mine.MyOrderActivity::class.java, ViewWalk.openMineEntry("我的订单")).setup().get()
        // The order list must show the stored orderId behind its prefix.
        ViewWalk.waitForText(orders, "订单号：" + Store.str(order, "orderId"))
    }

    @Test
    fun addsADeliveryAddressFromASearchTip() {
        residentWithPointsAndAddress(800)
        // Static setters feed canned POI and geocode results to the map search classes the address
        // screen uses.
        PoiSearch.setPlaces(listOf(PoiItem("1", LatLonPoint(31.2, 121.4), "幸福小区", "长安路8号")))
        // The key joins the city, the tip's address and its name; any other query finds no
        // location.
        GeocodeSearch.setAddresses(mapOf(AppPreferences.getCity() + "长安路8号幸福小区" to LatLonPoint(31.2, 121.4))) // searched within the app's city
        val list = Robolectric.buildActivity(MyAddressListActivity::class.java, ViewWalk.openMineEntry("收货地址")).setup().get()
        list.binding.addButton.performClick()
        val addIntent = shadowOf(list).nextStartedActivity
        val edit = Robolectric.buildActivity(AddMyAddressActivity::class.java, addIntent).setup().get()
        edit.binding.nameEdit.setText("李新址")
        edit.binding.phoneEdit.setText("13711112222")
        edit.binding.addressEdit.requestFocus()
        edit.binding.addressEdit.setText("幸福")
        ViewWalk.waitForText(edit, "幸福小区")
        // Tapping the tip by its address fills in the address and the location. The saved row
        // holds address then name joined, and latitude 31.2 from the geocode map.
        ViewWalk.clickRow(edit, "长安路8号")
        edit.binding.tvSave.performClick()
        TestBackend.waitFor { edit.isFinishing }
        val row = server.store.where("addresses", "name", "李新址").last()
        assertEquals("长安路8号幸福小区", Store.str(row, "address"))
        assertEquals("31.2", Store.str(row, "latitude"))

        // The list's result is delivered by hand and refresh is called explicitly before the new
        // row is expected on screen.
        shadowOf(list).receiveResult(addIntent, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        list.vm.refresh()
        ViewWalk.waitForText(list, "长安路8号幸福小区")
    }

    @Test
    fun buysACashGiftForTheAddressPickedAtCheckout() {
        val address = residentWithPointsAndAddress(800)
        val pay = Robolectric.buildActivity(PayActivity::class.java, payIntent()).setup().get()
        // titleText opens the address picker; its intent is taken next and answered with
        // receiveResult.
        pay.binding.titleText.performClick()
        val pickIntent = shadowOf(pay).nextStartedActivity
        val picker = Robolectric.buildActivity(MyAddressListActivity::class.java, pickIntent).setup().get()
        ViewWalk.waitForText(picker, "王收货")
        ViewWalk.clickRow(picker, "王收货")
        shadowOf(pay).receiveResult(pickIntent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        pay.binding.balanceIcon.performClick() // quantity +1: 2 × 200 points is within the 800
        // Idling lets the quantity change reach the view model before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, pay.vm.quantity.getIntValue())

        val userId = Store.str(address, "userId")
        // The voucher needs 10 of spend and takes 2 off; 2 × 9.9 = 19.80 qualifies, which leaves
        // the 17.80 asserted below.
        val voucher = server.addRow("vouchers", "{userVoucherId: '${server.store.newId()}', userId: $userId, name: '满10减2', remark: '', amount: '2', withAmount: '10', endPeriod: '2030-12-31 23:59:59', status: 1}")
        pay.binding.priceText27.performClick() // 代金券: those that apply to 19.80 can be picked
        val voucherIntent = shadowOf(pay).nextStartedActivity
        val vouchers = Robolectric.buildActivity(MyVoucherActivity::class.java, voucherIntent).setup().get()
        ViewWalk.waitForText(vouchers, "满10减2")
        ViewWalk.clickRow(vouchers, "满10减2")
        shadowOf(pay).receiveResult(voucherIntent, Activity.RESULT_OK, shadowOf(vouchers).resultIntent)

        pay.binding.priceText1.performClick()
        TestBackend.waitFor { server.store.where("orders", "buyerId", userId).isNotEmpty() }
        val order = server.store.where("orders", "buyerId", userId)[0]
        assertEquals("503", Store.str(order, "giftId"))
        assertEquals("2", Store.str(order, "consumeNumber"))
        assertEquals("0", Store.str(order, "status")) // no payment SDK: the order stays unpaid
        assertEquals("中山路1号101室", Store.str(order, "address"))
        // The stored amount is reformatted to two decimals before comparing: 19.80 − 2 = 17.80.
        assertEquals("17.80", Store.str(order, "consumeAmount").let { "%.2f".format(it.toFloat()) })
        assertEquals("2", Store.str(voucher, "status")) // used
    }

    /** What the cash gift's detail starts ("立即购买"). */
    private fun payIntent(): android.content.Intent {
        // The detail opens directly with the cash flag. Waiting for ￥9.9 ensures the good has
        // loaded before buy is tapped, and the intent it starts is returned for PayActivity.
        val detailIntent = android.content.Intent(RuntimeEnvironment.getApplication(), PointStoreGoodDetailActivity::class.java)
            .putExtra("tag_good_id", 503L).putExtra("tag_for_cash", true)
        val detail = Robolectric.buildActivity(PointStoreGoodDetailActivity::class.java, detailIntent).setup().get()
        ViewWalk.waitForText(detail, "￥9.9")
        detail.binding.tvBtnSubmit.performClick()
        return shadowOf(detail).nextStartedActivity
    }

    @Test
    fun anAddressWithoutANameIsRefused() {
        residentWithPointsAndAddress(0)
        // Built with no intent, the edit screen starts empty. The receiver is left blank while
        // phone and address are filled, so the check stops at the receiver.
        val edit = Robolectric.buildActivity(AddMyAddressActivity::class.java).setup().get()
        edit.binding.phoneEdit.setText("13711113333")
        edit.binding.addressEdit.setText("长安路9号")
        edit.binding.tvSave.performClick()
        assertEquals("请填写收货人", ShadowToast.getTextOfLatestToast())
        assertFalse(edit.isFinishing)
    }

    @Test
    fun checkoutWithoutAnAddressIsRefused() {
        // No address is added for this user in the test, so checkout has none to send.
        TestBackend.loginAs("13900000003")
        val pay = Robolectric.buildActivity(PayActivity::class.java, payIntent()).setup().get()
        pay.binding.priceText1.performClick()
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast())
    }
}
