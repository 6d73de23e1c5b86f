/*
 * Holds one store category with its id, name, selection state and enabled flag.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson reads check from the JSON key isChose; both flags default to false.
 */
data class StoreCategoryEntity(
    val id: Int,
    val category: String,
    @SerializedName("isChose")
    var check: Boolean = false,
    var enabled: Boolean = false
)
