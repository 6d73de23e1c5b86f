/*
 * Adds a scroll listener so that Fresco's image pipeline is paused for any non-idle scroll state
 * and resumed once scrolling stops.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.backends.pipeline.Fresco

// Pauses Fresco image loading while the list is scrolling
fun RecyclerView.disableImageLoadInScrolling() {
    this.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            // Both dragging and settling count as scrolling, so image loading stays paused through
            // fling deceleration.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) Fresco.getImagePipeline().resume()
            else Fresco.getImagePipeline().pause()
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        }
    })
}
