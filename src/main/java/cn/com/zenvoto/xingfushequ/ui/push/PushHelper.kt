/*
 * Connects the app to Umeng push, uploads device tokens to the server and opens the screen a
 * clicked push points to. The single PushHelper instance creates the Umeng handlers and callbacks.
 * A token reported by the Umeng register callback, or by the OPPO callback's onRegister, goes to
 * uploadToken, which sends it through Api.dataService.addPushDevice with a channel type of 5 or 4.
 * A clicked notification's custom JSON becomes a PushEntity and passes through handleCustomPush
 * and handlePush to openPushTarget, which picks the screen by pushType. updatePushState turns
 * Umeng push on or off.
 */
package cn.com.zenvoto.xingfushequ.ui.push

import android.app.Activity
import android.app.Notification
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.util.Log

import com.coloros.mcssdk.callback.PushCallback
import com.coloros.mcssdk.mode.SubscribeResult
import com.umeng.message.IUmengCallback
import com.umeng.message.PushAgent
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import com.vivo.push.IPushActionListener
import com.xiaomi.channel.commonutils.logger.LoggerInterface

import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.common.util.parseLongOrDefault
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.ui.main.admin.StaffVerifyActivity
import cn.com.zenvoto.xingfushequ.ui.main.admin.StoreAuditActivity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.ReportFeedbackDetailActivity
import cn.com.zenvoto.xingfushequ.ui.main.store.ReportStoreResultActivity
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.MyMsgEntity
import cn.com.zenvoto.xingfushequ.data.entity.PushEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailNavigator
import cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalInfoActivity
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

import retrofit2.await

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 *===============================================
 * 注册推送
 *===============================================
 */
class PushHelper private constructor() {

    /**
     * The holder object builds the one PushHelper, and the companion's lazy instance reads it, so
     * the helper is created only on first access to instance.
     */
    private object Holder {
        val HOLDER = PushHelper()
    }

    /**
     * Uploads the Umeng token as type 5, which uploadToken accepts even when no user is logged in.
     */
    inner class UmengRegisterCallback : IUmengRegisterCallback {
        override fun onSuccess(deviceToken: String) {
            AppLogger.d("UM device token:" + deviceToken)
            //友盟推送类型
            uploadToken(UserPrefs.isLoggedIn(), 5, deviceToken)
        }

        /**
         * A registration failure is only logged; nothing retries it here.
         */
        override fun onFailure(s: String, s1: String) {
            AppLogger.d("友盟推送注册失败：" + s + "：" + s1)
        }
    }

    /**
     * Only onRegister acts; every other OPPO callback just logs its name.
     */
    inner class OppoPushCallback : PushCallback {
        override fun onSetUserAccounts(i: Int, list: List<SubscribeResult>?) {
            AppLogger.d("初始化推送：onSetUserAccounts")
        }

        override fun onSetTags(i: Int, list: List<SubscribeResult>?) {
            AppLogger.d("初始化推送：onSetTags")
        }

        override fun onGetUserAccounts(i: Int, list: List<SubscribeResult>?) {
            AppLogger.d("初始化推送：onGetUserAccounts")
        }

        override fun onGetTags(i: Int, list: List<SubscribeResult>?) {
            AppLogger.d("初始化推送：onGetTags")
        }

        override fun onGetPushStatus(i: Int, i1: Int) {
            AppLogger.d("初始化推送：onGetPushStatus")
        }

        override fun onSetPushTime(i: Int, s: String?) {
            AppLogger.d("初始化推送：onSetPushTime")
        }

        override fun onGetNotificationStatus(i: Int, i1: Int) {
            AppLogger.d("初始化推送：onGetNotificationStatus")
        }

        override fun onSetAliases(i: Int, list: List<SubscribeResult>?) {
            AppLogger.d("初始化推送：onSetAliases")
        }

        override fun onUnsetAliases(i: Int, list: List<SubscribeResult>?) {
            AppLogger.d("初始化推送：onUnsetAliases")
        }

        override fun onUnsetUserAccounts(i: Int, list: List<SubscribeResult>?) {
            AppLogger.d("初始化推送：onUnsetUserAccounts")
        }

        override fun onGetAliases(i: Int, list: List<SubscribeResult>?) {
            AppLogger.d("初始化推送：onGetAliases")
        }

        override fun onUnsetTags(i: Int, list: List<SubscribeResult>?) {
            AppLogger.d("初始化推送：onUnsetTags")
        }

        override fun onRegister(i: Int, s: String?) {
            AppLogger.d("初始化推送OPPO推送 onRegister：" + i + "***" + s)
            // A code of 0 with a non-null registration id counts as success. Type 4 is dropped by
            // uploadToken unless a user is logged in.
            if (i == 0 && s != null) {
                //oppo推送
                uploadToken(UserPrefs.isLoggedIn(), 4, s)
            }
        }

        override fun onUnRegister(i: Int) {
            AppLogger.d("初始化推送：onUnRegister")
        }
    }

    /**
     * Passed to enable and disable, whose results are ignored.
     */
    inner class UmengEmptyCallback : IUmengCallback {
        override fun onSuccess() {

        }

        override fun onFailure(s: String?, s1: String?) {

        }
    }

    /**
     * Only logs the reported state value.
     */
    internal object VivoStateListener : IPushActionListener {
        override fun onStateChanged(state: Int) {
            AppLogger.d("vivo推送 开关状态：" + state)
        }
    }

    internal object VivoEmptyListener : IPushActionListener {
        override fun onStateChanged(state: Int) {

        }
    }

    /**
     * Forwards push SDK log lines to Logcat under the fixed tag MiPushLog; setTag is ignored, so
     * the tag never changes.
     */
    internal class MiPushLogger : LoggerInterface {
        override fun setTag(tag: String?) {

        }

        override fun log(content: String?, t: Throwable?) {
            Log.d("MiPushLog", content, t)
        }

        override fun log(content: String?) {
            Log.d("MiPushLog", content)
        }
    }

    /**
     * Umeng消息处理
     */
    inner class UmengNotificationHandler : UmengMessageHandler() {

        /**
         * Custom (non-notification) messages are ignored and produce no UI.
         */
        override fun dealWithCustomMessage(context: Context, msg: UMessage) {

        }

        /**
         * Logs the custom payload and builder id, then builds the notification the default way.
         */
        override fun getNotification(context: Context, msg: UMessage): Notification {
            AppLogger.d("推送收到通知：" + msg.custom)
            AppLogger.d("推送收到通知：" + msg.builder_id)

            return super.getNotification(context, msg)
        }
    }

    /**
     * Umeng点击处理
     */
    private inner class UmengClickHandler : UmengNotificationClickHandler() {
        /**
         * Reads the notification's custom field as a JSON PushEntity and routes it through the
         * shared instance. Logging happens after navigation, so it also reports the parsed entity.
         */
        override fun dealWithCustomAction(context: Context, uMessage: UMessage) {
            val json = uMessage.custom
            val pushEntity = GsonHolder.instance.fromJson(json, PushEntity::class.java)
            instance.handleCustomPush(context, pushEntity)

            AppLogger.d("友盟收到的推送自定义内容：" + uMessage.custom + "***" + pushEntity.toString())
        }
    }

    /**
     * 处理推送的自定义内容
     * @param context
     * @param pushEntity
     */
    private fun handleCustomPush(context: Context, pushEntity: PushEntity) {
        handlePush(context, pushEntity)
    }

    /**
     * Login gate: a non-Umeng token is uploaded only while logged in, and a null token is dropped.
     * For example, (false, 4, "abc") returns at once, while (false, 5, "abc") and (true, 4, "abc")
     * both upload.
     */
    fun uploadToken(isLogin: Boolean, type: Int, token: String?) {
        //如果没有登陆，就不上传
        if (!isLogin && type != 5) return

        if (token == null) return

        // Runs on GlobalScope so the upload is not tied to any screen's lifetime; an exception is
        // printed and the upload is not retried.
        GlobalScope.launch {
            try {
                val call = Api.dataService.addPushDevice(token, type)
                call.await()
                cancel()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * Inner handler classes are always created from this instance, so they all share one
         * helper.
         */
        internal val instance: PushHelper by lazy { Holder.HOLDER }

        /**
         * 注册友盟推送：设备 token 上报，通知和点击交给本类的处理器
         */
        fun register(context: Context) {
            // The message and click handlers are installed on the PushAgent together with the
            // register callback, so tokens, notifications and clicks are all handled by this
            // class.
            val pushAgent = PushAgent.getInstance(context)
            pushAgent.messageHandler = instance.UmengNotificationHandler()
            pushAgent.notificationClickHandler = instance.UmengClickHandler()
            pushAgent.register(instance.UmengRegisterCallback())
        }

        /**
         * 开关推送：登录后打开并为新的会话上报设备 token，退出登录后关闭
         */
        fun updatePushState(enabled: Boolean) {
            // Uses the application context, so it can be called without a screen. Enabling also
            // registers again so that the callback uploads the token for the new session.
            val pushAgent = PushAgent.getInstance(App.instance)
            if (enabled) {
                pushAgent.enable(instance.UmengEmptyCallback())
                pushAgent.register(instance.UmengRegisterCallback())
            } else pushAgent.disable(instance.UmengEmptyCallback())
        }

        /**
         * 打开推送（及消息列表里的消息）所指的页面：pushType 为消息类型，type 为内容类型，targetId 为
         * 内容 id，tempId 为发起人 id；clickType 0 为通知栏点击，1 为消息列表点击。关注消息打开发起人
         * 的主页，开店申请与店铺修改打开审核页，工作人员申请打开审核页，我有话说打开其详情，
         * 举报回复打开举报结果，其余按内容类型打开详情（DetailNavigator）
         */
        fun openPushTarget(context: Context, pushType: String, type: String, targetId: String, tempId: String, clickType: Int) {
            AppLogger.d("打开推送：$pushType---$type---$targetId---$tempId---$clickType")
            // Receivers pass their own context, which can start screens only in a new task.
            val from = context as? Activity ?: object : ContextWrapper(context) {
                override fun startActivity(intent: Intent) {
                    super.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }
            // Routing is by the parsed pushType alone; any value not listed falls to the
            // content-type branch.
            when (pushType.parseIntOrDefault()) {
                MyMsgEntity.MSG_RECEIVE_FOLLOW -> PersonalInfoActivity.start(from, tempId.parseLongOrDefault())
                // The audit screen also receives the push type, so it can tell which of these
                // message kinds opened it.
                MyMsgEntity.MSG_OPEN_SHOP_APPLY, MyMsgEntity.MSG_STORE_APPLY_REPLY_REFUSE, MyMsgEntity.MSG_STORE_APPLY_REPLY_AGREE, 36, 37, 38 ->
                    StoreAuditActivity.start(from, targetId.parseLongOrDefault(), pushType.parseIntOrDefault())
                // Staff verification needs both the target id and the id of the person who sent
                // it.
                MyMsgEntity.MSG_STAFF_APPLY ->
                    StaffVerifyActivity.start(from, targetId.parseLongOrDefault(), tempId.parseLongOrDefault())
                // Both the admin's incoming report and the reporter's reply open the same detail
                // screen by target id.
                MyMsgEntity.MSG_STREET_ADMIN_RECEIVE_REPORT_FEEDBACK, MyMsgEntity.MSG_RECEIVE_REPORT_FEEDBACK_REPLY ->
                    ReportFeedbackDetailActivity.start(from, targetId.parseLongOrDefault())
                34, 35 -> ReportStoreResultActivity.start(from, targetId.parseLongOrDefault())
                else ->
                    DetailNavigator.openComment(from, CommentEntity().apply {
                        this.type = type.parseIntOrDefault()
                        this.targetId = targetId.parseLongOrDefault()
                    })
            }
        }

        /** 推送的自定义内容（PushEntity）被点击 */
        fun handlePush(context: Context, pushEntity: PushEntity) = with(pushEntity) {
            // Passes the entity's fields straight through. clickType reaches openPushTarget, where
            // it is only logged and does not affect routing.
            openPushTarget(context, pushType, type, targetId, tempId, clickType)
        }
    }
}
