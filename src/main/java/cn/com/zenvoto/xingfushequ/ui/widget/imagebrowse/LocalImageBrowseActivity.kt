/*
 * Previews local image paths in a ViewPager with a row of circle indicators. The path list from
 * the intent feeds the pager adapter and sets the number of circles. ViewPagerHelper.bind keeps
 * the indicator in step with paging, and tapping a circle jumps the pager to that page.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ImageBrowseBinding2
import cn.com.zenvoto.xingfushequ.ui.widget.magic_indicator.ScaleCircleNavigator
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 本地图片浏览（发布前预览所选图片）：左右翻看，底部小圆点指示当前页
 */
class LocalImageBrowseActivity : ZActivity<ImageBrowseBinding2, BaseViewModel>() {

    private var urls = ArrayList<String>()

    override fun getLayoutId() = R.layout.app_activity_local_image_browse

    override fun statusBarIsTransparent() = true

    override fun parseArguments(arguments: Bundle?) {
        urls = intent.getStringArrayListExtra("urls") ?: ArrayList()
    }

    override fun initData() {
        vm = ViewModelProvider(this)[BaseViewModel::class.java]
        binding.vpImageBrowser.adapter = ImagePagerAdapter(this, urls)
        val navigator = ScaleCircleNavigator(this)
        // There is one circle per path, so an empty list shows no circles.
        navigator.circleCount = urls.size
        navigator.selectedCircleColor = Color.WHITE
        navigator.normalCircleColor = Color.GRAY
        navigator.setCircleClickListener(object : ScaleCircleNavigator.CircleClickListener {
            override fun onCircleClick(index: Int) {
                binding.vpImageBrowser.currentItem = index
            }
        })
        binding.indicator.navigator = navigator
        // The binding happens before the opening page is set, so that page change also reaches the
        // indicator.
        ViewPagerHelper.bind(binding.indicator, binding.vpImageBrowser)
        // Opens on the tapped image; an unknown path opens the first one.
        binding.vpImageBrowser.currentItem = urls.indexOf(intent.getStringExtra("url")).coerceAtLeast(0)
    }

    override fun initListeners() {
        binding.ivBack.setOnClickListener { finish() }
    }

    /**
     * The companion is named LAUNCHER, so Java callers reach start through that name.
     */
    companion object LAUNCHER {
        fun start(activity: Activity, url: String, urls: ArrayList<String>) {
            activity.startActivity(Intent(activity, LocalImageBrowseActivity::class.java)
                .putExtra("url", url)
                .putStringArrayListExtra("urls", urls))
        }
    }
}
