/*
 * Resizes a view to the window's visible area whenever a global layout pass changes it, such as
 * when a soft keyboard opens; the listener added in init keeps the adjuster alive.
 */
package cn.com.zenvoto.xingfushequ.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver

/**
 * Des：调整contentView的高度,去掉系统键盘高度
 */
class WindowHeightAdjuster private constructor(content: View?){

    companion object {
        fun attachTo(content: View) {
            WindowHeightAdjuster(content)
        }
    }

    private var contentView: View? = null
    private var lastHeight: Int = 0
    private var contentLayoutParams: ViewGroup.LayoutParams?= null


    init {
        content?.let {
            contentView = it
            it.viewTreeObserver.addOnGlobalLayoutListener(ViewTreeObserver.OnGlobalLayoutListener { adjustContentHeight() })
            contentLayoutParams = it.layoutParams
        }
    }

    private fun adjustContentHeight() {
        val height = computeVisibleHeight()
        // lastHeight starts at 0, so the first pass applies; e.g. a keyboard covering 800 of 2000
        // pixels moves the visible bottom to 1200.
        if (height != lastHeight) {
            contentLayoutParams!!.height = height
            contentView!!.requestLayout()
            lastHeight = height
        }
    }

    private fun computeVisibleHeight(): Int {
        val rect = Rect()
        contentView!!.getWindowVisibleDisplayFrame(rect)
        return rect.bottom
    }


}
