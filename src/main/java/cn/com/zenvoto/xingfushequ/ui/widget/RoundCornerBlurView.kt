/*
 * Draws the blurred backdrop and its overlay colour as rounded rectangles with a 17dp corner
 * radius. The blurred bitmap is stretched to fill the measured view size.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet

import com.github.mmin18.widget.RealtimeBlurView

import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class RoundCornerBlurView : RealtimeBlurView {
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    private val mRectF = RectF()
    private val mPaint = Paint()
    private val cornerRadius = ViewUtils.dpToPx(17).toFloat()


    override fun drawBlurredBitmap(canvas: Canvas, bitmap: Bitmap?, overlayColor: Int) {
        mRectF.right = measuredWidth.toFloat()
        mRectF.bottom = measuredHeight.toFloat()
        mPaint.reset()
        mPaint.isAntiAlias = true
        val bitmapShader = BitmapShader(
            bitmap ?: throw NullPointerException(),
            Shader.TileMode.CLAMP,
            Shader.TileMode.CLAMP
        )
        val localMatrix = Matrix()
        // The blur bitmap can be smaller than the view, so the shader matrix scales it up to the
        // view's width and height. A null bitmap throws instead of drawing.
        localMatrix.postScale(
            mRectF.width() / bitmap.width,
            mRectF.height() / bitmap.height
        )
        bitmapShader.setLocalMatrix(localMatrix)
        mPaint.shader = bitmapShader
        canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint)
        mPaint.reset()
        mPaint.isAntiAlias = true
        // The overlay is drawn second, with the same rounded shape, so its tint stays inside the
        // corners.
        mPaint.color = overlayColor
        canvas.drawRoundRect(mRectF, cornerRadius, cornerRadius, mPaint)
    }
}
