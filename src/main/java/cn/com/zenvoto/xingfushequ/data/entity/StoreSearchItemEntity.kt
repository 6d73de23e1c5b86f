/*
 * Gson-mapped search hit that pairs one good's id, name, prices and image with its store's id,
 * name, logo and description, plus location names and a distance. Prices and distance stay as
 * strings.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

data class StoreSearchItemEntity(
    @SerializedName("id")
    val goodId: Long = 0,
    @SerializedName(value = "name")
    val goodName: String = "",
    val streetName: String = "",
    val communityName: String = "",
    val price: String = "",
    val originalPrice: String = "",
    val shopAddress: String = "",
    @SerializedName(value = "imgUrl")
    val goodImageUrl: String = "",
    @SerializedName(value = "discounts")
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
