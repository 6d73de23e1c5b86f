/*
 * Binds top-good rows: the image with the store-list suffix, the name and price as given, and a
 * struck-through original price when one is present.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import cn.com.zenvoto.common.util.formatTwoDecimals
import cn.com.zenvoto.common.util.parseDoubleOrDefault
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.StoreSearchItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class TopGoodAdapter : BaseQuickAdapter<StoreSearchItemEntity, BaseViewHolder>(
    R.layout.app_item_store_top_good,
    ArrayList()
) {

    var query: String? = null

    var highlight: Boolean = false

    var type: Int = 0

    override fun convert(helper: BaseViewHolder, item: StoreSearchItemEntity) {
        convertGood(helper, item)
    }

    @Suppress("UNCHECKED_CAST")
    protected fun convertGood(helper: BaseViewHolder, item: StoreSearchItemEntity) {
        (helper.getView<XDraweeView>(R.id.iv_good))
            .setActualImageUri(
                ImageUrlHelper.appendStoreListSuffix(
                    item.goodImageUrl
                )
            )
        helper.setText(R.id.tv_store_title, item.goodName)
            .setText(R.id.tv_price, item.price)

        val ori = item.originalPrice
        // If originalPrice is null or empty, tv_original is cleared for this row.
        if (!ori.isNullOrEmpty()) {
            // Unlike tv_price, which shows item.price unchanged, the original price is parsed and
            // reformatted before the ￥ sign is prepended.
            val original =
                SpannableString("￥${item.originalPrice.parseDoubleOrDefault().formatTwoDecimals()}")
            // The strikethrough covers the whole string, including the ￥ sign.
            original.setSpan(StrikethroughSpan(), 0, original.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            helper.setText(R.id.tv_original, original)
        } else {
            // Clearing is needed because view holders are reused; without it, a row with no
            // original price would show the previous row's text.
            helper.setText(R.id.tv_original, "")
        }
    }
}
