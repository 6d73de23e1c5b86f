/*
 * Binds an email in two requests. sendCode asks the server to send a code to the entered address,
 * and bindEmail submits that address together with the code the user typed. Both read the bound
 * fields, treat null as an empty string, and hide the loading dialog once the request succeeds.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * 绑定邮箱页面 ViewModel。
 *
 * @property email 邮箱地址
 * @property verificationCode 验证码
 */
class BindEmailViewModel : BaseViewModel() {

    val email = ObservableField<String>()
    val verificationCode = ObservableField<String>()
    val codeSending = ObservableBoolean(false)
    val emailBound = ObservableBoolean(false)

    /**
     * 发送验证码。
     */
    fun sendCode(success: () -> Unit) {
        showLoading("正在发送验证码...")
        val emailStr = email.get() ?: ""
        val obs = Api.dataService.sendEmailCode(emailStr)
        fetchDataWithoutData(obs, {
            hideLoading()
            success()
        }, {
            hideLoading()
        })
    }

    /**
     * 绑定邮箱。
     */
    fun bindEmail(success: () -> Unit) {
        showLoading("正在绑定...")
        val emailStr = email.get() ?: ""
        val codeStr = verificationCode.get() ?: ""
        val obs = Api.dataService.bindEmail(emailStr, codeStr)
        fetchDataWithoutData(obs, {
            hideLoading()
            ToastUtil.showShortText("绑定邮箱成功")
            success()
        })
    }
}
