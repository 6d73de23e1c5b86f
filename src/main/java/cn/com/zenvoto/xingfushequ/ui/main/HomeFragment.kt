/*
 * Builds the "mine" tab: a profile header fed by MineViewModel and two option grids whose entries
 * come from the ordered pages map. The first six names fill the three-column grid once. The rest
 * are filtered by user type in showUser and fill the four-column grid, which is rebuilt whenever
 * user data arrives: from loadUser, from a "user_info_change" event, or after a page opened with
 * request code 1002 returns. Every entry goes through open, which sends signed-out users to
 * LoginActivity for any entry other than settings.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.DataBindingFragment
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.MineFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.login.LoginActivity
import cn.com.zenvoto.xingfushequ.ui.main.admin.ClockInActivity
import cn.com.zenvoto.xingfushequ.ui.main.home.InviteActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.FeedbackWaitingActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyActivityActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyCommentActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyFeedbackListActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyMessageActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyOrderActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.MyPublishActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.OrderManageActivity
import cn.com.zenvoto.xingfushequ.ui.main.mine.setting.SettingActivity
import cn.com.zenvoto.xingfushequ.ui.main.point.MissionListActivity
import cn.com.zenvoto.xingfushequ.ui.main.point.MyAddressListActivity
import cn.com.zenvoto.xingfushequ.ui.main.point.MyVoucherActivity
import cn.com.zenvoto.xingfushequ.ui.main.point.PointStoreActivity
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * “我的”页：头部个人资料（点击进入个人资料或登录），下方两组入口
 */
class HomeFragment : DataBindingFragment<MineFragmentBinding, MineViewModel>() {

    /**
     * Three-column grid holding the first six pages; it also carries the message badge.
     */
    private val colorfulAdapter = OptionAdapter()
    /**
     * Four-column grid holding the remaining pages after the user-type filter.
     */
    private val bottomAdapter = OptionAdapter()

    /**
     * 入口名称对应的页面
     */
    private val pages = mapOf(
        "我的发布" to MyPublishActivity::class.java,
        "我的评论" to MyCommentActivity::class.java,
        "我的活动" to MyActivityActivity::class.java,
        "我的消息" to MyMessageActivity::class.java,
        "我的订单" to MyOrderActivity::class.java,
        "我的投诉" to MyFeedbackListActivity::class.java,
        "积分商城" to PointStoreActivity::class.java,
        "任务中心" to MissionListActivity::class.java,
        "我的代金券" to MyVoucherActivity::class.java,
        "收货地址" to MyAddressListActivity::class.java,
        "邀请有礼" to InviteActivity::class.java,
        "投诉处理" to FeedbackWaitingActivity::class.java,
        "订单管理" to OrderManageActivity::class.java,
        "考勤打卡" to ClockInActivity::class.java,
        "设置" to SettingActivity::class.java
    )

    /**
     * 入口名称对应的图标
     */
    private val icons = mapOf(
        "我的发布" to R.drawable.app_ic_mine_publish,
        "我的评论" to R.drawable.app_ic_mine_comment,
        "我的活动" to R.drawable.app_ic_mine_activity,
        "我的消息" to R.drawable.app_ic_mine_message,
        "我的订单" to R.drawable.app_ic_mine_order,
        "我的投诉" to R.drawable.app_ic_mine_feedback,
        "积分商城" to R.drawable.app_ic_mine_point_store,
        "任务中心" to R.drawable.app_ic_mine_mission,
        "我的代金券" to R.drawable.app_ic_mine_voucher,
        "收货地址" to R.drawable.app_ic_mine_address,
        "邀请有礼" to R.drawable.app_ic_mine_invite,
        "投诉处理" to R.drawable.app_ic_mine_feedback_handle,
        "订单管理" to R.drawable.app_ic_mine_order_manage,
        "考勤打卡" to R.drawable.app_ic_mine_clock_in,
        "设置" to R.drawable.app_ic_mine_setting
    )

    override val fakeToolbarEnabled: Boolean = true

    override fun getLayoutId() = R.layout.app_fragment_mine

    fun activityOrNull() = hostActivity

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[MineViewModel::class.java]
        binding.viewModel = vm
        // mapOf keeps insertion order, so take(6) yields 我的发布 through 我的投诉. getValue throws for a
        // name without an icon, so pages and icons must list the same names.
        colorfulAdapter.setNewData(pages.keys.take(6).map { MineOptionEntity(it, icons.getValue(it)) })
        binding.rvListColorful.layoutManager = GridLayoutManager(hostActivity, 3)
        binding.rvListColorful.adapter = colorfulAdapter
        binding.rvListBottom.layoutManager = GridLayoutManager(hostActivity, 4)
        binding.rvListBottom.adapter = bottomAdapter
        // Drawn first with null so the bottom grid appears from UserPrefs.userType before any
        // network result.
        showUser(null)
        vm.loadUser { showUser(it) }
    }

    override fun initListeners() {
        // One listener instance is shared by the avatar and the name.
        val entry = MineEntryClickListener(binding.avatar, 500, this)
        binding.avatar.setOnClickListener(entry)
        binding.tvName.setOnClickListener(entry)
        binding.ivMessage.setOnClickListener { open("我的消息") }
        binding.ivSettings.setOnClickListener { open("设置") }
        // Clicks resolve by the item's name through open, so every displayed name must also be a
        // key in pages.
        colorfulAdapter.setOnItemClickListener { _, _, position -> open(colorfulAdapter.data[position].name) }
        bottomAdapter.setOnItemClickListener { _, _, position -> open(bottomAdapter.data[position].name) }
        // Bound to the fragment's lifecycle; the event's user is passed as carried, so loadUser
        // shows it without fetching.
        LiveEventBus.get("user_info_change", UserEntity::class.java).observe(this, Observer {
            vm.loadUser(it) { showUser(it) }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1002: 个人资料页及各入口页返回（如读过消息后的消息数）
        if (requestCode == 1002) vm.loadUser { showUser(it) }
    }

    /**
     * 管理员、工作人员和商家多出投诉处理、订单管理、考勤打卡入口；消息数显示在“我的消息”上
     */
    private fun showUser(user: UserEntity?) {
        // Falls back to the saved type while no user has been loaded.
        val type = user?.userType ?: UserPrefs.userType
        // Worked example: type 2 keeps 投诉处理 and 考勤打卡 but drops 订单管理; type 10 keeps only 订单管理 of
        // the three; types 8 and 11 keep all three; the other six names are always kept.
        val names = pages.keys.drop(6).filter {
            when (it) {
                "投诉处理" -> type in arrayOf(2, 4, 8, 9, 11)
                "订单管理" -> type in arrayOf(8, 10, 11)
                "考勤打卡" -> type in arrayOf(2, 8, 9, 11)
                else -> true
            }
        }
        bottomAdapter.setNewData(names.map { MineOptionEntity(it, icons.getValue(it)) })
        // A null user resets the badge to 0; the item is changed in place and the whole list is
        // redrawn.
        colorfulAdapter.data.firstOrNull { it.name == "我的消息" }?.let {
            it.msgCount = user?.messageCount ?: 0
            colorfulAdapter.notifyDataSetChanged()
        }
    }

    private fun open(name: String) {
        // Names not in pages do nothing.
        val page = pages[name] ?: return
        // 设置 is the only entry that opens while signed out.
        if (name != "设置" && !UserPrefs.isLoggedIn()) {
            LoginActivity.start(hostActivity!!)
            return
        }
        // Request code 1002 makes onActivityResult reload the user when the page returns, whatever
        // its result code.
        startActivityForResult(Intent(hostActivity, page), 1002)
    }

    /**
     * Both grids share one item layout; the badge text is capped at "99+" above 99 and shown only
     * when the count is above 0.
     */
    private class OptionAdapter :
        BaseQuickAdapter<MineOptionEntity, BaseViewHolder>(R.layout.app_item_community_new, ArrayList()) {
        override fun convert(helper: BaseViewHolder, item: MineOptionEntity) {
            helper.setText(R.id.tv, item.name)
                .setImageResource(R.id.iv, item.drawResId)
                .setText(R.id.tv_msg_count, if (item.msgCount > 99) "99+" else item.msgCount.toString())
                .setGone(R.id.tv_msg_count, item.msgCount > 0)
        }
    }
}
