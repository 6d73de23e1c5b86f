/*
 * Debounces clicks on the profile entry of HomeFragment. Each accepted click records an
 * "open_my_info" analytics event. It then opens MyInfoActivity for a result if the user is logged
 * in, or LoginActivity otherwise.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import android.content.Intent
import android.view.View
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.ui.login.LoginActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyInfoActivity
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class MineEntryClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: HomeFragment,
) : View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // Ignore clicks that arrive within [interval] ms of the last accepted one
        val now = System.currentTimeMillis()
        // With interval 500, clicks at 1000, 1400 and 1600 pass only at 1000 and 1600, because
        // dropped clicks leave the timer unchanged.
        if (now - lastClickTime <= interval) {
            return
        }
        lastClickTime = now
        // The event is tracked before the login check, so it also counts taps by logged-out users.
        AnalyticsHelper.trackEvent("open_my_info")
        if (UserPrefs.isLoggedIn()) {
            // The activity is started from the fragment with request code 1002, so the result is
            // delivered to that fragment.
            fragment.startActivityForResult(
                Intent(fragment.requireActivity(), MyInfoActivity::class.java),
                1002,
            )
        } else {
            LoginActivity.start(fragment.requireActivity())
        }
    }
}
