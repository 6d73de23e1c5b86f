/*
 * Drives the community home tab: a header with four menu shortcuts sits above a list of home items
 * from HomeViewModel2. initData shows the cached list first and starts a one-shot location for
 * weather. It then fetches the user, and only after that applies it, sets the store entry's
 * visibility, reloads the list and, for a signed-in user, checks the sign-in mission. Later
 * "user_info_change" and "user_community_change" events repeat the apply-and-refresh step, and
 * refresh ties the pull-to-refresh spinner to each load.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.entity.HomeFinallyEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.databinding.CommunityHeaderBinding
import cn.com.zenvoto.xingfushequ.databinding.FragmentCommunityBinding
import cn.com.zenvoto.xingfushequ.ui.main.community.activity.CommunityActivityListActivity
import cn.com.zenvoto.xingfushequ.ui.main.community.announcement.CommunityAnnouncementListActivity
import cn.com.zenvoto.xingfushequ.ui.main.community.feedback.FeedbackListActivity
import cn.com.zenvoto.xingfushequ.ui.main.detail.DetailWithCommentActivity
import cn.com.zenvoto.xingfushequ.ui.main.home.MeetHallActivity
import cn.com.zenvoto.xingfushequ.ui.main.home.RecruitActivityListActivity
import cn.com.zenvoto.xingfushequ.ui.main.point.PointStoreActivity
import cn.com.zenvoto.xingfushequ.ui.main.yellowPage.YellowPageCategoryActivity
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.LocationHelper
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.amap.api.location.AMapLocationClient
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * 社区首页：顶部社区切换与天气，四个菜单入口，下方为缓存后刷新的首页动态；今日未签到时弹出签到
 */
class HomeTab : DataBindingFragment<FragmentCommunityBinding, HomeViewModel2>() {

    /**
     * The header view is added to this adapter, so it scrolls with the list.
     */
    private val adapter = HomeAdapter()

    override val fakeToolbarEnabled: Boolean = true

    /**
     * 社区切换的状态由首页的 ViewModel 保存
     */
    val areaCallback: AreaChangeHelper.AreaChangeCallback get() = vm

    override fun getLayoutId() = R.layout.app_fragment_community

    fun activityOrNull() = hostActivity

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[HomeViewModel2::class.java]
        binding.viewModel = vm
        binding.recyclerView.layoutManager = LinearLayoutManager(hostActivity)
        // Not attached to the RecyclerView here; addHeaderView below places it in the adapter.
        val header = DataBindingUtil.inflate<CommunityHeaderBinding>(
            layoutInflater, R.layout.app_header_fragment_community, binding.recyclerView, false
        )
        header.setMainViewModel(vm)
        header.menuFeedback.setOnClickListener { open(FeedbackListActivity::class.java) }
        header.menuAnnouncement.setOnClickListener { open(CommunityAnnouncementListActivity::class.java) }
        header.menuActivity.setOnClickListener { open(CommunityActivityListActivity::class.java) }
        header.menuYellowPage.setOnClickListener { open(YellowPageCategoryActivity::class.java) }
        adapter.addHeaderView(header.root)
        binding.recyclerView.adapter = adapter
        vm.resetSelection()
        // Cached items fill the list at once; the refresh after the user fetch replaces them.
        vm.loadCachedHomeList { adapter.setNewData(it) }
        locate()
        vm.fetchUserInfo {
            vm.applyUser(it)
            showStoreEntry()
            refresh()
            // The sign-in check runs only when the fetch returned a user.
            if (it != null) checkSignIn()
        }
    }

    override fun initListeners() {
        binding.areaMenu.setOnClickListener(DebouncedClickListener(binding.areaMenu, 500, this))
        binding.refreshLayout.setOnRefreshListener { refresh() }
        storeEntry.setOnClickListener { OpenStoreAction(this).invoke() }
        // 分类标题打开该类列表（1 活动、2 投票、3 投诉、4 公告、14 招聘、15 居民议事），动态打开详情
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            // Header types not listed below are ignored.
            if (item.itemType == HomeFinallyEntity.TYPE_HEADER) {
                when (item.type) {
                    1, 2 -> open(CommunityActivityListActivity::class.java)
                    3 -> open(FeedbackListActivity::class.java)
                    4 -> open(CommunityAnnouncementListActivity::class.java)
                    14 -> open(RecruitActivityListActivity::class.java)
                    15 -> open(MeetHallActivity::class.java)
                }
            } else {
                // Any non-header item opens the detail page with its own targetId and type.
                DetailWithCommentActivity.start(hostActivity!!, item.targetId, item.type)
            }
        }
        LiveEventBus.get("user_info_change", UserEntity::class.java).observe(this, Observer {
            // Same sequence as after the first fetch, without the sign-in check.
            vm.applyUser(it)
            showStoreEntry()
            refresh()
        })
        LiveEventBus.get("user_community_change", Array<String>::class.java).observe(this, Observer {
            // A community change resets the selection and reloads; user data is left as is.
            vm.resetSelection()
            refresh()
        })
    }

    /**
     * Looked up by id on every access instead of being held in a field.
     */
    private val storeEntry: View get() = binding.root.findViewById(R.id.tv_my_store)

    /**
     * 商家在首页有“我的店铺”入口
     */
    private fun showStoreEntry() {
        // Only userType 10 sees the entry; the type is read from UserPrefs, not from the user
        // object just applied.
        storeEntry.visibility = if (UserPrefs.userType == 10) View.VISIBLE else View.GONE
    }

    /**
     * 按当前选择的街道/社区重新加载首页动态
     */
    fun refresh() {
        // Turned on here and turned off only inside the loadHomeList callback.
        binding.refreshLayout.isRefreshing = true
        vm.loadHomeList {
            binding.refreshLayout.isRefreshing = false
            adapter.setNewData(it)
        }
    }

    /**
     * 定位一次，保存位置后按区域编码获取天气
     */
    private fun locate() {
        // Each call creates a new client.
        val client = AMapLocationClient(hostActivity!!)
        client.setLocationOption(LocationHelper.getLocationOption())
        client.setLocationListener { location ->
            LocationOnceListener(client).onLocationChanged(location)
            if (location != null && location.errorCode == 0) vm.loadWeather(AppPreferences.getAdCode())
        }
        client.startLocation()
    }

    /**
     * 签到任务未完成时弹出签到框；签到成功后显示连续天数和明日积分，点击进入积分商城
     */
    private fun checkSignIn() {
        vm.loadMissionStatus { showMission, _ ->
            if (!showMission || !isAdded) return@loadMissionStatus
            // First dialog: current points, no result values and false; its action submits the
            // mission.
            DialogHelper.showSignInDialog(childFragmentManager, vm.point, null, null, false) {
                // The same timestamp goes into the signature and the request, so both carry one
                // value.
                val time = System.currentTimeMillis()
                vm.fetchData(Api.dataService.submitMissionPoint(TokenCrypto.sign(vm.missionId, time), vm.missionId, time), {
                    // The second dialog shows the returned points and days with true; its action
                    // opens the point store.
                    vm.loadMissionResult { point, days ->
                        DialogHelper.showSignInDialog(childFragmentManager, vm.point, point, days, true) {
                            open(PointStoreActivity::class.java)
                        }
                    }
                })
            }
        }
    }

    private fun open(page: Class<*>) {
        startActivity(Intent(hostActivity, page))
    }
}
