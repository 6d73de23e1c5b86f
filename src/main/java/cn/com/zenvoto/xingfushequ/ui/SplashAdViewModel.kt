/*
 * Fetches the start-page ad from the data service and caches its image path, click URLs and stay
 * time in AppPreferences. It only writes these preferences and calls the caller's update callback
 * when no image path is stored yet, or the stored one matches neither returned image. A null
 * response clears the stored path, and so does a response whose two image addresses are both
 * empty. The countdown and skip fields are observable state for the splash screen's skip control.
 */
package cn.com.zenvoto.xingfushequ.ui

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import java.text.SimpleDateFormat

class SplashAdViewModel : AreaChangeHelper.ActivityAreaSelector() {

    var lastPicAddress = ""
    var lastPicAddressX = ""
    var lastAppUrl = ""
    var countdownSeconds = 5
    /**
     * Built once from countdownSeconds at construction, so later changes to countdownSeconds do
     * not change this text.
     */
    var skipText = ObservableField<String>(countdownSeconds.toString() + "｜跳 过")
    var skipVisible = ObservableBoolean()

    fun fetchSplashAd(update: (path: String) -> Unit) {
        fetchData(Api.dataService.getStartPageAd(),
            success = {
                if (it != null) {
                    val lastPath = AppPreferences.getAdImagePath()
                    // The height/width ratio picks the image: 1080x1920 gives 1.78, below 1.8, so
                    // picAddress is used; 1080x2340 gives 2.17, so picAddressX is used.
                    if (lastPath.isEmpty() ||
                        (lastPath != it.picAddress && lastPath != it.picAddressX)
                    ) {
                        // taller screens use the X image
                        val judgePath = if (
                            App.instance.resources.displayMetrics.heightPixels.toFloat() /
                            App.instance.resources.displayMetrics.widthPixels
                            < 1.8f
                        ) {
                            AppPreferences.setAdImagePath(it.picAddress)
                            it.picAddress
                        } else {
                            AppPreferences.setAdImagePath(it.picAddressX)
                            it.picAddressX
                        }
                        AppPreferences.setAdClickWebUrl(it.url)
                        AppPreferences.setAdClickAppUrl(it.appUrl)
                        AppPreferences.setAdStaySecond(it.displayTime.toInt())
                        update(judgePath)
                    }
                    // This runs after the branch above, so an ad with both addresses empty ends
                    // with an empty stored path even if that branch just ran.
                    if (it.picAddress == "" && it.picAddressX == "") {
                        AppPreferences.setAdImagePath("")
                    }

                } else {
                    AppPreferences.setAdImagePath("")
                }
            })
    }

    /**
     * SimpleDateFormat.parse throws ParseException when the text does not fit the pattern.
     */
    private fun parseToMillis(date: String, pattern: String = "yyyy-MM-dd HH:mm:ss"): Long {
        return SimpleDateFormat(pattern).parse(date).time
    }


}
