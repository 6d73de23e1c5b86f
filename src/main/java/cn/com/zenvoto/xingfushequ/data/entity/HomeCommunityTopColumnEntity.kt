/*
 * One entry of the top tab bar, with id, name and code, each defaulting to empty.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class HomeCommunityTopColumnEntity(
    val id: String = "",
    val name: String = "",
    val code: String = "",
)
