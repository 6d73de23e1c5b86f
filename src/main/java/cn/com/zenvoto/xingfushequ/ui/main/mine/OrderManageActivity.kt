/*
 * Shows a paged, pull-to-refresh list of orders, with one screen serving both a seller mode and a
 * buyer mode. parseArguments gets the view model from the application-wide factory and stores it,
 * builds the list and its callbacks in initView, and then either enables a throttled area selector
 * or hides it. initListeners starts the first refresh. Page results and failures come back through
 * the callbacks registered on the view model and go to ListStateHelper. Confirming an order sets
 * its status to 3 locally and redraws only that row.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.OrderEntity
import cn.com.zenvoto.xingfushequ.databinding.OrderManageBinding
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.OrderDateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import com.chad.library.adapter.base.BaseQuickAdapter

class OrderManageActivity : ZActivity<OrderManageBinding, OrderManageFragment>() {
    override fun getLayoutId() = R.layout.app_activity_order_manage
    override fun statusBarIsTransparent() = true

    private val orderAdapter = OrderAdapter2()

    override fun parseArguments(bundle: Bundle?) {
        val vm = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(OrderManageFragment::class.java)
        // vm must be assigned before initView, because initView reads vm.sellerMode and registers
        // its callbacks on this same instance.
        this.vm = vm

        initView()

        // The area menu is clickable only in seller mode; buyers never see it.
        if (vm.sellerMode) {
            binding.tvAreaMenu.setOnClickListener(
                ThrottledClickListener(
                    binding.tvAreaMenu,
                    1000,
                    this@OrderManageActivity
                )
            )
        } else {
            binding.tvAreaMenu.visibility = View.GONE
        }
    }

    override fun initData() {}

    override fun initListeners() {
        vm.refresh()
    }

    private fun initView() {
        orderAdapter.run {
            bindToRecyclerView(binding.rvList)
            disableLoadMoreIfNotFullPage()
            // Reaching the end of the list asks the view model for the next page, not a full
            // reload.
            setOnLoadMoreListener({ vm.fetchPage() }, binding.rvList)
            onItemChildClickListener =
                BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.tv_confirm) {
                        val entity = adapter.getItem(position) as OrderEntity
                        DialogHelper.showConfirmDialog(
                            supportFragmentManager,
                            "确认${if (entity.distributionMode == 1) "送达" else "收货"}",
                            "确定",
                            "取消"
                        ) {
                            // Sellers confirm through confirmOrder and buyers through submitOrder.
                            // Either success callback sets status 3 and notifies only the clicked
                            // position instead of reloading the list.
                            if (vm.sellerMode) {
                                vm.confirmOrder(entity.orderId) {
                                    entity.status = 3
                                    adapter.notifyItemChanged(position)
                                }
                            } else {
                                vm.submitOrder(entity.orderId) {
                                    entity.status = 3
                                    adapter.notifyItemChanged(position)
                                }
                            }
                        }
                    }
                }
            // The adapter gets the mode so that each row can render according to the current role.
            sellerMode = vm.sellerMode
        }

        binding.run {
            with(rvList) {
                addItemDecoration(
                    OrderDateHeaderDecoration(
                        orderAdapter,
                        DateUtil.dottedDateFormat,
                        0
                    )
                )
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(activity)
                adapter = orderAdapter
            }
            with(refreshLayout) {
                setColorSchemeResources(R.color.app_colorPrimary)
                // The spinner shows at once, before initListeners triggers the first refresh.
                isRefreshing = true
                setOnRefreshListener { vm.refresh() }
            }
        }

        // hasMore and isRefresh are Int flags that are passed unchanged to ListStateHelper, which
        // decides whether the page replaces or extends the list.
        vm.setResultCallbacks(
            success = { list: List<OrderEntity>, hasMore: Int, isRefresh: Int ->
                ListStateHelper.bindListWithEmptyText(
                    binding.refreshLayout,
                    binding.rvList,
                    orderAdapter, list, hasMore, isRefresh, emptyText = "暂无订单哦～"
                )
            },
            fail = { msg ->
                ListStateHelper.showNetworkError(
                    binding.refreshLayout, binding.rvList,
                    orderAdapter, msg
                ) { vm.fetchPage() }
            }
        )
    }

    /** Ignores clicks that arrive within [interval] ms of the last handled one. */
    private class ThrottledClickListener(
        private val target: View,
        private val interval: Long,
        private val activity: OrderManageActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            // The comparison is strict and lastClickTime starts at 0, so the first click always
            // passes. With interval 1000 and a handled click at 5000, clicks at 5800 and 6000 are
            // ignored and a click at 6001 is handled.
            if ((currentTime - lastClickTime) > interval) {
                lastClickTime = currentTime

                AreaChangeHelper.showAreaSelector(
                    activity,
                    activity.vm
                ) {
                    // After an area is chosen, initListeners runs vm.refresh again so that the
                    // list reloads.
                    activity.initListeners()
                }
            }
        }
    }
}
