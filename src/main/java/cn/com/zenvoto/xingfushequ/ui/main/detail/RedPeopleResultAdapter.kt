/*
 * Binds each vote-result row: the vote count, the name and the avatar URL, then a rank marker
 * chosen by the row's adapter position. The rank comes from the row's place in the list, so the
 * data must already be sorted by votes. Positions 0 to 2 get gold, silver and copper medal images
 * and a highlighted count. All later rows get a numeric rank instead.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.RedPeopleEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 投票结果
 */
class RedPeopleResultAdapter(
    data: List<RedPeopleEntity.ResultSort>
) : BaseQuickAdapter<RedPeopleEntity.ResultSort, BaseViewHolder>(
    R.layout.app_item_red_people_result,
    data
) {
    /**
     * Delegates to convertResultItem, which does the real binding.
     */
    override fun convert(holder: BaseViewHolder, item: RedPeopleEntity.ResultSort?) {
        convertResultItem(holder, item)
    }

    protected fun convertResultItem(helper: BaseViewHolder, item: RedPeopleEntity.ResultSort?) {
        // The count shows as for example "12票". Positions 0, 1 and 2 use app_colorPrimary and
        // every later row uses grey, so the top three counts line up with the medals.
        helper.setText(R.id.tv_extra_info, "${item!!.votes}票")
            .setTextColor(
                R.id.tv_extra_info,
                ViewUtils.getColor(if (helper.adapterPosition < 3) R.color.app_colorPrimary else R.color.app_color_text_grey)
            )
            .setText(R.id.tv_name, item.name)
        // 头像
        val avatar: XDraweeView = helper.getView(R.id.iv_avatar)
        avatar.setActualImageUri(item.imgUrl)

        // Each branch sets the visibility of both iv_medal and tv_rank, so a recycled holder never
        // keeps a medal or rank from the row it showed before.
        when (helper.adapterPosition) {
            0 -> {
                // 第一名
                helper.setVisible(R.id.iv_medal, true)
                    .setVisible(R.id.tv_rank, false)
                    .setImageResource(R.id.iv_medal, R.drawable.app_ic_medal_gold)
            }
            1 -> {
                helper.setVisible(R.id.iv_medal, true)
                    .setVisible(R.id.tv_rank, false)
                    .setImageResource(R.id.iv_medal, R.drawable.app_ic_medal_silver)
            }
            2 -> {
                helper.setVisible(R.id.iv_medal, true)
                    .setVisible(R.id.tv_rank, false)
                    .setImageResource(R.id.iv_medal, R.drawable.app_ic_medal_copper)
            }
            else -> {
                // Ranks are one-based, so position 3 shows "4".
                helper.setVisible(R.id.iv_medal, false)
                    .setVisible(R.id.tv_rank, true)
                    .setText(R.id.tv_rank, "${helper.adapterPosition + 1}")
            }
        }
    }


}
