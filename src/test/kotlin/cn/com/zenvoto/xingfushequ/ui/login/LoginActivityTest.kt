/*
 * Drives the login screen end to end under Robolectric. Each test builds the main screen on the
 * mine tab, clicks the header avatar, and builds LoginActivity from the Intent the main activity
 * started. The server from TestBackend issues the SMS code and holds the user rows, so the tests
 * read the code from it and check its rows afterwards. A test passes when the activity finishes,
 * UserPrefs reports a logged-in user, and the mine header shows the expected name.
 */
package cn.com.zenvoto.xingfushequ.ui.login

import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.ui.main.header
import cn.com.zenvoto.xingfushequ.ui.main.openMineTab
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Log in by phone and SMS code, or with a WeChat account, on the login screen the mine tab opens. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val server = TestBackend.pointAppAtIt()
    /**
     * JUnit makes a new instance for each test method, so each test gets a fresh main activity.
     * The pair is (activity, mine-tab fragment).
     */
    private val mine = openMineTab()

    /** 点击登录 on the mine tab's header opens the login screen. */
    private fun openLogin(): LoginActivity {
        mine.second.header().avatar.performClick()
        return Robolectric.buildActivity(LoginActivity::class.java, shadowOf(mine.first).nextStartedActivity).setup().get()
    }

    @Test
    fun logsInWithTheSmsCode() {
        var posted: UserEntity? = null
        // Registered before login so the broadcast of the logged-in user is caught. observeForever
        // needs no lifecycle owner.
        LiveEventBus.get("user_info_change", UserEntity::class.java).observeForever { posted = it }
        val activity = openLogin()
        val binding = activity.binding

        binding.etPhone.setText("13800000001")
        binding.tvTitle.performClick() // 获取验证码
        // The code is issued asynchronously, so the test waits until the server has recorded one
        // for this phone before reading it.
        TestBackend.waitFor { server.lastCode("13800000001") != null }
        binding.etPassword.setText(server.lastCode("13800000001"))
        binding.tvRegister.performClick() // 登录
        // Finishing the login activity is the signal that login has completed.
        TestBackend.waitFor { activity.isFinishing }

        assertTrue(UserPrefs.isLoggedIn())
        assertEquals("13800000001", UserPrefs.mobile)
        assertEquals("13800000001", posted?.mobile)
        // The expected default name takes the phone's last four digits: 13800000001 gives 用户0001.
        assertEquals("用户0001", mine.second.header().tvName.text.toString())
    }

    @Test
    fun logsInWithWeChat() {
        // Supplies the third-party account as a query-style string. Its openid is looked up below
        // in the users table's openId2 column.
        System.setProperty("umeng.account.WEIXIN", "openid=wx-login-13a&accessToken=wx-token&name=微信邻居&iconurl=https://img.example/wx.png")
        try {
            val activity = openLogin()
            activity.binding.llThirdParty.performClick() // 微信登录
            TestBackend.waitFor { activity.isFinishing }

            val row = server.store.find("users", "openId2", "wx-login-13a")
            assertTrue(UserPrefs.isLoggedIn())
            // The logged-in id must be the one the server gave the row created for this openid.
            assertEquals(row.get("userId").asLong, UserPrefs.userId)
            assertEquals("微信邻居", row.get("userName").asString)
            assertTrue(row.get("isBindWeChat").asBoolean)
            assertEquals("微信邻居", mine.second.header().tvName.text.toString())
        } finally {
            // Cleared in finally so that a failing assertion does not leave the account set for
            // later tests.
            System.clearProperty("umeng.account.WEIXIN")
        }
    }
}
