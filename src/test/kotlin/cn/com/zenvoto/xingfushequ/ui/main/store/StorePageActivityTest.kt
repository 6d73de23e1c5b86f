/*
 * Tests StorePageActivity: reaching it from the merchant's home-tab entry, the header and goods a
 * resident sees, and following the store. It also covers filling a cart and paying through
 * PayStoreActivity with an address picked in MyAddressListActivity, and the owner's follower list.
 * openStore builds the page from a store id and waits for goods, while goods and header read the
 * list data and the private header binding. Other screens' results go back through receiveResult
 * on the request Intent, and server tables are checked for the rows each action wrote.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.databinding.HeaderStoreCollapseBinding
import cn.com.zenvoto.xingfushequ.ui.MainActivity
import cn.com.zenvoto.xingfushequ.ui.main.point.MyAddressListActivity
import cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalInfoActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** A store page (from a mall row, or the merchant's home-tab entry): header, goods, follow, cart and checkout; the owner's followers. */
@RunWith(RobolectricTestRunner::class)
class StorePageActivityTest {
    private val server = TestBackend.pointAppAtIt()

    /** StorePageActivity.start, as the mall's rows and search results call it. */
    private fun openStore(shopId: Long): StorePageActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), StorePageActivity::class.java).putExtra("tag_store_id", shopId)
        val page = Robolectric.buildActivity(StorePageActivity::class.java, intent).setup().get()
        // Returns only once goods are listed, so callers can look up rows by title.
        TestBackend.waitFor { goods(page).isNotEmpty() }
        return page
    }

    @Suppress("UNCHECKED_CAST")
    private fun goods(page: StorePageActivity) = (page.binding.rvList.adapter as BaseQuickAdapter<GoodEntity, *>).data

    /**
     * Reads the activity's private Lazy for header by reflection and takes its value, which
     * creates the binding if it does not exist yet; renaming the header property makes this throw
     * NoSuchFieldException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun header(page: StorePageActivity): HeaderStoreCollapseBinding =
        (StorePageActivity::class.java.getDeclaredField("header\$delegate").apply { isAccessible = true }.get(page) as Lazy<HeaderStoreCollapseBinding>).value

    @Test
    fun aMerchantOpensTheOwnStoreFromTheHomeTab() {
        TestBackend.loginAs("13900000010") // 郑店主, shop 3001
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val entry = main.findViewById<View>(R.id.tv_my_store)
        // The entry becomes visible only after the user's store is known, so the tap waits for it.
        TestBackend.waitFor { entry.visibility == View.VISIBLE }
        entry.performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(StorePageActivity::class.java.name, page.component!!.className)
        assertEquals(3001L, page.getLongExtra("tag_store_id", 0))
    }

    @Test
    fun showsTheStoreAndItsGoods() {
        TestBackend.loginAs("13900000001")
        val page = openStore(3002)
        val header = header(page)
        // Header texts come from shop 3002's stored data, formatted for display.
        assertEquals("花园面馆", header.storeName.text.toString())
        assertEquals("20元起送", header.deliveryAmount.text.toString())
        assertEquals("13900000010", header.storePhone.text.toString())
        assertEquals("周一/周二/周三/周四/周五 11:00—19:00", header.deliveryTime.text.toString())
        assertEquals("距商铺2公里内", header.deliveryArea.text.toString())
        assertTrue(goods(page).map { it.title }.containsAll(listOf("牛肉面", "三鲜水饺")))
        // A resident is not the owner, so the manage, publish and followers buttons must all be
        // hidden.
        assertTrue(listOf(page.binding.tvStoreManage, page.binding.tvPublishGood, page.binding.tvFollowMyStore).none { it.isShown })
    }

    @Test
    fun followsTheStore() {
        val me = TestBackend.loginAs("13900000003")
        val page = openStore(3001)
        page.binding.tvFollowState.performClick()
        // The follow is written asynchronously: wait for the shopFollows row, then for the page's
        // followState to reflect it.
        TestBackend.waitFor { rows("shopFollows", "userId", me.userId).any { it.get("shopId").asLong == 3001L } }
        TestBackend.waitFor { page.vm.followState.nonNullValue }
    }

    @Test
    fun fillsACartAndChecksOutWithAPickedAddress() {
        val me = TestBackend.loginAs("13900000001")
        // The address is stored with isDefault true, yet the first checkout tap below still
        // reports no address, so the pay screen needs an explicit pick.
        server.addRow("addresses", "{id:'7101', userId:${me.userId}, name:'张居民', mobile:'13900000001', address:'阳光社区2号楼301', isDefault:true, latitude:'31.2301', longitude:'121.4701'}")
        val page = openStore(3001)
        val apple = goods(page).indexOfFirst { it.title == "红富士苹果" }
        // Two taps on the apple's plus button put two in the cart; row() lays the list out again
        // on each call.
        page.binding.rvList.row(apple).findViewById<android.view.View>(R.id.iv_plus).performClick()
        page.binding.rvList.row(apple).findViewById<android.view.View>(R.id.iv_plus).performClick()
        page.binding.tvNext.performClick()
        val pay = Robolectric.buildActivity(PayStoreActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        pay.binding.agreementCheckBox.isChecked = true

        pay.binding.priceText1.performClick() // no address yet
        assertEquals("请填写收货地址", ShadowToast.getTextOfLatestToast())

        // subtitleText opens the address book for result; the test picks row 7101 there and
        // returns that screen's result code and Intent to the pay screen.
        pay.binding.subtitleText.performClick()
        val pick = shadowOf(pay).nextStartedActivityForResult
        assertEquals(MyAddressListActivity::class.java.name, pick.intent.component?.className)
        val book = Robolectric.buildActivity(MyAddressListActivity::class.java, pick.intent).setup().get()
        @Suppress("UNCHECKED_CAST")
        val addresses = { (book.binding.addressList.adapter as BaseQuickAdapter<MyAddressEntity, *>).data }
        TestBackend.waitFor { addresses().any { it.id == "7101" } }
        book.binding.addressList.row(addresses().indexOfFirst { it.id == "7101" }).performClick()
        shadowOf(pay).receiveResult(pick.intent, shadowOf(book).resultCode, shadowOf(book).resultIntent)
        pay.binding.priceText1.performClick()
        // Ordering is asynchronous; a non-empty orderNo means the order call has returned.
        TestBackend.waitFor { pay.vm.orderNo.value.isNotEmpty() }

        // Exactly one order must carry that number; consumeNumber 2 matches the two plus taps.
        val order = rows("orders", "orderId", pay.vm.orderNo.value).single()
        assertEquals(me.userId, order.get("buyerId").asLong)
        assertEquals(3001L, order.get("shopId").asLong)
        assertEquals("阳光社区2号楼301", order.get("address").asString)
        assertEquals(2, order.get("consumeNumber").asInt)
        assertEquals("下单成功", pay.binding.priceText11.text.toString())
    }

    @Test
    fun ownerSeesWhoFollowsTheStore() {
        // Logs in as the fan only to learn its userId for the follow row, then switches to the
        // owner of 3001.
        val fan = TestBackend.loginAs("13900000009")
        server.addRow("shopFollows", "{userId:${fan.userId}, shopId:3001}")
        TestBackend.loginAs("13900000010")
        val page = openStore(3001)
        page.binding.tvFollowMyStore.performClick()
        val followers = Robolectric.buildActivity(FollowMyStoreActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        @Suppress("UNCHECKED_CAST")
        val list = { (followers.binding.rvList.adapter as BaseQuickAdapter<SolverEntity, *>).data }
        TestBackend.waitFor { list().any { it.userId == fan.userId } }

        // Tapping the fan's row opens their PersonalInfoActivity.
        followers.binding.rvList.row(list().indexOfFirst { it.userId == fan.userId }).performClick()
        assertEquals(PersonalInfoActivity::class.java.name, shadowOf(followers).nextStartedActivity.component?.className)
    }
}
