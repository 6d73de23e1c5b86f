/*
 * Holds one yellow-page detail record as an immutable value, where every field except the two
 * integer identifiers is nullable and defaults to null, so a record can be built from partial
 * data.
 */
package cn.com.zenvoto.xingfushequ.data.entity

/**
 * Equality, hashing and copy cover all nineteen constructor properties, and id and itemId have no
 * defaults, so every construction must pass both.
 */
data class YellowPageOriginDetailEntity(
    val address: String? = null,
    val affirmatoryTimeLimit: String? = null,
    val agency: String? = null,
    val complaintTetephone: String? = null,
    val consultingTelephone: String? = null,
    val createTime: String? = null,
    val department: String? = null,
    val handleCondition: String? = null,
    val handleTime: String? = null,
    val id: Int,
    val implementDepartment: String? = null,
    val implementObject: String? = null,
    val implementSubject: String? = null,
    val isCharge: String? = null,
    val itemId: Int,
    val itemType: String? = null,
    val material: String? = null,
    val name: String? = null,
    val statutoryTimeLimit: String? = null
)
