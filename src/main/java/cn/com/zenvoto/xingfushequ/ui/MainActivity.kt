/*
 * Hosts the home screen. initData creates the TabViewModel, hands it to the binding and backs the
 * view pager with the fragments that model holds, and the nav buttons then switch pages or open
 * another screen. selectTab writes the chosen index to the model's selectedTab and jumps the pager
 * there without animation, so whatever is bound to selectedTab stays in step with the visible
 * page.
 */
package cn.com.zenvoto.xingfushequ.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.MainActivityBinding
import cn.com.zenvoto.xingfushequ.ui.main.trend.TrendActivity

/**
 * 主页：底部导航按钮与 [TabViewModel] 持有的两个页面（社区首页、我的）
 */
class MainActivity : ZActivity<MainActivityBinding, TabViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_main

    override fun parseArguments(arguments: Bundle?) {
    }

    override fun initData() {
        vm = ViewModelProvider(this)[TabViewModel::class.java]
        binding.viewModel = vm
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is moved to resumed;
        // the other pages stay started.
        binding.viewPager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = vm.fragments.size

            override fun getItem(position: Int): Fragment = vm.fragments[position]
        }
    }

    override fun initListeners() {
        binding.navButtonFirst.setOnClickListener { selectTab(0) }
        binding.navButtonSecond.setOnClickListener { selectTab(1) }
        binding.navButtonThird.setOnClickListener { startActivity(Intent(this, TrendActivity::class.java)) }
        binding.navButtonFourth.setOnClickListener { selectTab(1) }
    }

    private fun selectTab(tab: Int) {
        vm.selectedTab.set(tab)
        binding.viewPager.setCurrentItem(tab, false)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
}
