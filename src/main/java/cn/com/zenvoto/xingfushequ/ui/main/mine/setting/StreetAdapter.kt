/*
 * Binds each street entity to a single-row list item that shows only its `streetName`, with fixed
 * padding.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import android.widget.TextView

class StreetAdapter(list: List<StreetOrCommunityEntity>?) :
    BaseQuickAdapter<StreetOrCommunityEntity, BaseViewHolder>(R.layout.app_item_community_selector_street, list) {

    override fun convert(helper: BaseViewHolder, item: StreetOrCommunityEntity) {
        convertStreet(helper, item)
    }

    /**
     * The item layout's root view must be a `TextView`, or the cast throws `ClassCastException`.
     */
    protected fun convertStreet(helper: BaseViewHolder, item: StreetOrCommunityEntity) {
        val tv = helper.itemView as TextView
        // Padding is 12dp at start and end and 13dp at top and bottom, converted to pixels by
        // `ViewUtils.dpToPx`.
        tv.setPaddingRelative(ViewUtils.dpToPx(12), ViewUtils.dpToPx(13), ViewUtils.dpToPx(12), ViewUtils.dpToPx(13))
        tv.text = item.streetName
    }
}
