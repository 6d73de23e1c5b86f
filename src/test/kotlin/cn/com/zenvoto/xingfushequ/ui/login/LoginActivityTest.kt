package cn.com.zenvoto.xingfushequ.ui.login

import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Log in by phone and SMS code, or with a WeChat account, on the login screen. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private val server = TestBackend.pointAppAtIt()

    @Test
    fun logsInWithTheSmsCode() {
        var posted: UserEntity? = null
        LiveEventBus.get("user_info_change", UserEntity::class.java).observeForever { posted = it }
        val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val binding = activity.binding

        binding.etPhone.setText("13800000001")
        binding.tvTitle.performClick() // 获取验证码
        TestBackend.waitFor { server.lastCode("13800000001") != null }
        binding.etPassword.setText(server.lastCode("13800000001"))
        binding.tvRegister.performClick() // 登录
        TestBackend.waitFor { activity.isFinishing }

        assertTrue(UserPrefs.isLoggedIn())
        assertEquals("13800000001", UserPrefs.mobile)
        assertEquals("13800000001", posted?.mobile)
    }

    @Test
    fun logsInWithWeChat() {
        System.setProperty("umeng.account.WEIXIN", "openid=wx-login-13a&accessToken=wx-token&name=微信邻居&iconurl=https://img.example/wx.png")
        try {
            val activity = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            activity.binding.llThirdParty.performClick() // 微信登录
            TestBackend.waitFor { activity.isFinishing }

            val row = server.store.find("users", "openId2", "wx-login-13a")
            assertTrue(UserPrefs.isLoggedIn())
            assertEquals(row.get("userId").asLong, UserPrefs.userId)
            assertEquals("微信邻居", row.get("userName").asString)
            assertTrue(row.get("isBindWeChat").asBoolean)
        } finally {
            System.clearProperty("umeng.account.WEIXIN")
        }
    }
}
