/*
 * Holds two home community figures as strings, each defaulting to "0".
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class HomeCommunityStatisticEntity(
    val positiveRating: String = "0", // 好评率
    val avgProcessingTime: String = "0", // 平均办理时常
)
