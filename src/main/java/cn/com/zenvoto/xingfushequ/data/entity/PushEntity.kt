/*
 * Push payload fields; the string fields default to "-1" and clickType to 0.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class PushEntity(
    val pushType: String = "-1",
    val type: String = "-1",
    val targetId: String = "-1",
    val tempId: String = "-1",
    val clickType: Int = 0
)
