/*
 * Fills each app_item_store row from a convenience-store entity: the logo URL gets the store-list
 * suffix before it is loaded, the name is set as given, and the distance field becomes a coarse
 * distance-band label in Chinese.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.ConvenienceItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class StoreAdapter : BaseQuickAdapter<ConvenienceItemEntity, BaseViewHolder>(R.layout.app_item_store, ArrayList()) {
    var searchKeyword: String? = null
    var filterEnabled: Boolean = false
    var type:Int = 0

    override fun convert(helper: BaseViewHolder, item: ConvenienceItemEntity) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: ConvenienceItemEntity) {
        helper.getView<XDraweeView>(R.id.iv_store)
                .setActualImageUri(ImageUrlHelper.appendStoreListSuffix(item.storeLogoUrl))
        val distance = item.distance.parseIntOrDefault()
        // The first bound that the value falls below decides the label; e.g. 120 is not below 50
        // or 100 but is below 200, so it reads as within 200 metres, and 1000 or more reads as
        // over 1 km.
        val distanceStr: String =
                if (distance < 50) "50米以内" else if (distance < 100) "100米以内" else if (distance < 200) "200米以内" else if (distance < 500) "500米以内" else if (distance < 1000) "1公里以内" else "超过1公里"
        helper.setText(R.id.tv_store_name, item.storeName)
                .setText(R.id.tv_distance, distanceStr)
    }
}
