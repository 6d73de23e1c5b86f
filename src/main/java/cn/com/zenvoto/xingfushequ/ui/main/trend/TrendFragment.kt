/*
 * Shows the red-people list for the area chosen in the parent fragment, with swipe-to-refresh and
 * load-more paging. parseArguments obtains the RedPeopleListLoader and then calls setupViews,
 * which wires the adapter, recycler view, refresh layout and the loader's result callbacks.
 * initListeners triggers the first load through refreshData. refreshData reads the parent's
 * TrendAreaViewModel to decide which argument receives the area id. Tapping a row or its cover
 * opens the detail screen for that entity's id.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseBindingFragment
import cn.com.zenvoto.xingfushequ.data.entity.RedPeopleEntity
import cn.com.zenvoto.xingfushequ.databinding.ListTransparentFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import com.chad.library.adapter.base.BaseQuickAdapter

class TrendFragment : BaseBindingFragment<ListTransparentFragmentBinding, RedPeopleListLoader>() {

    /**
     * Scoped to the parent fragment, so it is the same instance the parent uses. parentFragment!!
     * requires this fragment to be nested, and the lazy lookup runs on first use in refreshData.
     */
    private val parentVm by lazy {
        ViewModelProvider(
            parentFragment!!,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(TrendAreaViewModel::class.java)
    }

    private val layoutId = R.layout.app_fragment_list_transparent

    private val adapter = RedPeopleAdapter()


    override fun getLayoutId() = layoutId

    override fun parseArguments(args: Bundle?) {
        // vm must be assigned before setupViews, because setupViews registers listeners and
        // callbacks that call vm.
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance)
        ).get(RedPeopleListLoader::class.java)
        setupViews()
    }

    override fun initData() {
    }

    override fun initListeners() {
        refreshData()
    }

    private fun setupViews() {
        // Binding to the recycler view comes first, because the load-more listener below is
        // attached to the same rvList.
        adapter.bindToRecyclerView(binding.rvList)
        adapter.disableLoadMoreIfNotFullPage()
        adapter.setOnLoadMoreListener(object : BaseQuickAdapter.RequestLoadMoreListener {
            override fun onLoadMoreRequested() {
                vm.fetchPage()
            }
        }, binding.rvList)
        adapter.setOnItemClickListener { adapter, _, position ->
            DetailWithCommentActivity.start(
                hostActivity!!,
                (adapter.getItem(position) as RedPeopleEntity).id,
                DetailWithCommentActivity.TYPE_RED_PEOPLE
            )
        }
        // The only child click registered is the cover in completed rows, and it opens the same
        // detail screen as a row tap.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            DetailWithCommentActivity.start(
                hostActivity!!,
                (adapter.getItem(position) as RedPeopleEntity).id,
                DetailWithCommentActivity.TYPE_RED_PEOPLE
            )
        }
        binding.rvList.run {
            setPaddingRelative(ViewUtils.dpToPx(8), 0, ViewUtils.dpToPx(8), 0)
            setHasFixedSize(true)
            layoutManager = LinearLayoutManager(hostActivity)
            setAdapter(this@TrendFragment.adapter)
        }
        binding.refreshLayout.run {
            setColorSchemeResources(R.color.app_colorPrimary)
            // The spinner starts on, because the first load is triggered by initListeners without
            // a user pull.
            isRefreshing = true
            setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    vm.refresh()
                }
            })
        }
        // On success, the list helper receives the new page with its page number and size, and the
        // empty text is supplied for an empty result. On failure, it shows a network error whose
        // retry fetches the current page again.
        vm.setResultCallbacks(success = { newPage, pageNum, pageSize ->
            ListStateHelper.bindListWithEmptyText(
                binding.refreshLayout, binding.rvList, adapter,
                newPage, pageNum, pageSize, emptyText = "还没有红人"
            )
        }, fail = {
            ListStateHelper.showNetworkError(binding.refreshLayout, binding.rvList,
                adapter, it) {
                vm.fetchPage()
            }
        })
    }

    fun refreshData() {
        // Does nothing until isInit is true, so a refresh requested before that is dropped rather
        // than queued.
        if (isInit) {
            binding.refreshLayout.isRefreshing = true
            // Exactly one argument is non-null. When isCommunityFlag is true, the id goes first
            // and the second is null; otherwise the first is null and the id goes second.
            vm.reloadByArea(
                if (parentVm.isCommunityFlag()) parentVm.getCommunityId2() else null,
                if (!parentVm.isCommunityFlag()) parentVm.getCommunityId2() else null
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
