/*
 * Shows a small white bold label naming a user's role, drawn on a left-to-right two-colour
 * gradient. Padding, size, weight and text colour are set once at construction. bindUserType then
 * picks the text, visibility and gradient from a numeric type, or hides the view for unknown
 * types.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class UserTypeTagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        this.setPaddingRelative(ViewUtils.dpToPx(10), ViewUtils.dpToPx(2), ViewUtils.dpToPx(10), ViewUtils.dpToPx(2))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        typeface = Typeface.DEFAULT_BOLD
        setTextColor(-0x1)
    }

    fun bindUserType(type: Int, occupation: String?=null) {
        // Types 2, 8, 9 and 11 share one style and display the caller's occupation string. Any
        // type not listed hides the view.
        when (type) {
            2, 8, 9, 11 -> {
                // A null or empty occupation hides the tag, while the text and background are
                // still assigned.
                visibility = if (occupation.isNullOrEmpty()) GONE else VISIBLE
                text = occupation
                background = createBackground(0xFF08BBF1.toInt(), 0xFF19CAFF.toInt())
            }

            3 -> {
                this.visibility = VISIBLE
                text = "投诉人"
                background = createBackground(0xFFF44B44.toInt(), 0xFFFD632F.toInt())
            }
            4 -> {
                this.visibility = VISIBLE
                text = "处理人"
                background = createBackground(0xFF3DBF7A.toInt(), 0xFF3ED775.toInt())
            }

            10 -> {
                this.visibility = VISIBLE
                text = "商家"
                background = createBackground(0xFFFF992C.toInt(), 0xFFFFC155.toInt())
            }
            else -> this.visibility = GONE
        }

    }

    /**
     * Both arguments are gradient stops running from left to right. No stroke is drawn, only
     * rounded 1.5dp corners.
     */
    private fun createBackground(bgColor1: Int, bgColor2: Int) : Drawable {
        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(bgColor1, bgColor2)).apply {
            cornerRadius = ViewUtils.dpToPx(1.5f).toFloat()
        }
    }

}
