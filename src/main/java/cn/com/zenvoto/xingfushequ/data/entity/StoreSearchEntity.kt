/*
 * Gson-mapped search result: a store id read from JSON "shopId", a user type, and the matched
 * items.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

data class StoreSearchEntity(
    @SerializedName("shopId")
    val storeId: Long= 0,
    val userType: Int = 0,
    val content: List<StoreSearchItemEntity>
)
