/*
 * Holds a point store's details: voucher flag, goods to exchange and to pay for, title, date
 * range, points, rules and delivery address.
 */
package cn.com.zenvoto.xingfushequ.data.entity

class PointStoreDetailEntity {
    var haveVoucher: Boolean = false
        private set
    val exchangeList: List<GoodEntity> = arrayListOf()
    val payList: List<GoodEntity> = arrayListOf()
    val title: String = ""
    val endDate: String = ""
    val startDate: String = ""
    val points: String = ""
    val integralRules: String = ""
    val orderAddress: MyAddressEntity = MyAddressEntity()
}
