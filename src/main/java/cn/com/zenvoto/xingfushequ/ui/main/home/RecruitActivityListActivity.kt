/*
 * Shows a paged list of recruitment entries backed by CommunityListViewModel, with
 * pull-to-refresh, load-more and an optional area filter. parseArguments creates the view model
 * and wires the list before initListeners triggers the first refresh, because the result callbacks
 * registered with the view model drive the adapter and the refresh spinner. Reloads also come from
 * the area selector, a returning screen with an OK result, and user-info change events; each path
 * shows the spinner before asking the view model to reload.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.RecruitActivityListBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.CompleteListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.jeremyliao.liveeventbus.LiveEventBus

class RecruitActivityListActivity : ZActivity<RecruitActivityListBinding, CommunityListViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_recruit_activity_list
    override fun statusBarIsTransparent() = true

    private val adapter = CompleteListAdapter(false)


    override fun parseArguments(extras: Bundle?) {
        // The view model must exist before setupRecyclerView, since every list listener and
        // callback registered there uses vm.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)).get(CommunityListViewModel::class.java)
        binding.viewModel = vm
        vm.resetSelection()
        // Only user types 11, 8 and 7 get the area menu, with taps throttled to one per 1000 ms;
        // for all other users the menu is removed from the layout.
        if (UserPrefs.userType in arrayOf(11, 8, 7)) {
            binding.tvAreaMenu.setOnClickListener(AreaMenuClickListener(binding.tvAreaMenu, 1000L, this))
        } else {
            binding.tvAreaMenu.visibility = View.GONE
        }
        setupRecyclerView()
    }

    override fun initListeners() {
        refreshData()
    }

    /**
     * Throttles area-menu taps: a tap counts only if more than interval ms have passed since the
     * last counted tap. With 1000 ms, taps at 5000 and 5800 open the selector once, and a tap at
     * 6100 opens it again. The selector's callback reloads the list.
     */
    class AreaMenuClickListener(
            private val view: View,
            private val interval: Long,
            private val activity: RecruitActivityListActivity
    ) : View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime
                AreaChangeHelper.showAreaSelector(activity.activity, activity.vm) {
                    activity.refreshData()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request 106 reloads; every other result is ignored.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE_REFRESH) {
            binding.refreshLayout.isRefreshing = true
            vm.refresh()
        }
    }

    private fun setupRecyclerView() {
        adapter.bindToRecyclerView(binding.rvList)
        adapter.disableLoadMoreIfNotFullPage()
        // Load-more calls fetchPage without touching pageNum, unlike pull-to-refresh below.
        adapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.rvList)
        adapter.setOnItemClickListener { rvAdapter, _, i ->
            val entity = rvAdapter.getItem(i) as ListItemEntity
            DetailWithCommentActivity.start(activity, entity.id, 14)
        }
        binding.rvList.apply {
            setHasFixedSize(true)
            // The date header decoration is given this adapter and the dotted date format.
            addItemDecoration(DateHeaderDecoration(this@RecruitActivityListActivity.adapter, DateUtil.dottedDateFormat, ViewUtils.dpToPx(1)))
            addItemDecoration(DividerDecoration(false, true, ViewUtils.dpToPx(1), ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)))
            layoutManager = LinearLayoutManager(activity)
            adapter = this@RecruitActivityListActivity.adapter
        }
        binding.refreshLayout.apply {
            setColorSchemeResources(R.color.app_colorPrimary)
            isRefreshing = true
            setOnRefreshListener {
                // Pull-to-refresh restarts at page 1 and fetches directly, whereas refreshData
                // goes through vm.refresh.
                vm.pageNum = 1
                vm.fetchPage()
            }
        }
        // Every page result goes through ListStateHelper with the refresh layout, list, adapter
        // and page numbers; an empty result gets the no-job text.
        vm.setResultCallbacks(
            success = { items, pageNum, pageTotal ->
                ListStateHelper.bindListWithEmptyText(binding.refreshLayout,
                    binding.rvList,
                    adapter,
                    items,
                    pageNum,
                    pageTotal,
                    emptyText = "还没有工作信息哦~")
            },
            fail = { error ->
                ListStateHelper.showNetworkError(binding.refreshLayout, binding.rvList, adapter, error) {
                    // Retrying after a network error refetches with whatever pageNum is current.
                    vm.fetchPage()
                }
            }
        )
    }

    /**
     * Shows the spinner first so the reload is visible, then asks the view model to refresh. This
     * runs on first start, after an area change and after a user change.
     */
    fun refreshData() {
        binding.refreshLayout.isRefreshing = true
        vm.refresh()
    }

    /**
     * Each user-info change event updates the view model's user and then reloads. The observer is
     * tied to this activity's lifecycle.
     */
    override fun initData() {
        // 监听用户信息变化
        LiveEventBus.get("user_info_change", UserEntity::class.java).observe(this, Observer { userInfo ->
            vm.applyUser(userInfo)
            refreshData()
        })
    }
    companion object {
        private const val REQUEST_CODE_REFRESH = 106
    }
}
