/*
 * Binds each app_item_store_follow row from a convenience-store entity: the logo URL gets the
 * store-list suffix before it is loaded and the store name is set, but no distance text is worked
 * out.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.ConvenienceItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class StoreFollowAdapter : BaseQuickAdapter<ConvenienceItemEntity, BaseViewHolder>(R.layout.app_item_store_follow, ArrayList()) {
    var searchKeyword: String? = null
    var filterEnabled: Boolean = false
    var type: Int = 0

    override fun convert(helper: BaseViewHolder, item: ConvenienceItemEntity) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: ConvenienceItemEntity) {
        helper.getView<XDraweeView>(R.id.iv_store)
                .setActualImageUri(ImageUrlHelper.appendStoreListSuffix(item.storeLogoUrl))
        // setGone takes a visibility flag, so passing false hides the distance view completely in
        // this row.
        helper.setText(R.id.tv_store_name, item.storeName)
                .setGone(R.id.tv_distance, false)
    }
}
