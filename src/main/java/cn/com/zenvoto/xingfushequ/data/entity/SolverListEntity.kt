package cn.com.zenvoto.xingfushequ.data.entity

/**
 * 指派工单列表
 * param recentList 常用联系人列表
 * param assignerList 指派工单列表
 */
data class SolverListEntity(
    val recentList: List<SolverEntity>,
    val assignerList: List<SolverEntity>
)
