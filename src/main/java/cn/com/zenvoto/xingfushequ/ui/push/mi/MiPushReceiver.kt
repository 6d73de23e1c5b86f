/*
 * Handles callbacks from the Xiaomi push SDK, most of which only log the message they receive. A
 * click on a notification parses the message content as JSON into a PushEntity and hands it to
 * PushHelper.handlePush. A successful "register" command result takes the returned token and
 * uploads it through PushHelper along with the current login state.
 */
package cn.com.zenvoto.xingfushequ.ui.push.mi

import android.content.Context
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.data.entity.PushEntity
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.xiaomi.mipush.sdk.MiPushCommandMessage
import com.xiaomi.mipush.sdk.MiPushMessage
import com.xiaomi.mipush.sdk.PushMessageReceiver

class MiPushReceiver : PushMessageReceiver() {
    override fun onReceivePassThroughMessage(context: Context, message: MiPushMessage) {
        AppLogger.d("onReceivePassThroughMessage---$message")
    }

    override fun onNotificationMessageClicked(context: Context, message: MiPushMessage) {
        AppLogger.d("onNotificationMessageClicked---$message")
        AppLogger.d("推送信息：${message.content}")
        try {
            // Any exception from the JSON parse or from handlePush is caught and dropped, so a bad
            // payload makes the click do nothing more.
            val pushEntity = GsonHolder.instance.fromJson(message.content, PushEntity::class.java)
            PushHelper.handlePush(context, pushEntity)
        } catch (e: Exception) {
        }
    }

    override fun onNotificationMessageArrived(context: Context, message: MiPushMessage) {
        AppLogger.d("onNotificationMessageArrived---$message")
    }

    override fun onCommandResult(context: Context, message: MiPushCommandMessage) {
        AppLogger.d("onCommandResult---$message")
    }

    override fun onReceiveRegisterResult(context: Context, message: MiPushCommandMessage) {
        AppLogger.d("xiaomi device token onReceiveRegisterResult---$message")
        if (message.command == "register") {
            // Only a zero result code leads to an upload; the first command argument is cast to
            // String as the token, and 2 is passed as the second argument.
            if (message.resultCode == 0.toLong()) {
                val returnData: String = message.commandArguments[0] as String
                PushHelper.instance.uploadToken(UserPrefs.isLoggedIn(), 2, returnData)
            }
        }
    }
}
