/*
 * Backs the complaint form: the user requests an SMS code for a phone number, then submits title,
 * content, phone, code, anonymity flag and optional images for the chosen community. submit checks
 * that the phone still equals the number last used for a code, so sendVerifyCode normally runs
 * first. Any images are compressed and uploaded before the create request is sent with their URLs.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.common.util.isValidPhone
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData
import cn.com.zenvoto.xingfushequ.utils.ImageUploader
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import kotlinx.coroutines.launch

class FeedbackSubmitViewModel : BaseViewModel() {
    val phone = ObservableField<String>()
    val title = ObservableField<String>()//标题
    val content = ObservableField<String>() //投诉事由
    val verifyCode = ObservableField<String>() //验证码
    var images: MutableList<String> = ArrayList()
    /**
     * Defaults to anonymous; submitFeedback sends its non-null value.
     */
    var anonymous = BooleanLiveData(true)
    var communityId: String = UserPrefs.communityId
    val region = StringLiveData(UserPrefs.communityName)
    /**
     * Starts as the stored user mobile, so typing that same number passes the phone match in
     * submit without sending a new code.
     */
    var mobile = UserPrefs.mobile
    val checked = BooleanLiveData(false)
    fun sendVerifyCode(success: () -> Unit) {
        if (!phone.get().isValidPhone()) {
            ToastUtil.showShortResId(R.string.app_invalid_phone_number)
            return
        }
        // Recorded only after the phone validates, so submit rejects a phone edited after the code
        // was sent.
        mobile = phone.get() ?: ""
        showLoading("正在发送验证码...")
        fetchDataWithoutData(Api.dataService.sendMobileCode(phone.get() ?: "", 1)
                , {
            hideLoading()
            success()
        }, { hideLoading() })
    }

    fun submit(success: () -> Unit) {
        // The checks run in this order and stop at the first failure with a toast; showLoading is
        // reached only when all of them pass.
        if (region.value.isEmpty()) {
            ToastUtil.showShortText("请选择社区")
            return
        }
        if (title.get().isNullOrEmpty()) {
            ToastUtil.showShortText("您输入的标题字数过短，请重新输入")
            return
        }
        // Length is counted after trimming, matching the submitted content.
        if ((content.get()?.trim()?.length ?: 0) < 5) {
            ToastUtil.showShortText("您输入的投诉内容过短，请重新输入")
            return
        }
        // Only the length is checked here, so any 7-character entry passes; isValidPhone is
        // applied only when sending the code.
        if ((phone.get()?.length ?: 0) < 7) {
            ToastUtil.showShortText("请输入正确的联系方式")
            return
        }
        if ((phone.get() ?: "") != mobile) {
            ToastUtil.showShortText("请输入与验证码对应的手机号")
            return
        }
        // Codes shorter than 6 characters are rejected here; longer ones are left for the server
        // to judge.
        if ((verifyCode.get()?.length ?: 0) < 6) {
            ToastUtil.showShortText("请输入正确的验证码")
            return
        }
        showLoading("正在提交...")

        // Images are compressed, then the compressed files are uploaded. A null result stops with a
        // toast; otherwise the uploaded list is submitted.
        if (images.isNotEmpty()) {
            // Compression and upload are suspend calls, so they run in viewModelScope and are
            // cancelled if the ViewModel is cleared.
            viewModelScope.launch {
                val compressedFiles = ImageUploader.compressImages(images)
                val uploadedUrls = ImageUploader.uploadImages(compressedFiles)
                if (uploadedUrls == null) {
                    hideLoading()
                    ToastUtil.showShortText("图片上传失败，请稍后再试")
                } else {
                    submitFeedback(uploadedUrls, success)
                }
            }
        } else {
            submitFeedback(null, success)
        }
    }

    /**
     * Sends the create request with trimmed content and phone, and an empty list when there are no
     * images; the callback runs only on success.
     */
    private fun submitFeedback(uploadedUrls: List<String>?, success: () -> Unit) {
        fetchDataWithoutData(Api.dataService.create(communityId
                , verifyCode.get() ?: ""
                , content.get()?.trim() ?: ""
                , phone.get()?.trim() ?: ""
                , anonymous.nonNullValue
                , title.get() ?: ""
                , uploadedUrls ?: listOf())
                , { success() })
    }
}
