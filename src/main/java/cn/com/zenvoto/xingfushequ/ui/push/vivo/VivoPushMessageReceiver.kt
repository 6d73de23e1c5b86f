/*
 * Handles the vivo push SDK callbacks. On a notification click it parses the message's skipContent
 * JSON into a PushEntity and passes it to PushHelper.handlePush. When a registration id arrives,
 * it uploads that id through PushHelper together with the current login state.
 */
package cn.com.zenvoto.xingfushequ.ui.push.vivo

import android.content.Context
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.data.entity.PushEntity
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.vivo.push.model.UPSNotificationMessage
import com.vivo.push.sdk.OpenClientPushMessageReceiver

class VivoPushMessageReceiver : OpenClientPushMessageReceiver() {
    override fun onNotificationMessageClicked(context: Context?, msg: UPSNotificationMessage?) {
        AppLogger.d("点击了推送消息：${msg?.toString()}")
        // Runs only with a non-null context and a non-empty skipContent; a null msg gives a null
        // skipContent, so nothing happens.
        if (!msg?.skipContent.isNullOrEmpty() && context != null) {
            try {
                val pushEntity = GsonHolder.instance.fromJson(msg?.skipContent, PushEntity::class.java)
                PushHelper.handlePush(context, pushEntity)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onReceiveRegId(context: Context?, regId: String?) {
        AppLogger.d("vivo推送 onReceiveRegId："+regId+"  ---")
        // A null regId is uploaded as an empty string rather than skipped.
        PushHelper.instance.uploadToken(UserPrefs.isLoggedIn(),6,regId?: "")
    }
}
