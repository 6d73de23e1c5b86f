/*
 * Base for activities that get a one-shot device location through the AMap client and keep a
 * MapView's lifecycle in step with the activity. A subclass calls locateWithPermission, or
 * startLocation once permission is held. On a successful fix, the place fields and coordinates go
 * into AppPreferences and Umeng before the view and location reach the callback. The lifecycle
 * overrides forward to whichever MapView was last passed in, and the polygon helpers draw a fixed
 * outline on that map.
 */
package cn.com.zenvoto.xingfushequ.base.ui

import android.Manifest
import android.os.Bundle
import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.LocationHelper
import cn.com.zenvoto.xingfushequ.utils.helper.PermissionHelper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.umeng.analytics.MobclickAgent

/**
 * 此类只做定位使用
 */
abstract class AreaLocationBaseActivity<D : ViewDataBinding, VM : BaseViewModel> : ZActivity<D, VM>() {

    /**
     * Set only by startLocation and null until then, so the lifecycle forwards below do nothing
     * before a location request.
     */
    private var mapView: MapView? = null

    override fun onDestroy() {
        mapView?.onDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        mapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mapView?.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView?.onSaveInstanceState(outState)
    }

    /**
     * If the user refuses the permission, startLocation never runs and result is never called.
     */
    protected fun locateWithPermission(savedInstanceState: Bundle?, mapView: MapView?, result: (MapView?, AMapLocation?) -> Unit) {
        PermissionHelper.requestPermission(
                activity,
                Manifest.permission.ACCESS_FINE_LOCATION,
                "允许我们知晓您的城市，便于为您提供更好的服务"
        ) {
            if (it) {
                startLocation(savedInstanceState, mapView, result)
            }
        }
    }

    protected fun startLocation(savedInstanceState: Bundle?, mapView: MapView?, result: (MapView?, AMapLocation?) -> Unit) {
        // Stored before onCreate so later onResume, onPause, onSaveInstanceState and onDestroy
        // reach this view; a second call replaces the earlier one.
        this.mapView = mapView
        mapView?.onCreate(savedInstanceState)
        val client = AMapLocationClient(activity)
        client.setLocationOption(LocationHelper.getLocationOption())
        client.setLocationListener(object : AMapLocationListener {
            override fun onLocationChanged(location: AMapLocation?) {
                if (location != null) {
                    if (location.errorCode == 0) {
                        // 定位成功
                        AppPreferences.setCountry(location.country)
                        AppPreferences.setProvince(location.province)
                        AppPreferences.setCity(location.city)
                        AppPreferences.setAdCode(location.adCode)
                        AppPreferences.setDistrict(location.district)
                        AppPreferences.setLatitude(location.latitude.toString())
                        AppPreferences.setLongitude(location.longitude.toString())
                        MobclickAgent.setLocation(location.latitude, location.longitude)
                        result.invoke(mapView, location)
                    } else {
                        // Failure passes null for both the view and the location, so callers must
                        // null-check rather than reuse the view they passed in.
                        result.invoke(null, null)
                        AppLogger.d("定位失败")
                    }
                }
                // Runs after every callback, including a null location, so each client delivers at
                // most one result; a null location reaches no result call at all.
                client.onDestroy()
            }
        })
        client.startLocation()
    }

    protected fun resolveAreaCode(mapView: MapView, location: LatLng): String? {
        val polygon = PolygonOptions()
        polygon.points = listOf(
                LatLng(40.014229, 116.472854), LatLng(40.014208, 116.475440), LatLng(40.012959, 116.475440),
                LatLng(40.013029, 116.474275), LatLng(40.011624, 116.474270), LatLng(40.011681, 116.472999)
        )
        // Each call adds another polygon to the map, and the hit test uses the polygon just added.
        val polygon1 = mapView.map.addPolygon(polygon)
        return if (polygon1.contains(location)) {
            "1000"
        } else null
    }

    protected fun drawServiceArea(mapView: MapView, location: LatLng): String? {
        val polygon = PolygonOptions()
        polygon.points = listOf(
                LatLng(40.014229, 116.472854), LatLng(40.014208, 116.475440), LatLng(40.012959, 116.475440),
                LatLng(40.013029, 116.474275), LatLng(40.011624, 116.474270), LatLng(40.011681, 116.472999)
        )
        mapView.map.addPolygon(polygon)
        return null
    }
}
