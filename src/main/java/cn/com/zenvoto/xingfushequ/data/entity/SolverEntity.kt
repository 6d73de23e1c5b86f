/*
 * Holds one person a work order can be assigned to, read by Gson: the id comes from either the
 * "id" or "userId" key, and "position" fills job.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.ContactDecorable

import com.google.gson.annotations.SerializedName

/**
 * 工单指派
 * param id 用户id
 * param headPic 头像
 * param mobile 联系方式
 * param position 职位
 */

data class SolverEntity(
    @SerializedName(value = "id", alternate = ["userId"])
    val userId: Long = 0,
    val userName: String = "",
    val headPic: String = "",
    val mobile: String = "",
    val userType: Int = 1,
    val communityName: String? = null,//小区名称
    val streetName: String? = null, //社区
    val communityId: String? = null,
    val streetId: String? = null,
    @SerializedName(value = "position")
    val job: String = "",
    var indexString: String =""
) : ContactDecorable  {
    /**
     * Returns the mutable indexString as the list's decoration label; it stays empty unless it is
     * set after construction.
     */
    override fun getContactDecorationText(): String {
        return indexString
    }  }
