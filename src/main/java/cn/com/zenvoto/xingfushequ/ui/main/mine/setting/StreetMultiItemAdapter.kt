/*
 * Shows streets and their communities in one list, using view type 0 for a street header and view
 * type 1 for a community row. Both types use the same layout, so `convertStreet` tells them apart
 * by the holder's view type and styles each branch differently. A null input list becomes an empty
 * mutable list.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import android.graphics.Typeface
import android.widget.TextView

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.PrevBaseMultiItemQuickAdapter
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

import com.chad.library.adapter.base.BaseViewHolder
import com.chad.library.adapter.base.entity.MultiItemEntity

class StreetMultiItemAdapter(list: List<MultiItemEntity>?) :
    PrevBaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(list?.toMutableList() ?: ArrayList()) {
    
    init {
        // 0: 街道, 1: 社区
        addItemType(0, R.layout.app_item_community_selector_street)
        addItemType(1, R.layout.app_item_community_selector_street)
    }


    override fun bindItem(helper: BaseViewHolder, item: MultiItemEntity) {
        // Every item must be a `StreetOrCommunityEntity`, whichever view type it was given.
        convertStreet(helper, item as StreetOrCommunityEntity)
    }

    protected fun convertStreet(helper: BaseViewHolder, item: StreetOrCommunityEntity) {
        val tv = helper.itemView as TextView
        when (helper.getItemViewType()) {
            0 -> {
                tv.setBackgroundResource(R.color.app_color_divider_block)
                tv.text = item.streetName
                tv.typeface = Typeface.DEFAULT_BOLD
                // The arrow shows the expand state: pointing up when the street's communities are
                // shown, down when they are collapsed.
                if (item.isExpanded()) {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.app_svg_triangle_up, 0)
                } else {
                    tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.app_svg_triangle_down, 0)
                }
            }
            1 -> {
                // Communities get 22dp start and end padding against the street rows' layout, so
                // they read as nested under their street.
                tv.setPaddingRelative(ViewUtils.dpToPx(22), ViewUtils.dpToPx(13), ViewUtils.dpToPx(22), ViewUtils.dpToPx(13))
                tv.text = item.communityName
                tv.typeface = Typeface.DEFAULT
                // Clearing the compound drawables keeps community rows free of the expand arrow.
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }
}
