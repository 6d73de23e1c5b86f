package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.a.c_2

data class StoreSearchEntity(
    @c_2("shopId")
    val storeId: Long= 0,
    val userType: Int = 0,
    val content: List<StoreSearchItemEntity>
)
