/*
 * Activity opened when an OPPO notification is tapped; it shows no screen of its own. It reads
 * four string extras from the launching intent, parses them to numbers and logs them. It then
 * passes them back as strings to PushHelper.openPushTarget and finishes itself.
 */
package cn.com.zenvoto.xingfushequ.ui.push.oppo

import android.app.Activity
import android.os.Bundle
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.common.util.parseLongOrDefault
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper

class OPPOPushTranslateActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val pushType: Int = intent.getStringExtra("pushType").parseIntOrDefault()//推送类型
            val type: Int = intent.getStringExtra("type").parseIntOrDefault()//消息类型
            val targetId: Long = intent.getStringExtra("targetId").parseLongOrDefault()
            val tempId: Long = intent.getStringExtra("tempId").parseLongOrDefault()
            val intent = intent
            AppLogger.d("OPPO点击推送：${pushType}---${type}---${targetId}---${tempId}---${intent.data}")

            // The values are parsed and then turned back into strings, so a missing or non-numeric
            // extra reaches openPushTarget as the parse helper's default.
            PushHelper.openPushTarget(this, pushType.toString(), type.toString(), targetId.toString(), tempId.toString(),0)
            finish()
        } catch (e: Exception) { }
    }
}
