/*
 * Shows two FollowListFragment pages in a ViewPager under a tab strip, building them only while a
 * user is logged in. parseArguments gets a TrendViewModel scoped to this fragment and builds the
 * pager at once if logged in. Otherwise the "user_info_change" listener in initData builds it
 * later, once vm.fragments is still empty. The pages live in vm.fragments and their titles in
 * vm.titles, and the nested adapter reads both through its fragment reference. setCurrentTab
 * switches pages directly or parks the request in pendingPage, which initViewPager applies last.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.os.Bundle

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider

import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseBindingFragment
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.FollowFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.ShadowLineTabAdapter
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

import com.jeremyliao.liveeventbus.LiveEventBus
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class FollowFragment : BaseBindingFragment<FollowFragmentBinding, TrendViewModel>() {
    /**
     * Page asked for by setCurrentTab before the fragment was initialised; 0 keeps the first list.
     */
    private var pendingPage = 0
    private val layoutId = R.layout.app_fragment_follow

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun parseArguments(bundle: Bundle?) {
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[TrendViewModel::class.java]
        if (!UserPrefs.isLoggedIn()){
            return
        }
        initViewPager()

    }

    private fun initViewPager() {
        // Index 0 holds the list built with argument 1 and index 1 the one built with argument 2;
        // getItem reads them back by index.
        vm.fragments.add(FollowListFragment.newInstance(1))
        vm.fragments.add(FollowListFragment.newInstance(2))
        // Keeps every page but the visible one alive off screen, e.g. two types give a limit of 1.
        binding.vp.offscreenPageLimit = vm.types.size - 1
        binding.vp.adapter =
            FollowPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT,
                this
            )
        val commonNavigator = CommonNavigator(hostActivity)
        commonNavigator.isAdjustMode = true
        // Tab clicks move the pager, and ViewPagerHelper.bind below makes swipes move the
        // indicator.
        commonNavigator.adapter = ShadowLineTabAdapter(
            vm.titles, 18, null, -1, -1, -1,
            ViewUtils.dpToPx(4), 0, 0, 3, -1
        ) {
            binding.vp.currentItem = it
        }
        binding.tabLayout.navigator = commonNavigator
        ViewPagerHelper.bind(binding.tabLayout, binding.vp)
        // Applies a page requested before the pager existed.
        binding.vp.currentItem = pendingPage
    }


    /**
     * getCount uses vm.titles while getItem indexes vm.fragments, so both lists must have the same
     * length.
     */
    private class FollowPagerAdapter(
        fm: FragmentManager,
        behavior: Int,
        val followFragment: FollowFragment
    ) : FragmentPagerAdapter(fm, behavior) {
        override fun getItem(position: Int): FollowListFragment {
            return followFragment.vm.fragments[position] as FollowListFragment
        }

        override fun getPageTitle(position: Int): String {
            return followFragment.vm.titles[position]
        }

        override fun getCount(): Int {
            return followFragment.vm.titles.size
        }

    }

    override fun initData() {
        // A login after creation builds the pager that parseArguments skipped.
        LiveEventBus.get("user_info_change", UserEntity::class.java).observe(this) {
            if (vm.fragments.isEmpty() && UserPrefs.isLoggedIn()) initViewPager()
        }
    }

    override fun initListeners() {}

    /**
     * Once initialised it jumps without animation; before that the page is only stored.
     */
    fun setCurrentTab(page: Int) {
        if (isInit) {
            binding.vp.setCurrentItem(page, false)
        } else {
            pendingPage = page
        }
    }

}
