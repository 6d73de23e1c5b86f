/*
 * A ViewPager that consumes no touch events, so pages change only from code through
 * setCurrentItem. The single-argument form always jumps without a smooth scroll. It also keeps a
 * lazily built cache of findViewById results keyed by view id.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * 静态的ViewPager，即默认禁止滑动
 *
 */
class StaticViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    /**
     * Only this overload is forced to jump; the two-argument setCurrentItem is not overridden and
     * can still animate.
     */
    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    /**
     * Returning false here and in onTouchEvent means swipes never move the pager; children still
     * receive their touches.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return false
    }


    /**
     * 缓存控件
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The first lookup of an id calls findViewById and stores the result. A stored null is
     * searched for again on each call.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        val cache = viewCache!!
        var view: View? = cache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            cache[viewId] = view
        }
        return view
    }

    fun clearViewCache() {
        viewCache?.clear()
    }
}
