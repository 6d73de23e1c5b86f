/*
 * Binds nearby POI search results to rows of title and a subtitle built from city, district,
 * business area and snippet. The row titled "不显示位置" is matched by its text and drawn differently.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class NearbyLocationAdapter : BaseQuickAdapter<PoiItem, BaseViewHolder>(R.layout.app_item_list_nearby_location, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: PoiItem) {
        convertPoi(helper, item)
    }

    protected fun convertPoi(helper: BaseViewHolder, item: PoiItem) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_subtitle, item.cityName + item.adName + item.businessArea + item.snippet)
        if (item.title == "不显示位置") {
            // “不显示位置”项：标题高亮并隐藏副标题
            helper.setTextColor(R.id.tv_title, 0xFF09468D.toInt())
                    .setGone(R.id.tv_subtitle, false)
        } else {
            // Rows are recycled, so this branch must reset colour and subtitle visibility set by
            // the special row.
            helper.setTextColor(R.id.tv_title, ViewUtils.getColor(R.color.app_color_text_black))
                    .setGone(R.id.tv_subtitle, true)
        }
    }
}
