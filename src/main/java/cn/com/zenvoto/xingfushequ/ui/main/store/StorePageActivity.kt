/*
 * Displays one store from StoreDetailViewModel. load fetches the store, uses ownership and
 * purchase support to decide which controls show, and then refreshes the goods list, whose pages
 * come back through the callbacks set in initData. Buyers check out to PayStoreActivity with
 * vm.storeInfo, and updateCart shows the cart total the view model computes. Owners get publish,
 * manage and follower entries instead. Pull-to-refresh reloads the whole store, while
 * update_store_detail refreshes only the list.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.GoodDetailTimeEntity
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.databinding.HeaderStoreCollapseBinding
import cn.com.zenvoto.xingfushequ.databinding.StorePageBinding
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 店铺主页：店铺信息、商品列表与购物车。买家可关注店铺、把商品加入购物车并去结算；店主可发布商品、管理店铺、查看关注者。
 */
class StorePageActivity : ZActivity<StorePageBinding, StoreDetailViewModel>() {

    private val goodsAdapter = GoodsAdapter()

    /**
     * Inflated lazily with llNested as the layout parent but not attached; initData inserts it as
     * the first child.
     */
    private val header by lazy {
        DataBindingUtil.inflate<HeaderStoreCollapseBinding>(layoutInflater, R.layout.app_header_activity_store_page_collapse, binding.llNested, false)
    }

    override fun getLayoutId() = R.layout.app_activity_store_page

    override fun statusBarIsTransparent() = true

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[StoreDetailViewModel::class.java]
        vm.storeId = intent.getLongExtra(EXTRA_STORE_ID, 0L)
        binding.viewModel = vm
        header.viewModel = vm
        header.lifecycleOwner = this
    }

    override fun initData() {
        binding.llNested.addView(header.root, 0)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.isNestedScrollingEnabled = false
        goodsAdapter.bindToRecyclerView(binding.rvList)
        // Opening a good passes this store's id along with the good's id.
        goodsAdapter.setOnItemClickListener { adapter, _, position ->
            GoodDetailActivity.start(this, (adapter.getItem(position) as GoodEntity).goodId, vm.storeId)
        }
        goodsAdapter.onItemChildClickListener = QuantityClickListener(goodsAdapter, this)
        // For paging, load-more fetches the next page. Success binds the page with an empty-state
        // text, and failure shows a network error whose retry fetches again.
        goodsAdapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.rvList)
        vm.setResultCallbacks({ list, page, pageSize ->
            ListStateHelper.bindListWithEmptyText(binding.refreshLayout, binding.rvList, goodsAdapter, list, page, pageSize,
                R.layout.app_holder_empty_view, -1, "店铺还没有商品~")
        }, { page ->
            ListStateHelper.showNetworkError(binding.refreshLayout, binding.rvList, goodsAdapter, page) { vm.fetchPage() }
        })
        // 购物车栏在放入第一件商品时滑入
        binding.clNext.translationY = ViewUtils.dpToPx(49).toFloat()
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }
        binding.refreshLayout.setOnRefreshListener { load() }
        binding.tvFollowState.setOnClickListener {
            // Guests get the login dialog. Unfollowing a followed store asks for confirmation,
            // while following does not.
            if (!UserPrefs.isLoggedIn()) {
                DialogHelper.showLoginRequiredDialog(this, true).show(supportFragmentManager)
            } else if (vm.followState.nonNullValue) {
                DialogHelper.showConfirmDialog(supportFragmentManager, "确定取消关注吗？", "确定", "取消") { vm.unfollow() }
            } else {
                vm.follow()
            }
        }
        binding.tvFiltrate.setOnClickListener {
            // 全部 → 商家配送 → 买家自提
            vm.categoryId = when (vm.categoryId) { null -> 1; 1 -> 2; else -> null }
            // Each tap moves one step through the cycle and reloads the list; for example, from
            // 商家配送 (1) the next tap sets 2 and shows 买家自提.
            binding.tvFiltrate.text = when (vm.categoryId) { 1 -> "商家配送"; 2 -> "买家自提"; else -> "全部" }
            vm.refresh()
        }
        binding.tvPublishGood.setOnClickListener {
            // Only the store's distribution mode is set on the draft good. The store's current
            // hours, range and minimum price go along as detail times.
            GoodPublishActivity.start(this, vm.storeId, GoodEntity(distributionMode = vm.storeInfo.distributionMode),
                GoodDetailTimeEntity(vm.businessHours.value, vm.deliveryHours.value, vm.distanceText.value, vm.minPriceText.value))
        }
        binding.tvStoreManage.setOnClickListener {
            startActivity(Intent(this, StoreManageActivity::class.java).putExtra(StoreManageActivity.EXTRA_STORE_ID, vm.storeId))
        }
        binding.tvFollowMyStore.setOnClickListener { startActivity(Intent(this, FollowMyStoreActivity::class.java)) }
        binding.tvNext.setOnClickListener {
            // Checkout needs a logged-in user and an open store, and the cart is handed over as
            // vm.storeInfo.
            if (!UserPrefs.isLoggedIn()) {
                DialogHelper.showLoginRequiredDialog(this, true).show(supportFragmentManager)
            } else if (!vm.isOpen) {
                ToastUtil.showShortText("店铺已关闭")
            } else {
                PayStoreActivity.start(this, vm.storeInfo)
            }
        }
        // These events refresh only the goods list, not the store header.
        LiveEventBus.get("update_store_detail", String::class.java).observe(this) { vm.refresh() }
        load()
    }

    private fun load() {
        // Ownership is known only after the store loads, so visibility is decided in the callback.
        // The owner of a store that supports purchase still gets no counters or cart bar, because
        // canBuy needs a non-owner. The goods list is refreshed after the controls are set.
        binding.refreshLayout.isRefreshing = true
        vm.loadStore {
            binding.clMyStore.visibility = if (vm.owner) View.VISIBLE else View.GONE
            binding.tvFollowState.visibility = if (vm.owner) View.GONE else View.VISIBLE
            val canBuy = vm.supportPurchase && !vm.owner
            goodsAdapter.setShowCounterFlag(canBuy)
            binding.clNext.visibility = if (canBuy) View.VISIBLE else View.GONE
            vm.refresh()
        }
    }

    /** 购物车增减 [count] 件、[price] 元后刷新合计 */
    fun updateCart(count: Int, price: Double) {
        // The view model keeps the running cart and returns the total text to display.
        binding.tvTotal.text = vm.addToCart(count, price)
    }

    companion object {
        private const val EXTRA_STORE_ID = "tag_store_id"

        fun start(context: Context, storeId: Long) {
            context.startActivity(Intent(context, StorePageActivity::class.java).putExtra(EXTRA_STORE_ID, storeId))
        }
    }
}
