/*
 * Shows one tab of a store list (nearby stores, top goods or followed stores), chosen by the int
 * argument passed to newInstance. parseArguments creates this page's StoreListPager view model,
 * sets up the adapter, grid, refresh layout and result callbacks, and for the top tab loads
 * banners into a list header. Each loadData call copies filters from the StoreAreaViewModel shared
 * through the host StoreActivity into the page view model and adapter, then refreshes. The nearby
 * tab first asks for location permission and takes one location fix, so its refresh starts from
 * the location callback. Results and errors come back through the callbacks, which update the
 * list, empty view and spinner.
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
import cn.com.zenvoto.xingfushequ.base.ui.BaseBindingFragment
import cn.com.zenvoto.xingfushequ.base.log.AppLogger
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.ConvenienceItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeBannerEntity
import cn.com.zenvoto.xingfushequ.databinding.HeaderStoreListBannerBinding
import cn.com.zenvoto.xingfushequ.databinding.StoreChildFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.LocationHelper
import cn.com.zenvoto.xingfushequ.utils.helper.PermissionHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.umeng.analytics.MobclickAgent

class StoreChildFragment : BaseBindingFragment<StoreChildFragmentBinding, StoreListPager>() {

    companion object {
        const val TYPE_NEARBY = 1
        const val TYPE_TOP = 2
        const val TYPE_FOLLOW = 3

        private const val TAG_TYPE = "tag_type"

        /**
         * parseArguments reads the type back from the arguments. It falls back to TYPE_TOP only
         * when the arguments are null. If arguments exist but lack the key, getInt gives 0, which
         * matches none of the constants.
         */
        fun newInstance(type: Int): StoreChildFragment {
            val f = StoreChildFragment()
            val bundle = Bundle()
            bundle.putInt(TAG_TYPE, type)
            f.arguments = bundle
            return f
        }
    }

    private val layoutId = R.layout.app_fragment_store_child

    /**
     * The view model is scoped to the host activity, so every child tab reads the same filter
     * state. The cast requires the host to be a StoreActivity.
     */
    private val parentVm: StoreAreaViewModel by lazy {
        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ViewModelProvider(hostActivity as StoreActivity, factory).get(StoreAreaViewModel::class.java)
    }

    /**
     * The adapter class is fixed by vm.type on first access. vm.type must therefore be set before
     * anything touches listAdapter, which parseArguments ensures.
     */
    private val listAdapter: BaseQuickAdapter<ConvenienceItemEntity, BaseViewHolder> by lazy {
        if (vm.type == TYPE_TOP) {
            StoreTopGoodAdapter()
        } else {
            StoreFollowAdapter()
        }
    }

    /**
     * Inflated with no parent; setupRecyclerView attaches it as a header only for the top tab.
     */
    private val headerBinding by lazy {
        DataBindingUtil.inflate<HeaderStoreListBannerBinding>(
            LayoutInflater.from(hostActivity),
            R.layout.app_header_store_list_banner,
            null,
            false
        )
    }

    override fun getLayoutId(): Int = layoutId

    /**
     * Order matters here: vm and vm.type must exist before setupRecyclerView, because the adapter
     * choice, column count and header all depend on the type.
     */
    override fun parseArguments(bundle: Bundle?) {
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(StoreListPager::class.java)
        vm.type = arguments?.getInt(TAG_TYPE) ?: TYPE_TOP
        setupRecyclerView()
        if (vm.type == TYPE_TOP) {
            vm.loadBanners { banners ->
                bindBanner(banners)
            }
        }
    }

    private fun bindBanner(list: List<HomeBannerEntity>) {
        // Auto-play is turned on only with two or more banners, so a single banner stays still.
        headerBinding.banner.setAutoPlayAble(list.size > 1)
        // If the fragment has lost its activity when a banner is tapped, the click is dropped
        // instead of opening the target.
        headerBinding.banner.setDelegate { _, _, model, _ ->
            model as HomeBannerEntity
            ViewUtils.openBannerTarget(
                hostActivity ?: return@setDelegate,
                model.typeId,
                model.detailId.toLong()
            )
        }
        headerBinding.banner.setAdapter(BannerImageLoader)
        headerBinding.banner.setData(R.layout.app_item_image_banner, list, null)
    }

    override fun initData() {}

    override fun initListeners() {
        // The followed-stores tab loads only for a logged-in user; the other tabs always load.
        // This matches the initial spinner state set in setupRecyclerView.
        if (vm.type != StoreChildFragment.TYPE_FOLLOW || UserPrefs.isLoggedIn()) {
            loadData()
        }
    }

    /**
     * Called from outside with a new delivery mode, which triggers a reload. loadData ignores the
     * call until the fragment is initialised.
     */
    fun setDistribution(mode: String?) {
        vm.distributionMode = mode
        loadData()
    }

    private fun setupRecyclerView() {
        listAdapter.let {
            if (vm.type == StoreChildFragment.TYPE_TOP) {
                it.addHeaderView(headerBinding.root)
            }
            it.bindToRecyclerView(binding.rvList)
            it.disableLoadMoreIfNotFullPage()
            // Load-more asks the view model for the next page; the result arrives through the list
            // callback registered below.
            it.setOnLoadMoreListener({
                vm.fetchPage()
            }, binding.rvList)
            it.setOnItemClickListener { adapter, _, position ->
                val bean = adapter.getItem(position) as ConvenienceItemEntity
                StorePageActivity.start(hostActivity!!, bean.storeId)
                AnalyticsHelper.trackEvent(
                    "click_convenience_item",
                    "storeId" to bean.storeId,
                    "goodId" to bean.goodId
                )
            }
        }

        // These casts rely on the lazy choice above: StoreTopGoodAdapter for the top tab,
        // StoreFollowAdapter for every other type.
        if (vm.type == TYPE_TOP) {
            (listAdapter as StoreTopGoodAdapter).type = vm.type
        } else {
            (listAdapter as StoreFollowAdapter).type = vm.type
        }

        binding.rvList.let {
            it.setPaddingRelative(ViewUtils.dpToPx(10), 0, ViewUtils.dpToPx(10), 0)
            it.setHasFixedSize(true)
            // The top tab shows goods in 2 columns; the other tabs use 3.
            it.layoutManager = GridLayoutManager(hostActivity, if (vm.type == TYPE_TOP) 2 else 3)
            it.adapter = listAdapter
        }

        binding.refreshLayout.let {
            it.setColorSchemeResources(R.color.app_colorPrimary)
            // The spinner shows until the first result or error callback, unless no load will run.
            it.isRefreshing = vm.type != TYPE_FOLLOW || UserPrefs.isLoggedIn()
            it.setOnRefreshListener {
                loadData()
            }
        }

        // The list callback gets the page, the next page number and the page total, and
        // ListStateHelper decides between appending, replacing and the empty view. For the nearby
        // and top tabs, the empty text changes when categoryIds is set. A type that matches no
        // constant gets an empty string.
        vm.setResultCallbacks({ list, pageToLoad, pageTotal ->
            ListStateHelper.bindListWithEmptyText(
                binding.refreshLayout,
                binding.rvList,
                listAdapter,
                list,
                pageToLoad,
                pageTotal,
                if (vm.type == TYPE_TOP) R.layout.app_holder_empty_view_store_banner else R.layout.app_holder_empty_view_store,
                -1,
                when(vm.type){
                    TYPE_NEARBY->if(vm.categoryIds==null) "附近没有店铺~" else "没有发现此分类的商铺哦~"
                    TYPE_TOP->if(vm.categoryIds==null) "还没有商品~" else "没有发现此分类的商铺哦~"
                    TYPE_FOLLOW->"您尚未关注店铺~"
                    else->""
                }
            )
        }, {
            // The retry action calls fetchPage directly, so unlike loadData it neither re-copies
            // the parent filters nor gets a new location.
            ListStateHelper.showNetworkError(
                binding.refreshLayout,
                binding.rvList,
                listAdapter,
                it
            ) {
                vm.fetchPage()
            }
        })
    }

    /**
     * binding is usable only after initialisation, so calls made before then do nothing.
     */
    fun scrollToTop() {
        if (isInit) {
            binding.rvList.scrollToPosition(0)
        }
    }

    fun loadData() {
        if (!isInit) {
            return
        }
        // The followed tab ignores the shared area and category filters.
        if (vm.type != TYPE_FOLLOW) {
            vm.setCommunityFlag(parentVm.isCommunityFlag())
            vm.setCommunityId2(parentVm.getCommunityId2())
            vm.getAreaLabel().setStringValue(parentVm.getAreaLabel().value)
            vm.categoryIds = parentVm.selectedIndexes
        }
        // Both adapter types get the same two values, the community flag and the second community
        // id, under different property names.
        if (vm.type == TYPE_TOP) {
            (listAdapter as StoreTopGoodAdapter).let {
                it.filterChanged = vm.isCommunityFlag()
                it.areaId = vm.getCommunityId2()
            }
        } else {
            (listAdapter as StoreFollowAdapter).let {
                it.filterEnabled = vm.isCommunityFlag()
                it.searchKeyword = vm.getCommunityId2()
            }
        }
        // The spinner is turned on before any branch runs. Each path then clears it, through the
        // result callbacks or the failure branches below.
        binding.refreshLayout.isRefreshing = true

        if (vm.type == TYPE_NEARBY) {
            PermissionHelper.requestPermission(
                hostActivity!!,
                Manifest.permission.ACCESS_FINE_LOCATION,
                "允许我们知晓您的城市，便于为您提供更好的服务"
            ) { granted ->
                if (granted) {
                    // A new client is built on every call and destroyed in its own listener, so
                    // each loadData takes at most one location fix.
                    val client = AMapLocationClient(hostActivity)
                    client.setLocationOption(LocationHelper.getLocationOption())
                    client.setLocationListener { location: AMapLocation? ->
                        location?.let {
                            // Only errorCode 0 counts as a fix. Any other code shows the failure
                            // empty view.
                            if (it.errorCode == 0) {
                                AppPreferences.saveLocation(it)
                                MobclickAgent.setLocation(it.latitude, it.longitude)

                                // The view model receives latitude through keyword and longitude
                                // through areaCode, both as decimal strings, e.g. 31.23 becomes
                                // "31.23".
                                vm.keyword = it.latitude.toString()
                                vm.areaCode = it.longitude.toString()

                                vm.refresh()
                            } else {
                                // On a failed fix the list is cleared and a custom empty view
                                // shown with its retry button hidden, so pull-to-refresh is the
                                // only way to retry.
                                binding.refreshLayout.isRefreshing=false
                                val empty=View.inflate(hostActivity, R.layout.app_holder_no_internet,null)
                                empty.findViewById<TextView>(R.id.tv_no_network).let {txt->
                                    txt.setText("获取地理位置失败，试试下拉刷新~")
                                }
                                empty.findViewById<TextView>(R.id.tv_retry).visibility= View.INVISIBLE
                                listAdapter.setNewData(null)
                                listAdapter.emptyView=empty

                                AppLogger.d("定位失败")
                            }
                        }
                        // Runs after every callback, including a null location, so the client
                        // never outlives one result.
                        client.onDestroy()
                    }
                    client.startLocation()
                } else {
                    // Permission was refused. The empty view's button calls loadData again, which
                    // asks for the permission once more.
                    binding.refreshLayout.isRefreshing=false
                    val empty=View.inflate(hostActivity, R.layout.app_holder_no_internet,null)
                    empty.findViewById<TextView>(R.id.tv_no_network).let {txt->
                        txt.setText("开启位置权限才可以查看附近的商家哦~")
                    }
                    empty.findViewById<TextView>(R.id.tv_retry).let {txt->
                        txt.setText("去开启")
                        // Ignores repeated taps within one second
                        txt.setOnClickListener(object :View.OnClickListener{
                            // Held per listener instance. With taps at 5000 ms, 5800 ms and 6100
                            // ms, the first passes (5000 − 0 > 1000), the second is dropped and
                            // the third passes. A tap exactly 1000 ms after the last accepted one
                            // is also dropped, because the test is strict.
                            internal var lastClickTime = 0L
                            override fun onClick(v: View) {
                                val current = System.currentTimeMillis()
                                if (current - lastClickTime > 1000) {
                                    lastClickTime = current
                                    loadData()
                                }
                            }

                        })
                    }
                    listAdapter.setNewData(null)
                    listAdapter.emptyView=empty
                }
            }
        } else {
            // Tabs other than nearby need no location and refresh at once.
            vm.refresh()
        }
    }

    /**
     * Casts each item view to XDraweeView and each model to HomeBannerEntity. The item layout
     * given to setData must therefore inflate an XDraweeView, and the data must be
     * HomeBannerEntity objects.
     */
    private object BannerImageLoader : BGABanner.Adapter<View?, Any?> {
        override fun fillBannerItem(banner: BGABanner?, itemView: View?, model: Any?, position: Int) {
            (itemView as XDraweeView).setActualImageUri((model as HomeBannerEntity).url)
        }
    }
}
