/*
 * Pages through feedback lists by status. One FeedbackWaitingFragment per value in vm.statusValues
 * is kept in vm.fragments and shown in a ViewPager, with a tab bar built from vm.statusTitles.
 * Fragments report whether they have items through updateTabState, which stores the flag in
 * tabHasData and redraws the tabs so their titles gain a dot. When the toolbar action is present,
 * an area change refreshes every fragment.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityFeedbackWaitingBinding
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/**
 * 投诉处理：等待处理、正在处理、处理完成、关闭投诉四个状态页；前两页有内容时标题带红点。
 * 街道管理员（11）可切换社区
 */
class FeedbackWaitingActivity : ZActivity<ActivityFeedbackWaitingBinding, FeedbackWaitingViewModel>() {

    /**
     * One flag per tab; its size of 4 must be at least the number of status titles, or
     * getTitleView indexes past the end.
     */
    private val tabHasData = BooleanArray(4)
    private lateinit var navigator: CommonNavigator

    override fun getLayoutId() = R.layout.app_activity_feedback_waiting

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[FeedbackWaitingViewModel::class.java]
        // The fragments are stored in the view model, so the pager adapter and the area-change
        // refresh use the same instances.
        vm.fragments = vm.statusValues.map { FeedbackWaitingFragment.newInstance(it) }.toMutableList()
        // Keeps every page alive, so a refresh reaches fragments that are not on screen.
        binding.vp.offscreenPageLimit = vm.fragments.size
        // Only the visible fragment is resumed; the other fragments are held at started.
        binding.vp.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = vm.fragments[position]
            override fun getCount() = vm.fragments.size
        }
        navigator = CommonNavigator(this)
        // Adjust mode spreads the tabs across the full width.
        navigator.isAdjustMode = true
        navigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount() = vm.statusTitles.size

            override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                SimplePagerTitleView(context).apply {
                    // A true flag appends a space and a dot to the title, so a tab with items
                    // reads as its title followed by the dot.
                    text = vm.statusTitles[index] + if (tabHasData[index]) " ●" else ""
                    setNormalColor(ViewUtils.getColor(R.color.app_color_text_grey))
                    setSelectedColor(ViewUtils.getColor(R.color.app_colorPrimary))
                    setOnClickListener { binding.vp.currentItem = index }
                }

            override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)
        }
        binding.tabLayout.navigator = navigator
        // Links swipes and tab selection in both directions.
        ViewPagerHelper.bind(binding.tabLayout, binding.vp)
    }

    override fun initListeners() {
        // Only userType 11 gets the switch action.
        if (UserPrefs.userType == 11) {
            binding.appToolbar.setRightTextAndClick("切换社区", View.OnClickListener {
                AreaChangeHelper.showAreaSelector(this, vm) { vm.fragments.forEach { it.refresh() } }
            })
        }
    }

    /**
     * 等待处理（0）、正在处理（1）页的列表是否有内容，有则标题显示红点
     */
    fun updateTabState(index: Int, hasData: Boolean) {
        // An unchanged flag returns early, so repeated reports do not redraw the tab bar.
        if (tabHasData[index] == hasData) return
        tabHasData[index] = hasData
        // Rebuilds the title views, which read tabHasData again.
        navigator.notifyDataSetChanged()
    }
}
