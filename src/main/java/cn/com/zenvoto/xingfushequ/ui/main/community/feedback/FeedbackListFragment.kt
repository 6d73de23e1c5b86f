/*
 * Shows one status's feedback entries in a pull-to-refresh list that loads further pages on
 * scroll. newInstance stores the status, and parseArguments passes it to the view model and wires
 * the list and result callbacks. refreshList fills the area filter, then asks the view model to
 * reload. The callbacks bind rows or an empty hint and update the host activity's bottom views. A
 * user-info event reloads at once, while a status-change event only marks the list to reload on
 * the next resume.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseBindingFragment
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.ListFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.CompleteListAdapter
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.jeremyliao.liveeventbus.LiveEventBus

class FeedbackListFragment : BaseBindingFragment<ListFragmentBinding, CommunityFeedbackViewModel>() {
    companion object {
        /**
         * The status put here picks the empty hint later: 1, 2 and 3 have their own hints, and any
         * other value gets the generic one.
         */
        fun newInstance(status: Int): FeedbackListFragment {
            val fragment = FeedbackListFragment()
            val bundle = Bundle()
            bundle.putInt(STATUS_KEY, status)
            fragment.arguments = bundle
            return fragment
        }

        private const val STATUS_KEY = "status"
    }

    private val feedbackAdapter = CompleteListAdapter()
    override fun parseArguments(bundle: Bundle?) {
        // The owner is this fragment, so each status tab keeps its own view model and page state.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
            .get(CommunityFeedbackViewModel::class.java)
        // Missing arguments give 0, which falls to the generic empty hint.
        vm.status = arguments?.getInt(STATUS_KEY) ?: 0

        // setupRecyclerView reads binding, so binding must already exist when parseArguments runs.
        setupRecyclerView()
    }

    override fun getLayoutId() = R.layout.app_fragment_list

    override fun initListeners() {
        refreshList()
    }

    /**
     * Set by the status-change event and cleared in onResume, so a hidden list reloads once when
     * shown again.
     */
    private var needsRefresh = false

    override fun onResume() {
        super.onResume()
        if (needsRefresh) {
            needsRefresh = false
            refreshList()
        }
    }

    private fun setupRecyclerView() {
        feedbackAdapter.bindToRecyclerView(binding.rvList)
        feedbackAdapter.disableLoadMoreIfNotFullPage()
        // Scrolling to the end asks the view model for the next page.
        feedbackAdapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.rvList)
        feedbackAdapter.setOnItemClickListener { adapter, view, position ->
            val entity = adapter.getItem(position) as ListItemEntity
            AnalyticsHelper.trackEvent(
                "feedback_list_item_click",
                "targetId" to entity.id,
                "targetName" to entity.title)
            DetailWithCommentActivity.start(
                hostActivity!!,
                entity.id,
                DetailWithCommentActivity.TYPE_FEEDBACK,
                // under two days, under three days, or longer
                when {
                    // handleTime is compared in milliseconds.
                    entity.handleTime < FeedbackItemEntity.DURATION_1 -> FeedbackItemEntity.TYPE_0
                    // DURATION_1 must be below DURATION_2 for this middle branch to match.
                    entity.handleTime < FeedbackItemEntity.DURATION_2 -> FeedbackItemEntity.TYPE_1
                    else -> FeedbackItemEntity.TYPE_2
                }
            )
        }

        with(binding.rvList) {
            setHasFixedSize(true)
            addItemDecoration(DividerDecoration(false, true, ViewUtils.dpToPx(5), 0, 0))
            layoutManager = LinearLayoutManager(hostActivity)
            adapter = feedbackAdapter
        }

        with(binding.refreshLayout) {
            setColorSchemeResources(
                R.color.app_colorPrimary
            )
            // Shows the spinner before the first result arrives; the result callbacks handle the
            // list after that.
            isRefreshing = true
            setOnRefreshListener { refreshList() }
        }

        vm.setResultCallbacks({ list, total, count ->
            ListStateHelper.bindListWithEmptyRes(
                binding.refreshLayout,
                binding.rvList,
                feedbackAdapter,
                list, total, count,
                emptyHintRes = when (vm.status) {
                    1 -> R.string.app_empty_waiting_feedback
                    2 -> R.string.app_empty_processing_feedback
                    3 -> R.string.app_empty_completed_feedback
                    else -> R.string.app_empty_feedback
                }
            )
            // Both callbacks cast the host to FeedbackListActivity, so this fragment only works
            // inside that activity.
            if(total == 1)
                (hostActivity as FeedbackListActivity).updateBottomViews(UserPrefs.userType, true)
        }) { pageIndex ->
            ListStateHelper.showNetworkError(binding.refreshLayout, binding.rvList, feedbackAdapter, pageIndex) {
                vm.fetchPage()
            }
            // Only a first-page error updates the bottom views; failures on later pages leave them
            // as they are.
            if(pageIndex == 1)
                (hostActivity as FeedbackListActivity).updateBottomViews(UserPrefs.userType, false)
        }
    }

    /**
     * Scoped to the host activity, so all tabs read the same area selection; it is created on
     * first use in refreshList.
     */
    private val parentVm: AreaFilterHelper by lazy {
        ViewModelProvider(hostActivity!!, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
            .get(AreaFilterHelper::class.java)
    }

    fun refreshList() {
        // Refresh calls before the fragment is initialised are ignored.
        if (!isInit) return

        binding.refreshLayout.isRefreshing = true

        // these user types take the area from the parent screen's selection
        if (UserPrefs.userType in arrayOf(11, 8, 7, -1)) {
            // Exactly one of the two ids is set to the selection and the other is cleared. For
            // example, when isCommunityFlag() is true the id goes to streetId and communityId
            // becomes null.
            with(parentVm) {
                vm.streetId = if (isCommunityFlag()) getCommunityId2() else null
                vm.communityId = if (!isCommunityFlag()) getCommunityId2() else null
            }
        } else {
            // Other users filter by their own community; streetId is not touched here.
            vm.communityId = UserPrefs.communityId
        }

        vm.refresh()
    }

    override fun initData() {
        LiveEventBus.get("user_info_change", UserEntity::class.java)
            .observe(this, Observer {
                binding.refreshLayout.isRefreshing = true
                vm.refresh()
            })
        LiveEventBus.get("feedback_status_change", String::class.java).observe(this) {
            // Only flags the list; the reload waits for onResume.
            needsRefresh = true
        }
    }
}
