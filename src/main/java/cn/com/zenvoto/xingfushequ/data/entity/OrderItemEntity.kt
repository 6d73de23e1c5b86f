/*
 * Holds one ordered gift's image, name, id, count, price and points, all as strings.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class OrderItemEntity(
    var imgUrl: String = "",
    var giftName: String = "",
    var giftId: String = "",
    var giftNumber: String = "",
    var giftPrice: String = "",
    var giftPoint: String = ""
)
