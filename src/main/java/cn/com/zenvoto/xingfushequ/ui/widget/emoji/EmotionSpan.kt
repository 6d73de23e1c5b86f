/*
 * An image span that draws an emoji drawable in place of its code text. getDrawable loads the
 * drawable once and sizes its bounds. getSize reports the drawable's width while keeping the
 * paint's line metrics. draw centres the image on the text line and then lifts it by translateY.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.emoji

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.DynamicDrawableSpan
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

class EmotionSpan(private val context: Context,
                  private val emotionId: String,
                  private val resId: Int,
                  private val size: Int,
                  private val textSize: Int) : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {

  private var drawable: Drawable? = null
  private var drawableRef: WeakReference<Drawable>? = null

  /**
   * Extra upward shift applied in draw.
   */
  var translateY: Int = ViewUtils.spToPx(2)

  private var width: Int = 0
  private var height: Int = 0
  private var top: Int = 0

  /**
   * Copying the paint's own font metrics keeps the line height the same as plain text. The advance
   * is the bounds' right edge, which equals the scaled width.
   */
  override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
    val r = getCachedDrawable().bounds

    if (fm != null) {
      val fmPaint: Paint.FontMetricsInt = paint.fontMetricsInt
      fm.ascent = fmPaint.ascent
      fm.descent = fmPaint.descent

      fm.top = fmPaint.top
      fm.bottom = fmPaint.bottom
    }

    return r.right
  }

  override fun getDrawable(): Drawable {
    if (drawable == null) {
      drawable = ContextCompat.getDrawable(context, resId)
      height = size
      // Width keeps the drawable's aspect ratio at a height of size. top centres it on textSize
      // and goes negative when size is larger, e.g. textSize 40 and size 46 give top -3.
      width = height * (drawable!!.intrinsicWidth) / (drawable!!.intrinsicHeight)
      top = (textSize - height) / 2
      drawable!!.setBounds(0, top, width, height + top)
    }
    return drawable!!
  }

  override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
    val b: Drawable = getCachedDrawable()
    val save = canvas.save()
    val fontMetricsInt: Paint.FontMetricsInt = paint.fontMetricsInt
    val transY = y + fontMetricsInt.top
    val transH = fontMetricsInt.bottom - fontMetricsInt.top + transY
    // transH - transY equals the font height (bottom - top), so the canvas moves to the baseline
    // minus half the font height, minus translateY.
    canvas.translate(x, y - (transH - transY) / 2f - translateY)
    b.draw(canvas)
    canvas.restoreToCount(save)
  }

  /**
   * The strong drawable field holds the same instance, so the weak reference stays resolvable
   * while the span exists.
   */
  fun getCachedDrawable(): Drawable {
    var d: Drawable? = null

    if (drawableRef != null) {
      d = drawableRef!!.get()
    }

    if (drawableRef == null || d == null) {
      d = getDrawable()
      drawableRef = WeakReference(d)
    }

    return drawableRef!!.get()!!
  }

}
