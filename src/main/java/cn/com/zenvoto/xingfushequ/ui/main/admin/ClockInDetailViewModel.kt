/*
 * Holds one clock-in record for display: set targetId, then call loadDetail, which fetches the
 * record and fills the LiveData fields, images and coordinates before running the success
 * callback. The coordinate getters are meaningful only after that callback, since both values
 * start at 0.0.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import cn.com.zenvoto.common.util.parseDoubleOrDefault
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.ImageEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import java.text.SimpleDateFormat
import java.util.Locale

class ClockInDetailViewModel : BaseViewModel() {

    private var longitude = 0.0
    private var lat = 0.0
    var userNameData = StringLiveData()
    val clockTimeData = StringLiveData()
    val addressData = StringLiveData()
    val streetData = StringLiveData()
    val remarkData = StringLiveData()
    var targetId = 0L
    var clockInImages: List<ImageEntity>? = null

    fun setLatitude(laTitude: Double) {
        lat = laTitude
    }

    fun getLatitude2(): Double = lat

    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    fun getLongitude2(): Double = longitude

    fun loadDetail(success: () -> Unit) = fetchData(
        Api.dataService.getClockInDetail(targetId), {

        // Pattern "u" gives the ISO day number, 1 for Monday through 7 for Sunday, so the else
        // branch covers "7".
        val week = SimpleDateFormat("u", Locale.CHINA).format(it.detail.clockTime)
        val weekName = when (week) {
            "1" -> "星期一"
            "2" -> "星期二"
            "3" -> "星期三"
            "4" -> "星期四"
            "5" -> "星期五"
            "6" -> "星期六"
            else -> "星期日"
        }
        userNameData.value = it.userName
        // Date and time are separated by three spaces, and the weekday name is appended after
        // three more.
        clockTimeData.value =
            SimpleDateFormat("yyyy.MM.dd   HH:mm", Locale.CHINA).format(it.detail.clockTime) +
                    "   $weekName"

        addressData.value = it.detail.address
        streetData.value = it.detail.street
        // A null remark becomes an empty string.
        remarkData.value = it.detail.remark ?: ""

        clockInImages = it.imgList

        setLatitude(it.detail.latitude.parseDoubleOrDefault())
        setLongitude(it.detail.longitude.parseDoubleOrDefault())

        // Runs only after every field above is set, so the callback can read the coordinates and
        // clockInImages.
        success()
    })

}
