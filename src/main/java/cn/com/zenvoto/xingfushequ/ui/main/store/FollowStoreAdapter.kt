/*
 * Binds rows of followed stores for a BaseQuickAdapter list. Each row shows the store logo, with
 * the store-list image suffix appended to its URL, and the store name.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.StoreSearchItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class FollowStoreAdapter : BaseQuickAdapter<StoreSearchItemEntity, BaseViewHolder>(
    R.layout.app_item_store_follow,
    ArrayList()
) {

    var query: String? = null

    var highlight: Boolean = false

    var type: Int = 0

    override fun convert(holder: BaseViewHolder, item: StoreSearchItemEntity) {
        convertStore(holder, item)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun convertStore(helper: BaseViewHolder, item: StoreSearchItemEntity) {
        (helper.getView<XDraweeView>(R.id.iv_store))
            .setActualImageUri(
                ImageUrlHelper.appendStoreListSuffix(
                    item.storeLogoUrl
                )
            )
        // setGone is called with false for the distance view on every row, so reused rows all get
        // the same setting.
        helper.setText(R.id.tv_store_name, item.storeName)
            .setGone(R.id.tv_distance, false)
    }

}
