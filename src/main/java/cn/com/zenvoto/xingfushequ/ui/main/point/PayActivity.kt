/*
 * Takes one good from the intent and builds an order for it in PointExchangeViewModel, which the
 * layout binds to. The address list and voucher screens report back through onActivityResult,
 * which writes the picked voucher or address into that same view model. The confirm button
 * validates and submits from that state. The tag_point_store flag decides whether WeChat payment
 * starts selected.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.common.util.parseFloatOrDefault
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.GoodEntity
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import cn.com.zenvoto.xingfushequ.data.entity.MyVoucherEntity
import cn.com.zenvoto.xingfushequ.databinding.PayActivityBinding
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * 确认订单：收货地址、数量、代金券、留言。积分商城的现金商品走微信支付下单，便民商品走便民订单
 */
class PayActivity : ZActivity<PayActivityBinding, PointExchangeViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_pay

    override fun parseArguments(arguments: Bundle?) {}

    /**
     * The view model is created here, so only code that runs after initData can use vm. The good's
     * numeric fields arrive as strings and go through the parse-or-default helpers, and the
     * quantity starts at 1.
     */
    override fun initData() {
        vm = ViewModelProvider(this)[PointExchangeViewModel::class.java]
        val good = intent.getParcelableExtra<GoodEntity>("tag_good") ?: GoodEntity()
        val pointStore = intent.getBooleanExtra("tag_point_store", false)
        vm.good = good
        vm.stock = good.storeCount.parseIntOrDefault()
        vm.unitPrice = good.currentPrice.parseFloatOrDefault()
        vm.pointsPerItem.setValue(good.point.parseIntOrDefault())
        vm.myPoint = good.myPoints.parseIntOrDefault()
        vm.quantity.setValue(1)
        vm.wechatPaySelected.set(pointStore)
        // Name and phone start from the logged-in profile and are replaced once an address is
        // picked.
        vm.userName.setStringValue(UserPrefs.userNick)
        vm.mobile.setStringValue(UserPrefs.mobile)
        binding.pointViewModel = vm
    }

    override fun initListeners() {
        // Both title rows open the address list, and its result comes back through the address
        // branch of onActivityResult.
        binding.subtitleText.setOnClickListener { MyAddressListActivity.launch(this, "1") }
        binding.titleText.setOnClickListener { MyAddressListActivity.launch(this, "1") }
        binding.priceText27.setOnClickListener {
            // The voucher list gets the current formatted order total as a Float, and the choice
            // returns under REQUEST_VOUCHER.
            MyVoucherActivity.select(this, vm.getFormattedTotal().toFloat(), REQUEST_VOUCHER)
        }
        // tv_confirm_pay
        binding.priceText1.setOnClickListener {
            // Nothing is sent unless validateOrder passes. On success the callback value is posted
            // as update_store_detail, which open detail pages observe, and the page finishes from
            // the success dialog's callback.
            if (vm.validateOrder()) {
                vm.submitOrder {
                    ViewUtils.postEvent("update_store_detail", it)
                    DialogHelper.showMessageDialog(supportFragmentManager, "下单成功") { finish() }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results and results without data leave the order unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) return
        if (requestCode == REQUEST_VOUCHER) {
            // The voucher arrives as a JSON string under tag_voucher and is parsed with the shared
            // Gson instance before its name is shown.
            vm.selectedVoucher = GsonHolder.instance.fromJson(data.getStringExtra("tag_voucher"), MyVoucherEntity::class.java)
            vm.selectedCoupon.setStringValue(vm.selectedVoucher!!.name)
        } else {
            // Every request code other than REQUEST_VOUCHER is read as an address result. The
            // address id goes to vm.userId, and its coordinates are kept for the order.
            val address = data.getParcelableExtra<MyAddressEntity>("tag_address") ?: return
            vm.userId = address.id
            vm.address.setStringValue(address.address)
            vm.userName.setStringValue(address.name)
            vm.mobile.setStringValue(address.mobile)
            vm.buyerMessage.setStringValue(address.mobile)
            vm.latitude = address.latitude
            vm.longitude = address.longitude
        }
    }

    companion object {
        private const val REQUEST_VOUCHER = 1004

        fun start(activity: Activity, good: GoodEntity, pointStore: Boolean) {
            activity.startActivity(
                Intent(activity, PayActivity::class.java).putExtra("tag_good", good).putExtra("tag_point_store", pointStore)
            )
        }
    }
}
