/*
 * Carries one user's location, profile, account bindings, membership and pending-item flags as
 * read-only values read from JSON by Gson; either a "userId" or an "id" key fills userId, and the
 * "position" key fills job.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also emits a no-argument constructor, so keys
 * missing from the JSON keep these values: userId 0, userType -1, status 1, isOpenShop and
 * bindPaymentAccount true.
 */
data class UserEntity(
    val province: String = "",
    val city: String = "",
    val streetId: String = "",
    val streetName: String = "",

    val communityId: String = "",
    val communityName: String = "",
    val headPic: String = "",

    val mobile: String = "",
    /** 是否绑定微信 */
    val isBindWeChat: Boolean = false,
    val isBindQQ: Boolean = false,

    /** 是否是会员 */
    val isVip: Boolean = false,
    @SerializedName(value = "userId", alternate = ["id"])
    val userId: Long = 0,
    val userName: String = "",

    val userSignature: String? = null,
    val birthday: String = "",
    val address: String = "",
    val userSex: Int = 0,
    val email: String = "",
    val userType: Int = -1,

    @SerializedName("position")
    val job: String? = null,
    val status: Int = 1,

    val shopId: Long = 0,
    val myAdvice: Boolean = false,
    val waitSolveList: Boolean = false,
    val solving: Boolean = false,
    val isOpenShop: Boolean = true,
    val messageCount: Int = 0,
    val bindPaymentAccount: Boolean = true
)
