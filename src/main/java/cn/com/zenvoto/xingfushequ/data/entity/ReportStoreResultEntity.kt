/*
 * Carries three nullable strings; none has a default, so each must be passed.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class ReportStoreResultEntity(
    val shopName: String?,
    val result: String?,
    val processMode: String?
)
