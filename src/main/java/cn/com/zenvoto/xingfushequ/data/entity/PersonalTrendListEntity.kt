/*
 * Gson fills this from a user's trend page: self and follow flags, community and street names, the
 * user, and trend entries with their images.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

class PersonalTrendListEntity {
    /**
     * Read from the JSON key isSelf; the private setter keeps other code from changing it.
     */
    @SerializedName("isSelf")
    var self: Boolean = false
        private set
    val communityName: String = ""
    val streetName: String = ""
    @SerializedName("isFollow")
    var follow: Boolean = false
    val user: UserEntity = UserEntity()
    val list: List<PersonalTrendEntity> = arrayListOf()

    data class PersonalTrendEntity(
        val targetId: Long = 0,
        val communityId: String = "",
        val communityName: String = "",
        @SerializedName("address")
        var location: String = "",
        val targetName: String = "",
        val createTime: String = "",
        val type: Int = 0,
        @SerializedName("imgList")
        var imageUrls: List<ImageEntity> = arrayListOf()
    )
}
