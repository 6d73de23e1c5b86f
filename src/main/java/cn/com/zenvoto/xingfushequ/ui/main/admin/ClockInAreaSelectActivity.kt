/*
 * Lets the user pick a place near their current position and returns it to the calling activity as
 * the result. `parseArguments` creates the view model, shows the loading view and wires the list
 * and the view model's result callbacks. `initListeners` then takes a single location fix. A
 * successful fix builds a `PoiSearch` bounded around that point and asks the view model for a
 * page. Pages fill the adapter, or show a network error with a retry. Tapping a row finishes with
 * `RESULT_OK` and the place's name, address and coordinates as extras.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityClockInAreaSelectBinding
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.LocationHelper
import com.amap.api.location.AMapLocationClient
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch

class ClockInAreaSelectActivity : ZActivity<ActivityClockInAreaSelectBinding, PoiSearchViewModel>() {

    companion object {
        /** WHAT */
        private const val TAG_WHAT = "tag_for_what"
        /**
         * In the default mode, tapping the first row returns an intent with no extras; `launch`
         * always passes `WHAT_ADMIN`, so that path needs another caller.
         */
        const val WHAT_DEFAULT = 0
        const val WHAT_ADMIN = 1
        /**
         * The caller matches this code in its result handling to read the `TAG_*` extras below.
         */
        const val REQUEST_CODE = 101

        /** Result Tag */
        const val TAG_LOCATION_MAIN = "tag_location_main"
        const val TAG_LOCATION_SUB = "tag_location_sub"
        /**
         * Longitude and latitude are sent as strings, not doubles, so receivers must read them
         * with `getStringExtra`.
         */
        const val TAG_LON = "tag_lon"
        const val TAG_LAT = "tag_lat"

        fun launch(activity: Activity) {
            val intent = Intent(activity, ClockInAreaSelectActivity::class.java)
            intent.putExtra(TAG_WHAT, WHAT_ADMIN)
            activity.startActivityForResult(intent, REQUEST_CODE)
        }
    }

    override fun getLayoutId() = R.layout.app_activity_clock_in_area_select
    /**
     * Shared by `setupList` (load-more, clicks, binding) and the result callbacks, which append or
     * replace its data.
     */
    private val poiAdapter = NearbyLocationAdapter()

    /** Launch mode (TAG_WHAT); kept apart from the view model's pageNum, which paging advances. */
    private var what = WHAT_DEFAULT

    /**
     * 创建 ViewModel，并记下打开方式
     */
    override fun parseArguments(bundle: Bundle?) {
        val application = App.instance
        val viewModelProvider = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        )
        // Scoped to this activity through the application's `AndroidViewModelFactory`.
        val viewModel = viewModelProvider.get(PoiSearchViewModel::class.java)
        vm = viewModel
        what = intent.getIntExtra(TAG_WHAT, WHAT_DEFAULT)
        // The loading view stays until one of the result callbacks set up in setupList runs, or a
        // failed fix replaces it.
        ViewUtils.showLoading(binding.root as ConstraintLayout)
        // Must run after `vm` is assigned, because it registers callbacks and load-more on the
        // view model.
        setupList()
    }

    override fun initData() {}

    override fun initListeners() {
        startLocation()
    }

    private fun setupList() {
        poiAdapter.apply {
            setOnLoadMoreListener({ vm.fetchPage() }, binding.recyclerView)
            setOnItemClickListener { adapter, view, position ->
                val resultIntent = Intent()
                // Example: `what` = 0 and position 0 gives an empty result intent; `what` = 1 and
                // position 0 returns the first item's data like any other row.
                if (!(position == 0 && what != WHAT_ADMIN)) {
                    val data = adapter.data[position] as PoiItem
                    resultIntent.putExtra(TAG_LOCATION_SUB, data.title)
                    resultIntent.putExtra(
                        TAG_LOCATION_MAIN,
                        "${data.cityName}${data.adName}${data.businessArea}${data.snippet}"
                    )
                    resultIntent.putExtra(TAG_LON, data.latLonPoint.longitude.toString())
                    resultIntent.putExtra(TAG_LAT, data.latLonPoint.latitude.toString())
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
        }

        binding.recyclerView.apply {
            addItemDecoration(
                DividerDecoration(
                    false, false, ViewUtils.dpToPx(0.5F),
                    ViewUtils.dpToPx(12), ViewUtils.dpToPx(12)
                )
            )
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            adapter = poiAdapter
        }
        // Both callbacks end the loading view; on failure the error state's retry asks the view
        // model for the same paging again.
        vm.setResultCallbacks({ list, page, total ->
            ListStateHelper.bindListWithEmptyText(
                null,
                binding.recyclerView,
                poiAdapter,
                list,
                page,
                total,
                emptyText = "搜索不到附近的地点~"
            )
            ViewUtils.showContent(binding.root as ConstraintLayout)
        }, { page ->
            ViewUtils.showContent(binding.root as ConstraintLayout)
            ListStateHelper.showNetworkError(
                null, binding.recyclerView,
                poiAdapter, page
            ) {
                vm.fetchPage()
            }
        })
    }

    private fun startLocation() {
        // A new client per call, destroyed inside its own listener, so each call yields one fix;
        // the retry path simply calls this again.
        val locationClient = AMapLocationClient(activity)
        val option = LocationHelper.getLocationOption()
        locationClient.setLocationOption(option)
        locationClient.setLocationListener { aMapLocation ->
            aMapLocation?.run {
                // An `errorCode` of 0 is AMap's success code; any other value skips the search and
                // falls through to the error view below.
                if (errorCode == 0) {
                    val latLonPoint = LatLonPoint(latitude, longitude)

                    requestPoiSearch(latLonPoint)

                } else {
                    AppLogger.d("定位失败")
                }
            }
            // A failed or null fix replaces the loading view with a retry that locates again.
            if (aMapLocation?.errorCode != 0) {
                ViewUtils.showError(binding.root as ConstraintLayout) {
                    ViewUtils.showLoading(binding.root as ConstraintLayout)
                    startLocation()
                }
            }
            // 销毁定位
            locationClient.onDestroy()
        }
        locationClient.startLocation()
    }

    private fun requestPoiSearch(latLonPoint: LatLonPoint) {
        // Replaces any earlier search on the view model, so a retry after a new fix searches
        // around the new point.
        vm.poiSearch = PoiSearch(activity, vm.query)
        vm.poiSearch.bound =
            PoiSearch.SearchBound(latLonPoint, 50)

        vm.fetchPage()
    }
}
