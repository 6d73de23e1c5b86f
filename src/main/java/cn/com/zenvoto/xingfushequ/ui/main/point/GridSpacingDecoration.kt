/*
 * Spreads a fixed gap between grid columns and puts rowSpacing below every item. The column comes
 * from the adapter position, which assumes each item takes one span.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

/**
 * 积分商品网格的间距：列间 8dp，行间 12dp，首列与末列贴边
 */
open class GridSpacingDecoration(
    private val spacing: Int = ViewUtils.dpToPx(8),
    private val rowSpacing: Int = ViewUtils.dpToPx(12)
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val column = parent.getChildAdapterPosition(view) % spanCount
        // 每列分到相同的总间距
        outRect.left = column * spacing / spanCount
        // With 2 spans and spacing 8, column 0 gets left 0 and right 4, and column 1 gets left 4
        // and right 0.
        outRect.right = spacing - (column + 1) * spacing / spanCount
        outRect.bottom = rowSpacing
    }
}
