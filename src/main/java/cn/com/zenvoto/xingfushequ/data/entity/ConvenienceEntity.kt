/*
 * Groups convenience items under one store id and user type; JSON key shopId maps to storeId.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

data class ConvenienceEntity(
    @SerializedName("shopId")
    val storeId: Long = 0,
    val userType: Int = 0,
    val list: List<ConvenienceItemEntity>
)
