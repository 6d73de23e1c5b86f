/*
 * Debounced tap that starts QQ binding through the Umeng social SDK. It acts only while qqStatus
 * reads 点击绑定 and QQ is installed. It then shows loading and requests platform info with the
 * activity's authListener, which receives the result.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class QqBindListener(
    private val targetView: View,
    private val interval: Long,
    private val activity: MyInfoActivity
) :
    View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime > interval) {
            lastClickTime = curClickTime

            // Any other status value makes the tap do nothing, not even a toast.
            if (activity.vm.qqStatus.value == "点击绑定") {
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.QQ)) {
                    // The loading shown here stays up until some callback calls hideLoading.
                    activity.vm.showLoading("正在绑定QQ...")
                    UMShareAPI.get(activity)
                        .getPlatformInfo(activity, SHARE_MEDIA.QQ, activity.authListener)
                } else {
                    ToastUtil.showShortText("您未安装QQ")
                }
            }
        }
    }
}
