/*
 * Handles sign-in by phone and verification code, sign-in through a third-party account, and
 * requests for a login code. Every request shows a loading state. On success, both sign-in paths
 * record the user id with Umeng analytics, pass the result through saveLoginAndNotify and then
 * enable push. saveLoginAndNotify broadcasts the user, stores user and token, and only then calls
 * the caller's callback, so that callback runs after the session is saved. On failure the loading
 * state is hidden and no callback runs.
 */
package cn.com.zenvoto.xingfushequ.ui.login

import cn.com.zenvoto.common.util.isValidPhone
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.LoginEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.ui.push.PushHelper
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.umeng.analytics.MobclickAgent

class LoginViewModel : BaseViewModel() {
    var failedAttempts = 0
    var loginType = 0

    var agreementChecked = true

    val phoneInput = StringLiveData()
    val codeInput = StringLiveData()
    val loadingFlag = BooleanLiveData(false)

    /**
     * 点击登录
     */
    fun login(loginResult: (LoginEntity) -> Unit) {
        // The phone is checked before the code, so when both are invalid only the phone message
        // appears.
        if (!phoneInput.value.isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }

        // Only a minimum length of 6 is enforced; longer codes are passed to the server unchanged.
        if (codeInput.value.length < 6) {
            ToastUtil.showShortResId(R.string.app_invalid_verify_code)
            return
        }

        showLoading("正在登录...")
        fetchData(
            Api.dataService
                .login(phoneInput.value, codeInput.value),
            {
                hideLoading()
                // The sign-in is recorded under the user id with no provider, unlike the
                // third-party path.
                MobclickAgent.onProfileSignIn(it.user.userId.toString())
                saveLoginAndNotify(it, loginResult)

                PushHelper.updatePushState(true)
            },
            { t -> hideLoading() }
        )
    }

    fun thirdPartyLogin(
        thirdPartyType: String,
        thirdPartyId: String,
        thirdPartyToken: String,
        userNick: String,
        userHead: String,
        loginResult: (LoginEntity) -> Unit
    ) {
        showLoading("正在登录...")
        fetchData(
            Api.dataService
                .loginExternal(thirdPartyId, thirdPartyToken, thirdPartyType, userHead, userNick.trim()),
            {
                hideLoading()
                // Maps the type to an analytics provider label: "2" becomes "WX", "3" becomes
                // "QQ", and any other type gets an empty label.
                val str = when (thirdPartyType) {
                    "2" -> "WX"
                    "3" -> "QQ"
                    else -> ""
                }
                MobclickAgent.onProfileSignIn(str, it.user.userId.toString())
                saveLoginAndNotify(it, loginResult)

                PushHelper.updatePushState(true)
            },
            { t -> hideLoading() }
        )
    }

    private fun onLoginEntity(loginEntity: LoginEntity) {
    }

    private fun saveLoginAndNotify(loginEntity: LoginEntity, function: (LoginEntity) -> Unit) {
        // The event is posted first, then user and token are persisted, and the callback is
        // invoked last.
        ViewUtils.postEvent("user_info_change", loginEntity.user)
        UserPrefs.saveUser(loginEntity.user)
        UserPrefs.saveToken(loginEntity.token)
        function.invoke(loginEntity)
    }

    /**
     * 获取验证码
     */
    fun sendVerifyCode(success: () -> Unit) {
        if (!phoneInput.value.isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        showLoading("正在发送验证码...")

        // Passes 1 as the second argument, where the change-phone flow passes 2; success is called
        // only after the request succeeds.
        fetchDataWithoutData(
            Api.dataService.sendMobileCode(phoneInput.value, 1),
            { hideLoading();success() },
            { hideLoading() }
        )
    }
}
