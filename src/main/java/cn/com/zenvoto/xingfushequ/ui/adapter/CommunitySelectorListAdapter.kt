/*
 * Binds StreetOrCommunityEntity rows to a one-line item with a radio button. A constructor flag
 * chooses whether the row shows the street name or the community name.
 */
package cn.com.zenvoto.xingfushequ.ui.adapter

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommunitySelectorListAdapter @JvmOverloads constructor(private val showStreetName: Boolean = false)
    : BaseQuickAdapter<StreetOrCommunityEntity, BaseViewHolder>(R.layout.app_item_community_selector_community, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: StreetOrCommunityEntity) {
        bindItem(helper, item)
    }

    /**
     * setGone here takes a visible flag, so the radio button is shown, and checked, only for the
     * checked entry; every other row hides it.
     */
    protected fun bindItem(helper: BaseViewHolder, item: StreetOrCommunityEntity) {
        helper.setText(R.id.tv, if (showStreetName) item.streetName else item.communityName)
            .setChecked(R.id.rb, item.checked)
            .setGone(R.id.rb, item.checked)
    }
}
