/*
 * Shows a paged, date-grouped list of community activity items loaded by CommunityListViewModel.
 * parseArguments creates the view model and binds it, shows or hides the area menu depending on
 * the user type, and then runs setupList. setupList connects load-more, pull-to-refresh and item
 * clicks to the view model. It also registers the callbacks through which each loaded page or
 * error reaches ListStateHelper. The list reloads when listeners are set up, after an OK area
 * result and whenever a "user_info_change" event arrives.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.CommunityActivityListBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.CompleteListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus

class CommunityActivityListActivity : ZActivity<CommunityActivityListBinding, CommunityListViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_community_activity_list

    override fun statusBarIsTransparent() = true

    private val listAdapter = CompleteListAdapter()

    override fun parseArguments(bundle: Bundle?) {
        val application = App.instance
        // The view model comes from the application's AndroidViewModelFactory, and vm must be
        // assigned here because the binding, the menu listener and setupList all read it.
        val viewModelProvider = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))
        vm = viewModelProvider[CommunityListViewModel::class.java]
        binding.viewModel = vm
        vm.resetSelection()
        // Only user types 11, 8 and 7 get the area menu. The same three, plus -1, pick the
        // street/community filter in CommunityListViewModel.fetchPage.
        if (arrayOf(11, 8, 7).contains(UserPrefs.userType)) {
            binding.tvAreaMenu.setOnClickListener(object : View.OnClickListener {
                // The timestamp lives in this listener object, so the throttle applies only to
                // this menu, and its starting value of 0 lets the first click through.
                private var lastClickTime = 0L

                override fun onClick(v: View) {
                    val currentTimeMillis = System.currentTimeMillis()
                    // ignore repeated clicks within one second
                    if (currentTimeMillis - lastClickTime > 1000L) {
                        lastClickTime = currentTimeMillis
                        // refreshData is handed over as a function reference, so the helper can
                        // trigger the same spinner-and-reload path.
                        AreaChangeHelper.showAreaSelector(activity, vm, ::refreshData)
                    }
                }
            })
        } else {
            binding.tvAreaMenu.visibility = View.GONE
        }
        setupList()
    }

    override fun initListeners() {
        refreshData()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result is ignored. An accepted result shows the spinner and
        // then reloads, as refreshData does.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_AREA) {
            binding.refreshLayout.isRefreshing = true
            vm.refresh()
        }
    }

    private fun setupList() {
        listAdapter.bindToRecyclerView(binding.rvList)
        listAdapter.disableLoadMoreIfNotFullPage()
        // Load-more calls fetchPage without touching vm.pageNum, so the page number the view model
        // holds decides which page comes next.
        listAdapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.rvList)
        listAdapter.setOnItemClickListener { adapter: BaseQuickAdapter<*, *>, _: View?, i: Int ->
            val model = adapter.getItem(i) as ListItemEntity
            DetailWithCommentActivity.start(activity, model.id, model.tagType)
        }

        // config list
        binding.rvList.setHasFixedSize(true)
        binding.rvList.addItemDecoration(
            DateHeaderDecoration(listAdapter, DateUtil.dottedDateFormat, ViewUtils.dpToPx(1))
        )
        binding.rvList.addItemDecoration(
            DividerDecoration(false, true, ViewUtils.dpToPx(1), ViewUtils.dpToPx(16), ViewUtils.dpToPx(16))
        )
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = listAdapter
        val refreshLayout = binding.refreshLayout
        refreshLayout.setColorSchemeResources(R.color.app_colorPrimary)
        refreshLayout.isRefreshing = true
        refreshLayout.setOnRefreshListener {
            // Pull-to-refresh resets pageNum to 1 before fetching, so the list restarts from the
            // first page.
            vm.pageNum = 1
            vm.fetchPage()
        }

        // Success passes the items with their page index and size to ListStateHelper, which shows
        // the given empty text when there is nothing to show.
        vm.setResultCallbacks({ items, pageIndex, pageSize ->
            val recyclerView = binding.rvList
            val adapter = listAdapter
            ListStateHelper.bindListWithEmptyText(
                refreshLayout,
                recyclerView,
                adapter,
                items,
                pageIndex,
                pageSize,
                emptyText = "暂无内容，敬请期待~"
            )
        }, {
            val recyclerView = binding.rvList
            val adapter = listAdapter
            // The retry lambda calls fetchPage again with whatever pageNum the view model
            // currently holds.
            ListStateHelper.showNetworkError(refreshLayout, recyclerView, adapter, it) { vm.fetchPage() }
        })
    }

    fun refreshData() {
        binding.refreshLayout.isRefreshing = true
        vm.refresh()
    }

    override fun initData() {
        // The observer is tied to this activity's lifecycle. Each event applies the new user to
        // the view model before the list reloads.
        LiveEventBus.get("user_info_change", UserEntity::class.java).observe(this) {
            vm.applyUser(it)
            refreshData()
        }
    }

    companion object {
        private const val REQUEST_CODE_AREA = 106
    }
}
