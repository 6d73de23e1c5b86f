/*
 * Holds one clock-in record: location strings, clock time, remark, count and user. No property has
 * a public setter, so values come only from the defaults or from Gson setting fields directly.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

class ClockInEntity {
    /**
     * Gson fills this from either the JSON key "id" or "targetId".
     */
    @SerializedName(value = "id", alternate = ["targetId"])
    var targetId: Long = 0
        private set
    val communityId = ""
    val streetId = ""
    val street = ""
    val address = ""
    val longitude = ""
    val latitude = ""
    var clockTime: Long = 0
        private set
    var remark: String? = null
        private set
    var times: Int = 0
        private set
    var userId: Long = 0
        private set
    val userName = ""
    val createTime = "1970-01-01 08:00:00"
}
