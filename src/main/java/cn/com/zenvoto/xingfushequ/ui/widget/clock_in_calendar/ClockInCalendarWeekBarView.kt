/*
 * Inflates the week header layout and labels its children with localized day names, rotated to
 * match the calendar's configured week start.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.clock_in_calendar

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import com.haibin.calendarview.WeekBar

class ClockInCalendarWeekBarView(context: Context) : WeekBar(context) {

  init {
    LayoutInflater.from(context).inflate(R.layout.app_widget_custom_week_bar, this, true)
    setBackgroundResource(R.drawable.app_bg_clock_in_calendar_middle)
  }

  /**
   * Every child of the inflated layout must be a TextView, or the cast throws.
   */
  override fun onWeekStartChange(weekStart: Int) {
    for (index in 0 until childCount) {
      val tvWeek = getChildAt(index)
      (tvWeek as TextView).text = getWeekLabel(index, weekStart)
    }
  }

  /**
   * The string array is reloaded on each call and needs at least seven entries. With weekStart 2,
   * index 0 reads weeks[1] and index 6 wraps to weeks[0]. Any value other than 1 or 2 shifts the
   * other way, so index 0 reads weeks[6].
   */
  private fun getWeekLabel(index: Int, weekStart: Int): String {
    val weeks = context.resources.getStringArray(R.array.chinese_week_string_array)
    return if (weekStart == 1) {
      weeks[index]
    } else if (weekStart == 2) {
      weeks[if (index == 6) 0 else index + 1]
    } else {
      weeks[if (index == 0) 6 else index - 1]
    }
  }

}
