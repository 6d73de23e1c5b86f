/*
 * Total points are kept as text next to the mission list, and the list has no default.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class MissionListEntity(val points: String = "", val list: List<MissionEntity>)
