/*
 * Covers both push paths against the test backend. Logging in with a fresh phone must leave a
 * pushDevices row for the device token, carrying the new user's id and channel 5. Then the Umeng,
 * Xiaomi, vivo, Meizu, Huawei and OPPO entry points are each given a payload. The intent each one
 * starts is checked for its screen and a long extra.
 */
package cn.com.zenvoto.xingfushequ.ui.push

import android.app.Activity
import android.content.Intent
import android.net.Uri
import cn.com.zenvoto.xingfushequ.TestBackend
import cn.com.zenvoto.xingfushequ.server.Store
import cn.com.zenvoto.xingfushequ.ui.login.LoginActivity
import cn.com.zenvoto.xingfushequ.ui.main.admin.StaffVerifyActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.newPhone
import cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalInfoActivity
import cn.com.zenvoto.xingfushequ.ui.push.hw.HWPushTranslateActivity
import cn.com.zenvoto.xingfushequ.ui.push.meizu.MeizuPushReceiver
import cn.com.zenvoto.xingfushequ.ui.push.mi.MiPushReceiver
import cn.com.zenvoto.xingfushequ.ui.push.oppo.OPPOPushTranslateActivity
import cn.com.zenvoto.xingfushequ.ui.push.vivo.VivoPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import com.vivo.push.model.UPSNotificationMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Push: the device token is registered for the session; a notification opens the screen of its type. */
@RunWith(RobolectricTestRunner::class)
class PushHelperTest {
    private val server = TestBackend.pointAppAtIt()
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun loggingInRegistersThisDeviceForPush() {
        // nanoTime keeps the token unique, so the lookup below cannot match a row left by an
        // earlier login.
        val token = "umeng-device-${System.nanoTime()}"
        System.setProperty("umeng.push.deviceToken", token)
        try {
            val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
            val phone = newPhone()
            login.binding.etPhone.setText(phone)
            login.binding.tvTitle.performClick() // 获取验证码
            // Waits until the backend has recorded a code for this phone; that code is then typed
            // in as the password.
            TestBackend.waitFor { server.lastCode(phone) != null }
            login.binding.etPassword.setText(server.lastCode(phone))
            login.binding.tvRegister.performClick() // 登录
            // Waits for both the device row and the login screen finishing, so the assertions
            // cannot run before registration reaches the backend.
            TestBackend.waitFor { server.store.find("pushDevices", "device", token) != null && login.isFinishing }

            val device = server.store.find("pushDevices", "device", token)
            assertEquals(Store.str(server.store.find("users", "mobile", phone), "userId"), Store.str(device, "userId"))
            assertEquals("5", Store.str(device, "channelId")) // Umeng
        } finally {
            System.clearProperty("umeng.push.deviceToken")
        }
    }

    /**
     * getLongExtra falls back to 0, so a missing extra fails the comparison instead of throwing.
     */
    private fun Intent.opens(screen: Class<*>, extra: String, value: Long) {
        assertEquals(screen.name, component!!.className)
        assertEquals(value, getLongExtra(extra, 0))
    }

    @Test
    fun aNotificationOpensTheScreenOfItsType() {
        // pushType 12 is expected to open StaffVerifyActivity and pushType 7 PersonalInfoActivity;
        // e.g. the follow payload must carry tempId 1003 as tag_user_id.
        val staffApply = """{"pushType":"12","type":"0","targetId":"4321","tempId":"1003"}"""
        val follow = """{"pushType":"7","type":"0","targetId":"0","tempId":"1003"}"""

        PushAgent.getInstance(app).notificationClickHandler.dealWithCustomAction(app, UMessage().apply { custom = staffApply })
        shadowOf(app).nextStartedActivity.opens(StaffVerifyActivity::class.java, "tag_target_id", 4321)
        MiPushReceiver().onNotificationMessageClicked(app, MiPushMessage().apply { content = follow })
        shadowOf(app).nextStartedActivity.opens(PersonalInfoActivity::class.java, "tag_user_id", 1003)
        VivoPushMessageReceiver().onNotificationMessageClicked(app, UPSNotificationMessage().apply { skipContent = staffApply })
        // Unlike the Umeng and Huawei paths, the vivo click on the same pushType 12 payload is
        // checked through tag_user_id, which takes tempId 1003.
        shadowOf(app).nextStartedActivity.opens(StaffVerifyActivity::class.java, "tag_user_id", 1003)

        // The Meizu click is expected to start its screen from this foreground activity, not from
        // the application, so the intent is read from front.
        val front = Robolectric.buildActivity(Activity::class.java).setup().get()
        MeizuPushReceiver().onNotificationClicked(app, MzPushMessage().apply { selfDefineContentString = follow })
        shadowOf(front).nextStartedActivity.opens(PersonalInfoActivity::class.java, "tag_user_id", 1003)

        // Huawei carries the fields as query parameters of an xfsq data URI; create() alone is
        // enough for the target screen to be started.
        val hw = Robolectric.buildActivity(HWPushTranslateActivity::class.java,
            Intent().setData(Uri.parse("xfsq://push?pushType=12&type=0&targetId=4321&tempId=1003"))).create().get()
        shadowOf(hw).nextStartedActivity.opens(StaffVerifyActivity::class.java, "tag_target_id", 4321)
        val oppo = Robolectric.buildActivity(OPPOPushTranslateActivity::class.java, Intent()
            .putExtra("pushType", "7").putExtra("type", "0").putExtra("targetId", "0").putExtra("tempId", "1003")).create().get()
        shadowOf(oppo).nextStartedActivity.opens(PersonalInfoActivity::class.java, "tag_user_id", 1003)
    }
}
