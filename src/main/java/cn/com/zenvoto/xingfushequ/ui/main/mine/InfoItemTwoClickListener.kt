/*
 * Debounced click handler that asks the owning MyInfoActivity to show its second info item.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.view.View

class InfoItemTwoClickListener(
    private val targetView: View,
    private val interval: Long,
    private val activity: MyInfoActivity
) :
    View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // Dropped taps leave lastClickTime alone, so the window counts from the last accepted tap,
        // not the last tap.
        if (curClickTime - lastClickTime > interval) {
            lastClickTime = curClickTime
            activity.showInfoItemTwo()
        }
    }
}
