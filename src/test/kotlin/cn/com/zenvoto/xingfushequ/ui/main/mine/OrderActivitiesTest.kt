/*
 * Tests the buyer's order list and the order management screen for a merchant and for a street
 * admin. Orders are seeded straight into the store by the order helper, and list contents are read
 * from the BaseQuickAdapter. confirm clicks a row's confirm button and then the confirm button of
 * the dialog that opens. Each management case first logs in the buyer only to get a buyer id, then
 * logs in the managing account and waits for the stored status to become 3.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.OrderEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.shehuan.nicedialog.BaseNiceDialog
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Mine tab → 我的订单 (a buyer) and 订单管理 (a merchant, a street admin). */
@RunWith(RobolectricTestRunner::class)
class OrderActivitiesTest {
    private val server = TestBackend.pointAppAtIt()

    /**
     * Every order is placed in community 11 with one line item named like giftName; the tests use
     * shopId 0 for the gift orders and a nonzero shopId for shop orders.
     */
    private fun order(orderId: Long, buyerId: Long, shopId: Long, status: Int, name: String) = server.addRow("orders",
        "{orderId:$orderId, buyerId:$buyerId, shopId:$shopId, communityId:'11', status:$status, giftName:'$name', consumeAmount:12.8, consumeNumber:1," +
            " distributionMode:1, createTime:'2024-03-01 10:00:00', convenienceList:[{giftName:'$name', giftNumber:'1', giftPrice:'12.8'}]}")

    @Suppress("UNCHECKED_CAST")
    private fun RecyclerView.orders() = (adapter as BaseQuickAdapter<OrderEntity, *>).data

    private fun RecyclerView.rowOf(orderId: Long): View {
        // Lays out 8000 px so the rows get ViewHolders; a row outside that height would have none,
        // and the !! below would fail.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 8000)
        val adapter = adapter as BaseQuickAdapter<*, *>
        // headerLayoutCount turns a data index into an adapter position; indexOfFirst gives -1 for
        // an absent order, so callers wait until the order is listed.
        return findViewHolderForAdapterPosition(adapter.headerLayoutCount + orders().indexOfFirst { it.orderId == orderId })!!.itemView
    }

    private fun confirm(activity: OrderManageActivity, orderId: Long) {
        activity.binding.rvList.rowOf(orderId).findViewById<View>(R.id.tv_confirm).performClick()
        // Idles the main looper so the dialog fragment opened by the row button is added before it
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The row and the dialog both use the tv_confirm id, so the second lookup is scoped to the
        // view of the latest dialog.
        activity.supportFragmentManager.fragments.filterIsInstance<BaseNiceDialog>().last().requireView()
            .findViewById<View>(R.id.tv_confirm).performClick()
    }

    private fun open(screen: Class<out android.app.Activity>) =
        Robolectric.buildActivity(screen, Intent(RuntimeEnvironment.getApplication(), screen)).setup().get()

    @Test
    fun myOrdersShowShopAndGiftOrders() {
        val me = TestBackend.loginAs("13900000001")
        order(880101, me.userId, 3001, 0, "红富士苹果")
        // A shop order with status 0 and a gift order with shopId 0 and status 1: the buyer list
        // must show both kinds.
        order(880102, me.userId, 0, 1, "环保购物袋")
        val mine = open(MyOrderActivity::class.java) as MyOrderActivity
        TestBackend.waitFor { mine.binding.rvList.orders().map { it.orderId }.containsAll(listOf(880101L, 880102L)) }
        // rows maps each listed order back to its stored buyerId; the resulting set must hold only
        // this user, so no other buyer's order is listed.
        assertEquals(setOf(me.userId), rows("buyerId", mine.binding.rvList.orders().map { it.orderId }))
    }

    @Test
    fun merchantConfirmsAPaidOrder() {
        val buyer = TestBackend.loginAs("13900000003")
        order(880201, buyer.userId, 3001, 2, "香蕉")
        // Shop 3002 plus 1000 gives 4002, an order that must not appear for the merchant; this is
        // checked only after the merchant's own order has loaded.
        order(880202, buyer.userId, 3002 + 1000, 2, "别家的货")
        TestBackend.loginAs("13900000010")
        val manage = open(OrderManageActivity::class.java) as OrderManageActivity
        TestBackend.waitFor { manage.binding.rvList.orders().any { it.orderId == 880201L } }
        assert(manage.binding.rvList.orders().none { it.orderId == 880202L })
        confirm(manage, 880201)
        // Confirming is expected to move the stored order from status 2 to 3.
        TestBackend.waitFor { server.store.find("orders", "orderId", 880201).get("status").asInt == 3 }
    }

    @Test
    fun streetAdminConfirmsAGiftOrder() {
        val buyer = TestBackend.loginAs("13900000001")
        order(880301, buyer.userId, 0, 1, "社区电影票")
        // The order is seeded under the buyer's id, and then the street admin account logs in to
        // open the management screen.
        TestBackend.loginAs("13900000011")
        val manage = open(OrderManageActivity::class.java) as OrderManageActivity
        TestBackend.waitFor { manage.binding.rvList.orders().any { it.orderId == 880301L } }
        confirm(manage, 880301)
        TestBackend.waitFor { server.store.find("orders", "orderId", 880301).get("status").asInt == 3 }
    }

    /**
     * Looks up each order's stored row and collects the given field as a set of Longs; find must
     * return a row for every id.
     */
    private fun rows(key: String, orderIds: List<Long>) =
        orderIds.map { server.store.find("orders", "orderId", it).get(key).asLong }.toSet()
}
