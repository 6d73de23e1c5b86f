/*
 * Checks DateUtil.formatRelativeTime: a future time gives 刚刚, while 90 minutes, 65 days and 400
 * days round down to 1 hour, 2 months and 1 year.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import org.junit.Assert.assertEquals
import org.junit.Test

class DateUtilTest {

    @Test
    fun relativeTimeCountsWholeUnits() {
        val now = System.currentTimeMillis()
        assertEquals("刚刚", DateUtil.formatRelativeTime(now + 60_000))
        assertEquals("1 小时前", DateUtil.formatRelativeTime(now - 90 * DateUtil.MILLIS_PER_MINUTE))
        assertEquals("2 月前", DateUtil.formatRelativeTime(now - 65 * DateUtil.MILLIS_PER_DAY))
        assertEquals("1 年前", DateUtil.formatRelativeTime(now - 400 * DateUtil.MILLIS_PER_DAY))
    }
}
