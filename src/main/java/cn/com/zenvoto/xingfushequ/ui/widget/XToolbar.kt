/*
 * A white toolbar built from an inflated layout with a back image, a centre title and an optional
 * right-hand text button. Construction inflates the layout, looks up the three children and reads
 * the initial title from the XToolbar styleable attributes. It also wires the back image to
 * onBackPressed when the context is itself an Activity. After that, the title and right button can
 * be changed through the setters.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.zenvoto.xingfushequ.R

class XToolbar : ConstraintLayout {
    //region 控件声明
    lateinit var backImageView: ImageView
    private lateinit var titleTextView: TextView
    private lateinit var rightTextView: TextView
    //endregion

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated children to the toolbar, which is why the
        // findViewById lookups below must come after this call.
        View.inflate(context, R.layout.app_widget_x_toolbar, this)
        //设置自身属性
        this.setBackgroundColor(-1)
        this.isClickable = false
        this.isFocusable = false
        //初始化控件
        backImageView = findViewById(R.id.iv_back)
        titleTextView = findViewById(R.id.tv_title)
        rightTextView = findViewById(R.id.tv_right)
        //初始化自定义属性
        val ta =
            context.obtainStyledAttributes(attrs, R.styleable.XToolbar)
        // Reads the first attribute of the XToolbar styleable by index. If that attribute is
        // absent, the result is null and the title starts empty.
        val title = ta.getString(0)
        //赋值
        titleTextView.text = title
        //回收数组
        ta.recycle()
        //如果是Activity，自动绑定返回事件
        if (context is Activity) {
            backImageView.setOnClickListener(BackClickListener(context))
        }
    }

    fun setTitle(title: String?) {
        titleTextView.text = title
    }

    fun setXToolbarTitle(title: String?) {
        setTitle(title)
    }

    //右边按钮
    fun setRightButton(text: String?, clickListener: OnClickListener) {
        // A null or empty text only hides the button. A listener attached by an earlier call stays
        // on the hidden view.
        if (text.isNullOrEmpty()) {
            rightTextView.visibility = View.GONE
        } else {
            rightTextView.visibility = View.VISIBLE
            rightTextView.text = text
            rightTextView.setOnClickListener(clickListener)
        }
    }

    fun setTitle(resId: Int) {
        titleTextView.setText(resId)
    }

    /**
     * The cast in onClick succeeds because this listener is only created inside the Activity check
     * in init.
     */
    private class BackClickListener(private val context: Context) : OnClickListener {
        override fun onClick(v: View) {
            (context as Activity).onBackPressed()
        }
    }
}
