/*
 * Renders category titles as checkable text cells whose checked state follows the MagicIndicator
 * passed in, so the grid mirrors the indicator's current tab. Clicks report the plain adapter
 * position, without the offset, to onClickItem.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Context
import androidx.core.content.ContextCompat
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView
import cn.com.zenvoto.xingfushequ.ui.widget.CommonNavigator
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 便利店“更多分类”弹窗的分类格子。选中项跟随分类指示器的当前位置（列表位置加 [indexOffset]），点击回调列表位置。
 * 颜色传 -1 时用默认颜色。
 */
class StoreAreaMoreAdapter(
    titles: MutableList<String>,
    private val textSizeSp: Int,
    private val indicator: MagicIndicator,
    private val indexOffset: Int,
    context: Context,
    normalColor: Int,
    selectedColor: Int,
    private val selectedBackground: Int,
    private val onClickItem: (Int) -> Unit
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.app_item_store_category_item, titles) {

    /**
     * A value of -1 picks the defaults: a fixed ARGB constant for normal text and app_colorPrimary
     * for selected text.
     */
    private val normalColor = if (normalColor == -1) 0xff333333.toInt() else normalColor
    private val selectedColor = if (selectedColor == -1) ContextCompat.getColor(context, R.color.app_colorPrimary) else selectedColor

    init {
        setOnItemClickListener { _, _, position -> onClickItem(position) }
    }

    override fun convert(helper: BaseViewHolder, item: String) {
        // A row is selected when its position plus indexOffset equals the navigator's current
        // index. With indexOffset 1 and the indicator on tab 3, the row at position 2 is checked.
        // Any other navigator type leaves every row unselected.
        val selected = (indicator.navigator as? CommonNavigator)?.navigatorHelper?.currentIndex == helper.adapterPosition + indexOffset
        (helper.itemView as CheckableTextView).run {
            text = item
            textSize = textSizeSp.toFloat()
            isChecked = selected
            setTextColor(if (selected) selectedColor else normalColor)
            // When a background is given, unselected rows get resource 0, which clears it.
            if (selectedBackground != -1) setBackgroundResource(if (selected) selectedBackground else 0)
        }
    }
}
