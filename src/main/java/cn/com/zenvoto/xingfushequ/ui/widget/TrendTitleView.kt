package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.util.TypedValue
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title whose color blends between normal and selected while the pager scrolls. Subclasses
 * switch the typeface in onSelected/onDeselected.
 */
open class TrendTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    /** Text size in sp. */
    fun setTextSize(sp: Int) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, sp.toFloat())
    }
}
