/*
 * A configurable toolbar. It inflates a fixed layout and binds four child views: back icon, title,
 * optional right-side text and background image. The title and right text are read from XML
 * attributes at construction, and the back icon calls the hosting Activity's back handling.
 * Setters then change the texts, the right text's click handler, the background's visibility and
 * the tint of icons and text. All view fields are assigned in init, so no setter may run before
 * construction finishes.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.transition.TransitionManager

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

/**
 * 通用彩色导航栏
 */
class ColorToolbar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Assigned in init; it only gets a click listener when the view is built with an Activity
     * context.
     */
    lateinit var backImageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var rightTextView: TextView
    lateinit var bgImageView: ImageView

    /**
     * 背景图片是否可见
     */
    var bgVisibility: Boolean = true
        set(value) {
            // The field starts true, so setting true before any false never touches the view and
            // the layout's own visibility stays. INVISIBLE keeps the image's space in the layout,
            // unlike GONE.
            if (value != field) {
                field = value
                bgImageView.visibility = if (field) View.VISIBLE else View.INVISIBLE
            }
        }

    /**
     * Takes a View visibility constant and animates the change on this layout, posted so it runs
     * after pending layout work. It does not update bgVisibility, so the two can disagree.
     */
    fun setBgVisibility(visibility: Int) {
        bgImageView.post {
            TransitionManager.beginDelayedTransition(this)
            bgImageView.visibility = visibility
        }
    }


    init {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // The layout must be inflated before the findViewById calls below, or they find nothing.
        inflate(context, R.layout.app_widget_color_toolbar, this)
        isClickable = false
        isFocusable = false
        backImageView = findViewById(R.id.iv_color_toolbar_back)
        titleTextView = findViewById(R.id.tv_color_toolbar_title)
        rightTextView = findViewById(R.id.tv_color_toolbar_right)
        bgImageView = findViewById(R.id.iv_color_toolbar_bg)
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.ColorToolbar)
        // 样式属性下标：1 为标题，0 为右侧文字
        titleTextView.text = typeArray.getString(1)
        rightTextView.text = typeArray.getString(0)
        // The right text is shown only when the attribute gives non-empty text; otherwise the
        // layout's own visibility stays.
        if (!rightTextView.text.isNullOrEmpty()) {
            rightTextView.visibility = View.VISIBLE
        }
        // The attributes are read fully before the typed array is released.
        typeArray.recycle()
        // Other context types leave the back icon without a click action.
        if (context is Activity) {
            backImageView.setOnClickListener(BackClickListener(context))
        }
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }


    /**
     * 右侧文字
     */
    fun setRightText(content: String?) {
        // Null or empty content hides the view but keeps the previous text.
        if (content.isNullOrEmpty()) {
            rightTextView.visibility = View.GONE
        } else {
            rightTextView.visibility = View.VISIBLE
            rightTextView.text = content
        }
    }


    /**
     * 右侧文字以及点击事件
     */
    fun setRightTextAndClick(content: String?, clickListener: OnClickListener) {
        setRightText(content)
        // For empty content any earlier listener stays attached to the hidden view.
        if (content.isNullOrEmpty()) {
            return
        }
        rightTextView.setOnClickListener(clickListener)

    }

    fun setRightTextClickListener(clickListener: OnClickListener) {
        rightTextView.setOnClickListener(clickListener)
    }

    fun setTitle(@StringRes stringRes: Int) {
        this.titleTextView.setText(stringRes)
    }

    fun setColorToolbarTitle(title: String?) {
        setTitle(title)
    }

    /**
     * The cast is sound only because init creates this listener just for Activity contexts.
     */
    private class BackClickListener(private val context: Context) : View.OnClickListener {
        override fun onClick(v: View?) {
            (context as Activity).onBackPressed()
        }


    }

    /**
     * true gives white icon and texts; false uses the black text color resource for all three.
     */
    fun setPrimaryColorStyle(darkStyle: Boolean) {
        if (darkStyle) {
            backImageView.imageTintList = ColorStateList.valueOf(Color.WHITE)
            titleTextView.setTextColor(Color.WHITE)
            rightTextView.setTextColor(Color.WHITE)
        } else {
            backImageView.imageTintList =
                ColorStateList.valueOf(ViewUtils.getColor(R.color.app_color_text_black))
            titleTextView.setTextColor(ViewUtils.getColor(R.color.app_color_text_black))
            rightTextView.setTextColor(ViewUtils.getColor(R.color.app_color_text_black))
        }
    }


}
