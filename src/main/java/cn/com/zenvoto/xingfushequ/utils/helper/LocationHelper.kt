/*
 * Returns a new AMap location option with the library's defaults on each call.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import com.amap.api.location.AMapLocationClientOption

/**
 * 定位参数
 */
object LocationHelper {

    fun getLocationOption(): AMapLocationClientOption = AMapLocationClientOption()
}
