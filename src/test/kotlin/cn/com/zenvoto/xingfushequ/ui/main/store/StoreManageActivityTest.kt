package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Intent
import android.os.Looper
import android.view.View
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import com.shehuan.nicedialog.BaseNiceDialog
import org.junit.Assert.assertEquals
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

    @Test
    fun submitsAChangeWithATypedMinimumPrice() {
        TestBackend.loginAs("13900000010")
        val storeIntent = Intent(RuntimeEnvironment.getApplication(), StorePageActivity::class.java).putExtra("tag_store_id", 3001L)
        val page = Robolectric.buildActivity(StorePageActivity::class.java, storeIntent).setup().get()
        TestBackend.waitFor { page.vm.owner }
        page.binding.tvStoreManage.performClick()
        val manage = Robolectric.buildActivity(StoreManageActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        TestBackend.waitFor { manage.vm.storeName.value == "阳光鲜果铺" }

        manage.binding.etDeliveryAmount.setText("15")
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

        val change = server.store.where("shopApplications", "shopId", 3001).drop(before).single()
        assertEquals("15", change.get("minPrice").asString)
        assertEquals("wx-zheng", change.get("paymentAccount").asString)
        assertEquals(36, server.store.where("messages", "toUserId", 1011).last().get("messageType").asInt)
    }
}
