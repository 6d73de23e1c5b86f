/*
 * Debounced tap that starts WeChat binding through the Umeng social SDK. It acts only while
 * wechatStatus reads 点击绑定 and WeChat is installed. It then shows loading and requests platform
 * info with activity.authListener.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA

class WeChatBindListener(
    private val targetView: View,
    private val interval: Long,
    private val activity: MyInfoActivity
) :
    View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        // lastClickTime is updated before the status check, so a tap that does nothing still
        // starts a new interval.
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime > interval) {
            lastClickTime = curClickTime

            if (activity.vm.wechatStatus.value == "点击绑定") {
                // If WeChat is missing only a toast appears, and since loading was never shown,
                // nothing needs hiding.
                if (UMShareAPI.get(activity).isInstall(activity, SHARE_MEDIA.WEIXIN)) {
                    activity.vm.showLoading("正在绑定微信...")
                    UMShareAPI.get(activity)
                        .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, activity.authListener)
                } else {
                    ToastUtil.showShortText("您未安装微信")
                }
            }
        }
    }
}
