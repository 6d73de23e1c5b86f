/*
 * Debounced buy-button handler. Once more than DELAY ms have passed since the last accepted click,
 * it checks login, purchase support, store open state and stock, in that order. The first check
 * that fails shows a dialog or toast; if all pass, it opens PayActivity for the good. The activity
 * is read through the observer on each click.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.ui.main.point.PayActivity
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class BuyClickListener(private val view: View, private val DELAY: Long, private val observer: GoodDetailBottomBarObserver) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // The comparison is strict: with DELAY 1000 and an accepted click at 5000, a click at 6000
        // is ignored and one at 6001 passes. Ignored clicks leave lastClickTime unchanged.
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime
            val activity = observer.activity
            val viewModel = activity.vm
            if (UserPrefs.isLoggedIn()) {
                if (viewModel.good.supportPurchase) {
                    if (viewModel.good.isOpen) {
                        // A storeCount that parses to 0, or falls back to the default 0, is
                        // treated as sold out.
                        if (viewModel.good.storeCount.parseIntOrDefault(0) == 0) {
                            DialogHelper.showMessageDialog(
                                activity.supportFragmentManager,
                                "此商品已售罄，请联系商家"
                            )
                        } else {
                            PayActivity.start(
                                activity,
                                viewModel.good,
                                false
                            )
                        }
                    } else {
                        ToastUtil.showShortText("店铺已关闭")
                    }
                } else {
                    DialogHelper.showMessageDialog(
                        activity.supportFragmentManager,
                        "此商家不支持线上支付"
                    )
                }
            } else {
                // When not logged in, none of the purchase checks run; only the login dialog is
                // shown.
                DialogHelper.showLoginRequiredDialog(activity, true)
                    .show(activity.supportFragmentManager)
            }
        }
    }
}
