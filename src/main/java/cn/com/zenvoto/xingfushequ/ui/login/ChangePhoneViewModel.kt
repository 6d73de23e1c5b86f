/*
 * Drives the change-phone screen: it shows the stored number, checks a new number, requests a code
 * for it and runs a two-minute resend countdown, then binds the new number with the entered code.
 * The countdown timer is the only state shared by sending, binding and onCleared, and each of them
 * cancels it before dropping or replacing it. Both actions repeat the same phone checks before any
 * request, so a number equal to the displayed current one is never sent.
 */
package cn.com.zenvoto.xingfushequ.ui.login

import android.os.CountDownTimer
import cn.com.zenvoto.common.util.isValidPhone
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class ChangePhoneViewModel : BaseViewModel() {
    /**
     * Kept so that a resend, a successful bind or clearing can stop the running countdown.
     */
    private var countDownTimer: CountDownTimer? = null

    override fun onCleared() {
        super.onCleared()
        // Without this the timer would keep updating the label after the view model is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    val stateFlag = IntLiveData()

    /**
     * 当前手机号
     */
    val currentMobile = StringLiveData()

    /**
     * 新手机号
     */
    val newMobile = StringLiveData()

    /**
     * 验证码
     */
    val verifyCodeInput = StringLiveData()

    val sendCodeLabel = StringLiveData("获取验证码")

    init {
        val mobile = UserPrefs.mobile
        // A stored mobile of "0" is shown as "无"; any other value is shown as it is.
        if (mobile == "0") {
            currentMobile.value = "无"
        } else {
            currentMobile.value = mobile
        }
    }

    /**
     * 发送验证码到新手机号
     */
    fun sendCodeToNewMobile() {
        if (!newMobile.value.isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        // Compares against the displayed value set in init, not the stored preference.
        if (newMobile.value == currentMobile.value) {
            ToastUtil.showShortText("不可与原手机号相同，请重新输入")
            return
        }
        showLoading("正在发送验证码...")
        // Passes 2 as the second argument, where the login flow passes 1; the countdown starts
        // only after the request succeeds.
        fetchDataWithoutData(
            Api.dataService.sendMobileCode(newMobile.value, 2),
            {
                hideLoading()
                startCountdown()
            }
        )
    }

    /**
     * 开始倒计时
     */
    private fun startCountdown() {
        // Cancelling first keeps only one timer running if a code is resent during a countdown.
        countDownTimer?.cancel()
        // Runs for 120000 ms with 1000 ms ticks; the label shows whole seconds by integer
        // division, so 59500 ms left gives "59 秒".
        countDownTimer = object : CountDownTimer(60 * 2 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                sendCodeLabel.postStringValue("${millisUntilFinished / 1000} 秒")
            }

            override fun onFinish() {
                sendCodeLabel.postStringValue("重新发送")
            }
        }.apply { start() }
    }


    /**
     * 修改手机号
     */
    fun changePhoneNumber(success: () -> Unit) {
        if (verifyCodeInput.value.length < 6) {
            ToastUtil.showShortResId(R.string.app_invalid_verify_code)
            return
        }
        if (!newMobile.value.isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        if (newMobile.value == currentMobile.value) {
            ToastUtil.showShortText("不可与原手机号相同，请重新输入")
            return
        }

        showLoading("正在修改...")

        fetchDataWithoutData(
            Api.dataService.bindMobile(verifyCodeInput.value, newMobile.value),
            {
                hideLoading()
                // Stopping the countdown here ends label updates once the number has been bound.
                countDownTimer?.cancel()
                countDownTimer = null
                ToastUtil.showShortText("修改成功")
                success()
            }
        )
    }
}
