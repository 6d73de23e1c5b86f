/*
 * Fills each banner page by loading the model's string form as an image URI.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.bingoogolapple.bgabanner.BGABanner
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView

/**
 * 轮播加载
 */
object GoodDetailBannerImageLoader : BGABanner.Adapter<View, Any> {
    /**
     * The cast requires every banner item view to be an XDraweeView; any other view throws
     * ClassCastException.
     */
    override fun fillBannerItem(banner: BGABanner?, view: View?, model: Any?, position: Int) {
        (view as XDraweeView).setActualImageUri(model.toString())
    }
}
