/*
 * Draws a vertical strip of the letters A to Z plus "#" and maps a touch to one of them. onMeasure
 * splits the height evenly into itemHeight slots, and onDraw centres each letter in its slot. On
 * down and move, the touched slot is computed from y, written to hintTextView and passed to
 * onTouchAreaIndexChange. Up and cancel hide the hint.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.recyclerview

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * 通讯录 index view
 */
class ContactIndexView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    // 文字的 bounds value
    private val textBounds: Rect = Rect()

    // 索引
    private val indexLetters = arrayOf(
        "A",
        "B",
        "C",
        "D",
        "E",
        "F",
        "G",
        "H",
        "I",
        "J",
        "K",
        "L",
        "M",
        "N",
        "O",
        "P",
        "Q",
        "R",
        "S",
        "T",
        "U",
        "V",
        "W",
        "X",
        "Y",
        "Z",
        "#"
    )

    // view宽度
    private var viewWidth = 0

    // view item 高度
    private var itemHeight = 0

    /**
     * 索引位置发生变化 index: 下标
     */
    var onTouchAreaIndexChange: ((Int, String) -> Unit)? = null
    /**
     * hint
     */
    var hintTextView: TextView? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        paint.apply {
            // The letters are drawn 11dp high in a fixed blue.
            textSize = ViewUtils.dpToPx(11).toFloat()
            color = 0xff09468d.toInt()
        }
        setPadding(0, 0, 0, 0)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        // Integer division: a height of 540px gives 540 / 27 = 20px per slot. Any remainder is
        // left blank at the bottom.
        itemHeight = MeasureSpec.getSize(heightMeasureSpec) / indexLetters.size
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        indexLetters.forEachIndexed { index, c ->
            paint.getTextBounds(c, 0, 1, textBounds)

            canvas.drawText(
                c,
                ((viewWidth / 2) - (textBounds.width() / 2)).toFloat(),
                ((itemHeight * (index + 1)) - (itemHeight - textBounds.height()) / 2).toFloat(),
                paint
            )

        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            when (action) {
                MotionEvent.ACTION_DOWN -> {
                    hintTextView?.visibility = View.VISIBLE
                    handleTouch(this)
                }

                MotionEvent.ACTION_MOVE -> {
                    handleTouch(this)
                }
                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    hintTextView?.visibility = View.GONE
                }
            }
        }
        // Always consuming the event keeps the following move, up and cancel events coming to this
        // view.
        return true
    }

    private fun handleTouch(event: MotionEvent) {
        // y divided by itemHeight picks the slot; with 20px slots, y = 65 gives 3, which is "D".
        // Touches above or below the strip clamp to "A" or "#". While itemHeight is still 0, the
        // float division gives infinity or NaN, which toInt and the clamp turn into the first or
        // last letter.
        val index = (event.y / itemHeight).toInt().run {
            when {
                this < 0 -> 0
                this > indexLetters.size - 1 -> indexLetters.size - 1
                else -> this
            }
        }
        hintTextView?.text = indexLetters[index]
        onTouchAreaIndexChange?.invoke(index, indexLetters[index])
    }
}
