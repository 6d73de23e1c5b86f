/*
 * Binds order records into list rows. Each row shows the order's status, buyer, address and
 * remark, followed by either a nested list of line items or a single summary line. The closing
 * section depends on whether the order is a plain shop order or a points exchange. Every row's
 * nested list shares one recycled-view pool, which the adapter takes from the first nested list it
 * binds. OrderItemAdapter draws each line item with its image, name, count and price.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.entity.OrderEntity
import cn.com.zenvoto.xingfushequ.data.entity.OrderItemEntity
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder

/**
 * 积分兑换适配器
 */
internal class OrderAdapter : BaseQuickAdapter<OrderEntity, BaseViewHolder>(R.layout.app_item_my_order, arrayListOf()) {

    /**
     * Stays null until the first row with line items is bound; after that every nested list reuses
     * it, so views cached by one row can serve another.
     */
    private var sharedPool: RecyclerView.RecycledViewPool? = null

    override fun convert(helper: BaseViewHolder, item: OrderEntity) {
        bindOrder(helper, item)
    }

    protected fun bindOrder(helper: BaseViewHolder, item: OrderEntity) {
        // Only statuses 1 and 2 (awaiting delivery or pickup) get the primary color; every other
        // status is grey.
        val currColor =
                if (item.status == 1 || item.status == 2) ViewUtils.getColor(R.color.app_colorPrimary)
                else ViewUtils.getColor(R.color.app_color_text_grey)

        var status = ""
        // A status other than 1, 2, 3 or 7 leaves the status text empty. A distributionMode of 1
        // means delivery, and any other value means self-pickup.
        when (item.status) {
            1 -> status = if (item.distributionMode == 1) "等待送达" else "等待自提"
            2 -> status = if (item.distributionMode == 1) "等待送达" else "等待自提"
            3 -> status = if (item.distributionMode == 1) "已送达" else "已自提"
            7 -> status = if (item.distributionMode == 1) "已送达" else "已自提"
        }
        helper.setText(R.id.tv_order_id, "订单号：${item.orderId}")
                .setText(R.id.tv_exchange_status, status)
                .setTextColor(R.id.tv_exchange_status, currColor)
                .setText(R.id.tv_name, "买家姓名：${item.userName}")
                .setText(R.id.tv_phone, "手机号码：${item.userMobile}")
                .setText(R.id.tv_address_name, "${if (item.distributionMode == 1) "收货地址" else "自提地址"}：")
                .setText(R.id.tv_address, if (item.distributionMode == 1) item.userAddress else item.shopAddress)
        // In BaseQuickAdapter, setGone(id, true) makes the view visible, and false sets it to
        // GONE.
        if (item.remark.isEmpty()) {
            helper.setGone(R.id.ll_remark, false)
        } else {
            helper.setGone(R.id.ll_remark, true)
                    .setText(R.id.tv_remark, item.remark)
        }
        // With no line items, the nested list is hidden and the row's own image, title, count and
        // price views are shown instead.
        if (item.convenienceList.isEmpty()) {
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
            val xRecyclerView = helper.getView<RecyclerView>(R.id.rl)
            // 共享 itemView 内的 xRecyclerView 每个子布局的回收池
            if (sharedPool == null) {
                sharedPool = xRecyclerView.recycledViewPool
            } else {
                xRecyclerView.setRecycledViewPool(sharedPool)
            }
            // A new layout manager and adapter are set on each bind, so a recycled row shows only
            // the current order's items.
            xRecyclerView.layoutManager = LinearLayoutManager(xRecyclerView.context)
            xRecyclerView.adapter = OrderItemAdapter(item.convenienceList)
        }
        // When both fields are zero, the row uses the shop-order layout with the shop's own name
        // and logo; otherwise it is shown as a mall exchange.
        if (item.exchangeType == 0 && item.consumePoint == 0) {
            helper.setGone(R.id.tv_confirm, false)
                    .setText(R.id.tv_shop_name, item.shopName)
                    .setText(R.id.tv_delivery, "配送方式：${if (item.distributionMode == 1) "商家配送" else "买家自提"}")
            val sdv = helper.getView<XDraweeView>(R.id.iv_shop_icon)
            sdv.setActualImageUri(item.shopLogo)
        } else {
            if (item.exchangeType > 0) {
                helper.setGone(R.id.tv_confirm, true)
                        .setText(R.id.tv_confirm, if(item.exchangeType == 1) ("抵扣"+item.propertyCosts +"元物业费") else "送小礼品")
            } else {
                helper.setGone(R.id.tv_confirm, false)
            }
            helper.setText(R.id.tv_shop_name, "幸福商城")
                    .setText(R.id.tv_delivery, "配送方式：${if (item.distributionMode == 1) "幸福社区自主配送" else "买家自提"}")
            // With consumePoint 50 and consumeAmount 10, the price reads "-50积分   -￥10元"; with
            // zero points it reads only "-￥10元".
            val consumePoint =
                    if (item.consumePoint == 0) "-￥"
                    else "-" + item.consumePoint + "积分   -￥"
            helper.setText(R.id.tv_latest_price, consumePoint + item.consumeAmount + "元")
                    .setText(R.id.tv_shop_voucher, if(item.voucherAmount.isNullOrEmpty())"" else "使用优惠券"+ item.voucherAmount +"元")
        }

    }

    private class OrderItemAdapter(list: List<OrderItemEntity>) : BaseQuickAdapter<OrderItemEntity, BaseViewHolder>(R.layout.app_item_orders, list) {

        /**
         * The !! operators throw if either argument is null. A giftPoint that is null, empty or
         * "0" drops the points part, so a giftPrice of 5 gives "-￥5元".
         */
        override fun convert(helper: BaseViewHolder?, item: OrderItemEntity?) {
            val sdv = helper!!.getView<XDraweeView>(R.id.iv)
            sdv.setActualImageUri(item!!.imgUrl)
            val consumePoint =
                    if (item.giftPoint.isNullOrEmpty() || item.giftPoint == "0") "-￥"
                    else "-" + item.giftPoint + "积分   -￥"
            helper.setText(R.id.tv_title, item.giftName)
                    .setText(R.id.tv_latest_count, "x" + item.giftNumber)
                    .setText(R.id.tv_latest_price, consumePoint + item.giftPrice + "元")
        }
    }

}
