/*
 * Tests LoginViewModel without any screen: inputs are set on its LiveData fields, and actions take
 * a completion callback. One test shows the server's rejection message reaching a toast after a
 * wrong code. The other shows that a malformed phone is refused locally, so no code is ever issued
 * for it.
 */
package cn.com.zenvoto.xingfushequ.ui.login

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val server = TestBackend.pointAppAtIt()
    private val vm = LoginViewModel()

    @Test
    fun aWrongCodeShowsTheServersMessage() {
        vm.phoneInput.setValue("13800000002")
        var sent = false
        vm.sendVerifyCode { sent = true }
        TestBackend.waitFor { sent }

        // Picks a code that cannot match the issued one: 000000, or 111111 when 000000 happens to
        // be the real code.
        vm.codeInput.setValue("000000".takeIf { it != server.lastCode("13800000002") } ?: "111111")
        vm.login { }
        TestBackend.waitFor { ShadowToast.getTextOfLatestToast() == "验证码错误" }
        // A failed login must not store this phone as the user's mobile.
        assertFalse(UserPrefs.mobile == "13800000002")
    }

    @Test
    fun aMalformedPhoneIsCaughtBeforeAnyRequest() {
        vm.phoneInput.setValue("2380000000")
        vm.sendVerifyCode { }
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.app_invalid_phone_number), ShadowToast.getTextOfLatestToast())
        // null shows that the server never got a send request for this phone.
        assertNull(server.lastCode("2380000000"))
    }
}
