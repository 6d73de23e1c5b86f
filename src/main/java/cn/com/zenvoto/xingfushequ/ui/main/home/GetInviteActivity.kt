/*
 * Takes an invite code from the input and rejects a blank one with a toast. Otherwise it asks
 * CouponViewModel to claim a coupon. The returned message is shown in a dialog, and its confirm
 * sets RESULT_OK and closes the page.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityGetInviteBinding
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * 填写邀请码领取代金券
 */
class GetInviteActivity : ZActivity<ActivityGetInviteBinding, CouponViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_get_invite

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[CouponViewModel::class.java]
    }

    override fun initListeners() {
        binding.tvBtnSubmit.setOnClickListener {
            // The text is copied into couponCode on every tap before the check, so the check and
            // the request see the same value.
            vm.couponCode.setStringValue(binding.etCode.text.toString())
            if (vm.couponCode.value.isBlank()) {
                ToastUtil.showShortText("请输入邀请码")
                return@setOnClickListener
            }
            // The page stays open until the message dialog is confirmed.
            vm.requestCoupon { message ->
                DialogHelper.showMessageDialog(supportFragmentManager, message) {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }
    }
}
