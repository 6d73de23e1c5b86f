/*
 * Draws each day cell of a month grid for the clock-in calendar. The calendar library calls
 * onPreviewHook first, and it sets the circle radii and the selected-text size. The library then
 * calls onDrawSelected and onDrawText for each cell, using its own x/y cell origin and item sizes.
 * Scheme markers draw nothing.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.clock_in_calendar

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.MonthView
import kotlin.math.min

/**
 * 自定义打卡日历的MonthView
 */
internal class ClockInCalendarMonthView(context: Context) : MonthView(context) {

  /**
   * Set in onPreviewHook and read in onDrawSelected, so both stay 0 until the library runs that
   * hook.
   */
  var ringRadius: Int = 0
  var radius: Int = 0

  val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.WHITE
    style = Paint.Style.FILL
  }

  val disablePaint = Paint(Paint.ANTI_ALIAS_FLAG)

  val h = ViewUtils.dpToPx(18)

  override fun onPreviewHook() {
    // Integer division comes before the doubling, so a 150×120 px cell gives 120/6=20, then ×2=40
    // px.
    radius = min(mItemWidth, mItemHeight) / 6 * 2
    ringRadius = ViewUtils.dpToPx(18)
    mSelectTextPaint.textSize = ViewUtils.dpToPx(16).toFloat()
  }

  /**
   * Today's cell shows "今日" in place of its number, and the text is centred on the cell with the
   * baseline raised by 1dp.
   */
  override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean, isSelected: Boolean) {
    val baselineY = mTextBaseLine + y - ViewUtils.dpToPx(1)
    val cx = x + mItemWidth / 2

    val day = if (calendar.isCurrentDay) "今日" else calendar.day.toString()
    if (isSelected) {
      canvas.drawText(day,
        cx.toFloat(),
        baselineY,
        mSelectTextPaint)
    } else {
      canvas.drawText(day,
        cx.toFloat(),
        baselineY,
        if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint)
    }
  }

  override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, y: Int, hasScheme: Boolean): Boolean {
    val cx = x + mItemWidth / 2
    val cy = y + mItemHeight / 2
    // The white 18dp disc is drawn second, over the centre of this circle. Only the part of this
    // circle beyond 18dp stays visible, and none of it shows if radius is 18dp or less.
    canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), mSelectedPaint)
    canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadius.toFloat(), ringPaint)
    return true
  }

  override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int, y: Int) {

  }

}
