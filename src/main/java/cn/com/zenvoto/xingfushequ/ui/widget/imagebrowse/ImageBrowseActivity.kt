/*
 * Pages through image URLs in a ViewPager with a current/total counter, and can save the shown
 * image to the album. The URL list is read from the intent in parseArguments and feeds both the
 * pager adapter and the save button. The counter is set in initData and updated on each page
 * change. Saving first asks for storage permission.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ImageBrowseBinding
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.PermissionHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * 网页图片浏览：左右翻看，显示"当前第几张/共几张"，可把当前图片保存到相册
 */
class ImageBrowseActivity : ZActivity<ImageBrowseBinding, BaseViewModel>() {

    /**
     * Replaced in parseArguments; a missing extra leaves an empty list.
     */
    private var urls = ArrayList<String>()

    override fun getLayoutId() = R.layout.app_activity_image_browse

    override fun statusBarIsTransparent() = true

    override fun parseArguments(arguments: Bundle?) {
        urls = intent.getStringArrayListExtra("urls") ?: ArrayList()
    }

    override fun initData() {
        vm = ViewModelProvider(this)[BaseViewModel::class.java]
        // Example: 5 URLs opening on index 2 show "3" of "5".
        binding.totalSizeTextview.text = urls.size.toString()
        binding.vpImageBrowser.adapter = ImagePagerAdapter(this, urls)
        // Opens on the tapped image; an unknown url opens the first one.
        val index = urls.indexOf(intent.getStringExtra("url")).coerceAtLeast(0)
        binding.vpImageBrowser.currentItem = index
        // The display is 1-based.
        binding.tvIndexCurrent.text = (index + 1).toString()
    }

    override fun initListeners() {
        binding.vpImageBrowser.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                binding.tvIndexCurrent.text = (position + 1).toString()
            }
        })
        binding.ivBack.setOnClickListener { finish() }
        binding.btnSave.setOnClickListener {
            // Stops the tap on an empty list, where the indexing below would throw.
            if (urls.isEmpty()) return@setOnClickListener
            // currentItem is read at tap time, so the saved URL is the one on screen.
            val url = urls[binding.vpImageBrowser.currentItem]
            // The image is saved only if the callback reports the permission granted.
            PermissionHelper.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                "需要开启存储权限\n才能正常使用下载图片功能") { granted ->
                if (granted) {
                    ViewUtils.saveImageToAlbum(this, url)
                } else {
                    ToastUtil.showShortText("您拒绝了本应用使用您的手机存储，无法使用保存图片功能")
                }
            }
        }
    }

    companion object {
        fun launch(activity: Activity, url: String, urls: ArrayList<String>) {
            activity.startActivity(Intent(activity, ImageBrowseActivity::class.java)
                .putExtra("url", url)
                .putStringArrayListExtra("urls", urls))
        }
    }
}
