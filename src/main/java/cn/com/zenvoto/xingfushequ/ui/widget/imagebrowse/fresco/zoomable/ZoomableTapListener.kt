package cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.fresco.zoomable

import android.view.GestureDetector
import android.view.MotionEvent

/**
 * Taps on a ZoomableDraweeView: a double tap zooms to 2x at the tap, or back to 1x when zoomed; a
 * single tap is the view's click.
 */
class ZoomableTapListener(private val view: ZoomableDraweeView) : GestureDetector.SimpleOnGestureListener() {

    override fun onDoubleTap(e: MotionEvent): Boolean {
        view.zoomTo(if (view.isZoomed) 1f else 2f, e.x, e.y)
        return true
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        return view.performClick()
    }
}
