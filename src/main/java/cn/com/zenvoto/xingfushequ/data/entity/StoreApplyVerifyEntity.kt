/*
 * Holds one store application record: the applicant's identity and ID photos, the shop name and
 * address, optional operating details such as hours and delivery times, and nested categories.
 */
package cn.com.zenvoto.xingfushequ.data.entity

/**
 * licenseList and honoraryList share StoreLicenseHonorEntity; the three lists are non-nullable,
 * while reason and every shop field after it may be null.
 */
data class StoreApplyVerifyEntity(
    val id: Long,
    val userId: Long,
    val streetId: String,
    val communityId: String,
    val realName: String,
    val mobile: String,
    val frontPic: String,
    val backPic: String,
    val status: Int,
    val createTime: String = "1970-01-01 00:00:00",
    val shopName: String,
    val shopAddress: String,
    val reason: String?,

    val shopLogo: String?,
    val businessDate: String?,
    val businessStartTime: String?,
    val businessEndTime: String?,
    val sendDate: String?,
    val sendEndTime: String?,
    val sendStartTime: String?,
    val distance: String?,
    val minPrice: String?,
    val shopIntroduction: String?,

    val shopCategory: List<StoreCategoryEntity>,
    val licenseList: List<StoreLicenseHonorEntity>,
    val honoraryList: List<StoreLicenseHonorEntity>)
