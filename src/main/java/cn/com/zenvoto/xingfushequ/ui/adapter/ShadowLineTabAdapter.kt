/*
 * Supplies a MagicIndicator CommonNavigator with one title view per entry in titles, a weight per
 * position and a single shadowed line indicator, all styled from constructor arguments. The
 * navigator sizes the bar with getCount, asks getTitleView for each index and getIndicator for the
 * indicator. Clicking a title passes its index to onClickTitle. A selected title switches to a
 * bold serif typeface, and a deselected one goes back to the regular style.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.res.ResourcesCompat
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.TrendTitleView
import cn.com.zenvoto.xingfushequ.ui.widget.tab.LinePagerIndicatorWithShadow
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

@SuppressLint("ViewConstructor")
class ShadowLineTabAdapter(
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
        // The same Context is passed twice: one copy is kept for font lookup in ShadowTitleView,
        // and the other goes to TrendTitleView's constructor.
        val b = ShadowTitleView(context, context)
        b.text = titles[index]
        b.setIncludeFontPadding(false)
        b.setTextSize(titleSize)
        b.setNormalColor(normalTitleColor)
        b.setSelectedColor(selectedTitleColor)
        // The listener captures index, so onClickTitle receives the tab's position rather than the
        // view.
        b.setOnClickListener { onClickTitle(index) }
        return b
    }

    override fun getCount(): Int {
        return titles.size
    }

    override fun getTitleWeight(context: Context, position: Int): Float {
        // Without a weights array every tab gets 1f. With one, position must be inside its bounds
        // or get throws; weights [2f, 1f] give position 0 the value 2f.
        return titleWeight?.get(position) ?: 1f
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicatorWithShadow(context).apply {
            mode = 2
            lineWidth = context.resources.getDimension(R.dimen.app_tab_indicator_width)
            lineHeight = context.resources.getDimension(R.dimen.app_tab_indicator_height)
            roundRadius = context.resources.getDimension(R.dimen.app_tab_indicator_radius)
            startInterpolator = AccelerateInterpolator()
            endInterpolator = DecelerateInterpolator(2f)
            setColors(indicatorColor)
            applyShadow(
                indicatorShadowRadius,
                indicatorShadowDx,
                indicatorShadowDy,
                indicatorShadowColor
            )
            // Only the vertical offset is converted from dp to pixels; the shadow radius and
            // offsets go to applyShadow unchanged.
            yOffset = ViewUtils.dpToPx(indicatorYOffset).toFloat()
        }
    }

    /**
     * Each selection change rebuilds the typeface from the bundled serif font in bold or normal
     * style rather than caching it.
     */
    private class ShadowTitleView constructor(
        private val context: Context,
        ctx: Context
    ) : TrendTitleView(ctx) {

        public override fun onSelected(index: Int, count: Int) {
            typeface = Typeface.create(
                ResourcesCompat.getFont(
                    context, R.font.source_han_serif_cn_regular
                ), Typeface.BOLD
            )
        }

        public override fun onDeselected(index: Int, count: Int) {
            typeface = Typeface.create(
                ResourcesCompat.getFont(
                    context, R.font.source_han_serif_cn_regular
                ), Typeface.NORMAL
            )
        }
    }
}
