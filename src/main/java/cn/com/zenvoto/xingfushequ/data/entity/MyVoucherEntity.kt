package cn.com.zenvoto.xingfushequ.data.entity

/**
 * 我的代金券：status 0 已过期、1 可用、2 已使用；满 withAmount 可用
 */
data class MyVoucherEntity(
    val userVoucherId: String = "",
    val name: String = "",
    val remark: String = "",
    val amount: String = "0",
    val withAmount: String = "0",
    val endPeriod: String = "",
    val status: Int = 1
)
