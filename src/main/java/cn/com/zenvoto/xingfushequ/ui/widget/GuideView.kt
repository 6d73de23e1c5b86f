/*
 * Builds a dimmed full-screen onboarding overlay that spotlights one anchor view. The detailed
 * constructor measures the anchor's on-screen rectangle, scales it about its centre, then calls
 * addFocusView, addArrowView, addGuideText and addDecorationViews in that order. The order matters
 * because each later child is constrained to view ids set by an earlier one: the arrow hangs off
 * the focus view, the text off the arrow or the focus view, and the decorations orbit the focus
 * view. The focus view is an oval-clipped snapshot of the root view, so the highlighted content
 * appears through the dark backdrop.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil

class GuideView : ConstraintLayout {

    /**
     * Child views are created once per instance and attached only by the add methods; addGuideText
     * reads arrowImageView.parent to learn whether an arrow was attached.
     */
    private val focusImageView = ImageView(context)
    private val arrowImageView = ImageView(context)
    private val guideTextView = TextView(context)
    private val decorateLeftImageView = ImageView(context)
    private val decorateRightImageView = ImageView(context)

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context,
        attributeSet,
        defStyle
    )

    /**
     * Only this constructor builds the overlay; the three standard constructors give an empty
     * layout. Arrow margins and decoration radii arrive in dp and are converted to pixels here,
     * while the scale factors multiply the anchor's size around its centre.
     */
    @SuppressLint("ClickableViewAccessibility")
    constructor(
        context: Context,
        rootView: View,
        anchorView: View,
        round: Boolean,
        guideText: String,
        scaleX: Float,
        scaleY: Float,
        arrowMarginStart: Int,
        arrowMarginEnd: Int,
        guideTextBias: Float = 0.5f,
        decorationRadiusLeft : Int = 0,
        decorationRadiusRight : Int = 0,
        decorationLeftAngle : Float = 0f,
        decorationRightAngle : Float = 0f
    ) : this(
        context
    ) {
        // Starts at alpha 0 with a semi-transparent black fill; clickable and focusable so the
        // overlay takes touches instead of the views beneath it.
        alpha = 0f
        setBackgroundColor(0xCC000000.toInt())
        isClickable = true
        isFocusable = true

        val rect = Rect()
        // Screen coordinates of the anchor's visible part; only that visible part is spotlighted.
        anchorView.getGlobalVisibleRect(rect)

        // Grows the rect evenly about its centre: with scaleX 1.2, left 50 and width 100, left
        // becomes 50 - 100*0.2/2 = 40 and right 150 + 10 = 160. A scale below 1 shrinks it
        // instead.
        val left = rect.left - rect.width() * (scaleX - 1) / 2f
        val top = rect.top - rect.height() * (scaleY - 1) / 2f
        val right = rect.right + rect.width() * (scaleX - 1) / 2f
        val bottom = rect.bottom + rect.height() * (scaleY - 1) / 2f

        // Negative edges are clamped to 0 so the crop in addFocusView does not start at a negative
        // offset.
        rect.set(
            if (left > 0) left.toInt() else 0,
            if (top > 0) top.toInt() else 0,
            if (right > 0) right.toInt() else 0,
            if (bottom > 0) bottom.toInt() else 0
        )
        addFocusView(rect, round, rootView)
        addArrowView(rect, ViewUtils.dpToPx(arrowMarginStart), ViewUtils.dpToPx(arrowMarginEnd))
        addGuideText(rect, guideText, guideTextBias)
        addDecorationViews(ViewUtils.dpToPx(decorationRadiusLeft),ViewUtils.dpToPx(decorationRadiusRight),decorationLeftAngle,decorationRightAngle)
    }

    private fun addFocusView(rect: Rect, isRound: Boolean, rootView: View) {
        // Renders the root view into an offscreen bitmap of the root's own size; the root must
        // already be laid out, since Bitmap.createBitmap throws on a zero width or height.
        val bmp = Bitmap.createBitmap(
            rootView.width, rootView.height,
            Bitmap.Config.ARGB_4444
        )
        val canvas = Canvas(bmp)
        rootView.draw(canvas)

        val x: Int
        val y: Int
        val width: Int
        var height = 0

        // For a round focus on a non-square rect, the shorter side is extended to match the longer
        // one while keeping the centre: a 100x60 rect at (40, 200) becomes 100x100 at (40, 180).
        if (isRound && rect.height() != rect.width()) {
            if (rect.width() < rect.height()) {
                width = rect.height()
                height = width
                x = rect.left - (rect.height() - rect.width()) / 2
                y = rect.top - (height - rect.height()) / 2
            } else if (rect.width() > rect.height()) {
                width = rect.width()
                height = width
                x = rect.left - (width - rect.width()) / 2
                y = rect.top - (rect.width() - rect.height()) / 2
            } else {
                width = 0
                x = 0
                y = 0
            }
        } else {
            // The rect is used unchanged here; the offset terms are zero, so x and y equal
            // rect.left and rect.top.
            width = rect.width()
            height = rect.height()
            x = rect.left - (width - rect.width()) / 2
            y = rect.top - (height - rect.height()) / 2
        }
        var actualX = x
        var actualY = y
        // Clamps to the bitmap's top-left, then shifts left when the area runs past the right
        // edge: x 950 with width 200 on a 1080-wide bitmap gives endX 1150 and moves x to 880.
        if (actualX < 0) actualX = 0
        if (actualY < 0) actualY = 0
        val endX = actualX + width
        if (endX > bmp.width) {     // 超出右边界时向左平移
            actualX -= (endX - bmp.width)
        }

        val croppedBmp = Bitmap.createBitmap(
            bmp,
            actualX, actualY, width, height
        )

        // The oval is drawn first as the destination, and SRC_IN then keeps snapshot pixels only
        // where the oval is opaque, so the non-round case also yields an ellipse inscribed in the
        // rect.
        val composedBmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444)
        val pictureDrawingComposeCanvas = Canvas(composedBmp)
        val area = RectF(0f, 0f, width.toFloat(), height.toFloat())
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL
        pictureDrawingComposeCanvas.drawOval(area, paint)       // draw an oval
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)       // use mask mode
        pictureDrawingComposeCanvas.drawBitmap(croppedBmp, 0f, 0f, paint)

        focusImageView.setImageBitmap(composedBmp)
        focusImageView.id = R.id.app_guide_focus_view
        // Placed by margins from the parent's top-left using the same adjusted offsets as the
        // crop, so its placement matches the cropped region's coordinates.
        addView(focusImageView, LayoutParams(width, height).apply {
            topToTop = LayoutParams.PARENT_ID
            startToStart = LayoutParams.PARENT_ID
            topMargin = actualY
            marginStart = actualX
        })
    }


    /**
     * Chooses placement by the screen quadrant holding the rect's centre. Left and upper puts the
     * arrow below the focus view. Left and lower puts it above, flipped with rotationX. Right and
     * upper puts it below, rotated 45 degrees and end-aligned. A centre in the lower right matches
     * no branch, so no arrow is attached.
     */
    private fun addArrowView(rect: Rect, arrowMarginStart: Int, arrowMarginEnd: Int) {
        arrowImageView.setImageResource(R.drawable.app_svg_guide_arrow)
        arrowImageView.id = R.id.app_guide_arrow_view
        when {
            rect.left + rect.width() / 2 < DisplayUtil.getScreenWidth() / 2 -> {
                if (rect.top + rect.height() / 2 < DisplayUtil.getScreenHeight() / 2) {
                    addView(arrowImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        topToBottom = R.id.app_guide_focus_view
                        startToStart = R.id.app_guide_focus_view
                        topMargin = ViewUtils.dpToPx(30)
                        marginStart = arrowMarginStart
                        marginEnd = arrowMarginEnd
                    })
                } else {
                    arrowImageView.rotationX = 180f
                    addView(arrowImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                        bottomToTop = R.id.app_guide_focus_view
                        startToStart = R.id.app_guide_focus_view
                        bottomMargin = ViewUtils.dpToPx(30)
                        marginStart = arrowMarginStart
                        marginEnd = arrowMarginEnd
                    })
                }
            }
            rect.top + rect.height() / 2 < DisplayUtil.getScreenHeight() / 2 -> {
                // 右上
                arrowImageView.rotation = 45f
                addView(arrowImageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                    topToBottom = R.id.app_guide_focus_view
                    endToEnd = R.id.app_guide_focus_view
                    topMargin = ViewUtils.dpToPx(30)
                    marginStart = arrowMarginStart
                    marginEnd = arrowMarginEnd
                })
            }
        }
    }

    /**
     * Uses the same vertical test as addArrowView, placing the text below the arrow in the upper
     * half and above it in the lower half. Every upper-half case attaches an arrow, so topToBottom
     * can always reference it; in the lower half the arrow may be absent, hence the parent check.
     */
    private fun addGuideText(rect: Rect, guideText: String, guideTextBias: Float) {
        guideTextView.text = guideText
        guideTextView.setTextColor(Color.WHITE)
        guideTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        guideTextView.setLineSpacing(0f, 1.4f)
        guideTextView.gravity = Gravity.CENTER
        if (rect.top + rect.height() / 2 < DisplayUtil.getScreenHeight() / 2) {
            addView(guideTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                topToBottom = R.id.app_guide_arrow_view
                topMargin = ViewUtils.dpToPx(20)
                // 0 is ConstraintLayout's parent id, so the text is constrained to both parent
                // edges and horizontalBias sets its position between them: 0.5 centres it, 0
                // pushes it to the start.
                startToStart = 0
                endToEnd = 0
                horizontalBias = guideTextBias
            })
        } else {
            addView(guideTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                bottomToTop = if (arrowImageView.parent != null) R.id.app_guide_arrow_view else R.id.app_guide_focus_view
                bottomMargin = ViewUtils.dpToPx(20)
                startToStart = 0
                endToEnd = 0
                horizontalBias = guideTextBias
            })
        }
    }

    /**
     * Places two copies of one decoration, the right one mirrored by rotationY, on circular
     * constraints around the focus view's centre. Radii are in pixels and angles in degrees; with
     * the default radius of 0 both sit on the focus centre.
     */
    private fun addDecorationViews(decorationRadiusLeft: Int,decorationRadiusRight: Int,decorationLeftAngle:Float,decorationRightAngle:Float){
        decorateLeftImageView.setImageResource(R.drawable.app_svg_guide_decorate)
        decorateRightImageView.setImageResource(R.drawable.app_svg_guide_decorate)
        decorateRightImageView.rotationY=180f
        addView(decorateLeftImageView,LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            circleConstraint=R.id.app_guide_focus_view
            circleRadius = decorationRadiusLeft
            circleAngle = decorationLeftAngle
        })
        addView(decorateRightImageView,LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            circleConstraint=R.id.app_guide_focus_view
            circleRadius = decorationRadiusRight
            circleAngle=decorationRightAngle
        })
    }

    companion object {
        val animDuration = 450L
    }

}
