/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator CommonNavigator, one
 * title per StoreCategoryEntity in titles. Colors, text size, optional weights and shadow values
 * are fixed at construction. A selected title turns bold and a deselected one returns to normal. A
 * tap only reports its index through onClickTitle, so the caller decides what the tap changes. The
 * first title gets an extra left margin after its first layout through a listener that runs once.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import android.content.Context
import android.graphics.Typeface
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.ui.widget.TrendTitleView
import cn.com.zenvoto.xingfushequ.ui.widget.tab.LinePagerIndicatorWithShadow
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class NavigatorTitleAdapter(private val titles: MutableList<StoreCategoryEntity>,
                            private val titleSize: Int,
                            private val titleWeights : FloatArray?,
                            private val normalTitleColor: Int,
                            private val selectedTitleColor: Int,
                            private val indicatorColor: Int,
                            private val indicatorShadowRadius: Int,
                            private val indicatorShadowDx: Int,
                            private val indicatorShadowDy: Int,
                            private val indicatorYOffset: Int,
                            private val indicatorShadowColor: Int,
                            val onClickTitle: ((index: Int) -> Unit)) : CommonNavigatorAdapter() {
  
  override fun getTitleView(context: Context, index: Int): IPagerTitleView {
    return BoldTitleView(context).also {
      // Only index 0 gets the margin. It waits for a global layout because its LinearLayout params
      // exist only once the view is attached to its container.
      if (index == 0) {
        it.viewTreeObserver.addOnGlobalLayoutListener(TitleMarginListener(it))
      }

      // Every title gets 8 dp of padding on all four sides, converted to pixels.
      val padding = ViewUtils.dpToPx(8f)
      it.setPadding(padding, padding, padding, padding)
      it.setText(titles[index].category)
      it.setTextSize(titleSize.toFloat())
      it.setNormalColor(normalTitleColor)
      it.setSelectedColor(selectedTitleColor)
      // The lambda captures this index, so the click always reports the position the view was
      // created for.
      it.setOnClickListener { onClickTitle.invoke(index) }
    }
  }

  override fun getCount() : Int {
    return titles.size
  }

  override fun getIndicator(context: Context): IPagerIndicator {
    return LinePagerIndicatorWithShadow(context).also {
      // exact mode: the line is drawn with the given line width
      it.mode = 2

      // Line width, line height and corner radius come from dimension resources, already in
      // pixels. Color and shadow come from the constructor.
      it.setLineWidth(context.resources.getDimension(R.dimen.app_tab_indicator_width))
      it.setLineHeight(context.resources.getDimension(R.dimen.app_tab_indicator_height))
      it.setRoundRadius(context.resources.getDimension(R.dimen.app_tab_indicator_radius))
      it.setColors(indicatorColor)
      it.applyShadow(indicatorShadowRadius, indicatorShadowDx, indicatorShadowDy, indicatorShadowColor)
      // indicatorYOffset is given in dp and converted to pixels here.
      it.yOffset = ViewUtils.dpToPx(indicatorYOffset).toFloat()
    }
  }

  override fun getTitleWeight(context: Context?, i: Int): Float {
    // Null weights give every title 1f. A non-null array needs at least getCount() entries, or the
    // lookup throws.
    return titleWeights?.get(i) ?: 1f
  }
  
  private class TitleMarginListener(private val titleView: BoldTitleView) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
      // The cast requires the title's parent to lay it out with LinearLayout.LayoutParams.
      with(titleView.layoutParams as LinearLayout.LayoutParams) {
        // Sets a 6 dp left margin and zeroes the other three sides.
        setMargins(ViewUtils.dpToPx(6f), 0, 0, 0)
        titleView.layoutParams = this
      }

      // The listener removes itself after the first call. Reassigning layoutParams requests
      // another layout, which would otherwise run this again on every pass.
      titleView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }
  }
  
  private class BoldTitleView(context: Context) : TrendTitleView(context) {
    override fun onSelected(index: Int, totalCount: Int) {
      typeface = Typeface.defaultFromStyle(Typeface.BOLD)
    }
    
    override fun onDeselected(index: Int, totalCount: Int) {
      typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
    }
  }
}
