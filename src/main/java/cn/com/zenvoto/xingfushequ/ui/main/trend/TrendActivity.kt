/*
 * Screen with an area title, a tab indicator and a content ViewPager whose first two pages are a
 * TrendFragment2 list and a FollowFragment. parseArguments gets TrendAreaViewModel, wires the
 * debounced title click, then initTabs fills vm.fragments, reusing fragments the FragmentManager
 * restored. The DESTINATION_TAG extra can preselect the follow tab and its inner page. An area
 * pick, a "user_info_change" event and an OK result for request 1004 each end by refreshing the
 * list fragment. refreshTrendList, setFollowTab and onActivityResult cast fixed slots, so TAB_LIST
 * must hold a TrendFragment2 and TAB_FOLLOW a FollowFragment.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.TrendFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.ShadowLineTabAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.FrescoImageLoader
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.ImageBrowseIndicatorListener
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

import com.github.ielse.imagewatcher.ImageWatcherHelper
import com.jeremyliao.liveeventbus.LiveEventBus

import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class TrendActivity : ZActivity<TrendFragmentBinding, TrendAreaViewModel>() {

    companion object {
        /**
         * Page indices into vm.fragments and the content pager; TAB_THIRD is the page that needs a
         * login.
         */
        const val TAB_LIST = 0
        const val TAB_FOLLOW = 1
        const val DESTINATION_TAG = "tag_destination"
        const val TAB_THIRD = 2
        const val TAB_FOURTH = 3
    }

    //获取图片浏览工具
    val iwHelper by lazy {
        // Built on first access only, so nothing is set up until an image is browsed.
        ImageWatcherHelper.with(activity, FrescoImageLoader())
            .setIndexProvider(ImageBrowseIndicatorListener())
    }

    /**
     * Inner FollowFragment page forwarded at the end of initTabs.
     */
    var followPage = 0
    var selectedPage = 0
    private val layoutId = R.layout.app_fragment_trend

    override fun statusBarIsTransparent(): Boolean {
        return true
    }

    override fun parseArguments(savedInstanceState: Bundle?) {
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))[TrendAreaViewModel::class.java]
        binding.arcBackground.setCoverColor(ViewUtils.getColor(R.color.app_color_divider_block))
        vm.resetSelection()
        // Title clicks open the area selector at most once per 1000 ms.
        binding.titleText.setOnClickListener(DebouncedClickListener(binding.titleText, 1000, this))
        initTabs()
        binding.toolbar.bgVisibility = false
    }

    private fun initTabs() {
        // FragmentPagerAdapter reattaches fragments it finds by tag after a restore, so reusing
        // those instances keeps vm.fragments pointing at the fragments actually shown.
        val restored = supportFragmentManager.fragments
        val listFragment = restored.filterIsInstance<TrendFragment2>().firstOrNull() ?: TrendFragment2()
        val followFragment = restored.filterIsInstance<FollowFragment>().firstOrNull() ?: FollowFragment()
        // A list that already has two or more entries gets its first two slots overwritten instead
        // of appended to, keeping indices aligned; e.g. with size 4, slots 2 and 3 stay as they
        // are.
        if (vm.fragments.size > TAB_FOLLOW) {
            vm.fragments[TAB_LIST] = listFragment
            vm.fragments[TAB_FOLLOW] = followFragment
        } else {
            vm.fragments.add(listFragment)
            vm.fragments.add(followFragment)
        }
        binding.contentPager.offscreenPageLimit = vm.tabTypes.size - 1
        binding.contentPager.adapter =
            TrendPagerAdapter(supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, this)
        binding.contentPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Coming back to the list page resets its load-more state.
                if (position == 0) {
                    (vm.fragments[TAB_LIST] as TrendFragment2).resetLoadMore()
                }
                //切换到第三个页面时需要登录
                if (position == TAB_THIRD && !UserPrefs.isLoggedIn()) {
                    // A logged-out user landing on TAB_THIRD sees a login dialog whose callback
                    // moves the pager back to TAB_FOLLOW.
                    DialogHelper.showLoginRequiredDialog(
                        activity,
                        true
                    ) {
                        binding.contentPager.currentItem = TAB_FOLLOW
                    }.show(supportFragmentManager)
                }
            }

        })
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.isAdjustMode = true
        commonNavigator.adapter =
            ShadowLineTabAdapter(
                vm.tabTitles, 19, null, -1, -1, -1,
                ViewUtils.dpToPx(4), 0, 0, 3, -1
            ) {
                binding.contentPager.currentItem = it
            }
        binding.tabIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.tabIndicator, binding.contentPager)
        intent?.let {
            val temp = it.getIntExtra(DESTINATION_TAG, 0)
            // Only the value 3 selects the follow tab; a missing extra reads as 0 and leaves both
            // pages at 0.
            if (temp == 3) {
                selectedPage = TAB_FOLLOW
                followPage = TAB_FOLLOW
            }
        }
        // The inner page is forwarded after the outer one; FollowFragment keeps it if its view
        // isn't ready yet.
        binding.contentPager.currentItem = selectedPage
        (vm.fragments[TAB_FOLLOW] as FollowFragment).setCurrentTab(followPage)
    }

    /**
     * Assumes TAB_LIST holds TrendListFragment.
     */
    fun refreshTrendList() {
        (vm.fragments[TAB_LIST] as TrendFragment2).refreshData()
    }


    /**
     * getCount uses vm.tabTitles while getItem indexes vm.fragments, so the titles must not
     * outnumber the fragments.
     */
    private inner class TrendPagerAdapter(
        fm: FragmentManager,
        behavior: Int,
        val activity: TrendActivity
    ) : FragmentPagerAdapter(fm, behavior) {
        override fun getPageTitle(position: Int): String {
            return activity.vm.tabTitles[position]
        }

        override fun getItem(position: Int): Fragment {
            return activity.vm.fragments[position]
        }

        override fun getCount(): Int {
            return activity.vm.tabTitles.size
        }

    }

    /**
     * Clicks within interval ms of the last accepted one are dropped; lastClickTime starts at 0,
     * so the first click always passes. With 1000 ms, after a click accepted at t=5000 a click at
     * 5800 is ignored and one at 6100 is accepted.
     */
    private class DebouncedClickListener(
        private val view: View,
        private val interval: Long,
        private val activity: TrendActivity
    ) :
        View.OnClickListener {
        private var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - lastClickTime > interval) {
                lastClickTime = currentTime
                // The list reloads only after the selector reports a choice.
                AreaChangeHelper.showAreaSelector(activity, activity.vm) {
                    activity.refreshTrendList()
                }
            }
        }
    }

    override fun initData() {
        LiveEventBus.get("user_info_change", UserEntity::class.java)
            .observe(this, Observer {
                // The new user is applied to the view model before the list reloads, so the reload
                // sees it.
                vm.applyUser(it)
                refreshTrendList()
            })
    }

    override fun initListeners() {
    }



    override fun getLayoutId() = layoutId

    fun setCurrentTab(position: Int) {
        binding.contentPager.currentItem = position
    }

    fun setFollowTab(position: Int) {
        (vm.fragments[TAB_FOLLOW] as FollowFragment).setCurrentTab(position)
    }

    fun onDestroyHook() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for request code 1004 reloads the list.
        if (resultCode == RESULT_OK && requestCode == 1004) {
            (vm.fragments[TAB_LIST] as TrendFragment2).refreshData()
        }
    }

}
