/*
 * Adapter for trend items with three view types: type 0 uses the no-image row layout, while types
 * 1 and 2 share the image row layout. convert picks the binding class according to whether imgUrl
 * is empty, loads the image into the iv view when one is present, and fills the area label.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import androidx.databinding.ViewDataBinding
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.databinding.RedPeopleProcessingBinding
import cn.com.zenvoto.xingfushequ.databinding.RedPeopleProcessingNoImgBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBMultiItemAdapter
import cn.com.zenvoto.xingfushequ.ui.adapter.base.DBViewHolder
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView

internal class RedPeopleAdapter : DBMultiItemAdapter<TrendEntity, DBViewHolder>(ArrayList()) {
    init {
        addItemType(0, R.layout.app_item_red_people_processing_no_img)
        addItemType(1, R.layout.app_item_red_people_processing)
        addItemType(2, R.layout.app_item_red_people_processing)
    }

    override fun convert(helper: DBViewHolder, binding: ViewDataBinding, item: TrendEntity) {
        // The binding cast follows imgUrl, not the item type, so an item with an empty imgUrl is
        // expected to use type 0.
        if (item.imgUrl.isNullOrEmpty()) {
            (binding as RedPeopleProcessingNoImgBinding).setTrend(item)
        } else {
            (binding as RedPeopleProcessingBinding).setTrend(item)
            helper.getView<XDraweeView>(R.id.iv).setActualImageUri(item.imgUrl)
        }
        // Street and community names are joined with no separator.
        helper.setText(R.id.tv_area, item.streetName + item.communityName)
    }
}
