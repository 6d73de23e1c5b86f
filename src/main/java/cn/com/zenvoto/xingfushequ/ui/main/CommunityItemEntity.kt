/*
 * Holds one community row: its label, drawable resource and mutable message count.
 */
package cn.com.zenvoto.xingfushequ.ui.main

data class CommunityItemEntity(
    val name: String = "",
    val drawResId: Int = 0,
    var msgCount: Int = 0
)
