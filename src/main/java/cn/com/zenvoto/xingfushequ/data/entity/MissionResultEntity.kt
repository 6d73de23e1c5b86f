/*
 * Holds a result message and point value, with nextPoint and keepCount defaulting to 1.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class MissionResultEntity(
    val msg: String,
    val point: Int,
    val nextPoint: Int = 1,
    val keepCount: Int = 1,
)
