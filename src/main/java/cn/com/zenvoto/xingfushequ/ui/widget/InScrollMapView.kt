/*
 * Lets a map inside a NestedScrollView keep drag gestures: during a touch it tells the scroll view
 * not to intercept, and releases that request on finger up.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.widget.NestedScrollView
import com.amap.api.maps.MapView

/**
 * 解决地图滚动与上滑事件冲突
 */
class InScrollMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MapView(context, attrs, defStyleAttr) {
    /**
     * Must be assigned before the first touch reaches this view; otherwise the lateinit access
     * throws.
     */
    lateinit var scrollView: NestedScrollView

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            scrollView.requestDisallowInterceptTouchEvent(false)
        } else {
            scrollView.requestDisallowInterceptTouchEvent(true)
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return true
    }
}
