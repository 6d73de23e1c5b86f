/*
 * Shows a map for an address passed in the intent; the same address is also the toolbar title.
 * AMap's GeocodeSearch looks up the address asynchronously, within the city from AppPreferences.
 * On success, the first match moves the camera there and gets a marker. The activity's onCreate,
 * resume, pause and destroy steps are forwarded to the MapView.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityYellowPageDetailLocationBinding
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeQuery
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult

/**
 * 黄页：办理地点地图，标题为地址；地址在当前城市内查到后，地图移到该处并加标记
 */
class YellowPageDetailLocationActivity : ZActivity<ActivityYellowPageDetailLocationBinding, BaseViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_yellow_page_detail_location

    override fun parseArguments(arguments: Bundle?) {
        // MapView needs onCreate before use. It is given the bundle the base class passes to
        // parseArguments.
        binding.map.onCreate(arguments)
    }

    override fun initData() {
        vm = ViewModelProvider(this)[BaseViewModel::class.java]
        binding.toolbar.setTitle(intent.getStringExtra(TAG_ADDRESS))
        val geocodeSearch = GeocodeSearch(this)
        // Only forward geocoding is requested, so the reverse callback stays empty.
        geocodeSearch.setOnGeocodeSearchListener(object : GeocodeSearch.OnGeocodeSearchListener {
            override fun onRegeocodeSearched(result: RegeocodeResult?, code: Int) {
            }

            override fun onGeocodeSearched(result: GeocodeResult?, code: Int) {
                // Any failure code leaves the map at its default view with no marker.
                if (code != AMapException.CODE_AMAP_SUCCESS) return
                // Returns when there is no result, the list is empty or the first entry has no
                // point.
                val point = result?.geocodeAddressList?.firstOrNull()?.latLonPoint ?: return
                val place = LatLng(point.latitude, point.longitude)
                // Centers on the match at a fixed zoom of 17.
                binding.map.map.moveCamera(CameraUpdateFactory.newLatLngZoom(place, 17f))
                binding.map.map.addMarker(MarkerOptions().position(place))
            }
        })
        geocodeSearch.getFromLocationNameAsyn(GeocodeQuery(intent.getStringExtra(TAG_ADDRESS), AppPreferences.getCity()))
    }

    override fun initListeners() {
    }

    override fun onResume() {
        super.onResume()
        // The map resumes after the activity, and pauses and is destroyed before it.
        binding.map.onResume()
    }

    override fun onPause() {
        binding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        binding.map.onDestroy()
        super.onDestroy()
    }

    companion object {
        private const val TAG_ADDRESS = "tag_address"

        fun start(context: Context, address: String) {
            context.startActivity(Intent(context, YellowPageDetailLocationActivity::class.java).putExtra(TAG_ADDRESS, address))
        }
    }
}
