/*
 * Debounced click handler that asks the owning MyInfoActivity to show its first info item.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.view.View

class InfoItemOneClickListener(
    private val targetView: View,
    private val interval: Long,
    private val activity: MyInfoActivity
) :
    View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // The comparison is strict: with an interval of 500, taps at 1000 and 1300 run once, and a
        // tap at 1500 would also be dropped.
        if (curClickTime - lastClickTime > interval) {
            lastClickTime = curClickTime
            activity.showInfoItemOne()
        }
    }
}
