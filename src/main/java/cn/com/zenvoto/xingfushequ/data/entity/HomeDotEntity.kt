/*
 * Mutable counts for four home sections, each starting at zero. The var fields let callers update
 * them in place.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class HomeDotEntity(
    var shopCount: Int = 0, // 社区商铺
    var noticeActivityCount: Int = 0, // 公告活动
    var dynamicCount: Int = 0, // 社区动态
    var adviceCount: Int = 0, // 意见征集
)
