/*
 * Holds the order-submission screen's state as live-data fields and formats prices from goodEntity
 * with BigDecimal. validateOrder checks the address, agreement and minimum price, showing a toast
 * and returning false at the first failure. submitOrder builds a JSON array of the order's items
 * and calls one of two create-order endpoints, chosen by freeDelivery. The response string then
 * goes to the success callback. goodEntity must be assigned before any price, distance or submit
 * method runs, and submitOrder does not call validateOrder itself.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import androidx.databinding.ObservableBoolean
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.MultipleGoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.MyVoucherEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import java.math.BigDecimal
import org.json.JSONArray
import org.json.JSONObject

/**
 * 订单提交
 */
class StoreOrderViewModel : BaseViewModel() {

    companion object {
        const val MAX_COUNT_LIMIT = 10
        const val TYPE_ELEVEN = 11
        const val TYPE_TWELVE = 12
        const val TYPE_THIRTEEN = 13
        const val PAY_TYPE_ONE = 1
        const val PAY_TYPE_TWO = 2
        const val PAY_TYPE_THREE = 3
        const val PAY_TYPE_FOUR = 4
    }


    /**
     * Reading this before assignment throws UninitializedPropertyAccessException, so every price,
     * distance and submit method depends on it being set first.
     */
    lateinit var goodEntity: MultipleGoodEntity
    var bindOrderAddress = false
    val maxCount = IntLiveData(MAX_COUNT_LIMIT)
    val quantity = IntLiveData(0)
    val payType = IntLiveData(PAY_TYPE_TWO)
    val payChannel = StringLiveData("微信")
    val deliveryTime = StringLiveData("15:00")

    val contactName = StringLiveData()

    val address = StringLiveData()
    var couponId = "0"
    val phone = StringLiveData()

    val couponLabel = StringLiveData()
    val orderNo = StringLiveData()

    val shippingFee = StringLiveData()
    val discountText = StringLiveData()
    val summaryText = StringLiveData()
    var paymentAmount = StringLiveData("0")

    /**
     * 是否到店自提
     */
    var isSelfPickup = BooleanLiveData()
    val storeName = StringLiveData()

    val remark = StringLiveData("选填") //订单备注

    val subtotal = StringLiveData()


    fun increaseQuantity() {
        // In free-delivery mode the quantity cannot grow, while decreaseQuantity still works.
        if (freeDelivery.get()) {
            return
        }

        quantity.postIntValue(quantity.value + 1)
    }

    fun decreaseQuantity() {
        // The quantity never drops below 1 here: from 1, 1 - 1 = 0 fails the check and the value
        // stays 1.
        if (quantity.value - 1 > 0) {
            quantity.postIntValue(quantity.value - 1)
        }
    }

    var useBalance = BooleanLiveData()

    fun selectPayTypeTwo() {
        payType.postIntValue(PAY_TYPE_TWO)
    }

    fun selectPayTypeThree() {
        payType.postIntValue(PAY_TYPE_THREE)
    }

    fun selectPayTypeFour() {
        payType.postIntValue(PAY_TYPE_FOUR)
    }

    var freeDelivery = ObservableBoolean()

    /**
     * 是否同意协议
     */
    val agreeProtocol = BooleanLiveData(true)

    /**
     * 当前选择地址的经纬度
     */
    var latitude = ""
    var longitude = ""

    var minPrice = "0"

    val minPriceText = StringLiveData()




    /**
     * 商品总价
     */
    fun getTotalPriceText(): String {
        val account = BigDecimal(goodEntity.totalPrice.toString())
        // Rounds to two decimals, for example a total of 12.345 becomes "12.35".
        return String.format("%.2f", account)
    }

    /**
     * 实际支付的钱，需要减去优惠券的金额
     */
    fun getPayableText(): String {
        val bd1 = BigDecimal(goodEntity.totalPrice.toString())
        // voucher must be non-null here, and submitOrder only calls this in its voucher branch.
        val bd2 = BigDecimal(voucher!!.amount)
        // With a total of 30 and a voucher amount of "5" this yields "25.00"; a voucher larger
        // than the total gives negative text.
        return String.format("%.2f", bd1.subtract(bd2))
    }

    fun formatPrice(price: String): String {
        val p = BigDecimal(price)
        return String.format("%.2f", p)
    }

    /**
     * 是否未达到起送金额
     */
    private fun needsMinPriceWarning() =
        isSelfPickup.nonNullValue == false && (getTotalPriceText().toDouble() < minPrice.toDouble())


    /**
     * 是否超出范围
     */
    fun isDistanceExceeded(): Boolean {
        // The range limit applies only to delivered orders, meaning neither free delivery nor self
        // pickup; goods with an empty distance have no limit.
        if (freeDelivery.get() == false && isSelfPickup.nonNullValue == false) {
            if (goodEntity.distance.isNullOrEmpty() == false) {
                val goodLatLng = LatLng(goodEntity.latitude.toDouble(), goodEntity.longitude.toDouble())
                // If no address coordinates are set, 0.0 is used, so the distance is measured to
                // latitude 0, longitude 0.
                val addressLatLng = LatLng(
                    if (latitude.isNotEmpty()) latitude.toDouble() else 0.0,
                    if (longitude.isNotEmpty()) longitude.toDouble() else 0.0
                )
                // Straight-line distance in meters between the goods' location and the chosen
                // address.
                val distance = AMapUtils.calculateLineDistance(
                    goodLatLng, addressLatLng
                )
                // For example, a goods distance of "3000" with 3500 m measured returns true.
                if (distance > goodEntity.distance!!.toInt()) {
                    return true
                }
            }
        }
        return false
    }

    var voucher: MyVoucherEntity? = null
    var discountRate = 0f

    /**
     * 校验订单
     */
    fun validateOrder(): Boolean {
        // A couponId other than "0" skips the address requirement.
        if (address.value.isEmpty() && couponId == "0") {
            ToastUtil.showShortText("请填写收货地址")
            return false
        } else if (agreeProtocol.nonNullValue == false) {
            ToastUtil.showShortText("需同意幸福社区买家协议方可购买")
            return false
        } else if (freeDelivery.get() == false && needsMinPriceWarning()) {
            ToastUtil.showShortText("未到达起送金额")
            return false
        } else {
            return true
        }
    }

    /**
     * 提交订单
     */
    fun submitOrder(success: (String) -> Unit) {
        // Used only by the convenience-order branch; the free-delivery branch recomputes the total
        // inline.
        val totalPrice = getTotalPriceText()
        showLoading("正在支付...")

        val jsonArray = JSONArray()
        // Free-delivery items are sent as giftId entries to createOrder, and other items as
        // convenienceId entries to createConvenienceOrder.
        if (freeDelivery.get()) {
            goodEntity.list.forEach {
                val jsonObject = JSONObject().apply {
                    put("giftId", it.goodId.toString())
                    put("number", it.count.toString())
                }
                jsonArray.put(jsonObject)
            }

            // Without a voucher, both amount arguments are the full total; with one, the
            // userVoucherId is passed and the second amount is the total minus the voucher.
            if (voucher == null) {
                fetchData(Api.dataService.createOrder(couponId,
                    getTotalPriceText(),
                    null,
                    phone.value,
                    goodEntity.totalCount,
                    payType.value,
                    goodEntity.totalPoint,
                    if (remark.value == "选填") "" else remark.value,
                    null,
                    getTotalPriceText(),
                    jsonArray.toString()
                ), {
                    hideLoading()
                    success.invoke(it)
                })
            } else {
                fetchData(Api.dataService.createOrder(couponId,
                    getTotalPriceText(),
                    null,
                    phone.value,
                    goodEntity.totalCount,
                    payType.value,
                    goodEntity.totalPoint,
                    if (remark.value == "选填") "" else remark.value,
                    voucher!!.userVoucherId,
                    getPayableText(),
                    jsonArray.toString()
                ), {
                    hideLoading()
                    success.invoke(it)
                })
            }
        } else {
            goodEntity.list.forEach {
                val jsonObject = JSONObject().apply {
                    put("convenienceId", it.goodId.toString())
                    put("number", it.count.toString())
                }
                jsonArray.put(jsonObject)
            }
            fetchData(Api.dataService.createConvenienceOrder(
                couponId, totalPrice, jsonArray.toString(),
                if (isSelfPickup.nonNullValue) "2" else "1",
                quantity.value,
                payType.value,
                if (remark.value == "选填") "" else remark.value
            ), {
                hideLoading()
                success.invoke(it)
            })
        }
    }
}
