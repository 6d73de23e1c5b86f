/*
 * Draws the single-row week mode of the clock-in calendar with the same look as the month view.
 * onPreviewHook sets the radii and the selected-text size before the library calls onDrawSelected
 * and onDrawText for each day, passing only an x offset. Scheme markers draw nothing.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.clock_in_calendar

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.WeekView
import kotlin.math.min

/**
 * 自定义打卡日历的WeekView
 */
internal class ClockInCalendarWeekView(context: Context) : WeekView(context) {

  var ringRadius: Int = 0
  var radius: Int = 0

  val ringPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = Color.WHITE
    style = Paint.Style.FILL
  }

  override fun onPreviewHook() {
    // For a 150×120 px cell, 120/6=20 and then ×2 gives a 40 px outer circle.
    radius = min(mItemWidth, mItemHeight) / 6 * 2
    ringRadius = ViewUtils.dpToPx(18)
    mSelectTextPaint.textSize = ViewUtils.dpToPx(16).toFloat()
  }

  override fun onDrawText(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean, isSelected: Boolean) {
    // The week row has no y offset, so the baseline is the library's text baseline raised by 1dp.
    val y = mTextBaseLine - ViewUtils.dpToPx(1)
    val cx = x + mItemWidth / 2

    // Today's cell shows "今日" in place of its day number.
    val day = if (calendar.isCurrentDay) "今日" else calendar.day.toString()
    if (isSelected) {
      canvas.drawText(day,
        cx.toFloat(),
        y,
        mSelectTextPaint)
    } else {
      canvas.drawText(day,
        cx.toFloat(),
        y,
        if (calendar.isCurrentMonth) mCurMonthTextPaint else mOtherMonthTextPaint)
    }
  }

  override fun onDrawSelected(canvas: Canvas, calendar: Calendar, x: Int, hasScheme: Boolean): Boolean {
    val cx = x + mItemWidth / 2
    // Vertical centre of the single row, so it does not depend on a row origin.
    val cy = mItemHeight / 2
    canvas.drawCircle(cx.toFloat(), cy.toFloat(), radius.toFloat(), mSelectedPaint)
    // The white disc covers the centre, leaving a coloured ring only where radius exceeds 18dp.
    canvas.drawCircle(cx.toFloat(), cy.toFloat(), ringRadius.toFloat(), ringPaint)
    return true
  }

  override fun onDrawScheme(canvas: Canvas, calendar: Calendar, x: Int) {}

}
