/*
 * Pages through the items of one yellow-page category and opens the detail of a tapped item. The
 * category id and title come from the intent. YellowPageListViewModel does the paging and reports
 * each page or failure to the callbacks set here, which pass the result to ListStateHelper along
 * with the swipe refresh layout. Pull to refresh calls refresh; load-more calls fetchPage.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityYellowPageListBinding
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper

/**
 * 黄页：一个分类下的事项列表，点击进入事项详情
 */
class YellowPageListActivity : ZActivity<ActivityYellowPageListBinding, YellowPageListViewModel>() {

    private val adapter = YellowPageAdapter()

    override fun getLayoutId() = R.layout.app_activity_yellow_page_list

    override fun parseArguments(arguments: Bundle?) {
    }

    override fun initData() {
        vm = ViewModelProvider(this)[YellowPageListViewModel::class.java]
        // A missing extra gives category 0.
        vm.categoryId = intent.getIntExtra(TAG_CATEGORY_ID, 0)
        binding.toolbar.setTitle(intent.getStringExtra(TAG_TITLE))
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        vm.setResultCallbacks({ list, page, pageSize ->
            ListStateHelper.bindListWithEmptyText(binding.refreshLayout, binding.recyclerView, adapter, list, page, pageSize)
        }, { page ->
            ListStateHelper.showNetworkError(binding.refreshLayout, binding.recyclerView, adapter, page) { vm.fetchPage() }
        })
        // The spinner is turned on by hand because the first refresh is started from code, not by
        // a swipe.
        binding.refreshLayout.isRefreshing = true
        vm.refresh()
    }

    override fun initListeners() {
        binding.refreshLayout.setOnRefreshListener { vm.refresh() }
        adapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.recyclerView)
        adapter.setOnItemClickListener { _, _, position ->
            YellowPageDetailActivity.start(this, adapter.data[position].itemId.toString())
        }
    }

    companion object {
        private const val TAG_CATEGORY_ID = "tag_category_id"
        private const val TAG_TITLE = "tag_title"

        fun start(context: Context, categoryId: Int, title: String) {
            context.startActivity(
                Intent(context, YellowPageListActivity::class.java)
                    .putExtra(TAG_CATEGORY_ID, categoryId)
                    .putExtra(TAG_TITLE, title)
            )
        }
    }
}
