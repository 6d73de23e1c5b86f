/*
 * Shows the delivery-range picker on a click, ignoring clicks within DELAY milliseconds of the
 * last accepted one. With DELAY 1000, for example, a click 800 ms after an accepted one is
 * dropped.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.qqtheme.framework.picker.OptionPicker

/**
 * Debounced click that shows the delivery-range picker.
 */
class DeliveryAreaClickListener(private val view: View, private val DELAY: Long, private val picker: OptionPicker) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime
            picker.show()
        }
    }
}
