/*
 * Immutable holder pairing an Int clock-in count with a Long time value.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class ClockInCountAndSystemTimeEntity(
    val times: Int,
    val time: Long
)
