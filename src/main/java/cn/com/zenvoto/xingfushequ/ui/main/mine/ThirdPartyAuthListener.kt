/*
 * Receives the Umeng authorization result when MyInfoActivity binds QQ or WeChat. On completion it
 * passes a platform code, the openid and the accessToken to bindThirdParty on activity.vm. The
 * success callback shows a toast, hides loading and calls sendVerificationCode, whose own callback
 * refreshes the user info. Cancel and error both hide loading, and error also shows a toast.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.bean.SHARE_MEDIA

class ThirdPartyAuthListener(private val activity: MyInfoActivity) : UMAuthListener {
    override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
        // 绑定第三方
        val viewModel = activity.vm
        viewModel.bindThirdParty(
            when (platform) {
                SHARE_MEDIA.QQ -> "3"
                SHARE_MEDIA.WEIXIN -> "2"
                else -> "0"
            }, data?.get("openid") ?: "",data?.get("accessToken")?:""
        ){
            ToastUtil.showShortText("绑定成功")
            activity.vm.hideLoading()

            // 刷新用户资料
            activity.vm.sendVerificationCode {
                activity.refreshUserInfo()
            }
        }
    }

    override fun onStart(platform: SHARE_MEDIA?) {

    }

    /**
     * Cancel hides loading silently, with no toast.
     */
    override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
        activity.vm.hideLoading()
    }

    override fun onError(platform: SHARE_MEDIA?, action: Int, throwable: Throwable?) {
        activity.vm.hideLoading()
        ToastUtil.showShortResId(R.string.app_third_login_error)
    }

}
