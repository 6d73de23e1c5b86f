/*
 * Closes a dialog on click, ignoring any click that comes within intervalMillis of the last
 * accepted one.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.view.View

class CancelClickListener(
        private val view: View,
        private val intervalMillis: Long,
        private val dialog: com.shehuan.nicedialog.BaseNiceDialog
) : View.OnClickListener {
    /**
     * Time of the last accepted click; starting at 0 lets the first click through.
     */
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            val v = this.view
            dialog.dismiss()
        }
    }

}
