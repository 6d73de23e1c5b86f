/*
 * Shows one tab of the complaint list, filtered by the status passed to newInstance, with
 * pull-to-refresh, load-more paging and date headers. Each fragment owns its own
 * FeedbackListViewModel, while the host activity's FeedbackWaitingViewModel holds the community
 * chosen for all tabs. parseArguments must run first because it creates vm and wires the list;
 * initListeners then starts the first load. Status-change events only set a flag, and the actual
 * reload waits for the next onResume.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseBindingFragment
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.databinding.ListFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.jeremyliao.liveeventbus.LiveEventBus

class FeedbackWaitingFragment : BaseBindingFragment<ListFragmentBinding, FeedbackListViewModel>() {

    companion object {
        private const val KEY_STATUS = "status"

        fun newInstance(status: Int) = FeedbackWaitingFragment().apply {
            arguments = Bundle().apply { putInt(KEY_STATUS, status) }
        }
    }

    /**
     * Scoped to the host activity, so every tab reads the same community selection. hostActivity
     * must be attached when this is first used.
     */
    private val parentVm by lazy {
        ViewModelProvider(
            hostActivity!!,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[FeedbackWaitingViewModel::class.java]
    }

    override fun getLayoutId() = R.layout.app_fragment_list
    private val adapter = FeedbackWaitingAdapter()

    /**
     * Set by each feedback_status_change event and cleared in onResume, so any number of events
     * cause at most one reload on the next resume.
     */
    private var needsRefresh = false

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        )[FeedbackListViewModel::class.java]
        // Falls back to status 0 when no arguments were set; only statuses 1 to 4 have their own
        // empty-list text.
        vm.status = getArguments()?.getInt(KEY_STATUS) ?: 0
        setupList()
    }

    /**
     * User type 11 loads every community with a null id; other users are limited to their own
     * communityId.
     */
    override fun initListeners() {
        // 首次每个fragment自己刷新
        vm.changeCommunity(if (UserPrefs.userType == 11) null else UserPrefs.communityId)
    }

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            binding.refreshLayout.isRefreshing = true
            vm.refresh()
        }
    }

    private fun setupList() {
        adapter.bindToRecyclerView(binding.rvList)
        adapter.disableLoadMoreIfNotFullPage()
        // Load-more calls fetchPage, which requests pageNum using the current status and
        // community.
        adapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.rvList)
        adapter.setOnItemClickListener { quickAdapter, _, position ->
            (quickAdapter.getItem(position) as FeedbackItemEntity).let {
                DetailWithCommentActivity.start(hostActivity!!, it.id, 3, it.itemType)
            }
        }
        with(binding.rvList) {
            setHasFixedSize(true)
            setPaddingRelative(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            addItemDecoration(
                FeedbackDateDecoration(
                    this@FeedbackWaitingFragment.adapter,
                    DateUtil.dottedDateFormat,
                    0
                )
            )
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = this@FeedbackWaitingFragment.adapter
        }
        with(binding.refreshLayout) {
            setColorSchemeResources(R.color.app_colorPrimary)
            isRefreshing = true
            setOnRefreshListener { vm.refresh() }
        }
        vm.setResultCallbacks({ list, status, totalPage ->
            val emptyText = when (vm.status) {
                1 -> "暂无待处理投诉"
                2 -> "暂无正在处理投诉"
                3 -> "暂无处理完成投诉"
                4 -> "暂无已关闭投诉"
                else -> ""
            }
            ListStateHelper.bindListWithEmptyText(
                binding.refreshLayout, binding.rvList,
                adapter, list, status, totalPage, emptyText = emptyText
            )
            // Here status is the callback's own argument, not vm.status. When it is 1, the first
            // two tabs tell the activity whether they have items, which needs the host to be a
            // FeedbackWaitingActivity for the cast.
            if (status == 1) {
                when (vm.status) {
                    1 -> {
                        (hostActivity as FeedbackWaitingActivity).updateTabState(0, list.isNotEmpty())
                    }
                    2 -> {
                        (hostActivity as FeedbackWaitingActivity).updateTabState(1, list.isNotEmpty())
                    }
                }
            }
        }, { ListStateHelper.showNetworkError(binding.refreshLayout, binding.rvList, adapter, it) { vm.fetchPage() } })
    }

    fun refresh() {
        // Does nothing until isInit is set. After that it reloads with the community currently
        // held in the activity's view model.
        if (isInit) {
            binding.refreshLayout.isRefreshing = true
            vm.changeCommunity(parentVm.getCommunityId2())
        }
    }

    override fun initData() {
        LiveEventBus.get("feedback_status_change", String::class.java).observe(this, Observer {
            needsRefresh = true
        })
    }
}
