/*
 * Binds yellow-page categories into rows whose root view is a CheckableTextView, setting only its
 * text from each category's name.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageCategoryEntity
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CategoryAdapter(data: List<YellowPageCategoryEntity>) : BaseQuickAdapter<YellowPageCategoryEntity, BaseViewHolder>(R.layout.app_item_store_category, data) {

    override fun convert(helper: BaseViewHolder, item: YellowPageCategoryEntity) = bindItem(helper, item)

    /**
     * The cast assumes the item layout's root view is a CheckableTextView; any other root would
     * throw ClassCastException on every bind.
     */
    protected fun bindItem(helper: BaseViewHolder, item: YellowPageCategoryEntity) =
            (helper.itemView as CheckableTextView).setText(item.name)
}
