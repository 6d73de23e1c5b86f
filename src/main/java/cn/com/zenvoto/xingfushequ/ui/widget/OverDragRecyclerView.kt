/*
 * Lets a vertical list be dragged past its top or bottom edge and turns a long enough drag into a
 * page change. onInterceptTouchEvent records which directions can still scroll and where the
 * gesture started. onTouchEvent uses those values to choose between normal scrolling and moving
 * the whole view with moveByDrag. When the finger lifts, the total distance decides between
 * springing back, showing the next entry of data and showing the previous one. loadData is called
 * with the new currentDataIndex so the caller can refill the list.
 */
package cn.com.zenvoto.xingfushequ.ui.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.zenvoto.xingfushequ.data.entity.zenvoto.ColumnEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

import kotlin.math.abs

class OverDragRecyclerView : RecyclerView {

    /**
     * Only its size is read here, as the upper bound for currentDataIndex.
     */
    var data: List<ColumnEntity> = listOf()
    var loadData: (Int) -> Unit = {}

    constructor(context: Context) : this(context, null)

    constructor(context: Context, set: AttributeSet?) : this(context, set, 0)

    /**
     * The view is made non-focusable in every way; the int-flag setFocusable overload exists only
     * from API 26.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (Build.VERSION.SDK_INT >= 26) {
            this.setFocusable(View.NOT_FOCUSABLE)
        }
        isFocusableInTouchMode = false
        isFocusable = false
    }

    private var isDragging = false
    private var startY: Int = 0
    private var lastY: Int = 0
    /**
     * Holds ±dragThreshold once a drag starts, so the translation grows from zero instead of
     * jumping by the threshold.
     */
    private var dragOffset: Int = 0
    var currentDataIndex = 0
    private var canScrollUp = true
    private var canScrollDown = true
    private val dragThreshold = ViewUtils.dpToPx(40)


    // 右滑：rawX 递增；左滑：rawX 递减
    // 下滑：rawY 递增；上滑：rawY 递减

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        // These snapshots, not live queries, decide the touch handling until the next intercept or
        // release.
        canScrollUp = canScrollVertically(-1)
        canScrollDown = canScrollVertically(1)
        startY = (e.rawY + 0.5F).toInt()
        lastY = (e.rawY + 0.5F).toInt()
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return when (e.action) {
            MotionEvent.ACTION_MOVE -> {
                // If the list cannot scroll at all, or a drag is already running, a move in either
                // direction past the threshold drags the view.
                if ((!canScrollUp && !canScrollDown) || isDragging) {
                    // 无法滚动或已在拖拽中，直接跟随拖动
                    if (abs((startY - e.rawY.toInt())) > dragThreshold || isDragging) {
                        moveByDrag(e.rawY.toInt() - startY)
                        lastY = (e.rawY + 0.5F).toInt()
                    }
                    true
                } else {
                    when {
                        // lastY is refreshed only after the view starts moving, so before the
                        // threshold this direction test compares against the starting position.
                        !canScrollUp -> {
                            // 在页面顶部，若是继续下拉
                            if (lastY < e.rawY) {
                                // 拖动超过阈值，触发拖拽
                                if (abs((startY - e.rawY.toInt())) > dragThreshold || isDragging) {
                                    moveByDrag(e.rawY.toInt() - startY)
                                    lastY = (e.rawY + 0.5F).toInt()

                                }
                                true
                            } else {
                                // A move away from the edge is passed to normal scrolling.
                                super.onTouchEvent(e)
                            }
                        }
                        !canScrollDown -> {
                            // 在页面底部，若是继续上拉
                            if (lastY > e.rawY) {
                                // 拖动超过阈值，触发拖拽
                                if (abs((startY - e.rawY.toInt())) > dragThreshold || isDragging) {
                                    moveByDrag(e.rawY.toInt() - startY)
                                    lastY = (e.rawY + 0.5F).toInt()
                                }
                                true
                            } else {
                                super.onTouchEvent(e)
                            }
                        }
                        else -> {
                            super.onTouchEvent(e)
                        }
                    }
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Example at 3x density: 120dp is 360px. A drag from 1000 to 500 gives 500 > 360,
                // which shows the next page. A drag from 1000 to 1200 gives 200 ≤ 360, so the view
                // springs back.
                if ((!canScrollDown || !canScrollUp) && isDragging) {
                    // 原本就不能滑动了，拖拽释放直接判断距离，是否满足翻页
                    canScrollUp = true
                    canScrollDown = true
                    // calculate drag amount and determine if it's enough to move the page
                    when {
                        abs((startY - e.rawY.toInt())) <= ViewUtils.dpToPx(120) -> {
                            resetPosition()
                        }
                        startY - e.rawY.toInt() > ViewUtils.dpToPx(120) -> {
                            moveToNextPage() // 下一页
                        }
                        startY - e.rawY.toInt() < -ViewUtils.dpToPx(120) -> {
                            moveToPreviousPage() // 上一页
                        }
                    }

                    // reset drag state
                    dragOffset = 0
                    isDragging = false
                    true
                } else {
                    super.onTouchEvent(e)
                }
            }
            else -> {
                super.onTouchEvent(e)
            }
        }
    }

    /**
     * Example with a threshold of 120px and a height of 1200. A first call with 150 sets no
     * translation and sets alpha to 0.875. A later call with 160 gives translationY 40.
     */
    private fun moveByDrag(dragOffset: Int) {
        if (this.dragOffset != 0) {
            translationY = (dragOffset - this.dragOffset).toFloat()
        }
        alpha = if (dragOffset == 0) {
            1f
        } else {
            1 - abs(dragOffset).toFloat() / height
        }
        if (!isDragging) {
            this.dragOffset = if (dragOffset > 0) dragThreshold else -dragThreshold
        }
        isDragging = true
    }

    private fun resetPosition() {
        animate().translationY(0F).alpha(1.0F).setDuration(100).setInterpolator(DecelerateInterpolator())
    }

    private fun moveToNextPage() {
        // At the last entry the page does not change and the view only springs back.
        if (currentDataIndex + 1 < data.size) {
            // move to next view
            translationY = height.toFloat()
            alpha = 1.0F
            ++currentDataIndex
            loadData.invoke(currentDataIndex)
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            animate().translationY(0F).setDuration(300).setInterpolator(DecelerateInterpolator())
        } else {
            resetPosition()
        }
    }

    private fun moveToPreviousPage() {
        if (currentDataIndex - 1 >= 0) {
            // move to previous view
            translationY = -height.toFloat()
            alpha = 1.0F
            --currentDataIndex
            loadData.invoke(currentDataIndex)
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
            animate().translationY(0F).setDuration(300).setInterpolator(DecelerateInterpolator())
        } else {
            resetPosition()
        }
    }

}
