package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class StoreCategoryAdapter2(
        data: MutableList<StoreCategoryEntity>,
        val showType: Int
) : BaseQuickAdapter<StoreCategoryEntity, BaseViewHolder>(R.layout.app_item_store_category, data) {

    override fun convert(holder: BaseViewHolder, item: StoreCategoryEntity) {
        convertCategory(holder, item)
    }

    protected fun convertCategory(helper: BaseViewHolder, item: StoreCategoryEntity) {
        (helper.itemView as CheckableTextView).run {
            text = item.category
            // Set twice so the state's own colours are applied even when a recycled row already
            // had this state but was greyed for a disabled day.
            isChecked = !item.check
            isChecked = item.check
            // Disabled categories are greyed only when showType is non-zero; with showType 0 they
            // look the same as enabled ones.
            if (showType != 0 && !item.enabled) {

                setTextColor(0xffcaced2.toInt())
            }
        }
    }
}
