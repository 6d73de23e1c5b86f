/*
 * Shows one yellow-page item's detail under a three-tab strip, swapping a fragment into
 * fl_container for each tab. The tab titles come from vm.tabTitles and are drawn at once. The
 * fragments, though, exist only after loadDetail's callback adds them and selects tab 0. selectTab
 * moves the indicator and replaces the shown fragment in one step.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.YellowPageDetailBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.ShadowLineTabAdapter
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 黄页：事项详情，三个标签页依次为基本信息、办理条件、办理材料
 */
class YellowPageDetailActivity : ZActivity<YellowPageDetailBinding, YellowPageDetailViewModel>() {

    private val fragments = ArrayList<Fragment>()

    /**
     * Lazy because binding is not ready when the activity is constructed.
     */
    private val containerHelper by lazy { FragmentContainerHelper(binding.tabLayout) }

    override fun getLayoutId() = R.layout.app_activity_yellow_page_detail

    override fun parseArguments(arguments: Bundle?) {
    }

    override fun initData() {
        vm = ViewModelProvider(this)[YellowPageDetailViewModel::class.java]
        // A missing extra gives an empty id.
        vm.detailId = intent.getStringExtra(TAG_DETAIL_ID) ?: ""
        binding.toolbar.setTitle("事项详情")
        val navigator = CommonNavigator(this)
        navigator.isAdjustMode = true
        // Tapping a title passes its index to selectTab.
        navigator.adapter = ShadowLineTabAdapter(
            vm.tabTitles, 16, null, ViewUtils.getColor(R.color.app_color_text_grey),
            ViewUtils.getColor(R.color.app_color_text_black), ViewUtils.getColor(R.color.app_colorPrimary),
            ViewUtils.dpToPx(4), 0, 0, 3, -1
        ) { selectTab(it) }
        binding.tabLayout.navigator = navigator
        // Fragments are added in tab order, so indexes 0, 1 and 2 match the three tabs. If this
        // callback ran twice, the list would grow to six, and the tabs would still use the first
        // three.
        vm.loadDetail {
            binding.desc.text = it.name
            fragments.add(YellowPageBasicFragment.newInstance(it.list))
            fragments.add(YellowPageTextFragment.newInstance(it.handleCondition))
            fragments.add(YellowPageTextFragment.newInstance(it.material))
            selectTab(0)
        }
    }

    override fun initListeners() {
    }

    private fun selectTab(index: Int) {
        // Until the detail has loaded, fragments is empty, so a tab tap leaves both the indicator
        // and the container unchanged.
        if (index >= fragments.size) return
        // false selects without a smooth animation.
        containerHelper.handlePageSelected(index, false)
        // No back stack entry is added, so Back closes the activity rather than stepping back
        // through tabs.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragments[index]).commit()
    }

    companion object {
        private const val TAG_DETAIL_ID = "tag_detail_id"

        fun start(context: Context, detailId: String) {
            context.startActivity(Intent(context, YellowPageDetailActivity::class.java).putExtra(TAG_DETAIL_ID, detailId))
        }
    }
}
