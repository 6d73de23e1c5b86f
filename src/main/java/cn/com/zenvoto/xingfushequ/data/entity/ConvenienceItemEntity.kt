/*
 * Describes one convenience item together with its store. Several properties read renamed JSON
 * keys through @SerializedName, such as name into goodName and discounts into extraInfo. Every
 * property has a default, and extraInfo is the only nullable one.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

data class ConvenienceItemEntity(
    @SerializedName("id")
    val goodId: Long = 0,
    @SerializedName("name")
    val goodName: String = "",
    val streetName: String = "",
    val communityName: String = "",
    val price: String = "",
    val originalPrice: String = "",
    val shopAddress: String = "",
    @SerializedName("imgUrl")
    val goodImageUrl: String = "",
    @SerializedName("discounts")
    val extraInfo: String? = null,
    val merchantInfoId: Long = 0,
    @SerializedName("shopId")
    val storeId: Long = 0,
    @SerializedName("shopName")
    val storeName: String = "",
    @SerializedName("shopLogo")
    val storeLogoUrl: String = "",
    @SerializedName("shopIntroduction")
    val storeDesc: String = "",
    val createTime: String = "1970-01-01 08:00:00",
    val distance: String = ""
)
