/*
 * Draws group headers for a RecyclerView backed by a BaseQuickAdapter of ContactDecorable items.
 * getGroupText compares a child's decoration text with the previous adapter item's text and
 * returns it only where the two differ, marking the start of a group. getItemOffsets reserves
 * headerHeight above such children, and onDraw paints a background and label in the space above
 * each visible one. onDrawOver draws nothing, so headers scroll with their items.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.recyclerview

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * RecyclerView 分组头 ItemDecoration
 * 通过适配器的 item 数据对列表进行分组。
 *
 * @param adapter 根据 BaseQuickAdapter 来获取对应的 item 模型数据进行分组
 * @param extraDecorationHeight 分组头额外的高度
 */
class StickyHeaderDecoration<D : ContactDecorable>(
    private val adapter: BaseQuickAdapter<D, *>,
    private val extraDecorationHeight: Int
) : RecyclerView.ItemDecoration() {
    // header 高度
    private val headerHeight = ViewUtils.dpToPx(40)

    // header 的背景和文字画笔
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = ViewUtils.spToPx(18f).toFloat() }

    // header 文字的 bounds 用于垂直居中
    private val textBounds = Rect().also {
        // Measuring one fixed glyph gives every label the same vertical centring, whatever letters
        // it contains.
        textPaint.getTextBounds("A", 0, 1, it)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val groupText = getGroupText(view, parent)
        if (null != groupText)
            outRect.top = headerHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val view = parent.getChildAt(i)
            // 判断组名
            getGroupText(view, parent)?.let {
                drawHeader(it, c, view)
            }
        }
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {}

    /**
     * 绘制头部
     * @param groupText 组名
     */
    private fun drawHeader(groupText: String, canvas: Canvas, child: View) {
        // The band spans headerHeight plus extraDecorationHeight and ends at the child's top,
        // while getItemOffsets reserves only headerHeight.
        val top = (child.top - headerHeight - extraDecorationHeight).toFloat()
        val bottom = child.top.toFloat()
        val left = child.left.toFloat()
        val right = child.right.toFloat()

        // One paint serves both background and text, so its colour is set before each draw.
        textPaint.color = ViewUtils.getColor(R.color.app_color_divider_block)
        canvas.drawRect(left, top, right, bottom, textPaint)

        textPaint.color = 0xff7d7d7d.toInt()
        // Vertical centring in the band: for a 50px band and a text height of 12, the baseline
        // sits 19px above the child's top.
        val strY = (bottom - (headerHeight + extraDecorationHeight - textBounds.height()) / 2)
        // The label's x is a fixed 11.5sp from the canvas's left edge, not offset by child.left.
        canvas.drawText(groupText, ViewUtils.spToPx(11.5f).toFloat(), strY, textPaint)
    }

    /**
     * 如果是需要划分组，则返回组名，否则返回 null
     */
    private fun getGroupText(view: View, parent: RecyclerView): String? {
        // Example: items with texts A, A, B get headers at positions 2 and, if the lookup at -1
        // yields null, 0; position 1 gets none.
        val t = parent.getChildAdapterPosition(view)
        val tPre = adapter.getItem(t)
        val tNext = adapter.getItem(t - 1)

        return if (tPre?.getContactDecorationText() != tNext?.getContactDecorationText()) {
            tPre?.getContactDecorationText()
        } else {
            null
        }
    }
}
