/*
 * Handles one AMap location result. On success it stores the result in AppPreferences and reports
 * the coordinates to Umeng analytics. On failure it logs the error code, info and detail. In every
 * case it then destroys the client it was given.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.umeng.analytics.MobclickAgent
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences

internal class LocationOnceListener(
    private val client: AMapLocationClient,
) : AMapLocationListener {
    override fun onLocationChanged(location: AMapLocation?) {
        // A null location skips both branches, but the client is still destroyed below.
        location?.let {
            // Only error code 0 is treated as success.
            if (it.errorCode == 0) {
                AppPreferences.saveLocation(location)
                MobclickAgent.setLocation(it.latitude, it.longitude)
            } else {
                AppLogger.d("定位失败：" + it.errorCode + "***" + it.errorInfo + "***" + it.locationDetail)
            }
        }
        // Only a single location result is needed, release the client afterwards
        client.onDestroy()
    }
}
