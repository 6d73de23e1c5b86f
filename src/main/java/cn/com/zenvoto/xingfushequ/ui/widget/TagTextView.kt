/*
 * Builds small bold labels (12sp, 2dp by 10dp padding, set once at construction) that show the
 * type or status of an item as text, text colour and a bordered, rounded background. bindState is
 * the single entry point and chooses between two private paths: setItemType looks only at the
 * type, and applyState also looks at status and, for type 3, at a colour mode. Every branch that
 * shows the view sets visibility, text, text colour and a drawable from createBackground together.
 * Because nothing is reset between calls, a branch that skips a step keeps whatever an earlier
 * bind left there.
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

class TagTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        this.setPaddingRelative(ViewUtils.dpToPx(10), ViewUtils.dpToPx(2), ViewUtils.dpToPx(10), ViewUtils.dpToPx(2))
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12.0f)
        typeface = Typeface.DEFAULT_BOLD
    }

    /**
     * @param byType
     *  true ——》只判断TagType
     *  false ——》判断 TagType 和 TagStatus
     */
    fun bindState(
        byType: Boolean,
        TagType: Int,
        TagStatus: Int,
        TagColor: Int = 0,
    ) {
        // When byType is true, TagStatus and TagColor are ignored. For example, bindState(true, 2,
        // 3) still shows the plain vote label, not the ended one.
        if (byType) {
            setItemType(TagType)
        } else {
            applyState(TagType, TagStatus, TagColor)
        }
    }

    /**
     * There is no else branch here, so a tagType outside 1..4 leaves visibility, text and colours
     * exactly as the previous bind set them.
     */
    private fun setItemType(tagType: Int) {
        when (tagType) {
            1 -> {
                //活动
                this.visibility = VISIBLE
                setText("活 动")
                setTextColor(0xFFEB9500.toInt())
                background = createBackground(0xFFFFFBF4.toInt(), 0xFFF7A71B.toInt())
            }
            2 -> {
                //投票
                this.visibility = VISIBLE
                setText("投 票")
                setTextColor(0xFF0E903D.toInt())
                background = createBackground(0xFFF4FFF8.toInt(), 0xFF0FA244.toInt())
            }
            3 -> {
                //投诉
                this.visibility = VISIBLE
                setText("投 诉")
                setTextColor(0xFF1969F5.toInt())
                background = createBackground(0xFFF4F8FF.toInt(), 0xFF4184F9.toInt())
            }
            4 -> {
                //公告
                this.visibility = VISIBLE
                setText("公 告")
                // The text colour doubles as the border colour, so the label and its outline
                // match.
                val textColor = 0xFFF72F18.toInt()
                setTextColor(textColor)
                background = createBackground(0xFFFFEDEB.toInt(), textColor)
            }
        }
    }

    private fun applyState(tagType: Int, state: Int, Color: Int) {
        // Unlike setItemType, any tagType outside 1..4 hides the view through the else branch.
        when (tagType) {
            //活动
            1 -> {
                this.visibility = VISIBLE
                // States 1 and 2 draw the same tag as setItemType, and state 3 switches to the
                // ended text in red. Any other state makes the view visible but keeps the old text
                // and colours.
                when (state) {
                    1 -> {
                        setText("活 动")
                        setTextColor(0xFFEB9500.toInt())
                        background = createBackground(0xFFFFFBF4.toInt(), 0xFFF7A71B.toInt())
                    }
                    2 -> {
                        setText("活 动")
                        setTextColor(0xFFEB9500.toInt())
                        background = createBackground(0xFFFFFBF4.toInt(), 0xFFF7A71B.toInt())
                    }
                    3 -> {
                        setText("活动结束")
                        val textColor = 0xFFEC270E.toInt()
                        setTextColor(textColor)
                        background = createBackground(0xFFFFF5F4.toInt(), textColor)
                    }
                }
            }
            //投票
            2 -> {
                this.visibility = VISIBLE
                when (state) {
                    1 -> {
                        setText("投 票")
                        setTextColor(0xFF0E903D.toInt())
                        background = createBackground(0xFFF4FFF8.toInt(), 0xFF0FA244.toInt())
                    }
                    2 -> {
                        setText("投 票")
                        setTextColor(0xFF0E903D.toInt())
                        background = createBackground(0xFFF4FFF8.toInt(), 0xFF0FA244.toInt())
                    }
                    3 -> {
                        setText("投票结束")
                        val textColor = 0xFFEC270E.toInt()
                        setTextColor(textColor)
                        background = createBackground(0xFFFFF5F4.toInt(), textColor)
                    }
                }
            }
            //投诉
            3 -> {
                this.visibility = VISIBLE
                when (state) {
                    // The text depends only on state. The Color argument below affects colours
                    // alone, so Color 1 with state 3 shows the completed text in orange.
                    1 -> setText("等待处理")
                    2 -> setText("正在处理")
                    3 -> setText("处理完成")
                    4 -> setText("关闭投诉")
                }
                // Color 0 colours by state; 1 and 2 use a fixed text colour on white
                when (Color) {
                    0 -> when (state) {
                        1 -> {
                            val start = 0xFFEC270E.toInt()
                            setTextColor(start)
                            background = createBackground(0xFFFFF5F4.toInt(), start)
                        }
                        2 -> {
                            setTextColor(0xFF1969F5.toInt())
                            background = createBackground(0xFFF4F8FF.toInt(), 0xFF4184F9.toInt())
                        }
                        3 -> {
                            val start = 0xFF0D9F51.toInt()
                            setTextColor(start)
                            background = createBackground(0xFFFBFFF4.toInt(), start)
                        }
                        4 -> {
                            // -1 is opaque white. Here white text sits on a grey fill with a grey
                            // border of the same colour.
                            setTextColor(-1)
                            val start = 0xFFC0C0C0.toInt()
                            background = createBackground(start, start)
                        }
                    }
                    1 -> {
                        setTextColor(0xFFFF9700.toInt())
                        // Both fill and stroke are white, so the outline blends into the fill and
                        // only the text colour marks the tag.
                        background = createBackground(-1, -1)
                    }
                    2 -> {
                        setTextColor(0xFFF83B1D.toInt())
                        background = createBackground(-1, -1)
                    }
                }
            }
            4 -> {
                this.visibility = VISIBLE
                setText("公 告")
                val textColor = 0xFFF72F18.toInt()
                setTextColor(textColor)
                background = createBackground(0xFFFFEDEB.toInt(), textColor)
            }
            else -> visibility = GONE
        }
    }

    /**
     * Returns a fresh solid-fill drawable on each call with 1.5dp corners and a 0.5dp stroke. Both
     * sizes go through ViewUtils.dpToPx, and the corner value is then turned into a float.
     */
    private fun createBackground(
        bgColor: Int,
        borderColor: Int,
    ): Drawable {
        return GradientDrawable().apply {
            setColor(bgColor)
            cornerRadius = ViewUtils.dpToPx(1.5f).toFloat()
            setStroke(ViewUtils.dpToPx(0.5f), borderColor)
        }
    }
}
