/*
 * Draws a date header above the first item of each run of adjacent list items that share a
 * formatted date. getHeaderText is the single rule for where a header goes: getItemOffsets uses it
 * to reserve space above those items, and onDraw uses it to paint a band and the date text into
 * that space beneath the items. Subclasses can override drawHeader and the offsets but reuse the
 * same grouping rule.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import java.text.SimpleDateFormat

/**
 * extraDecorationHeight is subtracted from the space reserved above every header except the one at
 * adapter position 0.
 */
open class DateHeaderDecoration<D : DateHeaderDecoration.DateDecorationProvider>(
    protected var adapter: BaseQuickAdapter<D, *>,
    private val dateFormat: SimpleDateFormat,
    protected val extraDecorationHeight: Int
) : RecyclerView.ItemDecoration() {

    protected val headerHeight: Int = ViewUtils.dpToPx(40)
    /**
     * The same paint is used both for the header background and for the text, so each draw step
     * must set its color first.
     */
    protected val textPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = ViewUtils.dpToPx(18.0f).toFloat()
    }
    protected val textBounds = Rect()

    init {
        // Only the measured height is used later, to vertically centre the header text in its
        // band.
        textPaint.getTextBounds("2017-05-04", 0, 6, textBounds)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val headerText = getHeaderText(view, parent)
        if (headerText != null) {
            // For example, with headerHeight 120 px and extraDecorationHeight 10 px, position 0
            // reserves 120 px and later headers reserve 110 px.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = headerHeight
            } else {
                outRect.top = headerHeight - extraDecorationHeight
            }
        }
    }

    /**
     * onDraw runs beneath the item views, so the header is only visible inside the offset set by
     * getItemOffsets.
     */
    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val childCount = parent.childCount
        (0 until childCount)
            .map { parent.getChildAt(it) }
            .forEach { view ->
                val headerText = getHeaderText(view, parent)
                if (headerText != null) {
                    drawHeader(headerText, c, view, parent)
                }
            }
    }

    /**
     * The band spans the full width of the RecyclerView and ends exactly at the item's top edge.
     */
    protected open fun drawHeader(date: String, c: Canvas, itemView: View, rv: RecyclerView) {
        val top = (itemView.top - headerHeight).toFloat()
        val bottom = itemView.top.toFloat()
        val left = rv.left.toFloat()
        val right = rv.right.toFloat()

        textPaint.color = ViewUtils.getColor(R.color.app_color_divider_block)
        c.drawRect(left, top, right, bottom, textPaint)

        textPaint.color = ViewUtils.getColor(R.color.app_color_text_grey)
        val xStart = ViewUtils.dpToPx(16).toFloat()
        // This is the text baseline. For example, a 120 px band with 40 px of text gives a
        // baseline 40 px above the band's bottom.
        val yStart = bottom - (headerHeight - textBounds.height()) / 2.0f
        c.drawText(date, xStart, yStart, textPaint)
    }

    // Returns null when the item shares its date with the previous one
    protected fun getHeaderText(childView: View, parent: RecyclerView): String? {
        val childPosition = parent.getChildAdapterPosition(childView)
        if (childPosition == 0) {
            //得到第一个元素,表明一定会显示
            return adapter.getItem(childPosition)?.getDateDecorationText(dateFormat)
        } else {
            val date = adapter.getItem(childPosition)
            val lastDate = adapter.getItem(childPosition - 1)

            val header = date?.getDateDecorationText(dateFormat)
            val lastHeader = lastDate?.getDateDecorationText(dateFormat)
            // A null item gives a null header, so it gets no header even when the previous item
            // has a date.
            if (header != lastHeader) {
                return header
            } else {
                return null
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

    }

    interface DateDecorationProvider {
        /**
         * Items whose returned strings are equal are grouped under one header, so the format
         * decides how coarse the grouping is.
         */
        fun getDateDecorationText(simpleDateFormat: SimpleDateFormat): String
    }
}
