/*
 * Drives the admin application end to end against the in-process test backend: settings, type
 * choice, community picker, then the registration form. Each screen is built from the intent the
 * previous one recorded, so the steps must run in the order a user would tap them. Activities
 * built separately here are not linked, so the picker's answer is handed back to the type-select
 * screen with receiveResult. The success test checks both the backend's stored user row and the
 * local UserPrefs. The refusal test checks that nothing reaches the backend.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import android.app.Activity
import android.content.Intent
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings → 管理员申请 → street or community → picker → registration. */
@RunWith(RobolectricTestRunner::class)
class AdminRegisterActivityTest {
    /**
     * Gives the tests direct access to the backend's store and to the verification codes it has
     * issued.
     */
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun registersAsCommunityAdmin() {
        TestBackend.loginAs(newPhone()) // a resident
        val settings = openSettings()
        settings.binding.flItemOne.performClick() // 管理员申请
        // nextStartedActivity removes the intent settings just started, so each call consumes one;
        // building from it keeps the extras the settings screen set.
        val typeSelect = Robolectric.buildActivity(AdminTypeSelectActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        typeSelect.binding.ivRightIcon.performClick() // 社区
        // The community choice is started for a result, so the request is kept whole: its intent
        // is needed to route the picker's answer back below.
        val pickRequest = shadowOf(typeSelect).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(CommunitySelectActivity::class.java, pickRequest.intent).setup().get()
        picker.pick("12") // 新华街道 · 花园社区
        // The registration screen is taken from the type-select screen's next started activity, so
        // the picker's result must be delivered first.
        shadowOf(typeSelect).receiveResult(pickRequest.intent, Activity.RESULT_OK, shadowOf(picker).resultIntent)
        val register = Robolectric.buildActivity(AdminRegisterActivity::class.java, shadowOf(typeSelect).nextStartedActivity).setup().get()

        val phone = newPhone()
        register.binding.firstEditText.setText("钱管理员")
        register.binding.secondEditText.setText("社区事务")
        register.binding.thirdEditText.setText(phone)
        register.binding.textTwo.performClick() // 获取验证码
        // Sending the code is asynchronous, so reading lastCode at once could still give null.
        TestBackend.waitFor { server.lastCode(phone) != null }
        register.binding.fourthEditText.setText(server.lastCode(phone))
        register.binding.textOne.performClick() // 提交
        // The screen finishing is taken as the sign that submission succeeded, and only then is
        // the store queried.
        TestBackend.waitFor { register.isFinishing }

        val admin = server.store.find("users", "mobile", phone)
        assertEquals("2", Store.str(admin, "userType"))
        assertEquals("1", Store.str(admin, "streetId"))
        assertEquals("12", Store.str(admin, "communityId"))
        // The local prefs must agree with the stored row: userType 2, and the name of community
        // 12.
        assertEquals(2, UserPrefs.userType)
        assertEquals("花园社区", UserPrefs.communityName)
    }

    @Test
    fun aRegistrationWithoutANameIsRefused() {
        val phone = newPhone()
        // The registration screen is built straight from an intent, skipping the pickers; the
        // extras carry the type and street id the type-select screen would otherwise pass.
        val intent = Intent(RuntimeEnvironment.getApplication(), AdminRegisterActivity::class.java)
            .putExtra("tag_type", 1).putExtra("tag_street_id", "1")
        val register = Robolectric.buildActivity(AdminRegisterActivity::class.java, intent).setup().get()
        register.binding.secondEditText.setText("街道事务")
        register.binding.thirdEditText.setText(phone)
        // A code is typed without requesting one, so the name is the only empty field. The refusal
        // must come from local checks, since no user row appears.
        register.binding.fourthEditText.setText("123456")
        register.binding.textOne.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        assertFalse(register.isFinishing)
        assertNull(server.store.find("users", "mobile", phone))
    }
}
