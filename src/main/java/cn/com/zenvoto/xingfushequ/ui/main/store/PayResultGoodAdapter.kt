/*
 * Binds each good on the payment result screen to a row that shows its image, title, quantity and
 * price. Unlike the payment list, it has no click targets and no point amount.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.common.util.formatTwoDecimals
import cn.com.zenvoto.common.util.parseDoubleOrDefault
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

class PayResultGoodAdapter :
    BaseQuickAdapter<GoodEntity, BaseViewHolder>(R.layout.app_item_pay_store_result) {

    /**
     * The price is the current price parsed as a double and formatted by formatTwoDecimals, with a
     * "-￥" prefix. Any point value on the item is never shown.
     */
    override fun convert(helper: BaseViewHolder, item: GoodEntity) {
        val image = helper.getView<XDraweeView>(R.id.iv_good)
        image.setActualImageUri(ImageUrlHelper.appendStoreListSuffix(item.imgUrl))

        helper.setText(R.id.tv_good_name, item.title)
            .setText(R.id.tv_latest_count, "x${item.count}")
            .setText(
                R.id.tv_latest_price,
                "-￥" + item.currentPrice.parseDoubleOrDefault()
                    .formatTwoDecimals()
            )
    }
}
