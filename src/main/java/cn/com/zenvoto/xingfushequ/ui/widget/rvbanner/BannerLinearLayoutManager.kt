/*
 * A linear layout manager whose smoothScrollToPosition uses a scroller with a fixed, slower speed
 * per pixel. Every animated page change from BannerSnapHelper therefore moves at a pace set only
 * by screen density.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.rvbanner

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class BannerLinearLayoutManager @JvmOverloads constructor(context: Context, @RecyclerView.Orientation orientation: Int = VERTICAL,
                                           reverseLayout: Boolean = false)
    : LinearLayoutManager(context, orientation, reverseLayout) {


    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = MySnapSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        this.startSmoothScroll(scroller)
    }

    class MySnapSmoothScroller(context: Context) : LinearSmoothScroller(context) {

        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
            // Milliseconds per pixel. At 320 dpi this is 0.25 ms, so a 1080 px page takes about
            // 270 ms.
            return 80F / displayMetrics.densityDpi
        }
    }
}
