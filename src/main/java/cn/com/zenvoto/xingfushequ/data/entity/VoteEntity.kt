/*
 * Describes one vote option, with the JSON key "isCheck" read into checked.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

/**
 * name, checked and voteCount are var, so they can change in place.
 */
data class VoteEntity(
    var name: String = "",
    val id: Int = 0,
    val activityId: String = "",

    @SerializedName("isCheck")
    var checked: Boolean = false,
    var voteCount: Int = 0
)
