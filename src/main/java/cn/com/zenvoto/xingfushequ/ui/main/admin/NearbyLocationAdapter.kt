/*
 * Binds each map point-of-interest result (an AMap PoiItem) to a list row, showing its title in
 * black and a subtitle made by joining the city, district, business area and snippet with no
 * separators.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 附近位置
 *
 * @ClassName: NearbyLocationAdapter
 */
internal class NearbyLocationAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.app_item_list_nearby_location, ArrayList()) {

    /**
     * Items are held as Any and cast to PoiItem here, so the adapter's data must contain only
     * PoiItem objects or the cast throws.
     */
    public override fun convert(helper: BaseViewHolder, item: Any) {
        convertItem(helper, item as PoiItem)
    }

    protected fun convertItem(helper: BaseViewHolder, item: PoiItem) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_subtitle, item.cityName + item.adName + item.businessArea + item.snippet)
                .setTextColor(R.id.tv_title, ViewUtils.getColor(R.color.app_color_text_black))
                .setGone(R.id.tv_subtitle, true)
    }

}
