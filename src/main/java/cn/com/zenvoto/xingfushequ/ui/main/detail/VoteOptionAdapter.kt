/*
 * Shows a vote's options as check-box rows and tracks which options are selected through each
 * VoteEntity's checked flag. When enableVote is false, rows show their vote tallies with disabled
 * icons and toggling does nothing. When it is true, toggleItem applies either single-choice or
 * capped multi-choice rules, and getCheckedItems reads back the selection.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.VoteEntity
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VoteOptionAdapter(data: List<VoteEntity>, private val canSelectedCount: Int, private var enableVote: Boolean) :
        BaseQuickAdapter<VoteEntity, BaseViewHolder>(R.layout.app_item_vote_check_box, data) {
    override fun convert(holder: BaseViewHolder, item: VoteEntity) {
        bindItem(holder, item)
    }

    /**
     * The icon depends on both enableVote and item.checked. Only the disabled state fills
     * tv_vote_count, with text such as "12票".
     */
    protected fun bindItem(holder: BaseViewHolder, item: VoteEntity) {
        holder.setText(R.id.tv_name, item.name)

        if (enableVote) {
            holder.setGone(R.id.tv_vote_count, false)
            if (item.checked) {
                holder.setImageResource(R.id.iv, R.drawable.app_svg_vote_check_box_enable_checked)
            } else {
                holder.setImageResource(R.id.iv, R.drawable.app_svg_vote_check_box_enable_uncheck)
            }
        } else {
            holder.setGone(R.id.tv_vote_count, true)
                    .setText(R.id.tv_vote_count, item.voteCount.toString() + "票")
            if (item.checked) {
                holder.setImageResource(R.id.iv, R.drawable.app_svg_vote_check_box_disable_checked)
            } else {
                holder.setImageResource(R.id.iv, R.drawable.app_svg_vote_check_box_disable_uncheck)
            }
        }
    }

    /**
     * Selection is stored on the shared VoteEntity objects themselves. Only rows whose state
     * changed are refreshed.
     */
    fun toggleItem(position: Int) {
        if (!enableVote) {
            return
        }
        val item = getItem(position)
        // Single-choice mode behaves like a radio group. Picking row 3 while row 1 is checked
        // unchecks row 1 and checks row 3, and tapping a checked row clears it.
        if (canSelectedCount == 1) {
            if (!item!!.checked) {
                val checkedIndex = data.indexOfFirst { it.checked }
                if (checkedIndex > -1) {
                    data[checkedIndex].checked = false
                    notifyItemChanged(checkedIndex)
                }
                item.checked = true
                notifyItemChanged(position)
            } else {
                item.checked = false
                notifyItemChanged(position)
            }
        } else {
            if (item!!.checked) {
                item.checked = false
                notifyItemChanged(position)
            } else {
                val checkedCount = data.count { it.checked }
                // When the cap is already reached, a dialog is shown and nothing changes. For
                // example, with a cap of 2 and two rows checked, a third tap is refused. The
                // adapter context must be an AppCompatActivity for this dialog.
                if (checkedCount == canSelectedCount) {
                    DialogHelper.showMessageDialog((mContext as AppCompatActivity).supportFragmentManager
                            , "最多只能选择 $canSelectedCount 项")
                } else {
                    item.checked = true
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Returns the checked entries in list order. The result is empty if nothing is checked.
     */
    fun getCheckedItems(): List<VoteEntity> {
        return data.filter { it.checked }
    }
}
