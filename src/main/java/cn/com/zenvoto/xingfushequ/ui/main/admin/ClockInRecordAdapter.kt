/*
 * Fills each clock-in record row with its time, the user's name, and that day's clock-in count.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import androidx.core.text.HtmlCompat
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.ClockInEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 管理员打卡记录列表适配器。
 */
internal class ClockInRecordAdapter :
    BaseQuickAdapter<ClockInEntity, BaseViewHolder>(R.layout.app_item_clock_in_record, ArrayList()) {

    override fun convert(helper: BaseViewHolder, item: ClockInEntity) {
        // Takes characters 11 through 15, which is HH:mm for a timestamp laid out as yyyy-MM-dd
        // HH:mm:ss; a string shorter than 16 characters throws.
        val time = item.createTime.substring(11, 16)
        helper.setText(R.id.tv_time, time)
            .setText(R.id.tv_name, item.userName)
            .setText(
                R.id.tv_clock_in_count,
                HtmlCompat.fromHtml(
                    "当日第 <font color='#F83B1D'><b>${item.times}</b></font> 次打卡",
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )
            )
    }
}
