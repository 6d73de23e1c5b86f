package cn.com.zenvoto.xingfushequ.ui.widget

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

import kotlin.properties.Delegates

class NavButton : ConstraintLayout, Checkable {
    private lateinit var navImageView: ImageView
    private lateinit var navTextView: TextView
    private lateinit var navIvDot: ImageView
    private lateinit var navIvDotWithCount: TextView

    private lateinit var checkAnimator: AnimatorSet

    /**
     * The observer runs on every assignment, even an unchanged value, so setting true again
     * replays the pulse. It touches the inflated views, so it must not fire before init.
     */
    var navChecked: Boolean by Delegates.observable(false) { _, _, newValue ->
        if (newValue) {
            navImageView.setImageResource(navButtonSrcChecked)
            navTextView.setTextColor(navButtonTextColorChecked)
            checkAnimator.start()
        } else {
            navImageView.setImageResource(navButtonSrc)
            navTextView.setTextColor(navButtonTextColor)
        }
    }
    var navButtonText: String? = null
        set(value) {
            field = value
            navTextView.text = value
        }
    var navButtonTextSizeDp: Int = 10
        set(value) {
            field = value
            navTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, value.toFloat())
        }
    var navButtonTextColor: Int = Color.parseColor("#9EA8A8")

    var navButtonTextColorChecked: Int = ViewUtils.getColor(R.color.app_colorPrimary)

    var navButtonSrc: Int = 0

    var navButtonSrcChecked: Int = 0

    var navButtonMiddlePadding: Int = ViewUtils.dpToPx(3.5f)
        set(value) {
            field = value
            (navTextView.layoutParams as ConstraintLayout.LayoutParams).topMargin = value
        }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val contentView: View =
            LayoutInflater.from(context).inflate(R.layout.app_widget_nav_button, this, true)
        navImageView = contentView.findViewById(R.id.iv_nav_button)
        navTextView = contentView.findViewById(R.id.tv_nav_button)
        // Property initializers store their defaults without calling the setters, so the default
        // size and margin are pushed to the view here.
        navTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, navButtonTextSizeDp.toFloat())
        (navTextView.layoutParams as ConstraintLayout.LayoutParams).topMargin = navButtonMiddlePadding
        navIvDot = contentView.findViewById<ImageView>(R.id.iv_nav_dot)
        navIvDotWithCount = contentView.findViewById<TextView>(R.id.iv_nav_dot_with_count)

        // Press pulse: each axis goes 1 → 0.9 and, through one reversed repeat, back to 1. At 150
        // ms per child that is about 300 ms in all.
        val animationX = ObjectAnimator.ofFloat(this, "scaleX", 1F, 0.9F)
        animationX.repeatCount = 1
        animationX.repeatMode = ObjectAnimator.REVERSE
        val animationY = ObjectAnimator.ofFloat(this, "scaleY", 1F, 0.9F)
        animationY.repeatCount = 1
        animationY.repeatMode = ObjectAnimator.REVERSE
        checkAnimator = AnimatorSet()
        checkAnimator.playTogether(animationX, animationY)
        checkAnimator.duration = 150

        attrs?.let {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.NavButton)
            navButtonText = typedArray.getString(R.styleable.NavButton_nav_button_text)

            // Both image ids are read before nav_checked, because assigning navChecked applies one
            // of them at once.
            navButtonSrc = typedArray.getResourceId(R.styleable.NavButton_nav_button_src, 0)
            navButtonSrcChecked = typedArray.getResourceId(R.styleable.NavButton_nav_button_src_checked, 0)
            // Assigning even false fires the observer, which sets the first image and text colour.
            // Without attrs, this code sets neither.
            navChecked = typedArray.getBoolean(R.styleable.NavButton_nav_checked, false)
            typedArray.recycle()
        }
    }

    override fun isChecked(): Boolean {
        return navChecked
    }

    override fun toggle() {
        navChecked = !navChecked
    }

    override fun setChecked(checked: Boolean) {
        navChecked = checked
    }

    /**
     * Returns 0 while hidden or in dot-only mode, since the text is reset to "0" in both.
     */
    fun getMsgNumber(): Int {
        return navIvDotWithCount.text.toString().parseIntOrDefault()
    }

    /**
     *
     * @param msgNumber Int -1 ：小红点； 0 ：不显示；其他：显示数字
     */
    fun setMsgNumber(msgNumber: Int = 0) {
        when (msgNumber) {
            -1 -> {
                navIvDot.visibility = View.VISIBLE
                navIvDotWithCount.visibility = View.GONE
                navIvDotWithCount.text = "0"
            }
            0 -> {
                navIvDot.visibility = View.GONE
                navIvDotWithCount.visibility = View.GONE
                navIvDotWithCount.text = "0"
            }
            else -> {
                navIvDot.visibility = View.GONE
                navIvDotWithCount.visibility = View.VISIBLE
                // Any value other than -1 and 0 lands here. Counts above 99 show "..." instead of
                // the number, e.g. 100 → "...".
                navIvDotWithCount.text = if (msgNumber <= 99) msgNumber.toString() else "..."
            }
        }
    }

}
