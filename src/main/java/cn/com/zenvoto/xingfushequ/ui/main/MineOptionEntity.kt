/*
 * One option row: label, drawable resource id and a mutable message count.
 */
package cn.com.zenvoto.xingfushequ.ui.main

data class MineOptionEntity(
    val name: String = "",
    val drawResId: Int = 0,
    var msgCount: Int = 0,
)
