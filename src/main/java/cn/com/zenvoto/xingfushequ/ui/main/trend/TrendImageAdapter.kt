/*
 * Shows trend detail images, each sized by an aspect ratio parsed from its url before the image
 * loads.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.ImageEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TrendImageAdapter(list: List<ImageEntity>) :
        BaseQuickAdapter<ImageEntity, BaseViewHolder>(R.layout.app_item_trend_detail_image, list) {
    override fun convert(helper: BaseViewHolder, item: ImageEntity) {
        bindImage(helper, item)
    }

    /**
     * The item layout's root must be an XDraweeView, since itemView is cast to it.
     */
    protected fun bindImage(helper: BaseViewHolder, item: ImageEntity) {
        (helper.itemView as XDraweeView).let {
            it.setAspectRatio(parseAspectRatio(item.url))
            it.setActualImageUri(item.url)
        }
    }

    // Reads the ratio from a url ending in "..._{width}X{height}.{ext}"; falls back to 1
    private fun parseAspectRatio(str: String): Float {
        return try {
            // For "a/pic_640X480.jpg", dropping the extension leaves "a/pic_640X480". The part
            // after the last underscore is "640X480", which gives 640/480 ≈ 1.33. A url with no
            // dot throws here.
            val list = str.split(".").dropLast(1).last().split("_").last().split("X")
            list[0].toFloat() / list[1].toFloat()
        } catch (ignored: Exception) {
            1.0F
        }
    }
}
