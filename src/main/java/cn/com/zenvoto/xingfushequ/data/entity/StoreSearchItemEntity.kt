package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.a.c_2

data class StoreSearchItemEntity(
    @c_2("id")
    val goodId: Long = 0,
    @c_2(value = "name")
    val goodName: String = "",
    val streetName: String = "",
    val communityName: String = "",
    val price: String = "",
    val originalPrice: String = "",
    val shopAddress: String = "",
    @c_2(value = "imgUrl")
    val goodImageUrl: String = "",
    @c_2(value = "discounts")
    val extraInfo: String? = null,
    val merchantInfoId: Long = 0,
    @c_2("shopId")
    val storeId: Long = 0,
    @c_2("shopName")
    val storeName: String = "",
    @c_2("shopLogo")
    val storeLogoUrl: String = "",
    @c_2("shopIntroduction")
    val storeDesc: String = "",
    val createTime: String = "1970-01-01 08:00:00",
    val distance: String = ""
)
