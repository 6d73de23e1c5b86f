package cn.com.zenvoto.xingfushequ.data.entity

/**
 * 黄页一级分类
 *
 * @param adCode 行政代码
 * @param categoryId 分类Id
 * @param name 名称
 */
data class YellowPageCategoryEntity(
    val adCode: String,
    val name: String,
    val categoryId: Int
)
