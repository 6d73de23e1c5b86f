/*
 * Shows the user's orders in a paged list with pull-to-refresh. The view model is created when
 * arguments are parsed, and then the list, the date-header decoration and the refresh layout are
 * wired to it. The first refresh is requested from initListeners. Loaded pages and failures come
 * back through the two callbacks given to setResultCallbacks, which pass them to ListStateHelper
 * to fill the list, show empty text or show a network error.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.MyOrderBinding
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.OrderDateHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper

class MyOrderActivity : ZActivity<MyOrderBinding, OrderListFragment>() {

    override fun getLayoutId() = R.layout.app_activity_my_order

    private val adapter = OrderAdapter()

    override fun parseArguments(arguments: Bundle?) {
        // vm must be assigned before setupViews runs, because setupViews calls vm methods and
        // registers the result callbacks on it.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(
                OrderListFragment::class.java)
        setupViews()
    }

    override fun initData() {}

    override fun initListeners() {
        vm.refresh()
    }

    private fun setupViews() {
        adapter.apply {
            bindToRecyclerView(binding.rvList)
            disableLoadMoreIfNotFullPage()
            // set load more callback and anchor
            setOnLoadMoreListener({
                // Reaching the end of the list asks the view model to fetch a page.
                vm.fetchPage()
            }, binding.rvList)
        }

        binding.rvList.run {
            addItemDecoration(OrderDateHeaderDecoration(this@MyOrderActivity.adapter, DateUtil.dottedDateFormat, 0))
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(activity)
            // The qualified name is needed because, inside run, a bare adapter refers to the
            // RecyclerView's own adapter property.
            adapter = this@MyOrderActivity.adapter
        }

        binding.refreshLayout.run {
            setColorSchemeResources(R.color.app_colorPrimary)
            // set to refreshing in the beginning of initial loading
            isRefreshing = true
            // user dragging to force a refresh
            setOnRefreshListener {
                vm.refresh()
            }
        }

        // bind loaded pages and load failures to the list state
        vm.setResultCallbacks({ list, totalPages, total ->
            ListStateHelper.bindListWithEmptyText(binding.refreshLayout, binding.rvList, adapter, list, totalPages, total, emptyText = "您还没有订单哦~")
        }, { total ->
            ListStateHelper.showNetworkError(binding.refreshLayout, binding.rvList, adapter, total) {
                // Retrying after a network error fetches a page again rather than running a full
                // refresh.
                vm.fetchPage()
            }
        })
    }
}
