/*
 * Redeems the typed coupon code through the data service while a loading indicator is shown.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.StringLiveData

class CouponViewModel : BaseViewModel() {

    val couponCode = StringLiveData()

    fun requestCoupon(success: (String) -> Unit) {
        showLoading("正在获取")
        // Spaces are stripped first, so "12 34" is sent as "1234".
        fetchData(Api.dataService.verifyInviteCode(couponCode.value.replace(" ", "")),
            success = {
                hideLoading()
                success(if (message.startsWith("恭喜")) message else "恭喜您获得代金券")
            }
        )
    }
}
