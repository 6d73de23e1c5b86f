/*
 * Draws one full-width image, stretched with FIT_XY. Its height follows a 375:243 width ratio, so
 * a 375 dp width gives 243 dp of height.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.com.zenvoto.xingfushequ.R

class ColorfulRecBg @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {


    init {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, 0)
        layoutParams.dimensionRatio = "375:243"
        val imageView = ImageView(context)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.setImageResource(R.drawable.app_bg_colorful_toolbar_rec)
        addView(imageView, layoutParams)

    }

}
