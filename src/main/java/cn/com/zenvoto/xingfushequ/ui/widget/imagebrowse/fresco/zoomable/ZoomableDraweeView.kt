/*
 * Draws a Fresco image fitted to the view, then moves and scales it on the canvas by a shared
 * scale and offset. Pinches go through the scale detector to zoomTo and drags go through the
 * gesture detector's onScroll; both end in applyTransform, which clamps the offset and redraws.
 * Taps, double taps and long presses are handed to the tap listener. canScrollHorizontally and the
 * disallow-intercept request in onTouchEvent tell a scrolling parent whether the zoomed image
 * still has hidden parts to pan.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.fresco.zoomable

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import com.facebook.drawee.drawable.ScalingUtils
import com.facebook.drawee.view.GenericDraweeView

/**
 * Image view of the image browser: pinching zooms (1x to 4x) around the fingers, dragging pans
 * the zoomed image, taps go to the tap listener. A pager around it takes horizontal drags only
 * once the zoomed image shows its edge, and only if touch interception is allowed while zoomed.
 */
class ZoomableDraweeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    GenericDraweeView(context, attrs) {

    /**
     * Zoom factor, kept between 1 and 4 by zoomTo.
     */
    private var scale = 1f
    /**
     * Offset in view pixels of the scaled image's top-left corner, kept within [width - width *
     * scale, 0]. For example, width 1000 at scale 2 allows -1000 to 0, and at scale 1 the range is
     * just 0, so a drag at 1x does not move the image.
     */
    private var transX = 0f
    private var transY = 0f
    /**
     * Stays false until setAllowTouchInterceptionWhileZoomed changes it.
     */
    private var allowTouchInterception = false
    /**
     * When null, taps and long presses do nothing and double taps return false.
     */
    private var tapListener: GestureDetector.SimpleOnGestureListener? = null

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent) = tapListener?.onSingleTapConfirmed(e) ?: false

        override fun onDoubleTap(e: MotionEvent) = tapListener?.onDoubleTap(e) ?: false

        override fun onLongPress(e: MotionEvent) {
            tapListener?.onLongPress(e)
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // distanceX is the previous position minus the current one, so subtracting it moves
            // the image with the finger.
            transX -= distanceX
            transY -= distanceY
            applyTransform()
            return true
        }
    })

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // scaleFactor is the change since the last scale event, so multiplying it into the
            // current scale accumulates the pinch.
            zoomTo(scale * detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    init {
        // FIT_CENTER gives the 1x layout, and onDraw's canvas transform is applied on top of it.
        hierarchy.actualImageScaleType = ScalingUtils.ScaleType.FIT_CENTER
    }

    val isZoomed: Boolean
        get() = scale > 1f

    fun setAllowTouchInterceptionWhileZoomed(allow: Boolean) {
        allowTouchInterception = allow
    }

    fun setIsLongpressEnabled(enabled: Boolean) {
        // With long press off, the detector does not call onLongPress, so the tap listener's
        // onLongPress is never reached.
        gestureDetector.setIsLongpressEnabled(enabled)
    }

    fun setTapListener(listener: GestureDetector.SimpleOnGestureListener?) {
        tapListener = listener
    }

    /** Zooms to [newScale] keeping the image point under (focusX, focusY) in place. */
    fun zoomTo(newScale: Float, focusX: Float, focusY: Float) {
        val s = newScale.coerceIn(1f, 4f)
        // The image point under the focus is (focusX - transX) / scale, and it must land at focusX
        // again at the new scale. From scale 1 and offset 0, a focus at 200 with s = 2 gives
        // transX = 200 - 200 * 2 = -200, and that point is drawn at -200 + 100 * 2... at -200 +
        // 200 * 2 = 200. Old scale must still be in place here, so scale is updated only
        // afterwards.
        transX = focusX - (focusX - transX) * s / scale
        transY = focusY - (focusY - transY) * s / scale
        scale = s
        applyTransform()
    }

    private fun applyTransform() {
        // Because scale is at least 1, the lower bound is never above 0. Before layout the width
        // is 0, so the offset clamps to 0. Clamping can move the focus point near the image edges.
        transX = transX.coerceIn(width - width * scale, 0f)
        transY = transY.coerceIn(height - height * scale, 0f)
        invalidate()
    }

    override fun canScrollHorizontally(direction: Int): Boolean {
        // A negative direction reports whether the left edge is hidden (transX below 0), and a
        // positive one whether the right edge is hidden. At 1x both are false, so a parent can
        // take the drag.
        return if (direction < 0) transX < 0f else transX > width - width * scale
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Both detectors see every event, the scale detector first.
        scaleDetector.onTouchEvent(event)
        gestureDetector.onTouchEvent(event)
        // While zoomed, the parent is asked to leave the gesture to this view, unless interception
        // is allowed and no pinch is running. At 1x nothing is requested.
        if (isZoomed && (!allowTouchInterception || scaleDetector.isInProgress)) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        // Returning true keeps the rest of each gesture coming to this view.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        val count = canvas.save()
        // Translating before scaling puts a 1x point x at transX + x * scale, the mapping zoomTo
        // assumes.
        canvas.translate(transX, transY)
        canvas.scale(scale, scale)
        super.onDraw(canvas)
        canvas.restoreToCount(count)
    }
}
