/*
 * Wraps one page of list entries with rc, lastId, newNum and isConcern, each defaulted.
 */
package cn.com.zenvoto.xingfushequ.data.entity.zenvoto

data class ZHListItemWrapperEntity(
    val rc: Int = 1,
    val lastId: String = "",
    val newNum: Int = 0,
    val isConcern: Boolean = false,
    val list: MutableList<ZHListItemEntity> = mutableListOf()
)
