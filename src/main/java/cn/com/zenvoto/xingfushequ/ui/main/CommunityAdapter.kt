/*
 * Binds CommunityItemEntity rows into the app_item_community_new layout and lets callers change
 * one row's message count by its name. updateMsgCount changes the stored entity in place and then
 * redraws only that position.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import cn.com.zenvoto.xingfushequ.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class CommunityAdapter : BaseQuickAdapter<CommunityItemEntity, BaseViewHolder>(R.layout.app_item_community_new, ArrayList<CommunityItemEntity>()) {
    override fun convert(baseViewHolder: BaseViewHolder?, communityItem: CommunityItemEntity?) {
        bindItem(baseViewHolder!!, communityItem!!)
    }

    protected fun bindItem(helper: BaseViewHolder, item: CommunityItemEntity) {
        // A count of -1 is the flag for the dot view rather than the badge. The badge's flag is
        // count > 0, and a count of 150 is shown as "99+".
        helper.setText(R.id.tv, item.name)
                .setImageResource(R.id.iv, item.drawResId)
                .setGone(R.id.iv_dot, item.msgCount == -1)
                .setText(R.id.tv_msg_count, if (item.msgCount > 99) "99+" else item.msgCount.toString())
                .setGone(R.id.tv_msg_count, item.msgCount > 0)
    }

    fun updateMsgCount(name: String, msgCount: Int) {
        // Only the first entry with a matching name is changed, and an unknown name does nothing.
        val index = data.indexOfFirst { it.name == name }
        if (index != -1) {
            getItem(index)?.msgCount = msgCount
            notifyItemChanged(index)
        }
    }

}
