package cn.com.zenvoto.xingfushequ.ui.login

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.LoginBinding

/**
 * 手机号验证码登录。绑定类的字段按 LoginBinding 的命名：etPhone 手机号、etPassword 验证码、
 * tvTitle 获取验证码、tvRegister 登录、ivPasswordToggle 返回、ivWechat 清空手机号
 */
class LoginActivity : ZActivity<LoginBinding, LoginViewModel>() {

    private var countDownTimer: CountDownTimer? = null

    override fun getLayoutId() = R.layout.app_activity_login

    override fun parseArguments(arguments: Bundle?) {
    }

    override fun initData() {
        vm = ViewModelProvider(this)[LoginViewModel::class.java]
        binding.loginViewModel = vm
    }

    override fun initListeners() {
        binding.ivPasswordToggle.setOnClickListener { finish() }
        binding.ivWechat.setOnClickListener { vm.phoneInput.setValue("") }
        binding.tvTitle.setOnClickListener {
            vm.sendVerifyCode {
                vm.loadingFlag.setBoolean(true)
                countDownTimer = object : CountDownTimer(120000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        binding.tvTitle.text = getString(R.string.app_verify_code_count_down, millisUntilFinished / 1000)
                    }

                    override fun onFinish() {
                        binding.tvTitle.text = getString(R.string.app_resend)
                        vm.loadingFlag.setBoolean(false)
                    }
                }.start()
            }
        }
        binding.tvRegister.setOnClickListener {
            vm.login {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun onDestroy() {
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
