/*
 * Registers an administrator through RegisterViewModel, which the layout binds to for the form
 * fields. The type, street id and community id arrive as extras and are copied onto the view model
 * before binding. textTwo requests a code and textOne submits, and only the register callback sets
 * RESULT_OK and closes the page.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.AdminRegisterBinding
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * 管理员注册：姓名、主要职责、手机号、验证码；注册成功即以管理员身份登录
 */
class AdminRegisterActivity : ZActivity<AdminRegisterBinding, RegisterViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_admin_register

    override fun parseArguments(arguments: Bundle?) {}

    override fun initData() {
        vm = ViewModelProvider(this)[RegisterViewModel::class.java]
        // Type defaults to 2 when the extra is missing, and the ids stay null when absent.
        vm.type = intent.getIntExtra("tag_type", 2)
        vm.streetId = intent.getStringExtra("tag_street_id")
        vm.communityId = intent.getStringExtra("tag_community_id")
        binding.viewModel = vm
    }

    override fun initListeners() {
        // textTwo: 获取验证码，textOne: 提交
        binding.textTwo.setOnClickListener { vm.sendCode { ToastUtil.showShortText("验证码已发送") } }
        binding.textOne.setOnClickListener {
            vm.register {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        fun start(activity: Activity, type: Int, streetId: String?, communityId: String?) {
            activity.startActivity(
                Intent(activity, AdminRegisterActivity::class.java)
                    .putExtra("tag_type", type)
                    .putExtra("tag_street_id", streetId)
                    .putExtra("tag_community_id", communityId)
            )
        }
    }
}
