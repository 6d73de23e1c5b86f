/*
 * Holds the data for a point-store page: user avatar and nickname from preferences, the point
 * balance with the tier bounds around it, validity dates, and a running total of selected goods.
 * loadDetail fetches the store detail, posts these values and copies address, voucher flag and
 * balance into selectedGood. addGood adds to that selection and returns the summary text.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.text.SpannableString

import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.data.entity.MultipleGoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.PointStoreDetailEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

import java.math.BigDecimal

class PointStoreDetailViewModel : AreaChangeHelper.ActivityAreaSelector() {
    /**
     * The tiers must stay ascending, because loadDetail matches the balance against each adjacent
     * pair as a range that excludes the lower bound and includes the upper one.
     */
    private val pointTiers                  = mutableListOf(0,250, 500, 1000, 2000, 5000,10000, 20000,50000, 100000)
    val userAccount                         = StringLiveData(if (UserPrefs.isLoggedIn()) UserPrefs.avatar else "")
    /**
     * Logged-out users see the "点击登录" prompt in place of a nickname.
     */
    val userName                            = StringLiveData(if (UserPrefs.isLoggedIn()) UserPrefs.userNick else "点击登录")
    val tierMin                             = IntLiveData()
    val tierMax                             = IntLiveData()
    val points                              = IntLiveData()
    val startDate                           = StringLiveData()
    val endDate                             = StringLiveData()
    var selectedGood              : MultipleGoodEntity = MultipleGoodEntity()

    fun addGood(count: Int, price: Double, point: Int): SpannableString {
        selectedGood.totalCount  +=count
        // The sum goes through BigDecimal built from strings, so 0.1 plus 0.2 gives 0.3 rather
        // than a binary float error, and the total is kept at two decimals.
        selectedGood.totalPrice   = (BigDecimal(selectedGood.totalPrice.toString()).add(BigDecimal(price.toString()))).setScale(2, 1).toDouble()
        selectedGood.totalPoint +=point
        // With totals of 1 and 10.0, addGood(2, 2.5, 50) makes them 3 and 12.5 and returns "共3件，合计
        // ￥12.50".
        return SpannableString("共" + selectedGood.totalCount + "件，合计 ￥" + formatPrice(selectedGood.totalPrice.toString()))
    }

    /**
     * Truncates rather than rounds, so "3.456" becomes "3.45" and "12.5" becomes "12.50".
     */
    private fun formatPrice(price: String) = BigDecimal(price).setScale(2, BigDecimal.ROUND_DOWN).toString()

    fun loadDetail(id: String?, success: (PointStoreDetailEntity) -> Unit, failed: () -> Unit) {
        fetchData(Api.dataService.getPointStore(
                id
        ),
                {
                    // A zero balance is handled here because the strict lower bound below never
                    // matches 0. It gets the first tier, 0 to 250.
                    if (it.points.parseIntOrDefault() == 0) {
                        tierMin.postIntValue(pointTiers[0])
                        tierMax.postIntValue( pointTiers[1])
                    }
                    for (index in 0 until pointTiers.size - 1) {
                        // For example, 250 falls in 0 to 250 and 251 in 250 to 500. A balance
                        // below 0 or above 100000 matches no pair, so tierMin and tierMax keep
                        // their previous values.
                        if (it.points.parseIntOrDefault() > pointTiers[index] && it.points.parseIntOrDefault() <=pointTiers[index+1]) {
                            tierMin.postIntValue(pointTiers[index])
                            tierMax.postIntValue(pointTiers[index+1])
                            break
                        }
                    }

                    startDate.postStringValue(it.startDate)
                    endDate.postStringValue(it.endDate)
                    points.postIntValue(it.points.parseIntOrDefault())
                    selectedGood.orderAddress = it.orderAddress
                    selectedGood.haveVoucher = it.haveVoucher
                    selectedGood.myPoint = it.points.parseIntOrDefault()
                    success(it)
                },
                {
                    // The failure callback receives no error detail.
                    failed()
                }
        )
    }
}
