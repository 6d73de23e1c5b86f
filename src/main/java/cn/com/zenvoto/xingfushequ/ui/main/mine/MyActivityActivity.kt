/*
 * Lists the user's own activity items in a paged list backed by MineItemListPage. parseArguments
 * attaches the view model, puts a loading state over the root layout and configures the list.
 * initListeners calls vm.refresh() to start loading. Results reach the screen only through the two
 * callbacks registered in setupList: one for a loaded page, with total and current page numbers,
 * and one for a failed page. The load-more hook calls vm.fetchPage(), and tapping a row opens that
 * item through DetailNavigator.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.os.Bundle
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.databinding.ActivityMyActivityBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.CompleteListAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailNavigator
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import com.chad.library.adapter.base.BaseQuickAdapter

class MyActivityActivity : ZActivity<ActivityMyActivityBinding, MineItemListPage>() {
    override fun getLayoutId(): Int = R.layout.app_activity_my_activity

    /**
     * One adapter is created with the activity and shared by the RecyclerView, the load-more hook
     * and the click handler.
     */
    private val adapter = CompleteListAdapter()

    override fun parseArguments(bundle: Bundle?) {
        val listPage = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(MineItemListPage::class.java)
        vm = listPage

        binding.viewModel = vm
        // The loading state stays until one of the callbacks in setupList calls showContent.
        ViewUtils.showLoading(binding.root as ConstraintLayout)
        setupList()
    }

    override fun initData() {}

    override fun initListeners() {
        // Results from this call are shown only through the callbacks that setupList registered
        // during parseArguments.
        vm.refresh()
    }

    /**
     * 初始化列表
     */
    private fun setupList() {
        adapter.bindToRecyclerView(binding.rvList)
        adapter.disableLoadMoreIfNotFullPage()
        adapter.setOnLoadMoreListener(BaseQuickAdapter.RequestLoadMoreListener {
            vm.fetchPage()
        }, binding.rvList)
        // The row is looked up by its adapter position and cast to ListItemEntity before
        // navigation.
        adapter.onItemClickListener = BaseQuickAdapter.OnItemClickListener { _, _, position ->
            DetailNavigator.openListItem(activity, adapter.getItem(position) as ListItemEntity)
        }

        binding.rvList.setHasFixedSize(true)
        binding.rvList.addItemDecoration(DividerDecoration(false, true, ViewUtils.dpToPx(5), 0, 0))
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter

        vm.setResultCallbacks({ list, totalPage, currentPage ->
            ViewUtils.showContent(binding.root as ConstraintLayout)
            // An empty result replaces the whole screen with the empty view, whatever the page
            // number, so this branch never hands an empty list to ListStateHelper.
            if (list.isEmpty()) {
                ViewUtils.showEmptyView(binding.root as ConstraintLayout, text = "您还没有参与过活动或投票哦~")
            } else {
                ListStateHelper.bindListWithEmptyText(
                    null, binding.rvList, adapter, list, totalPage, currentPage, emptyText = "暂无内容，敬请期待~"
                )
            }
        }, { currentPage ->
            ViewUtils.showContent(binding.root as ConstraintLayout)
            // On failure the helper receives the current page and a retry action that calls
            // vm.fetchPage() again.
            ListStateHelper.showNetworkError(
                null, binding.rvList, adapter, currentPage
            ) { vm.fetchPage() }
        })
    }
}
