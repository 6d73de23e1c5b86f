/*
 * Draws a rounded rectangle that follows pager scrolling. The navigator supplies title positions
 * through onPositionDataProvide. onPageScrolled recomputes the rectangle from those positions and
 * invalidates the view, and onDraw fills the rectangle with fillColor. The rectangle starts empty,
 * so nothing visible is drawn before the first scroll.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * Filled (rounded) block behind the selected title's text, sliding with the pager. The paddings
 * widen the block around the text: horizontally on both sides, vertically above and below.
 */
class StoreWrapPagerIndicator(context: Context) : View(context), IPagerIndicator {
    /**
     * These are read during scroll and draw, so a change shows on the next scroll.
     */
    var roundRadius = 0f
    var fillColor = 0
    var verticalTopPadding = 0
    var verticalBottomPadding = 0
    var horizontalPadding = 0

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()
    /**
     * Null until the navigator supplies positions; until then, scrolling leaves the rectangle
     * unchanged.
     */
    private var positions: List<PositionData>? = null

    override fun onDraw(canvas: Canvas) {
        paint.color = fillColor
        canvas.drawRoundRect(rect, roundRadius, roundRadius, paint)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val list = positions
        if (list.isNullOrEmpty()) return
        // Clamping keeps both indexes in range. On the last tab, next equals current, so the block
        // stays put.
        val current = list[position.coerceIn(0, list.size - 1)]
        val next = list[(position + 1).coerceIn(0, list.size - 1)]
        // Example: content left 100 now and 300 next, padding 10, offset 0.5 gives 100 - 10 + 200
        // × 0.5 = 190.
        rect.left = current.mContentLeft - horizontalPadding + (next.mContentLeft - current.mContentLeft) * positionOffset
        rect.right = current.mContentRight + horizontalPadding + (next.mContentRight - current.mContentRight) * positionOffset
        // The height comes from the current title only and does not blend.
        rect.top = (current.mContentTop - verticalTopPadding).toFloat()
        rect.bottom = (current.mContentBottom + verticalBottomPadding).toFloat()
        invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        positions = dataList
    }
}
