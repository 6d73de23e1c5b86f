/*
 * Binds the home feed's flat list into one of two row layouts chosen by each entity's itemType:
 * 105 for a tag header and 106 for a news entry. Both kinds get a title and an image, and only
 * news rows also fill in the date and place and adjust the image and title.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import android.widget.TextView

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.HomeFinallyEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class HomeAdapter : BaseMultiItemQuickAdapter<HomeFinallyEntity, BaseViewHolder>(mutableListOf()) {

    init {
        addItemType(105, R.layout.app_item_small_home_page_header)
        addItemType(106, R.layout.app_item_small_home_page_body)
    }

    /**
     * Every setting made for 106 rows is made in both branches, so a recycled view never keeps
     * another row's state.
     */
    override fun convert(helper: BaseViewHolder, item: HomeFinallyEntity) {
        helper.setText(R.id.tv_title, item.name)
        helper.getView<XDraweeView>(R.id.iv).setActualImageUri(item.imgUrl)

        if (item.itemType == 106) {
            helper.setText(R.id.tv_date, item.date)
                .setText(
                    R.id.tv_community,
                    if (item.communityName.isEmpty()) {
                        item.streetName
                    } else {
                        item.communityName
                    }
                )
                .setGone(R.id.iv, item.imgUrl.isNotEmpty())

            // Without an image the title may take one or two lines. With an image it is fixed at
            // exactly two.
            if (item.imgUrl.isEmpty()) {
                helper.getView<TextView>(R.id.tv_title).run {
                    this.maxLines = 2
                    minLines = 1
                }
            } else {
                helper.getView<TextView>(R.id.tv_title).setLines(2)
            }
        }
    }
}
