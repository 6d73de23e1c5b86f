/*
 * Checks the string helpers under Robolectric. It covers number parsing that truncates or falls
 * back to a default, the eleven-digit phone rule, a character count and two-decimal formatting.
 */
package cn.com.zenvoto.common.util

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StringUtilsTest {

    @Test
    fun parsingFallsBackToTheDefault() {
        // A decimal string gives its truncated Int, and unparsable or null input gives the
        // default, 0 when none is passed.
        assertEquals(12, "12.7".parseIntOrDefault())
        assertEquals(5, "abc".parseIntOrDefault(5))
        assertEquals(3, (null as String?).parseIntOrDefault(3))
        assertEquals(0L, "1.5".parseLongOrDefault())
        assertEquals(2.5, "2.5".parseDoubleOrDefault(), 0.0)
    }

    @Test
    fun phoneNumbersAreElevenDigitsStartingWithOne() {
        assertTrue("13800138000".isValidPhone())
        assertFalse("23800138000".isValidPhone())
        assertFalse("1380013800".isValidPhone())
        assertFalse((null as String?).isValidPhone())
    }

    @Test
    fun chineseCharactersCountTwice() {
        // a and b count one each and 中 counts two, giving 4.
        assertEquals(4, "ab中".counterChars())
        assertEquals("3.15", 3.145.formatTwoDecimals())
    }
}
