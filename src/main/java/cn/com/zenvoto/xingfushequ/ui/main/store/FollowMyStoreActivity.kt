/*
 * Shows a paged list of solver entries for this store, with sticky headers and dividers, and opens
 * PersonalInfoActivity with an entry's userId when it is tapped. parseArguments must run first: it
 * creates SolverListViewModel and registers the view model's result callbacks before initListeners
 * asks for the first refresh. Scrolling to the end calls fetchPage for the next page. Each
 * delivered page, or each failure, goes through ListStateHelper, which fills the adapter or shows
 * an empty view or a network-error view whose retry fetches the same way.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.databinding.ActivityFollowMyStoreBinding
import cn.com.zenvoto.xingfushequ.ui.main.trend.PersonalInfoActivity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.StickyHeaderDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 关注我的店铺
 */
class FollowMyStoreActivity : ZActivity<ActivityFollowMyStoreBinding, SolverListViewModel>() {

    private val adapter = SolverAdapter()

    override fun getLayoutId(): Int = R.layout.app_activity_follow_my_store

    override fun statusBarIsTransparent(): Boolean = true

    override fun parseArguments(sIn: Bundle?) {
        val vmFactory = ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        val vm = ViewModelProvider(this, vmFactory).get(SolverListViewModel::class.java)
        // vm must be assigned here, before setupRecyclerView, because that method registers
        // callbacks on it and calls it from listeners.
        this.vm = vm
        setupRecyclerView()
    }

    override fun initData() {}

    override fun initListeners() {
        // Starts the first load; by now the result callbacks exist, so the first page reaches the
        // list.
        vm.refresh()
    }

    private fun setupRecyclerView() {
        adapter.bindToRecyclerView(binding.rvList)
        // Comes after bindToRecyclerView, since the adapter needs its bound RecyclerView to judge
        // whether the shown items fill a page.
        adapter.disableLoadMoreIfNotFullPage()
        adapter.setOnLoadMoreListener({
            vm.fetchPage()
        }, binding.rvList)
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { ad, _, position ->
            val data = ad.getItem(position) as SolverEntity
            PersonalInfoActivity.start(activity, data.userId)
        }

        binding.rvList.addItemDecoration(DividerDecoration(
            false, false, ViewUtils.dpToPx(0.5f), ViewUtils.dpToPx(61), 0))
        binding.rvList.addItemDecoration(StickyHeaderDecoration(adapter, ViewUtils.dpToPx(0.5f)))
        binding.rvList.setHasFixedSize(true)
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter
        // The first lambda gets the loaded results with their page number and total; the second
        // gets only the page number of a failed load.
        vm.setResultCallbacks({ results, page, total ->
            ListStateHelper.bindListWithEmptyText(
                null, binding.rvList, adapter, results, page, total,
                R.layout.app_holder_empty_view, -1, "还没有人关注你哦"
            )
        }, { page ->
            ListStateHelper.showNetworkError(
                null, binding.rvList, adapter, page, onClickRetry = {
                    vm.fetchPage()
                })
        })
    }
}
