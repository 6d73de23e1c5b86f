/*
 * Binds each yellow-page list entry into the app_item_yellow_page row: a title, an optional
 * department subtitle and a colored tag for types 1 and 2. The tag sits over the start of the
 * title, so the constructor measures the tag width once, and the bind step indents the title's
 * first line by that width only when a tag is shown.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.view.View
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageListEntity
import cn.com.zenvoto.xingfushequ.ui.widget.CheckableTextView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class YellowPageAdapter :
    BaseQuickAdapter<YellowPageListEntity, BaseViewHolder>(
        R.layout.app_item_yellow_page,
        arrayListOf()
    ) {
    // 标题首行缩进，为标签留出位置
    private val leadingMargin: Int

    init {
        val paint = Paint()
        paint.textSize = ViewUtils.spToPx(12).toFloat()
        // Tag width is the sample text measured at 12sp, plus 10dp padding on both sides and a 4dp
        // gap; e.g. 96px of text with 3px per dp gives 96 + 60 + 12 = 168px.
        leadingMargin = (paint.measureText("活动活动") + ViewUtils.dpToPx(10) * 2 + ViewUtils.dpToPx(4)).toInt()
    }

    override fun convert(helper: BaseViewHolder, item: YellowPageListEntity) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: YellowPageListEntity) {
        if (item.type == 1 || item.type == 2) {
            // Only the first line is indented; wrapped lines start at 0, below the tag.
            val leadingSpan = LeadingMarginSpan.Standard(leadingMargin, 0)
            val spannableString = SpannableString(item.name)
            spannableString.setSpan(leadingSpan, 0, item.name.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tv_title, spannableString)
        } else {
            helper.setText(R.id.tv_title, item.name)
        }
        helper.setText(R.id.tv_subtitle, item.department)
                .setGone(R.id.tv_subtitle, item.department.isNotEmpty())
        val tvTag = helper.getView<CheckableTextView>(R.id.tag)
        when (item.type) {
            1 -> {
                tvTag.text = "全程网办"
                // The hex literals exceed Int range, so Kotlin types them as Long; toInt keeps the
                // ARGB bits.
                tvTag.setBackgroundColor(0xffFFE9E6.toInt())
                tvTag.setTextColor(0xffF83B1D.toInt())
                tvTag.visibility = View.VISIBLE
            }
            2 -> {
                tvTag.text = "事项公开"
                tvTag.setBackgroundColor(0xffFDF4E9.toInt())
                tvTag.setTextColor(0xffFF8F00.toInt())
                tvTag.visibility = View.VISIBLE
            }
            else -> tvTag.visibility = View.GONE
        }
    }
}
