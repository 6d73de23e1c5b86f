/*
 * Opens the soft keyboard for the report input when it runs from the field's message queue.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.widget.EditText
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class ReportInputFocusRunnable(private val editText: EditText) : Runnable {

    override fun run() {
        ViewUtils.showKeyboard(editText)
    }
}
