/*
 * Binds each good in the payment list to a row that shows its image, title, quantity and price.
 * The row's add and reduce buttons are registered as child click targets, so the adapter's owner
 * handles quantity changes.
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

class PayGoodAdapter :
    BaseQuickAdapter<GoodEntity, BaseViewHolder>(R.layout.app_item_pay_store) {

    /**
     * The image URI gets the store-list suffix from ImageUrlHelper. The count is written twice,
     * once as "x3" and once as a plain "3".
     */
    override fun convert(helper: BaseViewHolder, item: GoodEntity) {
        val image = helper.getView<XDraweeView>(R.id.iv_good)
        image.setActualImageUri(ImageUrlHelper.appendStoreListSuffix(item.imgUrl))

        helper.setText(R.id.tv_good_name, item.title)
            .setText(R.id.tv_latest_count, "x${item.count}")
            .setText(R.id.tv_good_count, item.count.toString())
            .setText(R.id.tv_latest_price, buildString {
                // A point value that is null, empty or "0" means no points, so only "-￥" and the
                // formatted price are shown. For point "20", the text is "-20积分", a run of spaces,
                // then "-￥", the formatted price and "元".
                item.point.let {
                    if (!it.isNullOrEmpty() && it != "0") {
                        append('-')
                        append(item.point)
                        append("积分     ")
                        append("-￥")
                        append(item.currentPrice.parseDoubleOrDefault().formatTwoDecimals())
                        append('元')
                    } else {
                        append("-￥")
                        append(item.currentPrice.parseDoubleOrDefault().formatTwoDecimals())
                    }
                }
            })
            .addOnClickListener(R.id.iv_good_count_add)
            .addOnClickListener(R.id.iv_good_count_reduce)
    }
}
