/*
 * Shows each store category as its name beside a round icon, which is red when the entity's check
 * flag is set and empty otherwise; the selection lives in the entities, so a row changes only
 * after its flag is updated and the row is bound again.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class StoreCategoryMultiSelectAdapter(data: List<StoreCategoryEntity>) :
        BaseQuickAdapter<StoreCategoryEntity, BaseViewHolder>(R.layout.app_item_store_category_multi_select, data) {

    override fun convert(helper: BaseViewHolder, item: StoreCategoryEntity) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: StoreCategoryEntity) {
        helper.setText(R.id.tv, item.category)
                .setImageResource(R.id.iv, if (item.check) R.drawable.app_svg_right_round_red else R.drawable.app_svg_right_round_empty)
    }
}
