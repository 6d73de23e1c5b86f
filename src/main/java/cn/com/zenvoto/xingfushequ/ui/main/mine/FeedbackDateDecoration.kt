/*
 * Reserves space above each list item that starts a date group and paints a grey header bar with
 * the date text in that space. getItemOffsets asks the base DateHeaderDecoration for the header
 * text and only pushes the item down when there is one. drawHeader then fills that gap and keeps a
 * 7.5dp margin between the bar and the item.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import java.text.SimpleDateFormat

/**
 * 投诉列表的日期表头装饰者。
 */
internal class FeedbackDateDecoration(
    adapter: BaseQuickAdapter<FeedbackItemEntity, *>,
    simpleDateFormat: SimpleDateFormat,
    extraDecorationHeight: Int
) : DateHeaderDecoration<FeedbackItemEntity>(adapter, simpleDateFormat, extraDecorationHeight) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        getHeaderText(view, parent)?.run {
            // The first row gets only 7.5dp beyond the header height. Later groups get 15dp, which
            // leaves another 7.5dp between the bar and the row above it.
            if (parent.getChildAdapterPosition(view) == 0) {
                outRect.top = headerHeight + ViewUtils.dpToPx(7.5f)
            } else {
                outRect.top = headerHeight + ViewUtils.dpToPx(15f)
            }
        }
    }

    override fun drawHeader(date: String, canvas: Canvas, itemView: View, rv: RecyclerView) {
        val top = itemView.top.toFloat() - headerHeight.toFloat() - extraDecorationHeight.toFloat() - ViewUtils.dpToPx(7.5f)
        val bottom = itemView.top.toFloat() - ViewUtils.dpToPx(7.5f)
        textPaint.color = ViewUtils.getColor(R.color.app_color_divider_block)
        canvas.drawRect(rv.left.toFloat(), top, rv.right.toFloat(), bottom, textPaint)
        textPaint.color = ViewUtils.getColor(R.color.app_color_text_grey)
        // Centres the text vertically in the block: with a 40px block and 20px text bounds, the
        // baseline sits 10px above bottom.
        val baseline = (bottom - (headerHeight + extraDecorationHeight - textBounds.height()) / 2f)
        canvas.drawText(date, ViewUtils.dpToPx(16).toFloat(), baseline, textPaint)
    }
}
