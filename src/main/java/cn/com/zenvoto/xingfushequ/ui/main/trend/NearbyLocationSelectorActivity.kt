/*
 * Lets the user pick a place near their current position and returns it to the calling screen.
 * parseArguments obtains the view model, reads the mode, shows a loading overlay and wires the
 * list. initListeners then requests a single AMap location fix. A successful fix starts a nearby
 * POI search whose pages the view model delivers to the callbacks registered in setupList. Tapping
 * a row finishes with RESULT_OK. The view model holds the mode, query and search object shared
 * between these steps.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.NearbyLocationSelectorBinding
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.LocationHelper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import com.chad.library.adapter.base.BaseQuickAdapter

class NearbyLocationSelectorActivity :
        ZActivity<NearbyLocationSelectorBinding, NearbyLocationViewModel>() {
    override fun getLayoutId() = R.layout.app_activity_nearby_location_selector

    /**
     * @return 是否需要随手势滑动返回
     */
    public val swipeEnabled = true

    override fun parseArguments(savedInstanceState: Bundle?) {
        vm =
                ViewModelProvider(
                                this,
                                ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
                        )
                        .get(NearbyLocationViewModel::class.java)
        // A missing extra defaults to 0, which is MODE_NEARBY.
        vm.pageIndex = intent.getIntExtra(EXTRA_FOR_WHAT, 0)
        // The overlay stays until a list callback calls showContent or a failed fix shows the
        // error view.
        ViewUtils.showLoading(binding!!.root as ConstraintLayout)
        setupList()
    }

    override fun initData() {
    }

    public override fun initListeners() {
        startLocation()
    }

    private fun setupList() {
        // Scrolling to the end asks the view model for the next page, which arrives through the
        // success callback below.
        adapter.setOnLoadMoreListener({ vm.fetchPage() }, binding!!.rvList)
        adapter.setOnItemClickListener(
                BaseQuickAdapter.OnItemClickListener { adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int ->
                    val result = Intent()
                    // 第一项在非 MODE_SUB 模式下不带回地点
                    if (position != 0 || vm.pageIndex == MODE_SUB) {
                        val poi: PoiItem = adapter!!.data[position] as PoiItem
                        result.putExtra(EXTRA_LOCATION_SUB, poi.title)
                        // The three parts are joined with no separator, so "A", "B" and "C" give
                        // "ABC". Tapping row 0 in nearby mode returns RESULT_OK with neither
                        // extra.
                        result.putExtra(EXTRA_LOCATION_MAIN, poi.cityName + poi.adName + poi.businessArea)
                    }
                    setResult(RESULT_OK, result)
                    finish()
                }
        )
        val rvList = binding!!.rvList
        rvList.addItemDecoration(DividerDecoration(false, false, ViewUtils.dpToPx(0.5f), ViewUtils.dpToPx(12), ViewUtils.dpToPx(12)))
        rvList.setHasFixedSize(true) // 造成内容改变的因素不会是自己的尺寸变化
        rvList.layoutManager = LinearLayoutManager(activity)
        rvList.adapter = adapter
        // Callbacks are registered after the adapter is attached, so the first page binds into a
        // ready list. previousCount and totalCount tell the helper whether to append or replace,
        // and when no more pages remain.
        vm.setResultCallbacks(
                { data: List<PoiItem>, previousCount: Int, totalCount: Int ->
                    ListStateHelper.bindListWithEmptyText(
                            null,
                            binding!!.rvList,
                            adapter,
                            data,
                            previousCount,
                            totalCount,
                            emptyText = "搜索不到附近的地点~"
                    )
                    ViewUtils.showContent(binding!!.root as ConstraintLayout)
                },
                { statusCode: Int ->
                    ListStateHelper.showNetworkError(null, binding!!.rvList, adapter, statusCode) { vm.fetchPage() }
                    ViewUtils.showContent(binding!!.root as ConstraintLayout)
                }
        )
    }

    /**
     * 开始定位
     */
    private fun startLocation() {
        // A new client is built on every call, including each retry.
        val client = AMapLocationClient(activity)
        client.setLocationOption(LocationHelper.getLocationOption())
        client.setLocationListener(
                object : AMapLocationListener {
                    override fun onLocationChanged(location: AMapLocation?) {
                        if (location != null) {
                            // An error code of 0 means success. Any other code is logged, and no
                            // nearby search is started.
                            if (location.errorCode == 0) {
                                searchNearby(LatLonPoint(location.latitude, location.longitude))
                            } else {
                                AppLogger.d("定位失败")
                            }
                        }
                        // A failed or null fix replaces the loading view with a retry that locates again.
                        if (location?.errorCode != 0) {
                            ViewUtils.showError(binding!!.root as ConstraintLayout) {
                                ViewUtils.showLoading(binding!!.root as ConstraintLayout)
                                startLocation()
                            }
                        }
                        // The client is destroyed after its first callback, so each startLocation
                        // yields at most one fix.
                        client.onDestroy()
                    }
                }
        )
        client.startLocation()
    }

    /**
     * 根据点进行搜索
     */
    private fun searchNearby(point: LatLonPoint?) {
        // Every fix replaces the stored search, so later pages use the newest point.
        vm.poiSearch = PoiSearch(activity, vm.query)
        // Limits results to a 5000-metre radius around the fix.
        vm.poiSearch!!.bound = PoiSearch.SearchBound(point, 5000)
        vm.fetchPage()
    }

    /**
     * Created during construction, so it exists before parseArguments calls setupList.
     */
    private val adapter: NearbyLocationAdapter = NearbyLocationAdapter()

    companion object {
        const val MODE_NEARBY = 0
        const val MODE_SUB = 1
        const val REQUEST_CODE_LOCATION = 101
        const val EXTRA_LOCATION_MAIN = "tag_location_main"
        const val EXTRA_LOCATION_SUB = "tag_location_sub"
        private const val EXTRA_FOR_WHAT = "tag_for_what"

        // The only launch path shown, and it always uses MODE_NEARBY. The caller receives
        // EXTRA_LOCATION_MAIN and EXTRA_LOCATION_SUB in onActivityResult under
        // REQUEST_CODE_LOCATION.
        fun start(activity: Activity) {
            val intent = Intent(activity, NearbyLocationSelectorActivity::class.java)
            intent.putExtra(EXTRA_FOR_WHAT, MODE_NEARBY)
            activity.startActivityForResult(intent, REQUEST_CODE_LOCATION)
        }
    }
}
