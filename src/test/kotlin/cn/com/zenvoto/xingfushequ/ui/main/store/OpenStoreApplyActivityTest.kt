package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Intent
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings → 我要开店: the open-store application. */
@RunWith(RobolectricTestRunner::class)
class OpenStoreApplyActivityTest {
    private val server = TestBackend.pointAppAtIt()

    private fun openApplication(): OpenStoreApplyActivity {
        val settings = Robolectric.buildActivity(SettingActivity::class.java, Intent(RuntimeEnvironment.getApplication(), SettingActivity::class.java)).setup().get()
        settings.binding.flItemSeven.performClick()
        return Robolectric.buildActivity(OpenStoreApplyActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
    }

    @Test
    fun refusesAnApplicationWithoutAShopName() {
        TestBackend.loginAs("13900000003")
        val apply = openApplication()
        val before = server.store.table("shopApplications").size
        apply.binding.etVerifyCode.setText("123456")
        apply.binding.tvBtnSubmit.performClick()
        assertEquals("请输入店铺名称", ShadowToast.getTextOfLatestToast())
        assertEquals(before, server.store.table("shopApplications").size)
    }
}
