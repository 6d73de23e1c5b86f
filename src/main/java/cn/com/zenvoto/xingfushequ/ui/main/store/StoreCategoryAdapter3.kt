/*
 * Renders each store category into an item whose root view must be a CheckableTextView, or the
 * cast throws; the text and the checked state come from the entity.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 便利店界面 分类列表
 */
internal class StoreCategoryAdapter3(data: List<StoreCategoryEntity>) :
        BaseQuickAdapter<StoreCategoryEntity, BaseViewHolder>(R.layout.app_item_store_category_item, data) {

    override fun convert(helper: BaseViewHolder, item: StoreCategoryEntity) {
        convertItem(helper, item)
    }

    protected fun convertItem(helper: BaseViewHolder, item: StoreCategoryEntity) {
        var builder: StringBuilder? = StringBuilder(item.category)
        // Two-character names get two spaces after the first character, e.g. AB becomes A  B;
        // names of other lengths stay as given.
        if (builder!!.length == 2) {
            builder = builder.insert(1, "  ")
        }
        val text = helper.itemView as CheckableTextView
        text.text = builder
        text.isChecked = item.check
    }
}
