/*
 * Mutable invite state: whether a code was entered, the code, and its voucher name.
 */
package cn.com.zenvoto.xingfushequ.data.entity

data class InviteEntity(
    var isInput: Boolean = false,
    var code: String = "",
    var voucherName: String = ""
)
