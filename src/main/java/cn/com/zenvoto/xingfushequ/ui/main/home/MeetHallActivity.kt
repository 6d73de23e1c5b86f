/*
 * Lists meeting-hall posts for the selected area, with paging. TrendViewModel loads pages and
 * reports each result or error through callbacks set in parseArguments. ListStateHelper binds
 * those into the adapter, the refresh layout and the empty or error views. refreshData turns on
 * the spinner and asks the view model to start over; it runs on open, on pull, after an area
 * change and after a publish returns RESULT_OK. Tapping an item opens DetailWithCommentActivity as
 * TYPE_MEET_HALL.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.MeetHallActivityBinding
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * 居民议事：按街道或社区分页列出议事帖（类型 2），可切换区域、下拉刷新、打开详情（类型 15）和发布
 */
class MeetHallActivity : ZActivity<MeetHallActivityBinding, TrendViewModel>() {

    private val listAdapter = RedPeopleAdapter()

    override fun getLayoutId() = R.layout.app_activity_meet_hall

    override fun statusBarIsTransparent() = true

    override fun parseArguments(bundle: Bundle?) {
        // Built through AndroidViewModelFactory with App.instance as the application.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[TrendViewModel::class.java]
        // The area button shows whatever label the view model publishes for the current area.
        vm.getAreaLabel().observe(this) { binding.areaMenu.text = it }
        vm.resetSelection()
        listAdapter.bindToRecyclerView(binding.listView)
        // Reaching the end of the list asks the view model for the next page, and the result
        // arrives in the callback set below.
        listAdapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.listView)
        listAdapter.setOnItemClickListener { _, _, position ->
            DetailWithCommentActivity.start(activity, listAdapter.data[position].id, DetailWithCommentActivity.TYPE_MEET_HALL)
        }
        binding.listView.layoutManager = LinearLayoutManager(activity)
        binding.refreshLayout.setColorSchemeResources(R.color.app_colorPrimary)
        binding.refreshLayout.setOnRefreshListener { refreshData() }
        // Each page result goes to ListStateHelper with its page index and size, and the helper
        // decides how the list, the spinner and the empty text are shown.
        vm.setResultCallbacks({ items, pageIndex, pageSize ->
            ListStateHelper.bindListWithEmptyText(
                binding.refreshLayout, binding.listView, listAdapter, items, pageIndex, pageSize,
                emptyText = "点击下方发布您的议事吧~"
            )
        }, {
            // On error the helper shows a network error state whose retry fetches the page again.
            ListStateHelper.showNetworkError(binding.refreshLayout, binding.listView, listAdapter, it) { vm.fetchPage() }
        })
    }

    override fun initData() {}

    override fun initListeners() {
        binding.areaMenu.setOnClickListener { AreaChangeHelper.showAreaSelector(activity, vm, ::refreshData) }
        // 未登录时提示登录，否则发布议事帖，发布成功后以 REQUEST_PUBLISH 的结果刷新列表
        binding.publishButton.setOnClickListener {
            if (UserPrefs.isLoggedIn()) {
                // Started for a result, so a successful publish comes back through
                // onActivityResult.
                MeetHallPublishActivity.start(activity, REQUEST_PUBLISH, 2)
            } else {
                DialogHelper.showLoginRequiredDialog(activity, true).show(supportFragmentManager)
            }
        }
        // The first load starts here, after the listeners are set.
        refreshData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful publish reloads the list; other results are ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_PUBLISH) refreshData()
    }

    fun refreshData() {
        binding.refreshLayout.isRefreshing = true
        vm.refresh()
    }

    companion object {
        private const val REQUEST_PUBLISH = 1004
    }
}
