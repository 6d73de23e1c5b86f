/*
 * Binds an email to a fresh logged-in user. The activity is built from a plain Intent, the email
 * is typed, and a code is requested. The code the server recorded for that email is then entered
 * and the bind button pressed. The test passes when the activity finishes and the user's server
 * row carries the email.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.content.Intent
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.newPhone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Bind email with the code the stand-in "sends" (nothing in the app opens the screen: README). */
@RunWith(RobolectricTestRunner::class)
class BindEmailActivityTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun bindsAnEmail() {
        val phone = newPhone()
        TestBackend.loginAs(phone)
        // Derived from the new phone so each run uses its own address, since lastCode is keyed by
        // the email.
        val email = "u$phone@mail.example"
        val bind = Robolectric.buildActivity(BindEmailActivity::class.java, // as BindEmailActivity.start makes it
            Intent(RuntimeEnvironment.getApplication(), BindEmailActivity::class.java)).setup().get()
        bind.binding.emailInput.setText(email)
        bind.binding.submitButton.performClick() // 获取验证码
        // The code goes out asynchronously; reading it before the server records it would give
        // null.
        TestBackend.waitFor { server.lastCode(email) != null }
        bind.binding.verifyCodeInput.setText(server.lastCode(email))
        bind.binding.submitText.performClick() // 绑定
        TestBackend.waitFor { bind.isFinishing }

        // The row is found by mobile because the user's id is not at hand in this test.
        assertEquals(email, Store.str(server.store.find("users", "mobile", phone), "email"))
    }
}
