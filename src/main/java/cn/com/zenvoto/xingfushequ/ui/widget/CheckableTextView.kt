/*
 * Reads its style attributes once in init into fixed text colors, corner radii and three
 * GradientDrawable backgrounds. It then swaps text color, background and, if configured, a bold
 * typeface among unchecked, checked and disabled looks. setChecked and setEnabled apply a look
 * only when their state really changes, and both read the stored checked flag. For that reason
 * init primes the flag before its first setChecked call.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R

/**
 * 可选中TextView：可分别配置未选中、选中和禁用状态下的文字颜色、背景色、边框和圆角
 */
class CheckableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextView(context, attrs, defStyleAttr), Checkable {

    /**
     * When the attribute is absent, each text color defaults to -0x1, which is opaque white.
     */
    private val textColor: Int
    private val checkedTextColor: Int
    private val disabledTextColor: Int
    /**
     * Null when both its fill and border colors are 0; setting a null background removes the
     * view's background.
     */
    private val uncheckedBackground: GradientDrawable?
    private val checkedBackground: GradientDrawable
    private val disabledBackground: GradientDrawable?

    private val cornerRadius: Float
    /**
     * The per-corner radii take effect only when cornerRadius is -1 or less. cornerRadius defaults
     * to 0, so with no attribute set the uniform radius 0 is used and these are ignored.
     */
    private val topLeftRadius: Float
    private val topRightRadius: Float
    private val bottomLeftRadius: Float
    private val bottomRightRadius: Float

    /**
     * Init first sets this to the opposite of the initial state, so its setChecked call counts
     * as a change and applies the matching colors and background.
     */
    private var checked = true
    /**
     * When true, setChecked switches between bold and default typeface; setEnabled never changes
     * the typeface.
     */
    private val boldOnChecked: Boolean

    init {

        // Attributes are read by their position in the CheckableTextView styleable array; each
        // getter's second argument is the value used when that attribute is absent.
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CheckableTextView)

        val borderWidth = typeArray.getDimension(14, 0f)
        val uncheckBgColor = typeArray.getColor(0, 0)
        val uncheckBorderColor = typeArray.getColor(11, 0)
        val checkBgColor = typeArray.getColor(1, 0)
        val checkBorderColor = typeArray.getColor(12, 0)
        typeArray.getDrawable(3)
        val disabledBgColor = typeArray.getColor(2, 0)
        val disabledBorderColor = typeArray.getColor(13, 0)

        textColor = typeArray.getColor(15, -0x1)
        checkedTextColor = typeArray.getColor(16, -0x1)
        disabledTextColor = typeArray.getColor(17, -0x1)

        cornerRadius = typeArray.getDimension(6, 0F)
        topLeftRadius = typeArray.getDimension(9, 0F)
        topRightRadius = typeArray.getDimension(10, 0F)
        bottomLeftRadius = typeArray.getDimension(7, 0F)
        bottomRightRadius = typeArray.getDimension(8, 0F)
        boldOnChecked = typeArray.getBoolean(4, false)

        // A color attribute set explicitly to 0 (fully transparent) counts the same as an unset
        // one here.
        uncheckedBackground = if (uncheckBgColor == 0 && uncheckBorderColor == 0) {
            null
        } else {
            GradientDrawable().apply {
                setColor(uncheckBgColor)
                setStroke(borderWidth.toInt(), uncheckBorderColor)

                setCorner(this)
            }
        }

        // With no checked colors configured, the checked state falls back to a left-to-right
        // two-color gradient, so checked always has a background.
        checkedBackground = if (checkBgColor == 0 && checkBorderColor == 0) {
            GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(0xFFE44438.toInt(), 0xFFF35A40.toInt()))
                    .also {
                        it.shape = GradientDrawable.RECTANGLE        //默认为RECTANGLE，可不写
                        it.gradientType = GradientDrawable.LINEAR_GRADIENT  //默认为LINEAR_GRADIENT，可不写
                        setCorner(it)
                    }
        } else {
            GradientDrawable().apply {
                setColor(checkBgColor)
                setStroke(borderWidth.toInt(), checkBorderColor)

                setCorner(this)
            }
        }

        disabledBackground = if (disabledBgColor == 0 && disabledBorderColor == 0) {
            null
        } else {
            GradientDrawable().apply {
                setColor(disabledBgColor)
                setStroke(borderWidth.toInt(), disabledBorderColor)

                setCorner(this)
            }
        }

        // For example, initChecked true sets checked to false, and then isChecked = true calls
        // setChecked(true), which sees a change and applies the checked color, background and
        // bold.
        if (isEnabled) {
            val initChecked = typeArray.getBoolean(5, false)
            checked = !initChecked
            isChecked = initChecked
        } else {
            checked = false
            setTextColor(disabledTextColor)
            background = disabledBackground
        }

        // Recycled only after every attribute has been read.
        typeArray.recycle()
    }

    /**
     * 设置圆角：cornerRadius大于-1时统一设置，否则按四个角分别设置
     */
    private fun setCorner(d: GradientDrawable) {
        if (cornerRadius > -1) {
            d.cornerRadius = cornerRadius
            return
        }
        // 每个角需要x、y两个半径，顺序为左上、右上、右下、左下
        var radiusArray = floatArrayOf(0F, 0F, 0F, 0F, 0F, 0F, 0F, 0F)
        // A corner whose radius is -1 or less stays at 0. For example, topLeft 8 with the other
        // three at 0 gives [8,8,0,0,0,0,0,0].
        if (topLeftRadius > -1) {
            radiusArray[0] = topLeftRadius
            radiusArray[1] = topLeftRadius
        }
        if (topRightRadius > -1) {
            radiusArray[2] = topRightRadius
            radiusArray[3] = topRightRadius
        }
        if (bottomRightRadius > -1) {
            radiusArray[4] = bottomRightRadius
            radiusArray[5] = bottomRightRadius
        }
        if (bottomLeftRadius > -1) {
            radiusArray[6] = bottomLeftRadius
            radiusArray[7] = bottomLeftRadius
        }

        d.cornerRadii = radiusArray
    }

    override fun setEnabled(enabled: Boolean) {
        // Colors and background change only on a real change of state. Re-enabling shows the
        // look that matches the checked flag.
        if (enabled != isEnabled) {
            if (enabled && checked) {
                setTextColor(checkedTextColor)
                background = checkedBackground
            } else if (enabled) {
                setTextColor(textColor)
                background = uncheckedBackground
            } else {
                setTextColor(disabledTextColor)
                background = disabledBackground
            }
        }
        // Called last, so the comparison above still sees the old isEnabled value.
        super.setEnabled(enabled)
    }

    override fun isChecked(): Boolean {
        return checked
    }

    /**
     * Goes through setChecked, so toggling also updates colors, background and typeface.
     */
    override fun toggle() {
        isChecked = !isChecked
    }

    override fun setChecked(checked: Boolean) {
        if (checked != isChecked) {
            if (checked) {
                setTextColor(checkedTextColor)
                background = checkedBackground
                if (boldOnChecked) setTypeface(Typeface.DEFAULT_BOLD)
            } else {
                setTextColor(textColor)
                background = uncheckedBackground
                if (boldOnChecked) setTypeface(Typeface.DEFAULT)
            }
            // The flag is stored only after the look is applied; the comparison above reads the
            // old value through isChecked.
            this.checked = checked
        }
    }
}
