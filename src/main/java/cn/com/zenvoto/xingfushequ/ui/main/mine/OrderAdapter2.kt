/*
 * Binds each order to a list row: order number, address, buyer, remark, a nested list of its line
 * items, and a confirm button or status label chosen by status. `convertOrder` does all of the
 * outer binding and hands each order's `convenienceList` to a fresh `OrderItemAdapter` for the
 * inner rows. `sellerMode` switches between two status schemes and sets the delivery and shop
 * texts, so it must be set before rows are bound.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.annotation.SuppressLint

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.OrderEntity
import cn.com.zenvoto.xingfushequ.data.entity.OrderItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Starts with an empty list and inflates `app_item_order_manage` for each row.
 */
class OrderAdapter2 : BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.app_item_order_manage, ArrayList()) {

    /**
     * Read on every bind, so rows already on screen keep their old look until they are bound
     * again.
     */
    var sellerMode: Boolean = false

    /**
     * Computed on first access and then cached for the adapter's lifetime, so it stays at the same
     * midnight even if the date changes later.
     */
    private val todayStartTime: Long by lazy {
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        calendar.time.time
    }

    /**
     * The framework calls this for each visible position; all the binding happens in
     * `convertOrder`.
     */
    override fun convert(helper: BaseViewHolder, data: OrderEntity) {
        convertOrder(helper, data)
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    private fun formatArrivalDay(date: String, pattern: String = "yyyy-MM-dd"): String {
        val sdf = SimpleDateFormat(pattern)
        val dateTime = sdf.parse(date).time + TimeUnit.DAYS.toMillis(1) + TimeUnit.DAYS.toMillis(7)
        val days = ((dateTime - todayStartTime) / TimeUnit.DAYS.toMillis(1)).toInt()
        return if (days == 0) "今日" else days.toString() + "日后"
    }

    protected fun convertOrder(helper: BaseViewHolder, bean: OrderEntity) {
        val status = bean.status

        // `distributionMode` 1 shows the buyer's address under "收货地址"; any other value, for
        // example 2, shows the shop address under "自提地址". Registering `tv_confirm` routes its
        // clicks to the adapter's child-click listener with the row position.
        helper.setText(R.id.tv_order_id, "订单号：" + bean.orderId)
                .setText(R.id.tv_location, if (bean.distributionMode == 1) bean.userAddress else bean.shopAddress)
                .setText(R.id.tv_address_name, (if (bean.distributionMode == 1) "收货地址" else "自提地址") + "：")
                .setText(R.id.tv_name, "买家姓名：" + bean.userName)
                .setText(R.id.tv_phone, "手机号码：" + bean.userMobile)
                .addOnClickListener(R.id.tv_confirm)

        val remark = bean.remark
        // Both null and an empty string hide the remark row.
        if (remark.isNullOrEmpty()) {
            helper.setGone(R.id.ll_remark, false)
        } else {
            helper.setGone(R.id.ll_remark, true).setText(R.id.tv_remark, remark)
        }
        // The nested list and the single-item views are shown in opposite states. An empty item
        // list hides `rl` and shows `iv`, `tv_title`, `tv_latest_count` and `tv_latest_price`,
        // while a non-empty list does the reverse.
        if (bean.convenienceList.isEmpty()) {
            helper.setGone(R.id.rl, false)
                    .setGone(R.id.iv, true)
                    .setGone(R.id.tv_title, true)
                    .setGone(R.id.tv_latest_count, true)
                    .setGone(R.id.tv_latest_price, true)
        } else {
            helper.setGone(R.id.rl, true)
                    .setGone(R.id.iv, false)
                    .setGone(R.id.tv_title, false)
                    .setGone(R.id.tv_latest_count, false)
                    .setGone(R.id.tv_latest_price, false)
            // A new layout manager and adapter are attached on every bind. A recycled row
            // therefore shows only this order's items, never those of the order it held before.
            val rl = helper.getView<RecyclerView>(R.id.rl)
            rl.layoutManager = LinearLayoutManager(rl.context)
            val adapter = OrderItemAdapter()
            adapter.setNewData(bean.convenienceList)
            rl.adapter = adapter
        }
        if (sellerMode) {
            // In seller mode the delivery and shop texts are fixed strings, and the shop icon and
            // name are always shown.
            helper.setText(R.id.tv_delivery, "配送方式：示例商店-自主配送")
                    .setText(R.id.tv_shop_name, "示例商店")
                    .setGone(R.id.iv_shop_icon, true)
                    .setGone(R.id.tv_shop_name, true)
                    .setText(R.id.tv_shop_voucher, if (bean.voucherAmount.isNullOrEmpty()) "" else "使用优惠券" + bean.voucherAmount + "元")
            // Statuses 1 and 2 share the delivery button. Any other status hides both views.
            when (status) {
                1, 2 -> {
                    helper.setGone(R.id.tv_confirm, true)
                            .setGone(R.id.tv_state, false)
                            .setText(R.id.tv_confirm, "送 达")
                }
                // Status 3 hides the button and shows the "已送达" label instead.
                3 -> {
                    helper.setGone(R.id.tv_confirm, false)
                            .setGone(R.id.tv_state, true)
                            .setText(R.id.tv_state, "已送达")
                }
                else -> {
                    helper.setGone(R.id.tv_confirm, false)
                            .setGone(R.id.tv_state, false)
                }
            }
        } else {
            // Outside seller mode, the shop icon and name are hidden, and the delivery text
            // follows `distributionMode`.
            helper.setText(R.id.tv_delivery, "配送方式：" + if (bean.distributionMode == 1) "商家配送" else "买家自提")
                    .setGone(R.id.iv_shop_icon, false)
                    .setGone(R.id.tv_shop_name, false)
            when (status) {
                // Only status 2 shows the button here; status 1 falls to the else branch, unlike
                // in seller mode. The button text is "送 达" for `distributionMode` 1 and "确认收货"
                // otherwise.
                2 -> {
                    helper.setGone(R.id.tv_confirm, true)
                            .setGone(R.id.tv_state, false)
                    if (bean.distributionMode == 1)
                        helper.setText(R.id.tv_confirm, "送 达")
                    else
                        helper.setText(R.id.tv_confirm, "确认收货")
                }
                // Status 3 means delivered or picked up, with payment still pending for 1–7 days.
                3 -> {
                    helper.setGone(R.id.tv_confirm, false)
                            .setGone(R.id.tv_state, true)
                    if (bean.distributionMode == 1)
                        helper.setText(R.id.tv_state, "已送达，钱款将于1-7日后到账")
                    else
                        helper.setText(R.id.tv_state, "已自提，钱款将于1-7日后到账")
                }
                // Status 7 means delivered or picked up, with payment already received.
                7 -> {
                    helper.setGone(R.id.tv_confirm, false)
                            .setGone(R.id.tv_state, true)
                    if (bean.distributionMode == 1)
                        helper.setText(R.id.tv_state, "已送达，钱款已到账")
                    else
                        helper.setText(R.id.tv_state, "已自提，钱款已到账")
                }
                else -> {
                    helper.setGone(R.id.tv_confirm, false)
                            .setGone(R.id.tv_state, false)
                }
            }
        }
    }


    /**
     * Inflates `app_item_orders` for each line item; its data comes from `setNewData` in
     * `convertOrder`.
     */
    private class OrderItemAdapter : BaseQuickAdapter<OrderItemEntity, BaseViewHolder>(R.layout.app_item_orders) {

        override fun convert(helper: BaseViewHolder, data: OrderItemEntity) {
            convertItem(helper, data)
        }

        protected fun convertItem(helper: BaseViewHolder, bean: OrderItemEntity) {
            helper.getView<XDraweeView>(R.id.iv)
                    .setActualImageUri(bean.imgUrl)
            // The price line omits points when `giftPoint` is null, empty or "0". A `giftPrice` of
            // 12 gives "-￥12元"; adding 30 points gives "-30积分   -￥12元".
            helper.setText(R.id.tv_title, bean.giftName)
                    .setText(R.id.tv_latest_count, "x" + bean.giftNumber)
                    .setText(R.id.tv_latest_price, (if (bean.giftPoint.isNullOrEmpty() || bean.giftPoint == "0") "-￥" else "-" + bean.giftPoint + "积分   -￥") + bean.giftPrice + "元")
        }
    }


}
