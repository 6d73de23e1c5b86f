/*
 * A background made of two full-width images stacked in a ConstraintLayout. Each image has zero
 * height, so its height comes from its width ratio. The arc has no vertical constraint and sits at
 * the top. The cover is pinned to the bottom and can be tinted. For example, a 750 px width gives
 * a 408 px arc and a 74 px cover.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.com.zenvoto.xingfushequ.R

class ColorfulDynamicArcBg @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val arcImageView = ImageView(context)
    private val coverImageView = ImageView(context)

    init {
        val arcParams = LayoutParams(LayoutParams.MATCH_PARENT, 0).also {
            it.dimensionRatio = "375:204"
        }
        // FIT_XY stretches the drawable to the ratio-sized box without keeping its own
        // proportions.
        arcImageView.scaleType = ImageView.ScaleType.FIT_XY
        arcImageView.setImageResource(R.drawable.app_svg_bg_colorful_toolbar_arc_dynamic)
        addView(arcImageView, arcParams)
        val coverParams = LayoutParams(LayoutParams.MATCH_PARENT, 0).also {
            it.dimensionRatio = "375:37"
            it.bottomToBottom = LayoutParams.PARENT_ID
        }
        coverImageView.scaleType = ImageView.ScaleType.FIT_XY
        coverImageView.setImageResource(R.drawable.app_bg_colorful_toolbar_arc_cover)
        addView(coverImageView, coverParams)
    }

    /**
     * Tints only the cover, so the arc keeps its drawable colors.
     */
    fun setCoverColor(color: Int) {
        coverImageView.imageTintList = ColorStateList.valueOf(color)
    }
}
