/*
 * Inflates a title-and-content row whose texts come from XML attributes, with a theme ripple
 * background and 17dp padding on every side. All rows share one title width, measured once from a
 * fixed label, so titles line up across rows.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class MyInfoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val textSize = ViewUtils.spToPx(17)

    init {

        inflate(context, R.layout.app_widget_my_info_item, this)
        // titleWidth lives in the companion object, so only the first instance measures the label
        // at 17sp plus 4dp and every later instance reuses that value.
        if (titleWidth == 0) {
            val paint = Paint()
            paint.textSize = textSize.toFloat()
            titleWidth = paint.measureText("个性签名").toInt() + ViewUtils.dpToPx(4)
        }
        // Resolves the theme's selectable background for touch feedback; below Lollipop no
        // background is set here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val typedValue = TypedValue()
            context.theme.resolveAttribute(android.R.attr.selectableItemBackground, typedValue, true)
            setBackgroundResource(typedValue.resourceId)
        }
        val padding = ViewUtils.dpToPx(17)
        setPadding(padding, padding, padding, padding)

        val typeArr = context.obtainStyledAttributes(attrs, R.styleable.MyInfoItemView)

        val tvTitle = findViewById<TextView>(R.id.tv_title)
        // Styleable index 1 supplies the title and index 0 the content; recycle must come after
        // both reads.
        tvTitle.text = typeArr.getString(1)
        tvTitle.width = titleWidth

        val tvContent = findViewById<TextView>(R.id.tv_content)
        tvContent.text = typeArr.getString(0)

        typeArr.recycle()
    }

    private fun setContent(content: String?) {
        findViewById<TextView>(R.id.tv_content).text = content
    }

    /**
     * Public entry point that replaces only the content text; the title keeps its XML value.
     */
    fun setMy_info_item_content(value: String?) {
        setContent(value)
    }

    companion object {
        private var titleWidth: Int = 0
    }
}
