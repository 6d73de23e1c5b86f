package cn.com.zenvoto.xingfushequ.data.entity

/**
 *  @FileName : HomeItemEntity
 *  @Description : 首页数据-展示内容
 */

data class HomeItemEntity(
    val communityNewsDomains: List<ListItemEntity> = emptyList(),
    val tagImageUrl: String = "",
    val tagName: String = "",
    val tagType: Int = 0
)
