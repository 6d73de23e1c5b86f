/*
 * Renders voucher rows with a styled price, expiry text and a spend condition. A row is greyed
 * when its status is 0 or 2, or when its minimum spend exceeds threshold. formatAmount builds the
 * price text with spans sized in dp, and setThreshold changes the limit for rows bound afterwards.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.MyVoucherEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class VoucherAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.app_item_my_vocher, ArrayList()) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        renderVoucher(helper, item as MyVoucherEntity)
    }


    /**
     * Defaults high, so until setThreshold is called this rule greys only vouchers with a minimum
     * spend above 100000.
     */
    private var threshold = 100000f

    /**
     * Rows already on screen keep their colours until they are bound again.
     */
    fun setThreshold(threshold: Float) {
        this.threshold = threshold
    }

    protected fun renderVoucher(helper: BaseViewHolder, item: MyVoucherEntity) {
        helper.setText(R.id.tv_price, formatAmount(item.amount))
                .setText(R.id.tv_title, item.name)
                .setText(R.id.tv_detail, item.remark)
                .setText(R.id.tv_time, "有效期至：" + item.endPeriod.substring(0, 11))
                .setText(R.id.tv_condition, "满" + item.withAmount + "可用")

        // withAmount must parse as a number. For example, threshold 50 and withAmount "100" give
        // the grey style while the button text stays the same as for an active voucher.
        if (item.status == 0 || item.status == 2 || threshold < item.withAmount.toFloat()) {
            helper.setBackgroundRes(R.id.iv, R.drawable.my_voucher_color_grey)
                    .setBackgroundRes(R.id.tv_use, R.drawable.app_bg_item_my_vocher_grey)
                    .setText(R.id.tv_use, if (item.status == 0) "已过期" else if (item.status == 2) "已使用" else "立即使用")
        } else {
            helper.setBackgroundRes(R.id.iv, R.drawable.my_voucher_color_red)
                    .setBackgroundRes(R.id.tv_use, R.drawable.app_bg_item_my_vocher_red)
                    .setText(R.id.tv_use, "立即使用")
        }
    }

    private fun formatAmount(price: String): SpannableString {
        // For example, price "12.50" gives "￥12.50": the sign and "12" get 35dp with "12" in bold,
        // and ".50" gets 15dp.
        val ss = SpannableString("￥${price}")
        val firstIndex = ss.indexOf("￥")


        if (price.contains(".")) {
            val secondIndex = ss.indexOf(".")

            ss.setSpan(AbsoluteSizeSpan(35, true), firstIndex, secondIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ss.setSpan(StyleSpan(Typeface.BOLD), firstIndex + 1, secondIndex, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

            // price.length + 1 is the end of ss because the currency sign adds one character.
            ss.setSpan(AbsoluteSizeSpan(15, true), secondIndex, price.length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            // With no decimal point, as in "100", every digit at indexes 1 to 3 gets 35dp and
            // bold.
            ss.setSpan(AbsoluteSizeSpan(35, true), firstIndex + 1, price.length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            ss.setSpan(StyleSpan(Typeface.BOLD), firstIndex + 1, price.length + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }

        // This span is applied after the branch, so in the decimal case the sign carries it on top
        // of the 35dp span it already has.
        ss.setSpan(AbsoluteSizeSpan(18, true), 0, firstIndex + 1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)

        return ss
    }

}
