package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.widget.EditText

class TwoFloatLimitEditText : EditText {
    constructor(context: Context?) : super(context) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun init(context: Context?) {
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (!"$s".contains(".")) {
                    return
                }
                if (s == null) {
                    return
                }

                var selectionEnd = selectionEnd
                val watcher: TextWatcher = this
                // Detached while editing because s.delete fires afterTextChanged again; it is
                // added back once the cursor is placed.
                removeTextChangedListener(watcher)
                val split = s.toString().split(".")
                // allow at most two digits after the decimal point
                if (split[1].length > 2) {
                    // Drops the extra digits just before the cursor, normally the ones just typed
                    // or pasted; e.g. typing 4 at the end of 1.23 leaves 1.23. Were the dot among
                    // them, only the character before the cursor goes, e.g. a dot typed into 12345.
                    val extra = split[1].length - 2
                    val deleteStart = if (selectionEnd - extra > s.indexOf('.')) selectionEnd - extra
                    else (selectionEnd - 1).coerceAtLeast(0)
                    s.delete(deleteStart, selectionEnd)
                    selectionEnd = deleteStart
                }
                setSelection(selectionEnd)
                addTextChangedListener(watcher)
            }
        })
    }
}
