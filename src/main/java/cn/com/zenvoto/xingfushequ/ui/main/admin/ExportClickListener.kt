/*
 * Opens ExportClockInRecordActivity, ignoring any click that comes no more than delayMillis after
 * the last accepted one.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.content.Intent
import android.view.View

/**
 * 打卡统计页的导出按钮：1 秒内的重复点击被忽略，打开导出打卡记录页
 */
class ExportClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val activity: ClockInStatisticsActivity
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val currentTimeMillis = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first click passes. With a delay of 1000, clicks at t,
        // t+800 and t+1200 give accept, ignore, accept, because ignored clicks do not move the
        // mark.
        if (currentTimeMillis - lastClickTime > delayMillis) {
            lastClickTime = currentTimeMillis
            activity.startActivity(Intent(activity, ExportClockInRecordActivity::class.java))
        }
    }
}
