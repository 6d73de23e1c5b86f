/*
 * Supplies a dot page indicator to ImageWatcher. initialView builds a MagicIndicator with a
 * ScaleCircleNavigator, anchored bottom-centre, and attaches it to a FragmentContainerHelper.
 * onPageChanged then drives the selection through that helper. initialView must run before
 * onPageChanged, because indicator is lateinit.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import android.content.Context
import android.graphics.Color
import android.net.Uri
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import cn.com.zenvoto.xingfushequ.ui.widget.magic_indicator.ScaleCircleNavigator
import com.github.ielse.imagewatcher.ImageWatcher
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * 图片浏览器小圆点
 */
class ImageBrowseIndicatorListener : ImageWatcher.IndexProvider {
    private lateinit var indicator: MagicIndicator
    /**
     * initialView resets this flag, so each newly built indicator gets its circle count set on its
     * first page change.
     */
    private var indicatorInitialized: Boolean = false
    private val pageHandler = FragmentContainerHelper()

    override fun onPageChanged(watcher: ImageWatcher, index: Int, uris: MutableList<Uri>) {
        if (!indicatorInitialized) {
            indicatorInitialized = true
            (indicator.navigator as ScaleCircleNavigator).circleCount = uris.size
            indicator.navigator.notifyDataSetChanged()
            pageHandler.handlePageSelected(index, false)
        } else {
            pageHandler.handlePageSelected(index, true)
        }
    }

    override fun initialView(context: Context): View {
        // The indicator is 48dp tall and sits 50dp above the bottom of the parent FrameLayout.
        val params = FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewUtils.dpToPx(48))
        params.gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM
        params.bottomMargin = ViewUtils.dpToPx(50)
        indicator = MagicIndicator(context)
        indicator.layoutParams = params

        val navigator = ScaleCircleNavigator(context)
        navigator.selectedCircleColor = Color.WHITE
        navigator.normalCircleColor = Color.GRAY

        indicator.navigator = navigator
        pageHandler.attachMagicIndicator(indicator)
        indicatorInitialized = false
        return indicator
    }
}
