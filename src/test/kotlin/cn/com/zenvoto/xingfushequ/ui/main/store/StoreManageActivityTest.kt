/*
 * Tests StoreManageActivity for the owner of shop 3001. openManage reaches it from the store page
 * and waits for the store's data. One helper then submits a change with a given minimum price, and
 * another test feeds new business hours back as an activity result. Submissions are checked
 * through the server's shopApplications and messages tables.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.StoreTimeEntity
import com.shehuan.nicedialog.BaseNiceDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The owner edits the store's information (store page → 店铺管理); the change waits for the street admin. */
@RunWith(RobolectricTestRunner::class)
class StoreManageActivityTest {
    private val server = TestBackend.pointAppAtIt()

    /** Store page of 阳光鲜果铺 (open 08:00-21:00, delivery 09:00-20:00, every day) → 店铺管理. */
    private fun openManage(): StoreManageActivity {
        TestBackend.loginAs("13900000010")
        val storeIntent = Intent(RuntimeEnvironment.getApplication(), StorePageActivity::class.java).putExtra("tag_store_id", 3001L)
        val page = Robolectric.buildActivity(StorePageActivity::class.java, storeIntent).setup().get()
        // Waits until the page knows the viewer owns the store before tapping tvStoreManage; the
        // manage screen is built from the Intent that tap starts, and is returned only once
        // storeName has loaded.
        TestBackend.waitFor { page.vm.owner }
        page.binding.tvStoreManage.performClick()
        val manage = Robolectric.buildActivity(StoreManageActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        TestBackend.waitFor { manage.vm.storeName.value == "阳光鲜果铺" }
        return manage
    }

    @Test
    fun submitsAChangeWithATypedMinimumPrice() {
        submitsMinimumPrice("15")
    }

    @Test
    fun aMinimumPriceWithCentsIsSent() {
        submitsMinimumPrice("9.5")
    }

    /**
     * Shared by both price tests: types the amount, fetches and types the code sent to the owner's
     * mobile, accepts the protocol and submits. A reminder dialog may appear; lastOrNull and the
     * safe calls confirm it when present and do nothing when it is absent.
     */
    private fun submitsMinimumPrice(typed: String) {
        val manage = openManage()
        manage.binding.etDeliveryAmount.setText(typed)
        manage.binding.tvSendVerifyCode.performClick()
        TestBackend.waitFor { server.lastCode("13900000010") != null }
        manage.binding.etVerifyCode.setText(server.lastCode("13900000010"))
        manage.binding.checkboxProtocol.isChecked = true
        val before = server.store.where("shopApplications", "shopId", 3001).size
        manage.binding.tvBtnSubmit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        manage.supportFragmentManager.fragments.filterIsInstance<BaseNiceDialog>().lastOrNull()
            ?.requireView()?.findViewById<View>(R.id.tv_confirm)?.performClick() // "继续提交" on a reminder
        TestBackend.waitFor { manage.isFinishing }

        // Rows counted before the submit are dropped, so single() demands exactly one new
        // application. Its minPrice must equal the typed text as is, such as 9.5, and its
        // paymentAccount must be the value the store already had.
        val change = server.store.where("shopApplications", "shopId", 3001).drop(before).single()
        assertEquals(typed, change.get("minPrice").asString)
        assertEquals("wx-zheng", change.get("paymentAccount").asString)
        assertEquals(36, server.store.where("messages", "toUserId", 1011).last().get("messageType").asInt)
    }

    @Test
    fun widerBusinessHoursKeepTheDeliveryHoursInsideThem() {
        val manage = openManage()
        TestBackend.waitFor { manage.vm.sendTime != null }
        manage.binding.etBusinessHoursWrapper.performClick()
        val pick = shadowOf(manage).nextStartedActivityForResult
        // The StoreTimeActivity result is built directly instead of running that screen: every-day
        // ids [0], from 07 to 22, which encloses the delivery hours given on openManage.
        val hours = StoreTimeEntity(ids = arrayListOf(0), startHour = 7, endHour = 22, text = "每天 07:00-22:00")
        shadowOf(manage).receiveResult(pick.intent, Activity.RESULT_OK,
            Intent().putExtra("store_time_data", hours).putExtra("store_time_type", 0))
        assertEquals("每天 07:00-22:00", manage.vm.businessTimeText.value)
        // The delivery hours loaded before the change must still be set afterwards.
        assertNotNull(manage.vm.sendTime)
    }
}
