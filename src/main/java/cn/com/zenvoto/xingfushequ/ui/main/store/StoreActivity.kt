/*
 * Shows a store listing screen: a three-page ViewPager of store-list fragments kept in the view
 * model, a tab strip bound to that pager, a category indicator with a grid popup, and an area
 * selector popup. parseArguments builds the view model, wires clicks, then sets up the pager
 * before the category tabs, and initData subscribes to bus events. Every category, area, community
 * or list event ends in loadData calls on the fragments. refreshCurrentFragment reloads only the
 * visible page and records the category it used, so onPageSelected can reload another page on
 * arrival if the selection changed since that page last loaded.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.Manifest
import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import cn.com.zenvoto.xingfushequ.App
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.databinding.StoreFragmentBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.NavigatorTitleAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.StoreTabAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.CommonNavigator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.DisplayUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yanzhenjie.permission.AndPermission
import com.zyyoona7.popup.EasyPopup
import net.lucode.hackware.magicindicator.ViewPagerHelper

class StoreActivity : ZActivity<StoreFragmentBinding, StoreAreaViewModel>() {

    override fun getLayoutId() = R.layout.app_fragment_store

    override fun statusBarIsTransparent() = true

    override fun parseArguments(bundle: Bundle?) {
        // The provider is scoped to this activity; vm must be assigned here before
        // binding.setViewModel and before any setup step below reads it.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(App.instance))
                .get(StoreAreaViewModel::class.java)
        binding.setViewModel(vm)

        // The status bar is transparent, so the top bar is pushed down by its height; the cast
        // requires appBarTop to sit inside a LinearLayout.
        val params = binding.appBarTop.layoutParams as LinearLayout.LayoutParams
        params.setMargins(0, DisplayUtil.getStatusBarHeight(), 0, 0)

        vm.resetSelection()

        binding.tvAreaMenu.setOnClickListener(object : OpenStoreApplyActivity.TimedClickListener(1000L) {
            override fun onSingleClick(v: View) {
                showAreaSelector()
            }
        })

        binding.ivBack.setOnClickListener(object : OpenStoreApplyActivity.TimedClickListener(1000L) {
            override fun onSingleClick(v: View) {
                onBackPressed()
            }
        })

        binding.llSearch.setOnClickListener(object : OpenStoreApplyActivity.TimedClickListener(1000L) {
            override fun onSingleClick(v: View) {
                StoreSearchActivity.start(activity)
            }
        })

        // Opens the category screen with the current selection under CATEGORY_LIST_TAG; the chosen
        // array comes back through onActivityResult with REQUEST_CATEGORY_LIST.
        binding.tabCategoryRight.setOnClickListener {
            startActivityForResult(Intent(activity, StoreCategorySelectActivity::class.java)
                    .putExtra(CATEGORY_LIST_TAG, vm.selectedIndexes), REQUEST_CATEGORY_LIST)
        }

        // The pager must be built first: category callbacks reach refreshCurrentFragment, which
        // indexes vm.fragments.
        setupViewPager()
        setupCategoryTabs()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CATEGORY_LIST && resultCode == Activity.RESULT_OK) {
            // A missing extra returns early, keeping the old selection and skipping the reload; a
            // present one reloads all three pages, not just the visible one.
            vm.selectedIndexes = data?.getIntArrayExtra(CATEGORY_LIST_TAG) ?: return
            refreshFragments()
        }
    }

    override fun initListeners() {

    }

    override fun initData() {
        // 监听用户变更事件
        LiveEventBus.get("user_info_change", UserEntity::class.java).observe(this, Observer<UserEntity?>({
            // A null user or any userType other than 10 clears merchantFlag.
            vm.merchantFlag.set(it?.userType == 10)
        }))
        // The payload must hold at least four strings, or indexing throws; they go to
        // applySelection with the stored user type before every page reloads.
        LiveEventBus.get("user_community_change", Array<String>::class.java)
                .observe(this, Observer<Array<String>>({
                    // 发生了切换
                    vm.applySelection(
                            UserPrefs.userType,
                            it[0],
                            it[1],
                            it[2],
                            it[3]
                    )
                    // 重新加载数据
                    refreshFragments()
                }))

        // The posted id is ignored; any event reloads all pages.
        LiveEventBus.get("update_store_list", String::class.java).observe(this, Observer<String>({ id ->
            refreshFragments()
        }))
    }

    /**
     * Index into vm.categories of the checked tab; it starts at 0 to match the
     * handlePageSelected(0) posted once categories load.
     */
    private var selectedCategory: Int = 0
    /**
     * Created on first use, after binding exists; it drives the category indicator's highlight
     * separately from the pager.
     */
    private val mFragmentContainerHelper by lazy {
        FragmentContainerHelper(binding.tabCategory)
    }

    private fun setupCategoryTabs() {
        val magicIndicator = binding.tabCategory
        val navigator = CommonNavigator(activity)
        // The callback receives the tapped index; if the grid popup has already been built, its
        // adapter is refreshed so its check marks follow the new selection.
        navigator.setAdapter(NavigatorTitleAdapter(
                vm.categories,
                16, null, -1, -1, -1, ViewUtils.dpToPx(4), 0, 0, 3, -1) {
            selectCategory(it)

            // 刷新更多菜单的选择状态
            if (::categoryPop.isInitialized) {
                val rv = categoryPop.findViewById<RecyclerView>(R.id.rv_menu)
                rv.adapter?.notifyDataSetChanged()
            }
        })

        // Redraws the navigator 2000 ms later on the main looper, whether or not loadCategories
        // has returned by then.
        Handler().postDelayed(object : Runnable {
            override fun run() {
                navigator.notifyDataSetChanged()
            }

        }, 2000)
        magicIndicator.setNavigator(navigator)

        // Once categories arrive, the titles are rebuilt, the helper refresh is posted to run
        // after layout, and the first category is highlighted to match selectedCategory = 0.
        vm.loadCategories {
            binding.tabCategory.navigator.notifyDataSetChanged()
            binding.tabCategory.postDelayed({
                (binding.tabCategory.navigator as CommonNavigator).navigatorHelper.refresh()
            }, 0)

            binding.tabCategory.post {
                mFragmentContainerHelper.handlePageSelected(0)
            }
        }

        // The arrow turns to 180 degrees on open and is pinned there on end; hideAnimator turns it
        // from 180 to 360, which looks the same as the 0 set on close.
        val showAnimator =
                ObjectAnimator.ofFloat(binding.ivCategoryMore, "rotation", 180f)
        showAnimator.duration = 200
        showAnimator.interpolator = AccelerateInterpolator()
        showAnimator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator?) {
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationStart(animation: Animator?) {
            }

            override fun onAnimationEnd(animation: Animator?) {
                binding.ivCategoryMore.rotation = 180f
            }

        })
        val hideAnimator =
                ObjectAnimator.ofFloat(binding.ivCategoryMore, "rotation", 180f, 360f)
        hideAnimator.duration = 200
        hideAnimator.interpolator = AccelerateInterpolator()

        // The hide animator is handed to the popup so its backdrop tap can play it while closing.
        binding.ivCategoryMore.setOnClickListener(object : OpenStoreApplyActivity.TimedClickListener(1000L) {
            override fun onSingleClick(v: View) {
                showAnimator.start()
                showCategoryPopup(hideAnimator)
            }
        })
    }

    /**
     * Repeated taps on the checked category return here without a reload. Otherwise, e.g. moving
     * from 0 to 2, categories[0] is unchecked, categories[2] checked, and selectedIndexes becomes
     * the single id of categories[2], dropping any multi-selection from the category screen.
     */
    private fun selectCategory(position: Int) {
        if (selectedCategory == position) return
        vm.categories[selectedCategory].check = false
        mFragmentContainerHelper.handlePageSelected(position)
        vm.categories[position].check = true
        selectedCategory = position
        vm.selectedIndexes = intArrayOf(vm.categories[position].id)
        refreshCurrentFragment()
    }

    /**
     * Mirrors the pager's page, set in onPageSelected.
     */
    private var currentTab: Int = 0
    /**
     * One entry per pager page, holding the first selected id that page last loaded with.
     */
    private var lastCategoryIds = intArrayOf(0, 0, 0)
    /**
     * Page 0 holds StoreChildFragment2 and the others StoreChildFragment, per the order in
     * setupViewPager; an empty selectedIndexes would throw when recorded. Example: on page 0 with
     * category 5, loading stores 5 in lastCategoryIds[0].
     */
    private fun refreshCurrentFragment() {
        if (currentTab == 0) {
            (vm.fragments[currentTab] as StoreChildFragment2).loadData()
        } else {
            (vm.fragments[currentTab] as StoreChildFragment).loadData()
        }
        lastCategoryIds[currentTab] = vm.selectedIndexes[0]
    }

    /**
     * Built on the first arrow tap and reused afterwards.
     */
    private lateinit var categoryPop: EasyPopup

    /**
     * The grid lists every category name in three columns and selects through selectCategory; the
     * popup spans the screen width and dims the pager.
     */
    private fun showCategoryPopup(animator: ObjectAnimator) {
        if (!::categoryPop.isInitialized) {
            categoryPop = EasyPopup.create().setContentView(activity, R.layout.app_dialog_top_menu)
                    .setOnViewListener(object : EasyPopup.OnViewListener {
                        override fun initViews(view: View, popup: EasyPopup) {
                            val moreData: ArrayList<String> = ArrayList()
                            vm.categories.forEach {
                                moreData.add(it.category)
                            }
                            val moreAdapter = StoreAreaMoreAdapter(
                                    moreData, 16, binding.tabCategory, 0, this@StoreActivity, -1,
                                    -1, -1) { position ->
                                selectCategory(position)
                            }

                            val rv = view.findViewById<RecyclerView>(R.id.rv_menu)
                            val layoutManager = GridLayoutManager(this@StoreActivity, 3)
                            rv.layoutManager = layoutManager

                            rv.adapter = moreAdapter

                            val llView = view.findViewById<View>(R.id.ll_view)
                            llView.setOnClickListener {
                                // A backdrop tap while the popup is already closing does nothing,
                                // so the hide animation cannot run twice.
                                if (!popup.isShowing) {
                                    return@setOnClickListener
                                }
                                animator.startDelay = 0
                                animator.start()
                                popup.dismiss()
                                binding.ivCategoryMore.rotation = 0f
                            }
                        }
                    })
                    .setWidth(App.instance.resources.displayMetrics.widthPixels)
                    .setFocusAndOutsideEnable(true)
                    .setFocusable(false)
                    .setBackgroundDimEnable(true)
                    .setDimView(binding.vp)
                    .setDimValue(0.4f)
                    .setAnimationStyle(R.style.DialogTopPopAnim)
                    .setOnDismissListener {
                        // Posted, so the tap on the arrow that closed the popup does not reopen it.
                        // The pager clears its own touch flag when that closing tap is released.
                        binding.ivCategoryMore.post { binding.ivCategoryMore.isClickable = true }
                    }
                    .apply()
        }
        // The arrow is made unclickable while the popup is open and re-enabled by the dismiss
        // listener.
        if (!categoryPop.isShowing) {
            categoryPop.showAtAnchorView(binding.categoryLayout, 2, 0, 0, 0)
            binding.vp.setTouchReturn(true)
            binding.ivCategoryMore.isClickable = false
        }
    }

    /**
     * vm.fragments is cleared and refilled in a fixed order that the casts in
     * refreshCurrentFragment rely on; sort types 1 and 2 feed the list pages.
     */
    private fun setupViewPager() {
        vm.fragments.clear()
        vm.fragments.add(StoreChildFragment2())
        vm.fragments.add(StoreChildFragment.newInstance(vm.sortTypes[1]))
        vm.fragments.add(StoreChildFragment.newInstance(vm.sortTypes[2]))

        binding.vp.apply {
            // With three sort types the limit is 2, so all three pages stay attached while
            // swiping.
            offscreenPageLimit = vm.sortTypes.size - 1
            // With this behavior only the visible fragment reaches the resumed state.
            adapter = object : FragmentStatePagerAdapter(supportFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                override fun getItem(position: Int): Fragment {
                    return vm.fragments[position]
                }

                // After a recreate the pager shows its restored page, so vm.fragments must point at it.
                override fun instantiateItem(container: ViewGroup, position: Int): Any =
                    super.instantiateItem(container, position).also { vm.fragments[position] = it as Fragment }

                override fun getCount(): Int {
                    return vm.fragments.size
                }
            }
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                // A page reloads on arrival only if its recorded category differs from the current
                // one. Example: category 5 loaded on page 0, lastCategoryIds[1] still 0, so
                // selecting page 1 reloads it and records 5. Page 2 also needs a login; the
                // dialog's callback sends the pager back to page 1.
                override fun onPageSelected(tab: Int) {
                    currentTab = tab
                    if (lastCategoryIds[currentTab] != vm.selectedIndexes[0]) {
                        refreshCurrentFragment()
                    }
                    if (tab == 2 && !UserPrefs.isLoggedIn()) {
                        DialogHelper.showLoginRequiredDialog(activity!!, true) {
                            binding.vp.currentItem = 1
                        }.show(supportFragmentManager)
                    }
                }
            })
        }

        val tabLayout = binding.tabLayout
        val tabNavigator = CommonNavigator(activity).apply {
            isAdjustMode = true
        }
        val normalColor = 0xff333333.toInt()
        tabNavigator.adapter = StoreTabAdapter(
                vm.areaNames,
                16,
                null,
                normalColor,
                normalColor,
                0xffffbeaa.toInt(), ViewUtils.dpToPx(4),
                0, 0, 3, -1
        ) {
            // Tapping a tab moves the pager; ViewPagerHelper.bind keeps the strip in step with
            // swipes.
            binding.vp.currentItem = it
        }
        tabLayout.navigator = tabNavigator
        ViewPagerHelper.bind(binding.tabLayout, binding.vp)

        // Without fine location permission the pager opens on page 1 instead of page 0.
        if (!AndPermission.hasPermissions(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
            // 没有定位权限时默认选中第二页
            binding.vp.currentItem = 1
        } else {
            binding.vp.currentItem = 0
        }
    }

    /**
     * Logged-out users get the login dialog, and user type 1 without a community name gets the
     * community dialog; otherwise a new popup is built on each open, unlike the cached category
     * popup.
     */
    private fun showAreaSelector() {
        if (!UserPrefs.isLoggedIn()) {
            DialogHelper.showLoginRequiredDialog(activity!!, true).show(activity!!.supportFragmentManager)
            return
        } else if(UserPrefs.userType == 1 && !UserPrefs.hasCommunityName()) {
            DialogHelper.showCommunityRequiredDialog(activity!!).show(activity!!.supportFragmentManager)
            return
        }
        EasyPopup.create()
                .setContentView(activity!!, R.layout.app_dialog_area_selector)
                .setOnViewListener(object : EasyPopup.OnViewListener {
                    override fun initViews(view: View, popup: EasyPopup) {
                        view.setBackgroundResource(R.drawable.app_bg_menu_right_menu)
                        // app_menu_my_community is hidden, leaving the street choice and all
                        // streets.
                        view.findViewById<View>(R.id.app_menu_my_community).visibility = View.GONE
                        val myCommunity = view.findViewById<View>(R.id.app_menu_my_street)
                        myCommunity.setOnClickListener {
                            popup.dismiss()
                            val communityId = UserPrefs.streetId
                            // Choosing the area already active closes the popup without reloading.
                            if (vm.isCommunityFlag() && vm.getCommunityId2() == communityId) {
                                return@setOnClickListener
                            }

                            vm.setCommunityFlag(true)
                            vm.setCommunityId2(communityId)

                            vm.getAreaLabel().setStringValue(UserPrefs.streetName)
                            refreshFragments()
                        }

                        view.findViewById<View>(R.id.app_menu_all_street).setOnClickListener {
                            popup.dismiss()
                            // "0" is the community id used for all streets; it is compared and set
                            // the same way as a real street id.
                            if (vm.isCommunityFlag() && vm.getCommunityId2() == "0") {
                                return@setOnClickListener
                            }

                            vm.setCommunityFlag(true)
                            vm.setCommunityId2("0")
                            vm.getAreaLabel().setStringValue("全部街道")
                            refreshFragments()
                        }
                    }
                })
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .setDimValue(0.4f)
                .setAnimationStyle(R.style.DialogRightTopAnim)
                .apply()
                .showAtAnchorView(binding.tvAreaMenu, 2, 3, ViewUtils.dpToPx(12), ViewUtils.dpToPx(6))
    }

    /**
     * 滑动到顶部
     */
    fun scrollFragmentsToTop() {
        // Scrolls every page to the top, whichever of the two fragment types it is.
        vm.fragments.forEach {
            if (it is StoreChildFragment2) {
                it.scrollToTop()
            }
            if (it is StoreChildFragment) {
                it.scrollToTop()
            }
        }
    }

    /**
     * 刷新数据
     */
    fun refreshFragments() {
        // Reloads every page but leaves lastCategoryIds as it was, so onPageSelected can still
        // reload a page whose recorded id differs.
        vm.fragments.forEach {
            if (it is StoreChildFragment2) {
                it.loadData()
            }
            if (it is StoreChildFragment) {
                it.loadData()
            }
        }
    }

    fun switchToPage(position: Int) {
        // Jumps without animation; onPageSelected still runs, including the login check for page
        // 2.
        binding.vp.setCurrentItem(position, false)
    }

    companion object {
        /**
         * The same key carries the selection out to the category screen and reads it back in
         * onActivityResult.
         */
        const val CATEGORY_LIST_TAG = "tag_store_category_list"
        private const val REQUEST_CATEGORY_LIST = 1010
    }
}
