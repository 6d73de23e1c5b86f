/*
 * Holds one staff verification record; Gson fills job from the JSON key "position", and reason is
 * the only nullable field.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

data class StaffVerifyEntity(
    val userId: Long,
    val name: String,
    val mobile: String,
    val frontPic: String,
    val backPic: String,
    val status: Int,
    val createTime: String = "1970-01-01 00:00:00",

    @SerializedName("position") val job: String,
    val reason: String?)
