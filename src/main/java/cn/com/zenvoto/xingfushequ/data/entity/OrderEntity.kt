/*
 * Holds one cash or points-exchange order as returned data, with defaults so that every field has
 * a value when it is missing. Its status and distributionMode fields take the integer codes
 * defined in the companion object. Through DateDecorationProvider, a list decoration asks each
 * order for a date header label, which is derived from createTime.
 */
package cn.com.zenvoto.xingfushequ.data.entity

import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil

import java.text.SimpleDateFormat

/**
 * 现金/积分兑换订单实体
 */
data class OrderEntity(

        val address: String = "",//收货地址
        val reservedAddress: String = "",//预留地址
        val consumeAmount: Float = 0.0f,//消费金额
        val consumeNumber: Int = 0,
        val consumePoint: Int = 0,
        val giftId: String = "",
        val imgUrl: String = "",
        val orderId: Long = 0,
        val receiveTime: String = "",
        var status: Int = NO_PAY,
        val giftName: String = "",
        val propertyCosts: Float = 0.0f,
        var createTime: String = "1970-01-01 08:00:00",//订单创建时间
        val payment: Int = 0, //支付方式
        val distributionMode:Int = 0,//配送方式,小区派送(1) 商家自提(2)
        val userAddress: String = "",
        val shopAddress: String = "",
        val userName:String = "",
        val userMobile:String = "",
        val remark:String = "",
        val shopName:String = "",
        val shopLogo:String = "",
        val voucherAmount:String = "",
        val convenienceList: List<OrderItemEntity> = arrayListOf(),
        val exchangeType: Int = 0,
        val type: Int = 0) : DateHeaderDecoration.DateDecorationProvider {
    /**
     * Status codes stored in status (0 to 7, with status defaulting to NO_PAY), plus the two
     * distributionMode codes.
     */
    companion object {
        /**
         * 状态 0 = 未支付
         * 1 = 待发货(积分兑换)
         * 2 = 支付成功 (普通订单 已发货)
         * 3 = 已收货
         * 4 = 领取过期
         * 5 = 支付失败
         * 6 = 支付关闭
         */

        /**
         * 未支付
         */
        const val NO_PAY = 0
        /**
         * 积分兑换 待发货
         */
        const val POINT_SUCCESS = 1
        /**
         * 支付成功(已发货/未发货)
         */
        const val PAY_SUCCESS = 2
        /**
         * 已收货
         */
        const val RECEIVED_SUCCESS = 3

        /**
         * 领取过期
         */
        const val RECEIVE_EXPIRE = 4
        /**
         * 支付失败
         */
        const val PAY_FAIL = 5
        /**
         * 支付关闭
         */
        const val PAY_CLOSED = 6

        const val PAY_TO_THE_ACCOUNT = 7

        /**
         * Values for distributionMode: DELIVERY (1) is community delivery and ONESELF (2) is
         * merchant pickup, as the field comment states.
         */
        const val DELIVERY = 1
        const val ONESELF = 2
    }

    /**
     * Parses the createTime string with DateUtil, then formats the result with the caller's
     * formatter, so the caller decides the header's granularity. When createTime is never set, its
     * default "1970-01-01 08:00:00" is parsed instead.
     */
    override fun getDateDecorationText(simpleDateFormat: SimpleDateFormat): String {
        return simpleDateFormat.format(DateUtil.parseFullDateTime(createTime))
    }
}
