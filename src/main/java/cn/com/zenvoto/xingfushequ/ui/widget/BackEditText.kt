/*
 * An EditText that calls a settable callback when the back key is released, before the input
 * method sees the key event. It does not consume the event, so normal back handling still follows.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import androidx.appcompat.widget.AppCompatEditText

open class BackEditText : AppCompatEditText {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr)

    /**
     * Defaults to a no-op, so nothing happens until a caller assigns a callback.
     */
    var keyCodeBack : ()-> Unit = {}

    override fun dispatchKeyEventPreIme(event: KeyEvent?): Boolean {
        // 在输入法处理之前拦截返回键抬起事件
        if (event != null && event.keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP){
            keyCodeBack()
        }
        // The event always goes on to super, so the callback runs in addition to normal back
        // handling and never replaces it.
        return super.dispatchKeyEventPreIme(event)
    }

}
