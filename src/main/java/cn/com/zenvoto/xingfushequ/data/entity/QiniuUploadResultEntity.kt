/*
 * Holds an upload response's hash, key, result code and error text.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class QiniuUploadResultEntity(
    val hash: String = "",
    val key: String = "",
    val code: Int = 0,
    val error: String = ""
)
