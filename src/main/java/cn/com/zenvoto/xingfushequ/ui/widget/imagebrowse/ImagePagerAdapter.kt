/*
 * Feeds a ViewPager with one zoomable Fresco page per url. instantiateItem inflates a page,
 * configures its ZoomableDraweeView with a loading drawable and a controller for urls[position],
 * adds it to the container and returns it as the page key. destroyItem detaches the controller and
 * removes that same view. The adapter holds urls by reference, so getCount follows the list's
 * current size.
 */
package cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.viewpager.widget.PagerAdapter
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.fresco.zoomable.ZoomableDraweeView
import cn.com.zenvoto.xingfushequ.ui.widget.imagebrowse.fresco.zoomable.ZoomableTapListener
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.drawable.ScalingUtils
import java.util.ArrayList

/**
 * 图片加载适配
 */
class ImagePagerAdapter(
    val activity: Activity,
    val urls: ArrayList<String>
) : PagerAdapter() {
    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the page view itself, so identity comparison is
        // enough.
        return view == obj
    }

    override fun getCount(): Int {
        return urls.size
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The page is inflated without a parent; it is attached by addView below.
        val view = View.inflate(activity, R.layout.app_item_image_browser, null)
        val draweeView = view.findViewById<ZoomableDraweeView>(R.id.zoomable_image)
        draweeView.setAllowTouchInterceptionWhileZoomed(true)
        draweeView.setIsLongpressEnabled(false)
        draweeView.setTapListener(ZoomableTapListener(draweeView))
        val hier = draweeView.hierarchy
        // The progress drawable is shown, scaled to fit inside the view, while the image loads.
        hier.setProgressBarImage(
            AppCompatResources.getDrawable(activity, R.drawable.app_svg_loading),
            ScalingUtils.ScaleType.CENTER_INSIDE
        )
        // Each page gets its own controller; animated images start playing automatically once
        // loaded.
        val imageController = Fresco.newDraweeControllerBuilder()
            .setUri(urls[position])
            .setAutoPlayAnimations(true)
            .build()
        draweeView.controller = imageController
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val view = `object` as View
        val draweeView = view.findViewById<ZoomableDraweeView>(R.id.zoomable_image)
        // The controller is detached before the view leaves the container, so the removed page
        // stops holding its image request.
        draweeView.controller = null
        container.removeView(view)
    }
}
