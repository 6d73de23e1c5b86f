/*
 * Draws a fixed 36dp red circle holding a speaker drawable, with up to three white arcs to its
 * right that pulse in turn. startPulse runs an endlessly repeating 400 ms animator. Its start and
 * each repeat call advancePhase, which shows one more arc, from one up to three and then back to
 * one, and resets the newest arc's alpha to 0. Update ticks fade that arc in. stopPulse returns
 * the view to its idle look. Detaching stops the pulse and remembers whether it was running, and
 * attaching starts it again if so.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class SpeakerTrumpView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributeSet, defStyleAttr) {

    /**
     * Built once by the first startPulse and reused on every later start.
     */
    private var animator: Animator? = null
    /**
     * Set by onDetachedFromWindow when a pulse was running, and consumed by onAttachedToWindow.
     */
    private var resumePulseOnAttach = false

    private enum class Phase { NONE, ZERO, FIRST, SECOND }

    private val bgColor = 0xFFEC270E.toInt()
    private val arcColor = 0xFFFFFFFF.toInt()
    /**
     * Size in pixels, used as both measured dimensions. radius is its integer half and is the
     * centre for all drawing.
     */
    private val size = ViewUtils.dpToPx(36.0f)
    private val radius = size / 2
    /**
     * Each inset is the half-size of an arc's bounding square around the centre, so a larger inset
     * gives an arc further out.
     */
    private val firstArcInset = ViewUtils.dpToPx(4)
    private val secondArcInset = ViewUtils.dpToPx(8)
    private val thirdArcInset = ViewUtils.dpToPx(12)

    private val speakerDrawable =
        AppCompatResources.getDrawable(context, R.drawable.app_svg_trump)!!
    private val arcStrokeWidth = ViewUtils.dpToPx(2)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var arcAlpha = 255
    private var phase = Phase.NONE

    override fun draw(canvas: Canvas) {
        super.draw(canvas)

        paint.color = bgColor
        paint.style = Paint.Style.FILL
        paint.alpha = 255
        canvas.drawCircle(size / 2.0f, size / 2.0f, size / 2.0f, paint)

        // The drawable's right edge sits on the centre and it is centred vertically. For example,
        // radius 54 and a 12x14 drawable give bounds 42,47,54,61, which leaves the right half free
        // for the arcs.
        val leftBound = radius - speakerDrawable.intrinsicWidth
        val topBound = radius - speakerDrawable.intrinsicHeight / 2
        val rightBound = radius
        val bottomBound = radius + speakerDrawable.intrinsicHeight / 2
        speakerDrawable.setBounds(leftBound, topBound, rightBound, bottomBound)
        speakerDrawable.draw(canvas)

        // NONE falls into the else branch with SECOND. Because stopPulse sets arcAlpha to 255, the
        // idle view shows all three arcs at full strength.
        when (phase) {
            Phase.ZERO -> {
                setPaintToArc(arcAlpha)
                drawArc(canvas, 0)
            }
            Phase.FIRST -> {
                setPaintToArc(255)
                drawArc(canvas, 0)

                setPaintToArc(arcAlpha)
                drawArc(canvas, 1)
            }
            else -> {
                setPaintToArc(255)
                drawArc(canvas, 0)
                drawArc(canvas, 1)

                setPaintToArc(arcAlpha)
                drawArc(canvas, 2)
            }
        }
    }

    private fun setPaintToArc(alpha: Int) {
        paint.color = arcColor
        paint.style = Paint.Style.STROKE
        paint.strokeWidth = arcStrokeWidth.toFloat()
        paint.strokeCap = Paint.Cap.ROUND
        paint.alpha = alpha
    }

    /**
     * draw passes only 0, 1 or 2. With radius 54 and an inset of 12, the oval spans 42 to 66 on
     * both axes, and the sweep from -45 to 45 degrees draws its right-hand side.
     */
    private fun drawArc(canvas: Canvas, number: Int) {
        val inset = when (number) {
            0 -> firstArcInset
            1 -> secondArcInset
            2 -> thirdArcInset
            else -> null
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val start = if (inset != null) radius - inset else 0
            val end = if (inset != null) radius + inset else 0
            canvas.drawArc(
                start.toFloat(),
                start.toFloat(),
                end.toFloat(),
                end.toFloat(),
                -45.0f,
                90.0f,
                false,
                paint
            )
        } else {
            // The four-float drawArc overload needs API 21. Older devices get a vertical line at
            // radius plus 0.8 times the inset, spanning 0.6 times the inset above and below the
            // centre.
            if (inset != null) {
                val cx = radius + inset * 0.8
                val beginCy = radius - inset * 0.6f
                val endCy = radius + inset * 0.6f
                canvas.drawLine(cx.toFloat(), beginCy, cx.toFloat(), endCy, paint)
            } else {
                canvas.drawLine(0.0f, 0.0f, 0.0f, 0.0f, paint)
            }
        }
    }

    /**
     * Both specs are forced to EXACTLY size, so the view is always 36dp square whatever the parent
     * or layout asks for.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val fixedWidthSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY)
        super.onMeasure(fixedWidthSpec, fixedWidthSpec)
    }

    /**
     * The animated fraction is scaled from 0 to 255 to give the newest arc's alpha. The repeat
     * restarts it every 400 ms with no end.
     */
    fun startPulse() {
        if (animator == null) {
            val valueAnimator = ValueAnimator.ofInt(0, 255).apply {
                repeatMode = ValueAnimator.RESTART
                repeatCount = ValueAnimator.INFINITE
                duration = 400
            }

            // onAnimationStart moves NONE to ZERO. Each repeat then moves on one phase.
            valueAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animation: Animator) {
                    advancePhase()
                }

                override fun onAnimationEnd(animation: Animator) {
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationStart(animation: Animator) {
                    advancePhase()
                }
            })
            // Because advancePhase resets arcAlpha to 0, a tick at 30 raises the alpha to 30, and
            // the next redraw needs a value above 55. The arc therefore fades in steps of more
            // than 25.
            valueAnimator.addUpdateListener { animation ->
                val fraction = (animation.animatedFraction * 255).toInt()
                // 透明度变化超过 25 时才重绘
                if (fraction - arcAlpha > 25) {
                    arcAlpha = fraction

                    invalidate()
                }
            }

            animator = valueAnimator
        }

        animator?.start()
    }

    /**
     * ZERO, FIRST and SECOND cycle. NONE is left only here and is set back only by stopPulse. This
     * does not invalidate; the next update tick redraws.
     */
    fun advancePhase() {
        arcAlpha = 0
        phase = when (phase) {
            Phase.NONE -> Phase.ZERO
            Phase.ZERO -> Phase.FIRST
            Phase.FIRST -> Phase.SECOND
            Phase.SECOND -> Phase.ZERO
        }
    }

    /**
     * Clearing resumePulseOnAttach first means an explicit stop also cancels a pending resume. The
     * reset only happens while the animator is running.
     */
    fun stopPulse() {
        resumePulseOnAttach = false
        if (isPlaying()) {
            animator?.end()

            phase = Phase.NONE
            arcAlpha = 255

            invalidate()
            animator?.isRunning
        }
    }

    private fun isPlaying(): Boolean = animator?.isRunning == true

    /**
     * Restarts the pulse only if it was running at the last detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (resumePulseOnAttach) {
            resumePulseOnAttach = false
            startPulse()
        }
    }

    /**
     * wasPlaying is read before stopPulse, and the flag is set after it, because stopPulse clears
     * the flag.
     */
    override fun onDetachedFromWindow() {
        val wasPlaying = isPlaying()
        stopPulse()
        resumePulseOnAttach = wasPlaying
        super.onDetachedFromWindow()
    }


    /**
     * 缓存控件
     */
    private var viewCache: HashMap<Int, View?>? = null

    /**
     * The first lookup of an id calls findViewById and stores the result. A stored null is
     * searched for again on each call.
     */
    fun findCachedView(viewId: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        val cache = viewCache!!
        var view: View? = cache[viewId]
        if (view == null) {
            view = findViewById(viewId)
            cache[viewId] = view
        }
        return view
    }

    /**
     * After clearing, each id is looked up afresh on its next findCachedView call.
     */
    fun clearViewCache() {
        viewCache?.clear()
    }
}
