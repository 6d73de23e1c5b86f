/*
 * Bundles the home trend data: top tabs, latest news items and three single-object sections. No
 * field has a default, so every caller must supply all five.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class HomeCommunityTrendEntity(
    val tagList: List<HomeCommunityTopColumnEntity>, // 顶部id栏
    val newsList: List<ListItemEntity>, // 最新热点
    val noticeNewsList: HomeItemEntity, // 通知公告
    val adviceNewsList:HomeItemEntity, // 意见征集
    val activityNewsList: HomeItemEntity, // 社区活动
)
