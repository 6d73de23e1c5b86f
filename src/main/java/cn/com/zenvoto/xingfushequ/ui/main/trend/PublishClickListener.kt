/*
 * Opens the publish screen from the trend list's publish button, with repeat taps throttled and
 * the action gated on login. lastClickTime lives on this listener instance, so the throttle window
 * spans all clicks it handles.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.ui.main.home.MeetHallPublishActivity
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * 动态列表的发布按钮：间隔 interval 毫秒内的重复点击被忽略；未登录时提示登录，否则打开发布动态页，
 * 发布成功后由 TrendActivity 的 1004 结果刷新列表
 */
class PublishClickListener(
    private val view: View,
    private val interval: Long,
    private val fragment: TrendFragment2
) : View.OnClickListener {

    private var lastClickTime = 0L

    override fun onClick(v: View) {
        val now = System.currentTimeMillis()
        // Only accepted clicks update lastClickTime. For example, with interval 1000 and an
        // accepted click at 5000, a click at 5600 is ignored (600 is not over 1000), and one at
        // 6001 opens the screen.
        if (now - lastClickTime > interval) {
            lastClickTime = now
            val activity = fragment.requireActivity() as AppCompatActivity
            if (UserPrefs.isLoggedIn()) {
                MeetHallPublishActivity.start(activity, 1004, 1)
            } else {
                DialogHelper.showLoginRequiredDialog(activity, true).show(fragment.childFragmentManager)
            }
        }
    }
}
