/*
 * Takes a cart (MultipleGoodEntity) from the intent and copies the store name, count, minimum
 * price and any bound address into StoreOrderViewModel, then lists its goods. The address list
 * reports back through onActivityResult into that same view model. The confirm button validates
 * and submits, and the returned order number switches the page into its result state, which lists
 * the same goods again and posts update_store_list.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.MultipleGoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import cn.com.zenvoto.xingfushequ.databinding.PayStoreActivityBinding
import cn.com.zenvoto.xingfushequ.ui.main.point.MyAddressListActivity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

/**
 * 便民店铺下单：购物车里的商品、收货地址、配送方式与支付方式，同意买家协议后提交订单；提交成功后显示支付结果。
 */
class PayStoreActivity : ZActivity<PayStoreActivityBinding, StoreOrderViewModel>() {

    private val goodAdapter = PayGoodAdapter()

    override fun getLayoutId() = R.layout.app_activity_pay_store

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[StoreOrderViewModel::class.java]
        binding.storeViewModel = vm
        // A missing extra becomes an empty cart.
        vm.goodEntity = intent.getParcelableExtra(EXTRA_GOODS) ?: MultipleGoodEntity()
        with(vm.goodEntity) {
            vm.storeName.value = storeName
            vm.quantity.value = totalCount
            // An empty minimum price becomes "0" in vm.minPrice, while the displayed text keeps
            // the raw value. For example, "" gives minPrice "0" and minPriceText "".
            vm.minPrice = minPrice.ifEmpty { "0" }
            vm.minPriceText.value = minPrice
            vm.bindOrderAddress = bindOrderAddress
            // A cart with a bound address prefills contact and coordinates; otherwise these stay
            // empty until one is picked.
            orderAddress?.let {
                vm.address.value = it.address
                vm.contactName.value = it.name
                vm.phone.value = it.mobile
                vm.latitude = it.latitude
                vm.longitude = it.longitude
            }
        }
    }

    override fun initData() {
        binding.appToolbar.setTitle("确认订单")
        binding.goodsRecyclerView.layoutManager = LinearLayoutManager(this)
        binding.goodsRecyclerView.adapter = goodAdapter
        goodAdapter.setNewData(vm.goodEntity.list)
        // The total text is set once here and is not recomputed elsewhere on this page.
        binding.priceText16.text = "￥${vm.getTotalPriceText()}"
    }

    override fun initListeners() {
        binding.priceText1.setOnClickListener {
            // Submission stops when validation fails, and the callback receives the new order
            // number.
            if (!vm.validateOrder()) return@setOnClickListener
            vm.submitOrder { orderNo ->
                vm.orderNo.value = orderNo
                showResult()
            }
        }
        binding.closeIcon.setOnClickListener { finish() }
        binding.subtitleText.setOnClickListener { MyAddressListActivity.launch(this, "1") }
        binding.titleText.setOnClickListener { MyAddressListActivity.launch(this, "1") }
    }

    /** 选择收货地址：地址 id 随订单提交 */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any request code is accepted. Only an OK result carrying a tag_address extra changes the
        // order, and the address id is stored in vm.couponId.
        if (resultCode != Activity.RESULT_OK) return
        val address = data?.getParcelableExtra<MyAddressEntity>("tag_address") ?: return
        vm.couponId = address.id
        vm.address.value = address.address
        vm.contactName.value = address.name
        vm.phone.value = address.mobile
        vm.latitude = address.latitude
        vm.longitude = address.longitude
    }

    /** 下单成功：显示已购商品，刷新店铺列表 */
    private fun showResult() {
        vm.maxCount.value = StoreOrderViewModel.TYPE_ELEVEN
        binding.appToolbar.setTitle("支付结果")
        binding.priceText11.text = "下单成功"
        binding.tabRecyclerView.layoutManager = LinearLayoutManager(this)
        // The result list has its own adapter and is filled with the same cart goods.
        binding.tabRecyclerView.adapter = PayResultGoodAdapter().apply { setNewData(vm.goodEntity.list) }
        ViewUtils.postEvent("update_store_list", "")
    }

    companion object {
        private const val EXTRA_GOODS = "tag_goods"

        /** [goods] 为购物车：商品列表、件数、总价与店铺信息 */
        fun start(context: Context, goods: MultipleGoodEntity) {
            context.startActivity(Intent(context, PayStoreActivity::class.java).putExtra(EXTRA_GOODS, goods))
        }
    }
}
