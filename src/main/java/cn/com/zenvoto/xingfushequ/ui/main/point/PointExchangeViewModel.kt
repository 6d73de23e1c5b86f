/*
 * Holds the state of a points-exchange order screen and turns it into a create-order request.
 * Quantity changes are checked against stock and the user's points. validateOrder gates submission
 * on address, agreement and a minimum amount. submitOrder then picks one of three request shapes,
 * depending on whether the gift flag, the WeChat flag or neither is set. Amounts come from
 * unitPrice times quantity in BigDecimal. good is lateinit, so it must be assigned before any
 * pricing, range, validation or submit call.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import androidx.databinding.ObservableBoolean

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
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

class PointExchangeViewModel : BaseViewModel() {
    lateinit var good: GoodEntity
    val maxQuantity = IntLiveData(10)
    val quantity = IntLiveData(0)
    var stock: Int = 0
    val payType = IntLiveData(MODE_TWO)
    val channelName = StringLiveData("微信")
    val deliveryTime = StringLiveData("15:00")
    val contactName = StringLiveData()
    val address = StringLiveData()
    var userId = "0"
    val buyerMessage = StringLiveData()
    val couponId = StringLiveData()
    val selectedCoupon = StringLiveData()
    var pointsPerItem = IntLiveData(0)
    var unitPrice = 0f
    var shippingFee = 0f
    val orderNumber = StringLiveData()
    val orderType = StringLiveData()
    val serialNumber = StringLiveData()
    val voucherCode = StringLiveData()
    val expireDate = StringLiveData()
    val userName = StringLiveData()
    val mobile = StringLiveData()
    var totalAmount = StringLiveData("0")
    var vipFlag = BooleanLiveData(false)
    val receiptTitle = StringLiveData()
    /**
     * The default is the placeholder text, which every submit branch replaces with an empty string
     * before sending.
     */
    val note = StringLiveData("选填")
    val invoiceTitle = StringLiveData()
    var myPoint = 0
    var expressFlag = BooleanLiveData(false)
    var bindOrderAddress: Boolean = false
    var wechatPaySelected = ObservableBoolean()
    var giftSelected = ObservableBoolean()
    val agreementSigned = BooleanLiveData(true)
    var latitude = ""
    var longitude = ""
    /**
     * Null means no voucher is applied, and it selects the voucher-free WeChat request in
     * submitOrder.
     */
    var selectedVoucher: MyVoucherEntity? = null

    companion object {
        const val MODE_TEN: Int = 10
        const val MODE_ELEVEN: Int = 11
        const val MODE_TWELVE: Int = 12
        const val MODE_THIRTEEN: Int = 13
        const val MODE_ONE: Int = 1
        const val MODE_TWO: Int = 2
        const val MODE_THREE: Int = 3
        const val MODE_FOUR: Int = 4
    }

    fun increaseQuantity() {
        // stock and myPoint are plain fields the caller fills in, and with stock 0 no increase
        // passes. Example: quantity 2, pointsPerItem 50 and myPoint 120 give 3 × 50 = 150 > 120,
        // so the increase is refused.
        if (quantity.getIntValue() + 1 > stock) {
            ToastUtil.showShortText("库存不够啦！")
            return
        }
        if ((quantity.getIntValue() + 1) * pointsPerItem.getIntValue() > myPoint) {
            ToastUtil.showShortText("您的积分不足！")
            return
        }
        quantity.postIntValue(quantity.getIntValue() + 1)
    }

    fun decreaseQuantity() {
        // The quantity never goes below 1 through this method. From the initial 0 it does not
        // change either.
        if (quantity.getIntValue() - 1 > 0) {
            quantity.postIntValue(quantity.getIntValue() - 1)
        }
    }

    fun selectPayModeTwo() {
        payType.postIntValue(MODE_TWO)
    }

    fun selectPayModeThree() {
        payType.postIntValue(MODE_THREE)
    }

    fun selectPayModeFour() {
        payType.postIntValue(MODE_FOUR)
    }

    fun getFormattedTotal(): String {
        // unitPrice goes through toString first, so the float's short decimal form is multiplied
        // rather than its binary expansion. For example, 12.5 × 3 gives "37.50".
        return String.format("%.2f", (unitPrice.toString().toBigDecimal() * quantity.getIntValue().toBigDecimal()))
    }

    fun getFormattedPayable(): String {
        // This requires selectedVoucher to be set, and submitOrder only calls it in that case. For
        // example, 12.5 × 3 − 5 gives "32.50".
        return String.format("%.2f", (unitPrice.toString().toBigDecimal() * quantity.getIntValue().toBigDecimal() - selectedVoucher!!.amount.toBigDecimal()))
    }

    fun formatPrice(price: String): String {
        return String.format("%.2f", price.toBigDecimal())
    }

    private fun isBelowMinPrice(): Boolean {
        // WeChat-pay and VIP orders have no minimum amount. A null or empty minPrice counts as 0, so the
        // order is never below it.
        return if (wechatPaySelected.get() || vipFlag.nonNullValue)
            false
        else {
            // For example, a total of "8.00" against a minPrice of "10" counts as below the
            // minimum.
            getFormattedTotal().toDouble() < (good.minPrice?.ifEmpty { null } ?: "0").toDouble()
        }
    }

    // True when the user's location is farther from the good than its delivery distance
    fun isOutOfRange(): Boolean {
        // The same WeChat and VIP exemption applies as for the minimum price. A null or empty
        // distance means there is no limit.
        return if (wechatPaySelected.get() || vipFlag.nonNullValue)
            false
        else if (good.distance.isNullOrEmpty())
            false
        else {
            val p1 = LatLng(good.latitude.toDouble(), good.longitude.toDouble())
            // Empty user coordinates fall back to 0.0. The straight-line distance in metres is
            // then compared with the good's distance, parsed as an integer.
            val p2 = LatLng(if (latitude.isNotEmpty()) latitude.toDouble() else 0.0, if (longitude.isNotEmpty()) longitude.toDouble() else 0.0)
            AMapUtils.calculateLineDistance(p1, p2) > (good.distance!!.toInt())
        }
    }

    fun validateOrder(): Boolean {
        // Checks run in this order, and only the first failing one shows a toast. The delivery
        // range from isOutOfRange is not part of this check.
        return if (address.value.isEmpty()) {
            ToastUtil.showShortText("请填写收货地址")
            false
        } else if (!agreementSigned.nonNullValue) {
            ToastUtil.showShortText("需同意示例商城买家协议方可购买")
            false
        } else if (isBelowMinPrice()) {
            ToastUtil.showShortText("未到达起送金额")
            false
        } else {
            true
        }
    }

    fun submitOrder(success: (String) -> Unit) {
        showLoading("正在支付...")
        val giftIdEntity = JSONObject()
        // Only the gift and WeChat branches fill the entity here. The convenience branch below
        // fills it with a convenienceId key instead.
        if (giftSelected.get() || wechatPaySelected.get()) {
            giftIdEntity.put("giftId", good.goodId.toString())
            giftIdEntity.put("number", quantity.getIntValue())
        }
        if (giftSelected.get()) {
            // A gift order always sends amount "0", quantity 1 and pay type 1, with points for a
            // single item. The chosen quantity travels only inside the giftId JSON.
            val disposable = Api.dataService.createOrder(userId, "0", good.goodId , buyerMessage.value, 1, 1, pointsPerItem.getIntValue(), if (note.value != "选填") note.value else "", null, "0", JSONArray().put(giftIdEntity).toString())
            fetchData(disposable, {
                hideLoading()
                success(it)
            })
        } else if (wechatPaySelected.get()) {
            if (selectedVoucher == null) {
                // Without a voucher, both the total and the payable arguments are the undiscounted
                // total. Points are pointsPerItem × quantity.
                val disposable = Api.dataService.createOrder(userId, getFormattedTotal(), good.goodId, buyerMessage.value, quantity.getIntValue(), payType.getIntValue(), pointsPerItem.getIntValue() * quantity.getIntValue(), if (note.value != "选填") note.value else "", null, getFormattedTotal(), JSONArray().put(giftIdEntity).toString())
                fetchData(disposable, {
                    hideLoading()
                    success(it)
                })

            } else {
                // With a voucher, its userVoucherId is sent, and the payable amount is the total
                // minus the voucher amount.
                val disposable = Api.dataService.createOrder(userId, getFormattedTotal(), good.goodId, buyerMessage.value, quantity.getIntValue(), payType.getIntValue(), pointsPerItem.getIntValue() * quantity.getIntValue(), if (note.value != "选填") note.value else "", selectedVoucher!!.userVoucherId, getFormattedPayable(), JSONArray().put(giftIdEntity).toString())
                fetchData(disposable, {
                    hideLoading()
                    success(it)
                })
            }
        } else {
            giftIdEntity.put("convenienceId", good.goodId.toString())
            giftIdEntity.put("number", quantity.getIntValue())
            // The type argument is "2" for VIP users and "1" otherwise. The total and pay type are
            // passed as in the WeChat branch.
            val disposable = Api.dataService.createConvenienceOrder(userId, getFormattedTotal(), JSONArray().put(giftIdEntity).toString(), if (vipFlag.nonNullValue) "2" else "1", quantity.getIntValue(), payType.getIntValue(), if (note.value != "选填") note.value else "")
            // On success the loading dialog is hidden before the server's string result is handed
            // to the caller's callback.
            fetchData(disposable, {
                hideLoading()
                success(it)
            })
        }

    }
}
