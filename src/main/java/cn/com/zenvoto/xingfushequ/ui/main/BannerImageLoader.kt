/*
 * Binds banner pages for a BGABanner by loading each HomeBannerEntity's url into its page view.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import android.view.View
import cn.bingoogolapple.bgabanner.BGABanner
import cn.com.zenvoto.xingfushequ.data.entity.HomeBannerEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView

internal object BannerImageLoader : BGABanner.Adapter<View, Any> {
    /**
     * Both casts throw if the banner holds another view type or model.
     */
    override fun fillBannerItem(tab: BGABanner?, itemView: View?, model: Any?, position: Int) {
        (itemView as XDraweeView).setActualImageUri((model as HomeBannerEntity).url)
    }
}
