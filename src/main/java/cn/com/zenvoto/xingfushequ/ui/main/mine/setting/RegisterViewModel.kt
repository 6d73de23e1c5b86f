package cn.com.zenvoto.xingfushequ.ui.main.mine.setting

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import cn.com.zenvoto.common.util.isValidPhone
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * streetId, communityId and type are public and sent unchanged; either id may be null.
 */
class RegisterViewModel : BaseViewModel() {

  /// 社区id
  var communityId: String? = null
  /// 街道id
  var streetId: String? = null
  /// 类型
  var type: Int = 2

  /// 姓名
  private val name: ObservableField<String> = ObservableField()
  /// 主要职责
  private val job: ObservableField<String> = ObservableField()
  /// 手机号码
  private val phone: ObservableField<String> = ObservableField()
  /// 验证码
  private val code: ObservableField<String> = ObservableField()
  /// 同意协议
  private val agreeChecked: ObservableBoolean = ObservableBoolean(false)

  /// 姓名
  fun getName(): ObservableField<String> {
    return name
  }

  /// 主要职责
  fun getJob(): ObservableField<String> {
    return job
  }

  /// 手机号码
  fun getPhone(): ObservableField<String> {
    return phone
  }

  /// 验证码
  fun getCode(): ObservableField<String> {
    return code
  }

  /// 同意协议
  fun getAgreeChecked(): ObservableBoolean {
    return this@RegisterViewModel.agreeChecked
  }

  /***
   * 发送验证码
   * @param success 发送验证码成功
   */
  fun sendCode(success: () -> Unit) {
    // The phone must pass validation before a code is requested; on a failed request errorCallback
    // still hides the loading dialog.
    if (!this@RegisterViewModel.phone.get().isValidPhone()) {
      ToastUtil.showShortText("请输入正确的手机号")
      return
    }
    this@RegisterViewModel.showLoading("正在发送验证码...")
    this@RegisterViewModel.fetchDataWithoutData(
      Api.dataService.sendMobileCode(
        mobile = this@RegisterViewModel.phone.get() ?: "",
        sendType = 1
      ), success = {
      this@RegisterViewModel.hideLoading()
      success()
    }, fail = {
      this@RegisterViewModel.hideLoading()
    })
  }

  /***
   * 注册申请
   * @param success 注册申请成功
   */
  fun register(success: () -> Unit) {
    // Checks run name, job, phone, code and stop at the first failure, so only one toast shows.
    if (this@RegisterViewModel.name.get().isNullOrEmpty()) {
      ToastUtil.showShortText("请输入姓名")
      return
    }
    if (this@RegisterViewModel.job.get().isNullOrEmpty()) {
      ToastUtil.showShortText("请输入主要职责")
      return
    }
    if (!this@RegisterViewModel.phone.get().isValidPhone()) {
      ToastUtil.showShortText("请输入正确的手机号")
      return
    }
    // The code needs at least six characters; longer input is not rejected here.
    if (this@RegisterViewModel.code.get().isNullOrEmpty() ||
      (this@RegisterViewModel.code.get()?.length ?: 0) < 6) {
      ToastUtil.showShortText("请输入正确的验证码")
      return
    }
    this@RegisterViewModel.showLoading("正在注册...")
    // Name and job are trimmed, while phone and code are sent untrimmed with null as an empty
    // string. On success user and token are saved, then the user is posted as "user_info_change"
    // (its observers reload with the new session) before the dialog closes and success runs.
    this@RegisterViewModel.fetchData(
      Api.dataService.registerAdmin(
        regType = this@RegisterViewModel.type,
        streetId = this@RegisterViewModel.streetId,
        communityId = this@RegisterViewModel.communityId,
        name = this@RegisterViewModel.name.get().orEmpty().trim(),
        position = this@RegisterViewModel.job.get().orEmpty().trim(),
        mobile = this@RegisterViewModel.phone.get() ?: "",
        code = this@RegisterViewModel.code.get() ?: ""
      ), success = {
      // 保存用户信息
      UserPrefs.saveUser(user = it.user)
      UserPrefs.saveToken(token = it.token)
      ViewUtils.postEvent("user_info_change", param = it.user)
      this@RegisterViewModel.hideLoading()
      success()
    })
  }

}
