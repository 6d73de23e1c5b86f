/*
 * Shows a paged three-column grid of nearby stores under a banner header, and fetches the list
 * only after location permission is granted and one location fix succeeds. parseArguments creates
 * the view model, wires the adapter, refresh layout and result callbacks, and requests the
 * banners. loadData copies filter state from the activity-scoped StoreAreaViewModel into the
 * fragment's view model and then asks for fine location permission. A successful fix stores the
 * coordinates and calls refresh(), and the callbacks registered earlier fill the list or show an
 * error. A denial or failed fix clears the list and shows a message view instead.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.bingoogolapple.bgabanner.BGABanner
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.base.ui.BaseBindingFragment
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.ConvenienceItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeBannerEntity
import cn.com.zenvoto.xingfushequ.databinding.HeaderStoreListBannerBinding
import cn.com.zenvoto.xingfushequ.databinding.StoreChildFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.LocationHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.PermissionHelper
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.umeng.analytics.MobclickAgent

class StoreChildFragment2 : BaseBindingFragment<StoreChildFragmentBinding, ConvenienceListViewModel>() {

    /**
     * Scoped to the host activity rather than to this fragment, so it carries the filter state
     * that loadData reads; the cast fails if the host is not a StoreActivity, and hostActivity
     * must be non-null on first access.
     */
    private val parentVm by lazy{
        ViewModelProvider(hostActivity!!as StoreActivity, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(StoreAreaViewModel::class.java)
    }


    private val adapter = StoreAdapter()
    /**
     * Inflated with no parent on first use, which is setupRecyclerView adding it as the adapter's
     * header.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<HeaderStoreListBannerBinding>(
                LayoutInflater.from(hostActivity),
                R.layout.app_header_store_list_banner,
                null,
                false)
    }
    override fun getLayoutId() = R.layout.app_fragment_store_child

    override fun parseArguments(bundle: Bundle?) {
        // vm must be assigned before setupRecyclerView, which reads vm.type and registers result
        // callbacks on it.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(ConvenienceListViewModel::class.java)

        setupRecyclerView()

        vm.loadBanners { bannerList ->
            setupBanner(bannerList)
        }
    }

    private fun setupBanner(bannerList: List<HomeBannerEntity>) {
        // Auto-play needs at least two banners, so a single banner stays still.
        headerBinding.banner.setAutoPlayAble(bannerList.size > 1)
        headerBinding.banner.setDelegate { _, _, model, _ ->
            val bannerEntity = model as HomeBannerEntity
            hostActivity?.let {
                // Does nothing if the fragment has lost its activity by the time of the click.
                ViewUtils.openBannerTarget(it, bannerEntity.typeId, bannerEntity.detailId.toLong())
            }
        }

        headerBinding.banner.setAdapter(BannerImageLoader)

        // BannerImageLoader casts each inflated page to XDraweeView, so this item layout's root
        // must be that type.
        headerBinding.banner.setData(R.layout.app_item_image_banner, bannerList, null)

    }

    override fun initData() {}

    override fun initListeners() {
        // Runs the first load here; loadData itself returns early while isInit is false.
        loadData()
    }

    private fun setupRecyclerView() {
        val adapter = adapter

        adapter.addHeaderView(headerBinding.root)

        adapter.type = vm.type
        adapter.bindToRecyclerView(binding.rvList)
        // Stops load-more when the first page does not fill the screen; otherwise reaching the end
        // calls vm.fetchPage for the next page.
        adapter.disableLoadMoreIfNotFullPage()
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            vm.fetchPage()
        }, binding.rvList)

        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { quickAdapter, _, position ->
            val entity = quickAdapter.getItem(position) as ConvenienceItemEntity
            StorePageActivity.start(hostActivity!!, entity.storeId)
            AnalyticsHelper.trackEvent("click_convenience_item", "storeId" to entity.storeId)
        }

        headerBinding.banner.setPadding(ViewUtils.dpToPx(6), 0, ViewUtils.dpToPx(6), 0)

        binding.rvList.run {
            setPaddingRelative(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            setHasFixedSize(true)
            layoutManager = GridLayoutManager(hostActivity, 3)
            setAdapter(adapter)
        }

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.app_colorPrimary)
            // The spinner shows at once and is cleared by ListStateHelper or by the denial and
            // location-failure branches.
            isRefreshing = true
            setOnRefreshListener {
                loadData()
            }
        }

        // Registered once; every later result of refresh or fetchPage arrives here, with page and
        // pageSize passed to ListStateHelper along with the empty-view layout, image and text.
        vm.setResultCallbacks(
                success = { data, page, pageSize ->
                    ListStateHelper.bindListWithEmptyText(
                            binding.refreshLayout,
                            binding.rvList,
                            adapter,
                            data,
                            page, pageSize,
                            R.layout.app_holder_empty_view_store_banner,
                            R.drawable.app_ic_empty_store_list,
                            "暂无数据哦~"
                    )
                },
                fail = { page ->
                    ListStateHelper.showNetworkError(
                            binding.refreshLayout,
                            binding.rvList,
                            adapter, page, {
                        // The retry action in the error view calls fetchPage again, not refresh or
                        // loadData.
                        vm.fetchPage()
                    }
                    )
                }
        )
    }

    fun scrollToTop() {
        // Both public methods may be called by the host before the view exists and then do
        // nothing.
        if (!isInit) {
            return
        }
        binding.rvList.scrollToPosition(0)
    }


    fun loadData() {

        if (!isInit) {
            return
        }
        // Filter values are copied from the parent view model on every call, so a change made in
        // the activity applies on the next loadData; the adapter gets the flag and the community
        // id as filterEnabled and searchKeyword.
        vm.setCommunityFlag(parentVm.isCommunityFlag())
        vm.setCommunityId2(parentVm.getCommunityId2())
        vm.getAreaLabel().setStringValue(parentVm.getAreaLabel().value)
        vm.categoryIds=parentVm.selectedIndexes
        adapter.filterEnabled = vm.isCommunityFlag()
        adapter.searchKeyword = vm.getCommunityId2()

        binding.refreshLayout.isRefreshing = true


        // The outcome is passed to LocationPermissionHandler as true or false.
        PermissionHelper
                .requestPermission(hostActivity!!,
                        Manifest.permission.ACCESS_FINE_LOCATION,
                        "允许我们知晓您的城市，便于为您提供更好的服务",
                        LocationPermissionHandler())


    }


    private inner class LocationPermissionHandler : (Boolean) -> Unit {
        override fun invoke(isSuccess: Boolean) {

            if (isSuccess) {
                // A new client is built for each granted request and released by
                // LocationResultListener after its first callback.
                val client = AMapLocationClient(hostActivity)
                client.setLocationOption(LocationHelper.getLocationOption())
                client.setLocationListener(LocationResultListener(client))
                client.startLocation()

            } else {
                // On denial the list is emptied and a message view with a retry button replaces
                // it; that button reruns loadData, which asks for permission again.
                binding.refreshLayout.isRefreshing = false

                val holderView = View.inflate(hostActivity, R.layout.app_holder_no_internet, null)
                holderView.findViewById<TextView>(R.id.tv_no_network).text = "开启位置权限才可以查看附近的商家哦~"
                holderView.findViewById<TextView>(R.id.tv_retry).text = "去开启"
                holderView.findViewById<TextView>(R.id.tv_retry).setOnClickListener(DebouncedClickListener(holderView.findViewById(R.id.tv_retry), 1000))
                adapter.setNewData(null)
                adapter.emptyView = holderView
            }

        }


        private inner class LocationResultListener(private val client: AMapLocationClient) : AMapLocationListener {
            override fun onLocationChanged(aMapLocation: AMapLocation?) {
                aMapLocation?.let {
                    // An errorCode of 0 is success; the fix is saved and sent to analytics, then
                    // latitude goes into vm.keyword and longitude into vm.region before refresh()
                    // starts page loading.
                    if (it.errorCode == 0) {
                        AppPreferences.saveLocation(it)

                        MobclickAgent.setLocation(it.latitude, it.longitude)

                        vm.keyword = it.latitude.toString()
                        vm.region = it.longitude.toString()
                        vm.refresh()
                    } else {

                        binding.refreshLayout.isRefreshing = false
                        val holderView = View.inflate(hostActivity, R.layout.app_holder_no_internet, null)
                        holderView.findViewById<TextView>(R.id.tv_no_network).text = "获取地理位置失败，试试下拉刷新~"
                        // The retry button is hidden here; pull-to-refresh calls loadData instead.
                        holderView.findViewById<TextView>(R.id.tv_retry).visibility = View.INVISIBLE
                        adapter.setNewData(null)
                        adapter.emptyView = holderView
                        AppLogger.d("定位失败")
                    }
                }

                // The client is single-use; release it after the first result.
                client.onDestroy()

            }
        }

        // Ignores clicks that follow the previous accepted click within [interval] milliseconds.
        private inner class DebouncedClickListener(private val view: View, private val interval: Long) : View.OnClickListener {
            /**
             * Starts at 0, so the first click always passes; with an interval of 1000, clicks at t
             * and t+800 run loadData once, and a third at t+1200 runs it again because 1200
             * exceeds 1000.
             */
            private var lastClickTime: Long = 0
            override fun onClick(v: View?) {
                val currentTimeMillis = System.currentTimeMillis()
                if (currentTimeMillis - lastClickTime > interval) {
                    lastClickTime = currentTimeMillis
                    loadData()
                }
            }
        }
    }

    /**
     * A stateless singleton: each page's model is cast to HomeBannerEntity and its url is set on
     * the drawee view.
     */
    private object BannerImageLoader : BGABanner.Adapter<View, Any?> {
        override fun fillBannerItem(banner: BGABanner?, itemView: View?, model: Any?, position: Int) {

            (itemView as XDraweeView).setActualImageUri((model as HomeBannerEntity).url)

        }
    }
    override fun onDestroyView() {
        super.onDestroyView()

    }

}
