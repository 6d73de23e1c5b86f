/*
 * Holds one store's profile as parsed by Gson from JSON, with SerializedName mapping server keys
 * onto local property names. Business and delivery schedules, distance, minimum price and
 * coordinates are kept as raw strings.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

/**
 * The JSON key id fills shopId while merchantInfoId fills storeId, so the two identifiers must not
 * be swapped. storeLogoUrl is the only var, so it alone can be reassigned after parsing. License
 * and honor lists share one element type.
 */
data class StoreEntity(
    @SerializedName("id") val shopId: Long = 0,
    val userId: Long = 0,
    @SerializedName("merchantInfoId") val storeId: Long = 0,
    @SerializedName("shopLogo") var storeLogoUrl: String? = "",//门店logo
    @SerializedName("shopName") val storeName: String = "",//门店名称
    @SerializedName("shopIntroduction") val storeDesc: String = "",//门店简介
    @SerializedName("shopAddress") val storeAddress: String = "",//门店地址
    val mobile: String = "",//联系电话
    val realName: String? = "",//真实姓名
    val payment: String? = "",//支付宝/微信/银行
    val paymentAccount: String = "",//账号
    val isFollow: Boolean,// 是否已关注
    val isVip: Boolean,// 是否是会员
    val supportPurchase: Boolean = false,//是否支持购买
    val isOpen: Boolean = false, // 是否营业
    val businessDate: String?,//工作日
    val businessStartTime: String?,//工作日开始时间
    val businessEndTime: String?,//工作日结束时间
    val sendDate: String?,//送货日
    val sendEndTime: String?,//送货日结束时间
    val sendStartTime: String?,//送货日开始时间
    val distance: String?,//距离
    val minPrice: String?,//起送价格
    val distributionMode: String?,//配送方式
    val longitude: String?,  //经度
    val latitude: String?,  //纬度
    val bindOrderAddress: Boolean = false,
    val orderAddress: MyAddressEntity? = null,
    val shopCategory: List<StoreCategoryEntity>,// 门店类目
    val licenseList: List<StoreLicenseHonorEntity>,// 营业执照
    val honoraryList: List<StoreLicenseHonorEntity>// 荣誉资质
)
