/*
 * Signs a user in with a phone number and SMS code, or through WeChat or QQ via the share SDK.
 * Click listeners pass input to LoginViewModel. A code request that reaches its callback starts a
 * 120-second countdown on the code button. Any completed login sets RESULT_OK and closes the page.
 * The countdown timer is the only state kept here and is cancelled in onDestroy, while third-party
 * auth relies on onActivityResult passing results on to the SDK.
 */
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
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

/**
 * 手机号验证码登录。绑定类的字段按 LoginBinding 的命名：etPhone 手机号、etPassword 验证码、
 * tvTitle 获取验证码、tvRegister 登录、ivPasswordToggle 返回、ivWechat 清空手机号、
 * llThirdParty 微信登录、llPassword QQ 登录
 */
class LoginActivity : ZActivity<LoginBinding, LoginViewModel>() {

    /**
     * Kept so onDestroy can cancel it; it stays null until a code request has reached its
     * callback.
     */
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
            // The countdown starts only inside the callback given to sendVerifyCode, so a request
            // that never calls back leaves the button text unchanged.
            vm.sendVerifyCode {
                vm.loadingFlag.setBoolean(true)
                // 120000 ms in total with 1000 ms ticks; loadingFlag stays true for the whole run
                // and is cleared only in onFinish.
                countDownTimer = object : CountDownTimer(120000L, 1000L) {
                    override fun onTick(millisUntilFinished: Long) {
                        // Shows whole seconds left, truncated: 119500 ms shows 119.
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
        binding.llThirdParty.setOnClickListener { thirdPartyLogin(SHARE_MEDIA.WEIXIN) }
        binding.llPassword.setOnClickListener { thirdPartyLogin(SHARE_MEDIA.QQ) }
    }

    /**
     * 第三方登录：取得微信/QQ 账号后用其 openid 登录（类型 2 微信、3 QQ）
     */
    private fun thirdPartyLogin(platform: SHARE_MEDIA) {
        UMShareAPI.get(this).getPlatformInfo(this, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {}

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                // The platform reported by the callback picks the login type, QQ giving "3" and
                // anything else "2"; any key missing from data, or a null data map, becomes "".
                vm.thirdPartyLogin(if (platform == SHARE_MEDIA.QQ) "3" else "2",
                    data?.get("openid") ?: "", data?.get("accessToken") ?: "",
                    data?.get("name") ?: "", data?.get("iconurl") ?: "") {
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
                ToastUtil.showShortResId(R.string.app_third_login_error)
            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {}
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes the result on so the SDK can deliver the auth outcome to the UMAuthListener
        // above.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroy() {
        // Stops ticks that would otherwise keep writing to binding after the activity is gone.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }
}
