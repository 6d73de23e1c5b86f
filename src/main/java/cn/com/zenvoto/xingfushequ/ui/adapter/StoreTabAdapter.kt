/*
 * Builds tabs for a MagicIndicator CommonNavigator from a list of titles. getCount sizes the bar,
 * getTitleView makes one TrendTitleView per index that reports clicks to onClickTitle, and
 * getIndicator returns a square-cornered StoreWrapPagerIndicator filled with indicatorColor. A
 * selected title uses the system default bold typeface, and a deselected one the default normal
 * typeface.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import cn.com.zenvoto.xingfushequ.ui.widget.StoreWrapPagerIndicator
import cn.com.zenvoto.xingfushequ.ui.widget.TrendTitleView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@SuppressLint("ViewConstructor")
class StoreTabAdapter(
    private val titles: MutableList<String>,
    private val titleSize: Int,
    private val titleWeight: FloatArray?,
    private val normalTitleColor: Int,
    private val selectedTitleColor: Int,
    private val indicatorColor: Int,
    private val indicatorShadowRadius: Int,
    private val indicatorShadowDx: Int,
    private val indicatorShadowDy: Int,
    private val indicatorYOffset: Int,
    private val indicatorShadowColor: Int,
    val onClickTitle: (Int) -> Unit
) : CommonNavigatorAdapter() {

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        val b = StoreTitleView(context, context)
        b.text = titles[index]
        b.setTextSize(titleSize)
        b.setNormalColor(normalTitleColor)
        b.setSelectedColor(selectedTitleColor)
        b.setOnClickListener { onClickTitle(index) }
        return b
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleWeight(context: Context, position: Int): Float {
        // Missing weights default to 1f per tab; a supplied array needs an entry for every
        // position.
        return titleWeight?.get(position) ?: 1f
    }

    override fun getIndicator(context: Context): IPagerIndicator? {
        // Radius 0 gives square corners. The paddings are converted from dp to pixels: 12dp on
        // top, 2dp at the bottom and 2dp horizontal.
        return StoreWrapPagerIndicator(context).apply {
            roundRadius = 0f
            fillColor = indicatorColor
            verticalTopPadding = ViewUtils.dpToPx(12.toFloat())
            verticalBottomPadding = ViewUtils.dpToPx(2.toFloat())
            horizontalPadding = ViewUtils.dpToPx(2.toFloat())
        }
    }

    /**
     * Switches between the system default bold and normal typefaces, so no font resource is loaded
     * on selection.
     */
    private class StoreTitleView constructor(
        private val context: Context,
        ctx: Context
    ) : TrendTitleView(ctx) {

        public override fun onSelected(index: Int, count: Int) {
            typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        }

        public override fun onDeselected(index: Int, count: Int) {
            typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
    }
}
