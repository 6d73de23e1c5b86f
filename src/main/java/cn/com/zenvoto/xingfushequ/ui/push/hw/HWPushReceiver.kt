/*
 * Receives callbacks from the push SDK. Only the token callback does real work, forwarding a new
 * device token to PushHelper; the message, event and state callbacks just log and defer to the
 * base class.
 */
package cn.com.zenvoto.xingfushequ.ui.push.hw

import android.content.Context
import android.os.Bundle
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.huawei.hms.support.api.push.PushReceiver

class HWPushReceiver : PushReceiver() {

    override fun onToken(context: Context?, token: String?, extras: Bundle?) {
        super.onToken(context, token, extras)
        AppLogger.d("device token 华为推送onToken：" + extras + "---" + token)
        // A null token is never uploaded. The 1 identifies this push channel to uploadToken,
        // alongside whether a user is currently logged in.
        if (token != null) {
            PushHelper.instance.uploadToken(UserPrefs.isLoggedIn(), 1, token)
        }
    }

    override fun onPushMsg(context: Context?, msgBytes: ByteArray?, extras: Bundle?): Boolean {
        AppLogger.d("华为推送onPushMsg：" + extras + "---" + msgBytes?.size)
        return super.onPushMsg(context, msgBytes, extras)
    }

    override fun onEvent(context: Context?, event: PushReceiver.Event?, extras: Bundle?) {
        super.onEvent(context, event, extras)
        AppLogger.d("华为推送onEvent：" + extras + "---" + event)
    }

    override fun onPushState(context: Context?, pushState: Boolean) {
        super.onPushState(context, pushState)
        AppLogger.d("华为推送onPushState：" + pushState)
    }
}
