/*
 * Loads one gift's detail by targetId through fetchData, copies its fields into LiveData and plain
 * properties for display, and later places an exchange order for that gift. The success callback
 * of loadGood assigns the lateinit good, so exchange must only run after a load has succeeded, or
 * reading good throws.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.common.util.parseFloatOrDefault
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class PointExchangeViewModel2 : BaseViewModel() {
    lateinit var  good: GoodEntity
    var targetId:Long =0
    var title                   = StringLiveData()
    var point                   = ""
    var currentPrice            = ""
    val myPoints                = IntLiveData()
    val amountText              = StringLiveData()
    val remark                  = StringLiveData()
    val propertyCosts           = StringLiveData()
    val storeCount              = IntLiveData()
    var imgUrl           = ""
    var type                    = 0

    fun loadGood(success: (GoodEntity?) -> Unit) {
        fetchData(Api.dataService.getGiftDetail(targetId),
                        {
                            good = it
                            title.postStringValue(it.title)
                            point = it.point?:""
                            currentPrice = it.currentPrice?:""
                            // A points-only gift (no price above 0) shows its points, else its price.
                            amountText.postStringValue(if (currentPrice.parseFloatOrDefault() > 0) "￥$currentPrice" else "${point}积分")
                            remark.postStringValue(it.remark?:"")

                            // Only exchangeType 1 shows the entity's property costs; every other
                            // type shows "0".
                            if(it.exchangeType==1){
                                propertyCosts.postStringValue(it.propertyCosts?:"")
                            }else{
                                propertyCosts.postStringValue("0")
                            }
                            myPoints.postIntValue(it.myPoints.parseIntOrDefault())
                            storeCount.postIntValue(it.storeCount.parseIntOrDefault())
                            imgUrl = it.imgUrl
                            // Success hands the entity to the caller, while the failure path below
                            // passes null, so callers tell the two apart by nullness.
                            success(it)
                        },
                        { success(null) }
                )
    }

    fun exchange(success: (String?) -> Unit) {
        // Without an order address the id is sent as an empty string, and the points come from the
        // loaded good, not from the point property.
        fetchData(Api.dataService.createOrder(
                good.orderAddress?.id ?: "", "0",
                good.goodId,
                UserPrefs.mobile,
                1,
                1,
                good.point.parseIntOrDefault(),
                if(remark.value=="选填")"" else remark.value,
                null,
                null,
                null
        ),
                success
        )
    }
}
