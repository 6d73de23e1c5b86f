package cn.com.zenvoto.xingfushequ.ui.push.oppo

import android.content.Context
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import com.coloros.mcssdk.PushService
import com.coloros.mcssdk.e.a_2
import com.coloros.mcssdk.e.b_2
import com.coloros.mcssdk.e.g

/**
 * Each override calls PushService first so its own handling still runs. This class adds only
 * logging.
 */
class OppoPushReceiver : PushService() {
    override fun a(context: Context, commandMessage: b_2) {
        super.a(context, commandMessage)
    }

    override fun a(context: Context, appMessage: a_2) {
        super.a(context, appMessage)
        AppLogger.d("oppo推送--普通应用消息：${appMessage.title}---${appMessage.content}")
    }

    override fun a(context: Context, sptDataMessage: g) {
        super.a(context, sptDataMessage)
        AppLogger.d("oppo推送--透传消息：${sptDataMessage.content}---${sptDataMessage.description}")
    }
}
