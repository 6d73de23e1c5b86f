/*
 * Binds complaint items into one of three row layouts chosen by item type 0, 1 or 2. Each row
 * shows the title, community, handler and elapsed handling time. The image view is visible only
 * when the item has an image URL, and the title's line limits change to match.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.ui.adapter.PrevBaseMultiItemQuickAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.chad.library.adapter.base.BaseViewHolder

internal class FeedbackWaitingAdapter :
    PrevBaseMultiItemQuickAdapter<FeedbackItemEntity, BaseViewHolder>(ArrayList()) {
    /**
     * Read once when the adapter is created, then compared with solverId to mark rows handled by
     * the current user.
     */
    val selfId = UserPrefs.userId

    init {
        addItemType(0, R.layout.app_item_waiting_feedback_duration_0)
        addItemType(1, R.layout.app_item_waiting_feedback_duration_1)
        addItemType(2, R.layout.app_item_waiting_feedback_duration_2)
    }

    override fun convert(helper: BaseViewHolder, item: FeedbackItemEntity) {
        // handleTime is in milliseconds: 5,430,000 gives 1 hour, and the 1,830,000 remainder gives
        // 30 minutes, shown as 01时30分.
        val duration = item.handleTime / (3600 * 1000L)
        val minute = (item.handleTime - duration * (3600 * 1000L)) / (60 * 1000L)
        val solver = when {
            item.solverName.isEmpty() -> {
                "处理人：未分配"
            }
            selfId == item.solverId -> {
                "处理人：${item.solverName}（我）"
            }
            else -> {
                "处理人：${item.solverName}"
            }
        }
        helper.setText(R.id.tv_title, item.name)
            .setText(R.id.tv_area, item.communityName)
            .setText(R.id.tv_solver, solver)
            .setText(
                R.id.tv_duration,
                "处理时间：${String.format("%02d", duration)}时${String.format("%02d", minute)}分"
            )
            // 是否隐藏图片，是否是文字反馈
            .setGone(R.id.iv, !item.imgUrl.isNullOrEmpty())
        helper.getView<XDraweeView>(R.id.iv).setActualImageUri(item.imgUrl)
        // Text-only rows let the title use one or two lines, while rows with an image fix it at
        // two lines.
        if (item.imgUrl.isNullOrEmpty()) {
            helper.getView<TextView>(R.id.tv_title).maxLines = 2
            helper.getView<TextView>(R.id.tv_title).minLines = 1
        } else {
            helper.getView<TextView>(R.id.tv_title).setLines(2)
        }
    }
}
