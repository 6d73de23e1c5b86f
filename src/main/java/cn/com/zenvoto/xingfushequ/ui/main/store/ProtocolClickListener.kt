/*
 * Opens the seller protocol page (type "2", from "1") on a click, ignoring clicks within DELAY
 * milliseconds of the last accepted one.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View

/**
 * Debounced click that opens the seller protocol.
 */
class ProtocolClickListener(private val view: View, private val DELAY: Long, private val activity: StoreManageActivity) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime
            MessageActivity.startMessage(activity, "2", "1")
        }
    }
}
