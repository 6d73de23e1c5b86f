/*
 * Holds the state of a store detail screen. loadStore fills the observable fields, the two lists
 * and storeInfo from one detail request, and fetchPage loads that store's goods page by page.
 * follow, unfollow and toggleOpenStatus change their state only when the server call succeeds.
 * storeId must be set first, since every request passes it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.text.SpannableString
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.MultipleGoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.StoreLicenseHonorEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import java.math.BigDecimal

class StoreDetailViewModel : PagingViewModel<GoodEntity>() {
    var storeId: Long = 0
    var categoryId: Int? = null
    var isVip = false
    var supportPurchase = false
    var isOpen = false
    var payment: String = ""
    val storeLogo = StringLiveData()
    val storeName = StringLiveData()
    val storeDesc = StringLiveData()
    var owner = false
    var follow = false
    val storeAddress = StringLiveData()
    val mobile = StringLiveData()
    val followState = BooleanLiveData()
    val businessHours = StringLiveData()
    val deliveryHours = StringLiveData()
    val distanceText = StringLiveData()
    val minPriceText = StringLiveData()
    var licenseList = ObservableArrayList<StoreLicenseHonorEntity>()
    var honoraryList = ObservableArrayList<StoreLicenseHonorEntity>()
    /**
     * Carries both the store details and the running cart totals; loadStore overwrites the store
     * fields but leaves totalCount and totalPrice as they are.
     */
    var storeInfo = MultipleGoodEntity()
    var sortBy: String? = ""
    val openStatus = ObservableField<String>()

    override fun fetchPage() {
        loadPage(
            Api.dataService
                .getMerchantGoodList(storeId, categoryId, pageNum, pageSize)
        )
    }

    private fun formatPrice(price: String): String {
        // BigDecimal rejects a non-numeric string with NumberFormatException, and %.2f rounds half
        // up in the default locale, so "0.30000000000000004" becomes "0.30".
        val money = BigDecimal(price)
        return String.format("%.2f", money)
    }

    /**
     * 购物车添加/移除
     */
    fun addToCart(goodCount: Int, price: Double): SpannableString {
        // goodCount and price are added as given, so a removal has to pass negative values.
        // Example: totals of 2 and 10.0 with addToCart(1, 5.5) give "共3件，合计 ￥15.50".
        storeInfo.totalCount = storeInfo.totalCount + goodCount;
        storeInfo.totalPrice = storeInfo.totalPrice + price
        val info =
            "共${storeInfo.totalCount}件，合计 ￥${formatPrice(storeInfo.totalPrice.toString())}"
        return SpannableString(info)
    }

    fun loadStore(success: () -> Unit) {
        fetchData(Api.dataService.getShopDetail(storeId),
            { data ->
                isVip = data.isVip
                storeLogo.value = data.storeLogoUrl ?: ""
                // VIP stores get five leading spaces before the name, while storeInfo.storeName
                // below keeps the plain name.
                storeName.value = if (isVip) "     ${data.storeName}" else data.storeName
                payment = data.payment ?: ""
                supportPurchase = data.supportPurchase
                isOpen = data.isOpen
                storeDesc.value = data.storeDesc
                mobile.value = data.mobile
                storeAddress.value = data.storeAddress
                followState.setBoolean(data.isFollow)
                owner = data.userId == UserPrefs.userId
                // Both lists are cleared before refilling, so calling loadStore again replaces
                // their entries instead of appending to them.
                if (licenseList.size > 0) {
                    licenseList.clear()
                }
                licenseList.addAll(data.licenseList)
                if (honoraryList.size > 0) {
                    honoraryList.clear()
                }
                honoraryList.addAll(data.honoraryList)

                // Missing coordinates become "0.0", and a missing minimum price becomes "0".
                storeInfo.latitude = data.latitude ?: "0.0"
                storeInfo.longitude = data.longitude ?: "0.0"
                storeInfo.storeName = data.storeName
                storeInfo.storeAddress = data.storeAddress
                storeInfo.storeId = data.shopId
                storeInfo.storeLogo = data.storeLogoUrl ?: ""
                storeInfo.bindOrderAddress = data.bindOrderAddress
                storeInfo.orderAddress = data.orderAddress
                storeInfo.distributionMode = data.distributionMode ?: ""
                storeInfo.distance = data.distance ?: ""
                storeInfo.minPrice = data.minPrice ?: "0"

                businessHours.postStringValue(
                    ViewUtils.formatBusinessTime(
                        data.businessDate,
                        data.businessStartTime,
                        data.businessEndTime
                    )
                )
                deliveryHours.postStringValue(
                    ViewUtils.formatBusinessTime(data.sendDate, data.sendStartTime, data.sendEndTime)
                )
                distanceText.postStringValue(
                    ViewUtils.formatDistance(data.distance)
                )
                // minPriceText is posted only when minPrice is non-empty; otherwise any earlier
                // value stays.
                if (!TextUtils.isEmpty(data.minPrice)) {
                    minPriceText.postStringValue(
                        "${data.minPrice}元起送"
                    )
                }
                // Only the owner gets an open-status label, taken from the stored
                // UserPrefs.isOpenShow flag: true shows "闭店" and false shows "开店".
                if (owner) {
                    openStatus.set(if (UserPrefs.isOpenShow) "闭店" else "开店")
                }
                sortBy = data.distributionMode
                // success runs only after every field above has been assigned.
                success.invoke()
            })
    }

    /**
     * followState changes only after the request succeeds; unfollow works the same way but shows
     * no toast.
     */
    fun follow() {
        fetchDataWithoutData(Api.dataService.followShop(storeId),
            {
                ToastUtil.showShortText("关注成功！")
                ViewUtils.postEvent("update_store_list", "")
                followState.setBoolean(true)
            })
    }

    fun unfollow() {
        fetchDataWithoutData(Api.dataService.cancelFollowShop(storeId),
            {
                ViewUtils.postEvent("update_store_list", "")
                followState.setBoolean(false)
            })
    }

    fun toggleOpenStatus() {
        // A label of "开店" sends true. On success the label flips to "闭店" and UserPrefs.isOpenShow
        // becomes true, which matches how loadStore reads it. This local isOpen shadows the
        // property, and the property is not changed here.
        val isOpen = openStatus.get() == "开店"
        fetchDataWithoutData(Api.dataService.switchShopStatus(isOpen, storeId),
            {
                openStatus.set(if (isOpen) "闭店" else "开店")
                UserPrefs.isOpenShow = isOpen
                ToastUtil.showShortText("${if (isOpen) "开店" else "闭店"}成功")
            })
    }

}
