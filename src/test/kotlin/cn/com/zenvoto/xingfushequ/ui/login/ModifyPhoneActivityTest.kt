/*
 * Tests changing the phone number from the My Info screen. MyInfoScreen supplies the info activity
 * (info) and the user's server row (row). open clicks the phone row and builds ModifyPhoneActivity
 * from the started Intent. requestCode types the new phone and waits until the server holds a code
 * for it. The success case checks that the row now carries the new mobile; the failure case checks
 * that the screen stays open and the row keeps the old one.
 */
package cn.com.zenvoto.xingfushequ.ui.login

import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyInfoScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Change my phone from My Info's phone row: a code sent to the new phone (sendType 2), then bind. */
@RunWith(RobolectricTestRunner::class)
class ModifyPhoneActivityTest {
    private val server = TestBackend.pointAppAtIt()

    private fun open(s: MyInfoScreen): ModifyPhoneActivity {
        s.info.binding.infoItem5.performClick()
        return Robolectric.buildActivity(ModifyPhoneActivity::class.java, shadowOf(s.info).nextStartedActivity).setup().get()
    }

    private fun ModifyPhoneActivity.requestCode(mobile: String) {
        binding.etPhone.setText(mobile)
        binding.tvGetCode.performClick()
        // Returns only once a code exists, so callers can read it straight away with lastCode.
        TestBackend.waitFor { server.lastCode(mobile) != null }
    }

    @Test
    fun changesMyPhone() {
        val s = MyInfoScreen("13813130601")
        val phone = open(s)
        phone.requestCode("13813130602")
        phone.binding.etCode.setText(server.lastCode("13813130602"))
        phone.binding.tvSubmit.performClick()
        TestBackend.waitFor { phone.isFinishing }
        assertEquals("13813130602", Store.str(s.row, "mobile"))
    }

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        val s = MyInfoScreen("13813130603")
        val phone = open(s)
        phone.requestCode("13813130604")
        // Uses 111111 when the issued code happens to be 000000, so the entered code is always
        // wrong.
        phone.binding.etCode.setText(if (server.lastCode("13813130604") == "000000") "111111" else "000000")
        phone.binding.tvSubmit.performClick()
        TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        assertFalse(phone.isFinishing)
        // The row is still bound to the original phone, not the requested one.
        assertEquals("13813130603", Store.str(s.row, "mobile"))
    }
}
