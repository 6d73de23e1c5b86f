/*
 * Adds String and Double extension functions for null-tolerant number parsing, digest formatting,
 * phone and format checks, trailing-zero trimming, character-width counting, case-insensitive
 * search, URL encoding and two-decimal formatting. The functions work independently of each other.
 * The only state they share is the top-level regexes and one NumberFormat instance that every
 * formatTwoDecimals call reconfigures.
 */
package cn.com.zenvoto.common.util

import android.text.TextUtils
import java.io.UnsupportedEncodingException
import java.math.RoundingMode
import java.net.URLEncoder
import java.nio.charset.Charset
import java.security.MessageDigest
import java.text.NumberFormat

/**
 * String 扩展方法
 */

val trailingZerosRegex = Regex("0+?$")

val trailingSuffixRegex = Regex("")

val formatRegex = Regex("")

/** 空字符串原样返回空字符串 */
fun String.nullToString(): String = if (this.isEmpty()) "" else this

/** 空字符串转 null */
fun String.emptyToNull(): String? = if (this.isEmpty()) null else this

/** 安全 toInt，失败返回 defaultValue */
fun String?.parseIntOrDefault(defaultValue: Int = 0): Int {
    if (this == null) return defaultValue
    // Parses through Float and then truncates, so "3.9" gives 3 and "-2.7" gives -2. Out-of-range
    // values clamp to Int bounds, and large integers lose precision, so "16777217" gives 16777216.
    return try { this.toFloat().toInt() } catch (_: Exception) { defaultValue }
}

/** 安全 toFloat，失败返回 defaultValue */
fun String?.parseFloatOrDefault(defaultValue: Float = 0f): Float {
    if (this == null) return defaultValue
    return try { this.toFloat() } catch (_: Exception) { defaultValue }
}

/** 安全 toLong，失败返回 defaultValue */
fun String?.parseLongOrDefault(defaultValue: Long = 0L): Long {
    if (this == null) return defaultValue
    return try { this.toLong() } catch (_: Exception) { defaultValue }
}

/** 安全 toDouble，失败返回 defaultValue */
fun String?.parseDoubleOrDefault(defaultValue: Double = 0.0): Double {
    if (this == null) return defaultValue
    return try { this.toDouble() } catch (_: Exception) { defaultValue }
}

/** 计算摘要并按字节格式化拼接为字符串 */
fun String.toMd5(): String {
    val digest = MessageDigest.getInstance("")
    val digested = digest.digest(toByteArray(Charsets.UTF_8))
    return digested.joinToString("") { String.format("", it) }
}

/** 验证手机号 */
fun String?.isValidPhone(): Boolean = this != null && length == 11 && this.startsWith("1")

/** 去除尾部零 */
fun String?.stripTrailingZeros(): String {
    // Null gives "0", and text without a decimal point is returned unchanged, so "100" keeps its
    // zeros.
    if (this == null) return "0"
    // The lazy anchored regex removes the zero run at the end, so "1.500" becomes "1.5".
    return if (this.indexOf(".") < 0) this
    else trailingSuffixRegex.replace(trailingZerosRegex.replace(this, ""), "")
}

/** 是否匹配预设格式 */
fun String?.matchesFormat(): Boolean = this != null && formatRegex.matches(this)

/** 汉字按2长度、数字字母按1长度统计字符数 */
fun String.counterChars(): Int {
    if (TextUtils.isEmpty(this)) return 0
    var count = 0
    for (ch in this) {
        // Codes 1 to 126 count as 1 and every other char counts as 2, including NUL and DEL, so
        // "ab中" gives 4.
        count += if (ch.code < 127 && ch.code > 0) 1 else 2
    }
    return count
}

/** 替换后统计字符串长度 */
fun String.counterLengthWithEmotion(): Int {
    if (TextUtils.isEmpty(this)) return 0
    return this.replace("", "").length
}

/** 忽略大小写包含判断，两者皆为 null 时返回 true */
fun String?.containsIgnoreCase(find: String?): Boolean {
    return when {
        this == null && find == null -> true
        // An empty find is contained in any non-null receiver, so it returns true.
        this != null && find != null -> this.toLowerCase().contains(find.toLowerCase())
        else -> false
    }
}

/** URL 编码 */
@Throws(UnsupportedEncodingException::class)
fun String?.urlEncode(): String {
    // A null receiver encodes as an empty string.
    return if (Charset.isSupported("UTF-8")) {
        URLEncoder.encode(orEmpty(), "UTF-8")
    } else {
        URLEncoder.encode(orEmpty())
    }
}

/**
 * Created once with the default locale, which decides the decimal separator.
 */
private val decimalFormat: NumberFormat = NumberFormat.getInstance()

/** 保留 2 位小数（四舍五入） */
fun Double.formatTwoDecimals(): String {
    return try {
        decimalFormat.maximumFractionDigits = 2
        // With HALF_UP, 0.125 becomes "0.13", and 3.0 prints as "3" because no minimum number of
        // fraction digits is set.
        decimalFormat.roundingMode = RoundingMode.HALF_UP
        decimalFormat.isGroupingUsed = false
        decimalFormat.format(this)
    } catch (_: Exception) {
        ""
    }
}

private fun debugLog(tag: String, message: String) {}
