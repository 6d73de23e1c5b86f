/*
 * Runnable wrapper that lets ViewUtils.showKeyboard be posted or delayed for one EditText.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.widget.EditText
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class ShowKeyboardRunnable(private val editText: EditText) : Runnable {
    override fun run() {
        ViewUtils.showKeyboard(editText)
    }

}
