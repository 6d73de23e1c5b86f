/*
 * Holds a single geofence client, created from the application object on first access with two
 * fences already added, alongside a fixed broadcast action string.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import cn.com.zenvoto.xingfushequ.App
import com.amap.api.fence.GeoFenceClient

object GeoFenceHolder {
    val geoFenceClient: GeoFenceClient =
        GeoFenceClient(App.instance)
            .apply {
                addGeoFence("济南市振兴小区", "住宅区", "济南市", 1, "10000")
                addGeoFence("北京市中关村科技园区电子城西区", "工业园区", "北京市", 1, "10001")
            }
    val broadcastAction = "com.location.apis.geofencedemo.broadcast"
}
