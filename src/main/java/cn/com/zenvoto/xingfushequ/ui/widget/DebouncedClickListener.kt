/*
 * Drops rapid repeat clicks on an AreaMenuButton. It opens the menu only when the button is
 * initialised, the user is logged in, and the user has a community or is userType 11. Otherwise it
 * logs a message or shows the matching dialog.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class DebouncedClickListener(
    private var view: View,
    private val delay: Long,
    private val button: AreaMenuButton,
    private val context: Context
) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(view: View) {
        val currentTime = System.currentTimeMillis()
        // The window runs from the last accepted click. With a delay of 1000 ms and an accepted
        // click at T, a tap at T+600 is ignored without moving the window, and a tap at T+1100 is
        // accepted.
        if (currentTime - lastClickTime > delay) {
            // 更新最后的点击时间
            lastClickTime = currentTime
            if (!button.inited) {
                AppLogger.d("控件还未初始化，请先调用set()方法")
            } else if (!UserPrefs.isLoggedIn()) {
                // Both dialogs need the context to be an AppCompatActivity; any other context
                // makes the cast throw.
                DialogHelper.showLoginRequiredDialog(context as AppCompatActivity, true).show((context as AppCompatActivity).supportFragmentManager)
            } else if (!UserPrefs.hasCommunityName() && UserPrefs.userType != 11) {
                DialogHelper.showCommunityRequiredDialog(context as AppCompatActivity).show((context as AppCompatActivity).supportFragmentManager)
            } else {
                // 执行点击事件
                button.showMenu()
            }
        }
    }
}
