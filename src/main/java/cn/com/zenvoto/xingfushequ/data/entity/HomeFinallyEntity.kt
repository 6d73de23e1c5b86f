/*
 * Describes a home list row that a multi-type adapter can show. getItemType returns itemTypeT, so
 * a row built with TYPE_HEADER can be told apart from one built with TYPE_NORMAL.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class HomeFinallyEntity(
    val targetId: Long = 0, // 目标Id
    val name: String = "", // 标题
    val date: String = "", // 时间
    val imgUrl: String = "", // 图片
    val handleTime: Long = 0, // 处理日子
    val communityName: String = "", // 社区名字
    val streetName: String = "", // 街道名字
    val type: Int = 0, // 类型
    val itemTypeT: Int = TYPE_NORMAL,
) : MultiItemEntity {
    /**
     * Returns the value given at construction, so an item's type is fixed once it is created. The
     * default is TYPE_NORMAL (106).
     */
    override fun getItemType(): Int = itemTypeT

    companion object {
        /**
         * Used for header rows. It must stay different from TYPE_NORMAL, or the two row kinds
         * would collide.
         */
        const val TYPE_HEADER = 105
        const val TYPE_NORMAL = 106
    }
}
