/*
 * Renders each mission row with a status label, a status colour, and a description that is hidden
 * along with its divider when it is empty.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.MissionEntity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class MissionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.app_item_mission, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        renderMission(helper, item as MissionEntity)
    }

    protected fun renderMission(helper: BaseViewHolder, item: MissionEntity) {
        // Status 1 and 2 each have their own label; 0 and any other value share the third label.
        val statusStr = when (item.status) {
            1 -> "进行中"
            2 -> "已完成"
            else -> "未完成"
        }

        helper.setText(R.id.tv_mission_title, item.title)
                .setText(R.id.tv_mission_status, statusStr)
                .setTextColor(R.id.tv_mission_status, ViewUtils.getColor(if (item.status == 0) R.color.app_colorPrimary else R.color.app_color_text_grey))
                .setText(R.id.tv_mission_content, item.description)
                .setGone(R.id.tv_mission_content, !item.description.isNullOrEmpty())
                .setVisible(R.id.divider, !item.description.isNullOrEmpty())
    }
}
