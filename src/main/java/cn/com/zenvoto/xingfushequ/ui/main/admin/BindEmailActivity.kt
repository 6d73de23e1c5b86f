/*
 * Binds an email address to the account. The send button requests a code and disables itself
 * through codeSending. The submit button binds the address, sets emailBound, then closes the page
 * with RESULT_OK.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ActivityInputEmailBinding
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * 绑定邮箱：输入邮箱获取验证码，填写验证码后绑定
 */
class BindEmailActivity : ZActivity<ActivityInputEmailBinding, BindEmailViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_input_email

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[BindEmailViewModel::class.java]
        binding.viewModel = vm
    }

    override fun initData() {}

    override fun initListeners() {
        // 发送中按钮不可用（布局绑定 codeSending），发送成功后保持不可用，避免重复发送
        binding.submitButton.setOnClickListener {
            vm.codeSending.set(true)
            vm.sendCode { ToastUtil.showShortText("验证码已发送至邮箱") }
            // Re-enabled 60 000 ms (60 s) after the click; this is scheduled at click time,
            // whatever the send returns.
            binding.submitButton.postDelayed({ vm.codeSending.set(false) }, 60_000)
        }
        binding.submitText.setOnClickListener {
            vm.bindEmail {
                vm.emailBound.set(true)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, BindEmailActivity::class.java))
        }
    }
}
