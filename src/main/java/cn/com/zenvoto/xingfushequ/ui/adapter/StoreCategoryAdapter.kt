/*
 * Shows each store category as a checkable text cell whose checked state comes from the entity.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StoreCategoryEntity
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class StoreCategoryAdapter(data: MutableList<*>)
  : BaseQuickAdapter<StoreCategoryEntity, BaseViewHolder>(
    R.layout.app_item_store_category, data as MutableList<StoreCategoryEntity>) {
  
  override fun convert(helper: BaseViewHolder, item: StoreCategoryEntity) {
    bindItem(helper, item)
  }

  protected fun bindItem(helper: BaseViewHolder, item: StoreCategoryEntity) {
    // The item's root view must be a CheckableTextView. isChecked only mirrors item.check, so
    // changing the selection means updating the entities and rebinding.
    with(helper.itemView as CheckableTextView) {
      text = item.category
      isChecked = item.check
    }
  }
}
