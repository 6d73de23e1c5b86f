/*
 * Entry page opened when a notification from this push channel is tapped. It reads routing values
 * from the query string of the launching URI, hands them to PushHelper, and then closes itself.
 */
package cn.com.zenvoto.xingfushequ.ui.push.hw

import android.app.Activity
import android.os.Bundle
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.common.util.parseLongOrDefault
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper

/**
 * 华为推送点击后打开的页面，解析链接参数后跳转并关闭
 */
class HWPushTranslateActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // A missing URI or parameter yields null, which the parse helper receives instead of a
            // crash happening here.
            val pushType: Int = this.intent.data?.getQueryParameter("pushType").parseIntOrDefault()
            val type: Int = this.intent.data?.getQueryParameter("type").parseIntOrDefault()
            val targetId: Long = this.intent.data?.getQueryParameter("targetId").parseLongOrDefault()
            val tempId: Long = this.intent.data?.getQueryParameter("tempId").parseLongOrDefault()

            AppLogger.d("华为点击推送：$pushType---$type---$targetId---$tempId---${intent.data}")

            // Values are parsed to numbers and then turned back into strings, so whatever the
            // parse helpers yield, not the raw query text, reaches openPushTarget.
            PushHelper.openPushTarget(
                this,
                pushType.toString(),
                type.toString(),
                targetId.toString(),
                tempId.toString(),
                0
            )
            finish()
        } catch (e: Exception) {
        }
    }
}
