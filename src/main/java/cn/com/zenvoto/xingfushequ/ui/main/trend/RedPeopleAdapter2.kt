/*
 * Binds ranked people rows: each entry's name, description and avatar fill the row, and the row's
 * adapter position decides whether a medal image or a numeric rank is shown.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.RedPeopleEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class RedPeopleAdapter2(list: List<RedPeopleEntity.ResultSort>) :
        BaseQuickAdapter<RedPeopleEntity.ResultSort, BaseViewHolder>(R.layout.app_item_red_people_result, list) {
    override fun convert(helper: BaseViewHolder, item: RedPeopleEntity.ResultSort) {
        bindResult(helper, item)
    }

    /**
     * The rank comes from helper.adapterPosition, not from any field on item, so the medal or
     * number follows the row's place in the adapter.
     */
    protected fun bindResult(helper: BaseViewHolder, item: RedPeopleEntity.ResultSort) {
        // In this library's API, setGone with false sets the vote count view to GONE, so it takes
        // no space in this row.
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_extra_info, item.describes)
                .setGone(R.id.tv_vote_count, false)

        // Loads the avatar from item.imgUrl into the XDraweeView on every bind.
        helper.getView<XDraweeView>(R.id.iv_avatar).setActualImageUri(item.imgUrl)

        // Each branch sets both the medal and the rank views, so a recycled holder never keeps the
        // wrong one. Positions 0–2 get medals; later rows show the 1-based rank, e.g. position 3
        // shows "4".
        when (helper.adapterPosition) {
            0 -> helper.setVisible(R.id.iv_medal, true)
                    .setVisible(R.id.tv_rank, false)
                    .setImageResource(R.id.iv_medal, R.drawable.app_ic_medal_gold)
            1 -> helper.setVisible(R.id.iv_medal, true)
                    .setVisible(R.id.tv_rank, false)
                    .setImageResource(R.id.iv_medal, R.drawable.app_ic_medal_silver)
            2 -> helper.setVisible(R.id.iv_medal, true)
                    .setVisible(R.id.tv_rank, false)
                    .setImageResource(R.id.iv_medal, R.drawable.app_ic_medal_copper)
            else -> helper.setVisible(R.id.iv_medal, false)
                    .setVisible(R.id.tv_rank, true)
                    .setText(R.id.tv_rank, "${helper.adapterPosition + 1}")
        }
    }
}
