/*
 * Binds each row of a point-store goods list, which must hold only GoodEntity items because
 * convert casts each one. Every row gets its image, name and a stock or sold-out label.
 * currentPrice then picks one of two layouts: a points-only row with the points in bold primary
 * colour, or a priced row with the price split into whole and fractional parts, plus/minus click
 * targets, a count, and a note on the points needed. In this adapter library, setGone(id, true)
 * shows a view and false hides it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.graphics.Typeface
import android.view.View

import androidx.core.text.HtmlCompat

import cn.com.zenvoto.common.util.parseFloatOrDefault
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.ImageUrlHelper
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils.getColor as getResColor

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

internal class PointGoodAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.app_item_point_good, ArrayList()) {

    override fun convert(holder: BaseViewHolder, o: Any) {
        fillGoodItem(holder, o as GoodEntity)
    }

    protected fun fillGoodItem(helper: BaseViewHolder, item: GoodEntity) {
        helper.getView<XDraweeView>(R.id.iv).setActualImageUri(ImageUrlHelper.appendStoreListSuffix(item.imgUrl))
        // storeCount is compared as a string, so the sold-out label appears and the stock label
        // hides only when it is exactly "0".
        helper.setText(R.id.tv_stock, "剩余" + item.storeCount).setText(R.id.tv_name, item.title).setVisible(
                R.id.tv_sold_out, item.storeCount == "0").setVisible(R.id.tv_stock, item.storeCount != "0")
        val currentPrice = item.currentPrice
        // A null, empty or negative price takes the points-only layout. A price of "0" is not
        // below 0, so it still gets the priced layout.
        if (currentPrice.isNullOrEmpty() || currentPrice.parseFloatOrDefault() < 0) {
            helper.setText(R.id.tv_point_start, item.point).setTextColor(R.id.tv_point_start,
                    getResColor(R.color.app_colorPrimary)).setTypeface(R.id.tv_point_start,
                    Typeface.DEFAULT_BOLD).setText(R.id.tv_label_point_start, "积分").setTextColor(
                    R.id.tv_label_point_start,
                    getResColor(R.color.app_colorPrimary)).setGone(R.id.tv_point_start, true).setGone(R.id.tv_label_point_start,
                    true).setGone(R.id.tv_point_end, false).setGone(R.id.tv_label_point_end, false).setGone(R.id.tv_extra_info,
                    false).setGone(R.id.tv_point_plus, false).setGone(R.id.iv_plus, false)
        } else {
            // The price is split at the first dot: "12.50" shows "12" and ".50", while "12" has no
            // dot and shows "12" with an empty fractional part.
            helper.setText(R.id.tv_point_end,
                    currentPrice.substringBefore(".")).setText(R.id.tv_label_point_end,
                    currentPrice.removePrefix(currentPrice.substringBefore("."))).setGone(R.id.tv_point_end, true).setGone(
                    R.id.tv_label_point_end, true).setGone(R.id.tv_extra_info, true).setGone(R.id.tv_point_plus,
                    true).setGone(R.id.iv_plus, true).setGone(R.id.tv_point_start, false).setGone(
                    R.id.tv_label_point_start, false).addOnClickListener(
                    R.id.plus).addOnClickListener(R.id.minus).addOnClickListener(R.id.unclicked).setText(R.id.tv_count,
                    if (item.count == 0) "1" else item.count.toString())
            // A null point counts as "0", so it shows the no-points note. Any other string, even
            // "00", gets the coloured amount.
            val point = item.point?:"0"
            when (point) {
                "0" -> {
                    helper.setText(R.id.tv_extra_info,
                            "本产品不需要个人积分即可购买")
                }
                else -> {
                    // HTML is used only to colour the points number inside the sentence.
                    helper.setText(R.id.tv_extra_info,
                            HtmlCompat.fromHtml(
                                    "本产品需要<font color='#F83B1D'>" + item.point + "</font>积分即可购买",
                                    HtmlCompat.FROM_HTML_MODE_COMPACT))
                }
            }

            // Rows are recycled, so these view properties are written on every bind. With count 0
            // the minus button and count text are reset to transparent with no offset and a -360
            // rotation.
            if (item.count == 0) {
                helper.getView<View>(R.id.iv_minus).translationX = 0f
                helper.getView<View>(R.id.iv_minus).alpha = 0f
                helper.getView<View>(R.id.iv_minus).rotation = -360f
                helper.getView<View>(R.id.tv_count).translationX = 0f
                helper.getView<View>(R.id.tv_count).alpha = 0f
                helper.getView<View>(R.id.tv_count).rotation = -360f
            } else {
                // A non-zero count restores only alpha, and translation and rotation keep whatever
                // values they had.
                helper.getView<View>(R.id.iv_minus).alpha = 1f
                helper.getView<View>(R.id.tv_count).alpha = 1f
            }
        }
    }
}
