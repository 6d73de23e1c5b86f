/*
 * Gives order lists a white date header with extra vertical padding. It reuses the parent's rule
 * that only the first item of each date gets a header. The space reserved above a header differs
 * from the parent's. The white band is drawn 7.5 dp above the item.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.recyclerview

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.OrderEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import java.text.SimpleDateFormat

class OrderDateHeaderDecoration(
    adapter: BaseQuickAdapter<OrderEntity, *>,
    simpleDateFormat: SimpleDateFormat,
    extraDecorationHeight: Int
) : DateHeaderDecoration<OrderEntity>(adapter, simpleDateFormat, extraDecorationHeight) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val headerText = getHeaderText(view, parent)
        if (headerText != null) {
            if (parent.getChildAdapterPosition(view) == 0) {
                // Unlike the parent, the offsets add padding rather than subtracting
                // extraDecorationHeight. The first header gets 7.5 dp of extra space and later
                // headers get 15 dp.
                outRect.top = headerHeight + ViewUtils.dpToPx(7.5f)
            } else {
                outRect.top = headerHeight + ViewUtils.dpToPx(15f)
            }
        }
    }

    override fun drawHeader(date: String, c: Canvas, itemView: View, rv: RecyclerView) {
        // The band is headerHeight plus extraDecorationHeight tall and ends 7.5 dp above the item,
        // so it can extend above the space that getItemOffsets reserved.
        val top = (itemView.top - headerHeight - extraDecorationHeight).toFloat() - ViewUtils.dpToPx(7.5f)
        val bottom = itemView.top.toFloat() - ViewUtils.dpToPx(7.5f)
        val left = rv.left.toFloat()
        val right = rv.right.toFloat()

        textPaint.color = Color.WHITE
        c.drawRect(left, top, right, bottom, textPaint)

        textPaint.color = ViewUtils.getColor(R.color.app_color_text_grey)
        val xStart = ViewUtils.dpToPx(16).toFloat()
        // The text is centred across the whole band, including extraDecorationHeight.
        val yStart = bottom - (headerHeight + extraDecorationHeight - textBounds.height()) / 2.0f
        c.drawText(date, xStart, yStart, textPaint)
    }

}
