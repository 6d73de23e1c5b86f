/*
 * Shows a paged, pull-to-refresh list of community announcements driven by
 * CommunityAnnouncementListViewModel. parseArguments creates and binds the view model, resets its
 * selection, enables an area selector only for some user types, then wires up the list.
 * initListeners starts the first load. The view model returns each page or a network error through
 * callbacks set in setupList, and ListStateHelper applies them to the refresh layout and adapter.
 * A "user_info_change" event, or a RESULT_OK result for request 106, reloads the list.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.announcement

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.CommunityAnnouncementListBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.CompleteListAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.DetailNavigator
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DateHeaderDecoration
import cn.com.zenvoto.xingfushequ.ui.widget.recyclerview.DividerDecoration
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DateUtil
import cn.com.zenvoto.xingfushequ.utils.helper.ListStateHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.jeremyliao.liveeventbus.LiveEventBus

class CommunityAnnouncementListActivity : ZActivity<CommunityAnnouncementListBinding, CommunityAnnouncementListViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_community_announcement_list

    override fun statusBarIsTransparent() = true


    private val adapter = CompleteListAdapter()

    override fun parseArguments(extras: Bundle?) {
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
                .get(CommunityAnnouncementListViewModel::class.java)
        binding.setViewModel(vm)

        vm.resetSelection()
        // Only user types 11, 8 and 7 get the area menu; for every other type it is hidden.
        // Picking an area refreshes the list.
        if (UserPrefs.userType in arrayOf(11, 8, 7)) {
            binding.tvAreaMenu.setOnClickListener(object : View.OnClickListener {
                var lastClickTime: Long = 0
                override fun onClick(v: View?) {
                    val currTime = System.currentTimeMillis()
                    // A tap within 1000 ms of the last accepted tap is ignored. For example, a tap
                    // at 1500 ms after one accepted at 1000 ms is dropped, so the selector cannot
                    // be opened twice.
                    if (currTime - lastClickTime > 1000) {
                        lastClickTime = currTime
                        AreaChangeHelper.showAreaSelector(activity, vm) { refreshList() }
                    }
                }
            })
        } else {
            binding.tvAreaMenu.visibility = View.GONE
        }

        // This must come after vm is assigned, because the list listeners and callbacks it
        // registers use vm.
        setupList()
    }

    override fun initListeners() {
        // The first load happens here, which is why setupList already shows the refresh spinner.
        refreshList()
    }

    override fun initData() {

        LiveEventBus
                .get("user_info_change", UserEntity::class.java)
                .observe(this, Observer<UserEntity> { userEntity ->
                    vm.applyUser(userEntity)
                    // The user entity is handed to the view model before reloading, so the new
                    // request is made after the view model has taken the changed user.
                    refreshList()
                })

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for this screen's own request code reloads the list. Other
        // results are left to the superclass.
        if(resultCode == RESULT_OK && requestCode == REQUEST_CODE_REFRESH){
            binding.refreshLayout.isRefreshing = true
            vm.refresh()
        }
    }

    /**
     * 设置列表
     */
    private fun setupList() {
        adapter.bindToRecyclerView(binding.rvList)
        adapter.disableLoadMoreIfNotFullPage()
        // Load-more calls fetchPage with whatever pageNum the view model currently holds. Unlike
        // pull-to-refresh, it does not reset the page.
        adapter.setOnLoadMoreListener({ vm.fetchPage() }, binding.rvList)

        adapter.setOnItemClickListener { adapter, _, position ->
            val entity = adapter.getItem(position) as ListItemEntity
            AnalyticsHelper.trackEvent(
                    "announcement_list_item_click",
                    "targetId" to entity.id,
                    "targetName" to entity.title)
            DetailNavigator.openListItem(activity, entity)
        }

        binding.rvList.setHasFixedSize(true)
        binding.rvList.addItemDecoration(DateHeaderDecoration(adapter, DateUtil.dottedDateFormat, ViewUtils.dpToPx(1)))
        binding.rvList.addItemDecoration(DividerDecoration(false, true, ViewUtils.dpToPx(1), ViewUtils.dpToPx(16), ViewUtils.dpToPx(16)))
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter

        binding.refreshLayout.setColorSchemeResources(R.color.app_colorPrimary)
        binding.refreshLayout.isRefreshing = true
        binding.refreshLayout.setOnRefreshListener {
            // Pull-to-refresh resets to page 1 before fetching, so the list is reloaded from the
            // start.
            vm.pageNum = 1
            vm.fetchPage()
        }
        // The first callback passes each page with its pageNum and pageSize, and shows the given
        // text when the list is empty. The second gets the failed page number and a retry action
        // that fetches again.
        vm.setResultCallbacks(
                { list: List<ListItemEntity>, pageNum: Int, pageSize: Int ->
                    ListStateHelper.bindListWithEmptyText(binding.refreshLayout, binding.rvList, adapter, list,
                            pageNum, pageSize,
                            emptyText = "您所在的社区还没有公告或通知哦~")
                },
                { pageNum: Int ->
                    ListStateHelper.showNetworkError(binding.refreshLayout, binding.rvList, adapter, pageNum) { vm.fetchPage() }
                })
    }

    /**
     * This is shared by the first load, area changes and user changes. It shows the spinner before
     * asking the view model to refresh.
     */
    fun refreshList() {
        binding.refreshLayout.setRefreshing(true)
        vm.refresh()
    }

    companion object {
        private const val REQUEST_CODE_REFRESH = 106
    }
}
