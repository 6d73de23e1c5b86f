/*
 * Binds each GoodEntity to an app_item_goods row: image, title, extra info, stock, a quantity
 * counter and two prices. convert hands every row to convertGoodItem, which reads showCounter, the
 * adapter's only state, on each bind. The plus and minus buttons are registered as child clicks,
 * so the host receives them through the adapter's child-click listener.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StrikethroughSpan
import android.view.View
import cn.com.zenvoto.common.util.formatTwoDecimals
import cn.com.zenvoto.common.util.parseDoubleOrDefault
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class GoodsAdapter : BaseQuickAdapter<GoodEntity, BaseViewHolder>(R.layout.app_item_goods, arrayListOf()) {

    /**
     * Read only while binding. Setting it does not notify the adapter, so rows already on screen
     * change only when they are rebound.
     */
    var showCounter = false


    override fun convert(helper: BaseViewHolder, item: GoodEntity) {
        convertGoodItem(helper, item)
    }

    fun setShowCounterFlag(flag: Boolean) {
        showCounter = flag
    }


    protected fun convertGoodItem(helper: BaseViewHolder, item: GoodEntity) {
        helper.getView<XDraweeView>(R.id.iv).setActualImageUri(ImageUrlHelper.appendStoreListSuffix(item.imgUrl))
        // Stock falls back to "0" when storeCount is null. A count of 0 is displayed as "1", while
        // the zero branch below makes that view transparent. tv_extra's visibility is tied to
        // extraInfo being non-empty, and iv_plus's visibility to showCounter.
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_extra, item.extraInfo)
                .setText(R.id.tv_inventory, "库存" + (item.storeCount ?: "0"))

                .setGone(R.id.tv_extra, !item.extraInfo.isNullOrEmpty())
                .setText(R.id.tv_count, if (item.count == 0) "1" else item.count.toString())
                .addOnClickListener(R.id.iv_plus)
                .addOnClickListener(R.id.iv_minus)
                .setGone(R.id.iv_plus, showCounter)

        // A zero count resets the minus button and the count to transparent, unshifted and rotated
        // -360°. Non-zero counts make them opaque and unrotated.
        if (item.count == 0) {

            helper.getView<View>(R.id.iv_minus).translationX = 0f
            helper.getView<View>(R.id.iv_minus).alpha = 0f
            helper.getView<View>(R.id.iv_minus).rotation= -360f
            helper.getView<View>(R.id.tv_count).translationX = 0f
            helper.getView<View>(R.id.tv_count).alpha = 0f
            helper.getView<View>(R.id.tv_count).rotation= -360f

        } else {
            // translationX is left untouched here, so an offset already on these views survives
            // the bind.
            helper.getView<View>(R.id.iv_minus).alpha = 1f
            helper.getView<View>(R.id.iv_minus).rotation = 0f
            helper.getView<View>(R.id.tv_count).alpha = 1f
            helper.getView<View>(R.id.tv_count).rotation = 0f
        }

        // The integer and fractional parts get different sizes, in dp because the span's second
        // argument is true. For a formatted "12.50" the dot is at index 2, so 0..2 gets 21dp and
        // 2..5 (".50") gets 14dp. With no dot, the whole text is 21dp.
        val span = SpannableString(item.currentPrice.parseDoubleOrDefault().formatTwoDecimals())
        val index = span.indexOf(".")
        if (index == -1) {

            span.setSpan(
                    AbsoluteSizeSpan(21, true),
                    0,
                    span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        } else {

            span.setSpan(
                    AbsoluteSizeSpan(21, true),
                    0,
                    index, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            span.setSpan(
                    AbsoluteSizeSpan(14, true),
                    index,
                    span.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        helper.setText(R.id.tv_current_price, span)

        if (!item.originPrice.isNullOrEmpty()) {

            // The whole string, yuan sign included, is struck through. An empty originPrice writes
            // "" so a recycled row cannot keep the previous item's price.
            val original = "￥" + item.originPrice.parseDoubleOrDefault().formatTwoDecimals()
            val spannable = SpannableString(original)
            spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            helper.setText(R.id.tv_origin_price, spannable)
        } else {
            helper.setText(R.id.tv_origin_price, "")
        }

    }

}
