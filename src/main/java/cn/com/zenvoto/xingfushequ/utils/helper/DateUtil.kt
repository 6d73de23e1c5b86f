/*
 * Turns epoch-millisecond timestamps into Chinese display strings and parses a few fixed string
 * layouts back into milliseconds. Each format method wraps one shared SimpleDateFormat field. The
 * feed methods choose a layout by asking isToday, then isYesterday, then isThisWeek. Those three
 * checks all reuse a single Calendar: each sets it to a reference moment and then to the given
 * time, so a caller that reads fields from it must set its time again just before reading.
 * Formatting and calendar fields follow the device's default time zone.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtil {

    //region 日期格式

    const val SPECIAL_CODE_A = 1000000
    const val SPECIAL_CODE_B = 1000001
    const val SPECIAL_CODE_C = 1000002

    /**
     * 时间相关常量，单位：毫秒
     */
    const val MILLIS_PER_MINUTE = 60 * 1000L
    const val MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE
    const val MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR
    /**
     * Months and years here are fixed 30-day and 360-day spans, not calendar months or years; 30
     * days is 30 × 86,400,000 = 2,592,000,000 ms.
     */
    const val MILLIS_PER_30_DAYS = 30 * MILLIS_PER_DAY
    const val MILLIS_PER_360_DAYS = 360 * MILLIS_PER_DAY

    /**
     * 格式化相对时间（如"5 分钟前"）
     */
    fun formatRelativeTime(time: Long): String {
        // A time in the future gives a negative difference, which falls into the first branch and
        // shows as just now.
        val timeDiff = System.currentTimeMillis() - time
        return when {
            timeDiff < MILLIS_PER_MINUTE -> "刚刚"
            timeDiff < MILLIS_PER_HOUR -> "${timeDiff / MILLIS_PER_MINUTE} 分钟前"
            // Each branch divides by its unit and truncates. For example, 90 minutes is 5,400,000
            // ms, which is at least an hour but under a day, so it shows 5,400,000 / 3,600,000 = 1
            // hour.
            timeDiff < MILLIS_PER_DAY -> "${timeDiff / MILLIS_PER_HOUR} 小时前"
            timeDiff < MILLIS_PER_30_DAYS -> "${timeDiff / MILLIS_PER_DAY} 天前"
            // 45 days lands here as 45 / 30 = 1 month. 400 days reaches the else branch as 400 /
            // 360 = 1 year.
            timeDiff < MILLIS_PER_360_DAYS -> "${timeDiff / MILLIS_PER_30_DAYS} 月前"
            else -> "${timeDiff / MILLIS_PER_360_DAYS} 年前"
        }
    }

    // 共用的 Calendar，一周从周一开始
    private val calendar = Calendar.getInstance().apply { firstDayOfWeek = Calendar.MONDAY }

    /**
     * Private formatter used only by formatDaysAgoMonthDay.
     */
    private val monthDotDayFormat = SimpleDateFormat("MM.dd", Locale.CHINA)

    // 预定义所有使用的日期格式
    val shortDateTimeFormat = SimpleDateFormat("MM-dd HH:mm", Locale.CHINA)
    val monthDayFormat = SimpleDateFormat("MM-dd", Locale.CHINA)
    val yearMonthDayFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Used both for formatting and, through parseFullDateTime and formatDateString, for parsing.
     */
    val fullDateTimeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    val yearMinuteFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA)
    val yearMinuteSpacedFormat = SimpleDateFormat("yyyy-MM-dd  HH:mm", Locale.CHINA) // 带双空格的格式
    val hourMinuteFormat = SimpleDateFormat("HH:mm", Locale.CHINA)
    val chineseHourMinuteFormat = SimpleDateFormat("HH时mm分", Locale.CHINA) // 中文小时分钟格式
    val minuteSecondFormat = SimpleDateFormat("mm:ss", Locale.CHINA) // 分钟:秒钟格式
    val chineseMonthDayFormat = SimpleDateFormat("M月d日", Locale.CANADA)
    /**
     * Shared by both Chinese year-month-day parse methods below.
     */
    val chineseYearMonthDayFormat = SimpleDateFormat("y年M月d日", Locale.CANADA)
    val chineseFullDateFormat = SimpleDateFormat("yyyy年MM月dd日 HH：mm", Locale.CHINA)
    val dottedDateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.CHINA)
    val monthFormat = SimpleDateFormat("MM", Locale.CHINA)

    /**
     * 格式化为 MM-dd HH:mm
     */
    fun formatShortDateTime(time: Long): String = shortDateTimeFormat.format(Date(time))

    fun formatMonthDay(time: Long): String = monthDayFormat.format(Date(time))

    fun formatYearMonthDay(time: Long): String = yearMonthDayFormat.format(Date(time))

    fun formatFullDateTime(time: Long): String = fullDateTimeFormat.format(Date(time))

    fun formatYearMinute(time: Long): String = yearMinuteFormat.format(Date(time))

    fun formatYearMinuteSpaced(time: Long): String = yearMinuteSpacedFormat.format(Date(time))

    fun formatHourMinute(time: Long): String = hourMinuteFormat.format(Date(time))

    fun formatChineseHourMinute(time: Long): String = chineseHourMinuteFormat.format(Date(time))

    fun formatMinuteSecond(time: Long): String = minuteSecondFormat.format(Date(time))

    /**
     * 格式化月份
     */
    fun formatMonth(time: Long): String = monthFormat.format(Date(time))

    /**
     * 格式化展示时间（今天 / 昨天 / 本周 / 更早）
     */
    fun formatFeedTime(time: Long): String {
        // Order matters. Today is tested before yesterday and this week, so the weekday branch
        // only covers earlier days of the current Monday-based week.
        return when {
            isToday(time) -> formatHourMinute(time)
            isYesterday(time) -> "昨天 ${formatHourMinute(time)}"
            isThisWeek(time) -> {
                // Setting the shared calendar to time again keeps this read independent of which
                // helper touched it last.
                calendar.timeInMillis = time
                val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
                "${getWeekdayName(weekDay)} ${formatHourMinute(time)}"
            }
            else -> formatYearMinute(time)
        }
    }

    /**
     * 格式化日期标签
     */
    fun formatFeedDateLabel(time: Long): String {
        // Same branch order as formatFeedTime, but without a time for yesterday and weekday
        // labels. Today shows the calendar's hour and minute, and anything older than this week
        // shows yyyy-MM-dd.
        return when {
            isToday(time) -> {
                calendar.timeInMillis = time
                "${calendar.get(Calendar.HOUR_OF_DAY)}:${calendar.get(Calendar.MINUTE)}"
            }
            isYesterday(time) -> {
                calendar.timeInMillis = time
                "昨天"
            }
            isThisWeek(time) -> {
                calendar.timeInMillis = time
                val weekDay = calendar.get(Calendar.DAY_OF_WEEK)
                getWeekdayName(weekDay)
            }
            else -> formatYearMonthDay(time)
        }
    }

    /**
     * 获取多少天前的日期（格式：MM.dd）
     */
    fun formatDaysAgoMonthDay(dayCount: Int): String {
        val currentTime = System.currentTimeMillis()
        // dayCount 7 subtracts 7 × 86,400,000 = 604,800,000 ms. Multiplying by the Long constant
        // keeps the product in Long, and 0 gives today's date.
        val time = currentTime - (dayCount * MILLIS_PER_DAY)
        // DateFormat.format accepts the Long directly as a Number.
        return monthDotDayFormat.format(time)
    }

    //endregion

    //region 日期解析

    /**
     * 将 yyyy-MM-dd HH:mm:ss 字符串格式化：今天显示时分，否则显示年月日
     */
    fun formatDateString(date: String): String {
        // parseFullDateTime throws ParseException when the text does not start with the yyyy-MM-dd
        // HH:mm:ss layout. The exception is not caught here.
        val time = parseFullDateTime(date)
        return if (isToday(time)) {
            formatHourMinute(time)
        } else {
            formatYearMonthDay(time)
        }
    }

    /**
     * 解析完整日期时间字符串（yyyy-MM-dd HH:mm:ss）
     */
    fun parseFullDateTime(ymdhms: String): Long = fullDateTimeFormat.parse(ymdhms).time

    /**
     * 解析中文年月日格式（y年M月d日）
     */
    fun parseYearMonthDay(ymd: String): Long = chineseYearMonthDayFormat.parse(ymd).time

    /**
     * 按中文年月日格式（y年M月d日）解析
     */
    fun parseYearMonthDayHm(ymdhm: String): Long = chineseYearMonthDayFormat.parse(ymdhm).time

    //endregion

    // 日期判断辅助方法

    private fun isToday(time: Long): Boolean {
        // Comparing year plus day of year, rather than a millisecond distance, decides by calendar
        // day: 23:59 yesterday and 00:01 today count as different days.
        calendar.timeInMillis = System.currentTimeMillis()
        val currentYear = calendar.get(Calendar.YEAR)
        val currentDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        calendar.timeInMillis = time
        val timeYear = calendar.get(Calendar.YEAR)
        val timeDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        return timeYear == currentYear && timeDayOfYear == currentDayOfYear
    }

    private fun isYesterday(time: Long): Boolean {
        // Stepping back 24 hours from now and then comparing year and day of year also covers the
        // first of January, when yesterday falls in the previous year.
        calendar.timeInMillis = System.currentTimeMillis() - MILLIS_PER_DAY
        val yesterdayYear = calendar.get(Calendar.YEAR)
        val yesterdayDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        calendar.timeInMillis = time
        val timeYear = calendar.get(Calendar.YEAR)
        val timeDayOfYear = calendar.get(Calendar.DAY_OF_YEAR)

        return timeYear == yesterdayYear && timeDayOfYear == yesterdayDayOfYear
    }

    private fun isThisWeek(time: Long): Boolean {
        calendar.timeInMillis = System.currentTimeMillis()
        val currentYear = calendar.get(Calendar.YEAR)
        // WEEK_OF_YEAR follows the Monday week start set on the shared calendar, so a Sunday
        // belongs with the Monday before it.
        val currentWeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)

        calendar.timeInMillis = time
        val timeYear = calendar.get(Calendar.YEAR)
        val timeWeekOfYear = calendar.get(Calendar.WEEK_OF_YEAR)

        return timeYear == currentYear && timeWeekOfYear == currentWeekOfYear
    }

    /**
     * weekDay is a Calendar.DAY_OF_WEEK value. Anything outside SUNDAY to SATURDAY gets a
     * placeholder label.
     */
    private fun getWeekdayName(weekDay: Int): String {
        return when (weekDay) {
            Calendar.SUNDAY -> "星期日"
            Calendar.MONDAY -> "星期一"
            Calendar.TUESDAY -> "星期二"
            Calendar.WEDNESDAY -> "星期三"
            Calendar.THURSDAY -> "星期四"
            Calendar.FRIDAY -> "星期五"
            Calendar.SATURDAY -> "星期六"
            else -> "星期X"
        }
    }
}
