/*
 * Validates a staff application form held in data-binding fields, then either asks the server to
 * send an SMS code to the entered phone or submits the registration. Both entry points check their
 * fields in a fixed order, show a toast for the first failure and return without a request. When
 * every check passes, a loading indicator is shown and the request goes to fetchDataWithoutData,
 * whose success callback hides the loader before calling the caller's callback.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.com.zenvoto.common.util.isValidPhone
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

class StoreApplyViewModel : BaseViewModel() {

    val realName = ObservableField<String>()
    val mobile = ObservableField<String>()
    val jobTitle = ObservableField<String>()
    val verifyCode = ObservableField<String>()
    val isSubmitting = ObservableBoolean(false)

    /**
     * 发送验证码
     */
    fun sendVerifyCode(success: () -> Unit) {
        // Only name and phone are required to request a code; job title and the code itself are
        // checked later, in submitAudit's sibling submitApply.
        if (realName.get().isNullOrEmpty()) {
            ToastUtil.showShortText("请输入您的真实姓名")
            return
        }
        if (!mobile.get().isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        showLoading("正在发送验证码...")
        // The arguments go to sendMobileCode unchanged; on failure the loader is hidden and the
        // caller's success callback is not run.
        fetchDataWithoutData(
            Api.dataService.sendMobileCode(mobile.get() ?: "", 1),
            { hideLoading(); success() }, { hideLoading() })
    }

    /**
     * 提交申请
     */
    fun submitApply(success: () -> Unit) {
        if (realName.get().isNullOrEmpty()) {
            ToastUtil.showShortText("请输入您的真实姓名")
            return
        }
        if (jobTitle.get().isNullOrEmpty()) {
            ToastUtil.showShortText("请输入您的职责")
            return
        }
        if (!mobile.get().isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        // A missing code, or one shorter than 6 characters, is rejected.
        if ((verifyCode.get()?.length ?: 0) < 6) {
            ToastUtil.showShortText("请输入正确的验证码")
            return
        }
        // Name and job title are trimmed before sending, while phone and code are sent exactly as
        // typed, with null becoming an empty string.
        showLoading("正在提交申请...")
        fetchDataWithoutData(
            Api.dataService.registerStaff(
                verifyCode.get() ?: "",
                jobTitle.get()?.trim() ?: "",
                mobile.get() ?: "",
                realName.get()?.trim() ?: ""
            ),
            { hideLoading(); success() }
        )
    }
}
