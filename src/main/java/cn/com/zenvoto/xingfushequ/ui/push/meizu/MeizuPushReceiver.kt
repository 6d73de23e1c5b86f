/*
 * Receives callbacks from the push SDK's message receiver. Two paths matter: a notification click
 * parses the message's self-defined JSON content into a PushEntity and routes it through
 * PushHelper on the current activity, and a successful registration status uploads the push id as
 * the device token. Every other callback only writes a log line.
 */
package cn.com.zenvoto.xingfushequ.ui.push.meizu

import android.content.Context
import android.content.Intent
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.data.entity.PushEntity
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.meizu.cloud.pushsdk.MzPushMessageReceiver
import com.meizu.cloud.pushsdk.handler.MzPushMessage
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus

class MeizuPushReceiver : MzPushMessageReceiver() {

    /*接收通知消息点击*/
    override fun onNotificationClicked(context: Context, message: MzPushMessage?) {
        AppLogger.d("魅族推送 onNotificationClicked：${message}")
        try {
            // Malformed JSON throws and is caught below, where it is only printed, so nothing
            // opens.
            val pushEntity = GsonHolder.instance.fromJson(message?.selfDefineContentString, PushEntity::class.java)
            // Routing needs an activity to start from; if App has no current activity, the click
            // is dropped.
            App.currentActivity()?.let { PushHelper.handlePush(it, pushEntity) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * None of the onMessage overloads processes pass-through messages; they are only logged.
     */
    override fun onMessage(context: Context?, intent: Intent?) {
        AppLogger.d("魅族推送 flyme3 onMessage：$intent")
    }

    override fun onMessage(context: Context?, message: String?) {
        AppLogger.d("魅族推送 onMessage：$message")
    }

    override fun onMessage(context: Context?, message: String?, tag: String?) {
        AppLogger.d("魅族推送 onMessage：$message---$message")
    }

    /*注册回调*/
    override fun onRegister(context: Context, registerId: String?) {
        // The register id is not uploaded here; the upload happens in onRegisterStatus.
        AppLogger.d("魅族推送 onRegister：$registerId")
    }

    override fun onSubTagsStatus(context: Context, p1: SubTagsStatus?) {
        AppLogger.d("魅族推送 onSubTagsStatus：${p1?.pushId}---${p1?.tagList?.size}---${p1!!.Tag().tagName}")
    }

    override fun onRegisterStatus(context: Context, p1: RegisterStatus?) {
        AppLogger.d("device token 魅族推送 onRegisterStatus：${p1?.pushId}---")
        // Only a status code of "200" counts as success. The 3 marks this channel to uploadToken,
        // as 1 does in the other receiver.
        if (p1 != null && p1.code == "200") {
            PushHelper.instance.uploadToken(UserPrefs.isLoggedIn(), 3, p1.pushId)
        }
    }

    override fun onUnRegisterStatus(context: Context, p1: UnRegisterStatus?) {
        AppLogger.d("魅族推送 onUnRegisterStatus：${p1?.isUnRegisterSuccess}")
    }

    override fun onSubAliasStatus(context: Context, p1: SubAliasStatus?) {
        AppLogger.d("魅族推送 onSubAliasStatus：${p1?.pushId}---${p1?.alias}")
    }

    override fun onUnRegister(context: Context, p1: Boolean) {
        AppLogger.d("魅族推送 onUnRegister：${p1}")
    }

    override fun onPushStatus(context: Context, p1: PushSwitchStatus?) {
        AppLogger.d("魅族推送 onPushStatus：${p1?.pushId}---${p1?.isSwitchThroughMessage}---${p1?.isSwitchNotificationMessage}")
    }
}
