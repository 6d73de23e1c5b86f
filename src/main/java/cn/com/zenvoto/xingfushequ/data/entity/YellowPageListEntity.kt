package cn.com.zenvoto.xingfushequ.data.entity

/**
 * 黄页二三级分类
 *
 * @param categoryId 二级分类id
 * @param name 名称
 */
data class YellowPageListEntity(
    val categoryId: Int,
    val name: String = "",
    val type: Int = 0,
    val department: String = "",
    val itemId: Int = 0
)
