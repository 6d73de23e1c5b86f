/*
 * Receives OPPO push SDK messages by overriding the three processMessage overloads. Each overload
 * first lets the SDK base class handle the message. Application messages then log their title and
 * content, pass-through messages log their content and description, and command messages get no
 * further handling.
 */
package cn.com.zenvoto.xingfushequ.ui.push.oppo

import android.content.Context
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import com.coloros.mcssdk.PushService
import com.coloros.mcssdk.mode.AppMessage
import com.coloros.mcssdk.mode.CommandMessage
import com.coloros.mcssdk.mode.SptDataMessage

class OppoPushReceiver : PushService() {
    override fun processMessage(context: Context, commandMessage: CommandMessage) {
        super.processMessage(context, commandMessage)
    }

    override fun processMessage(context: Context, appMessage: AppMessage) {
        super.processMessage(context, appMessage)
        AppLogger.d("oppo推送--普通应用消息：${appMessage.title}---${appMessage.content}")
    }

    override fun processMessage(context: Context, sptDataMessage: SptDataMessage) {
        super.processMessage(context, sptDataMessage)
        AppLogger.d("oppo推送--透传消息：${sptDataMessage.content}---${sptDataMessage.description}")
    }
}
