/*
 * Shows street or community entries as text rows and keeps at most one row selected, styled bold
 * on a checked background with blue text. setSelectedPosition changes selectedPosition and
 * requests redraws, and bindItem reads it on every bind to choose the style.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.graphics.Typeface
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class CommunityChooseAdapter(private val showStreetName: Boolean = false) :
    BaseQuickAdapter<Any, BaseViewHolder>(
        R.layout.app_item_community_choose, ArrayList()
    ) {
    private var selectedPosition = -1

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Every item must be a StreetOrCommunityEntity; anything else makes this cast throw
        // ClassCastException.
        item as StreetOrCommunityEntity
        bindItem(helper, item)
    }

    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    /**
     * Choosing the selected row again clears the selection to -1. Example: with 2 selected,
     * choosing 5 refreshes rows 2 and 5 and selects 5; choosing 5 again leaves nothing selected.
     */
    fun setSelectedPosition(position: Int) {
        if (selectedPosition == position) {
            selectedPosition = -1
            notifyItemChanged(position)
        } else {
            // The old index is notified before it is overwritten, so the previously highlighted
            // row goes back to the plain style.
            notifyItemChanged(selectedPosition)
            notifyItemChanged(position)
            selectedPosition = position
        }
    }

    protected fun bindItem(helper: BaseViewHolder, item: StreetOrCommunityEntity) {
        // The item layout's root view must be a TextView, or this cast fails.
        val text = helper.itemView as TextView
        text.text = if (showStreetName) item.streetName else item.communityName
        if (helper.adapterPosition == selectedPosition) {
            text.typeface = Typeface.DEFAULT_BOLD
            text.setBackgroundResource(R.drawable.app_bg_check_box_community_for_feedback_checked)
            text.setTextColor(ViewUtils.getColor(R.color.app_color_text_blue))
        } else {
            text.typeface = Typeface.DEFAULT
            text.setBackgroundResource(R.drawable.app_bg_check_box_community_uncheck)
            text.setTextColor(ViewUtils.getColor(R.color.app_color_text_black))
        }
    }
}
