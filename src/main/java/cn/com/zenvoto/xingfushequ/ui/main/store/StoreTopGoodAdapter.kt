/*
 * Binds each ConvenienceItemEntity to an app_item_store_top_good row: image, name, current price
 * and a struck-through original price. convert delegates to convertGood. type, filterChanged and
 * areaId are public state that this bind never reads.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import cn.com.zenvoto.common.util.formatTwoDecimals
import cn.com.zenvoto.common.util.parseDoubleOrDefault
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.ConvenienceItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class StoreTopGoodAdapter : BaseQuickAdapter<ConvenienceItemEntity, BaseViewHolder>(R.layout.app_item_store_top_good, arrayListOf()) {

    var type = 0
    var filterChanged = false
    var areaId: String? = null

    override fun convert(holder: BaseViewHolder, item: ConvenienceItemEntity) {
        convertGood(holder, item)
    }

    protected fun convertGood(helper: BaseViewHolder, item: ConvenienceItemEntity) {
        helper.getView<XDraweeView>(R.id.iv_good)
                .setActualImageUri(ImageUrlHelper.appendStoreListSuffix(item.goodImageUrl))

        // price is shown as received, with no parsing, formatting or currency sign, unlike the
        // original price below.
        helper.setText(R.id.tv_store_title, item.goodName)
                .setText(R.id.tv_price, item.price)

        // The struck-through original price is written only when originalPrice is non-empty;
        // otherwise tv_original is cleared in this bind.
        if (!item.originalPrice.isNullOrEmpty()) {

            // The text is parsed and reformatted, so a non-numeric value shows whatever
            // parseDoubleOrDefault's default formats to, prefixed with "￥".
            val original = "￥" + item.originalPrice.parseDoubleOrDefault().formatTwoDecimals()
            val spannable = SpannableString(original)
            spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            helper.setText(R.id.tv_original, spannable)
        } else {
            helper.setText(R.id.tv_original, "")
        }


    }
}
