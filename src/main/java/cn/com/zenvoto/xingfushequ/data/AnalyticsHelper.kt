/*
 * Reports an event with its parameter pairs as a map and sends null values as empty strings; for a
 * repeated key, the last value wins.
 */
package cn.com.zenvoto.xingfushequ.data

import cn.com.zenvoto.xingfushequ.App
import com.umeng.analytics.MobclickAgent

/**
 * 统计事件
 */
object AnalyticsHelper {

    fun trackEvent(eventId: String, vararg params: Pair<String, Any?>) {
        MobclickAgent.onEventObject(App.instance, eventId, params.associate { it.first to (it.second ?: "") as Any })
    }
}
