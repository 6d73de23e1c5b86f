package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager that can swallow one gesture: after setTouchReturn(true) the next touch, up to its
 * release, ends here (e.g. the tap that closes a popup dimming the pager) and reaches no page.
 */
class TouchListenerViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    private var touchReturn = false

    fun setTouchReturn(touchReturn: Boolean) {
        this.touchReturn = touchReturn
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (!touchReturn) return super.dispatchTouchEvent(ev)
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            touchReturn = false
        }
        return true
    }
}
