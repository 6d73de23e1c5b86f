package cn.com.zenvoto.xingfushequ.ui.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorRes
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

/**
 * Adds a horizontal divider below items, leaving out the header row and the last item before any
 * footer.
 */
open class DividerDecoration(
    protected val hasHeader: Boolean,
    protected val hasFooter: Boolean,
    protected val dividerHeight: Int,
    protected val paddingStart: Int,
    protected val paddingEnd: Int,
    @ColorRes protected val color: Int = R.color.app_color_divider_line
) : RecyclerView.ItemDecoration() {

    var drawable = ColorDrawable(ViewUtils.getColor(color))

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (shouldDrawDivider(view, parent)) {
            outRect.bottom = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        (0 until parent.childCount - 1)
            .map { parent.getChildAt(it) }
            .forEach {
                if (!shouldDrawDivider(it, parent)) return@forEach
                // Painted inside the bottom offset reserved by getItemOffsets, inset by the
                // horizontal paddings.
                drawable.setBounds(
                    paddingStart, it.bottom,
                    parent.width - paddingEnd,
                    it.bottom + dividerHeight
                )
                drawable.draw(c)
            }
    }

    private fun shouldDrawDivider(view: View, parent: RecyclerView): Boolean {
        val adapterPosition = parent.getChildAdapterPosition(view)
        // With no adapter the upper bound goes negative and no divider is drawn.
        val itemCount = parent.adapter?.itemCount ?: 0

        val hasHeaderCount = if (hasHeader) 1 else 0

        //没有footer的情况下,一直到itemCount-2的时候绘制分割线
        //有footer的时候,一直到itemCount-3的时候绘制分割线
        val hasFooterCount = if (hasFooter) 3 else 2
        // E.g. itemCount 10 with a header: positions 1–8 get dividers without a footer, and 1–7
        // with one, so the last content item never gets one.
        return hasHeaderCount <= adapterPosition && itemCount - hasFooterCount >= adapterPosition
    }
}
