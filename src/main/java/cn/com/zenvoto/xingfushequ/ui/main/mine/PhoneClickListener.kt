/*
 * Debounced tap that sends the user to ModifyPhoneActivity. It chooses the bind flow or the change
 * flow from the mobile value held by activity.vm.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.view.View
import cn.com.zenvoto.xingfushequ.ui.login.ModifyPhoneActivity

class PhoneClickListener(
    private val targetView: View,
    private val interval: Long,
    private val activity: MyInfoActivity
) :
    View.OnClickListener {
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        // Taps within interval milliseconds of the last accepted one are ignored, so a quick
        // double tap opens only one screen.
        if (curClickTime - lastClickTime > interval) {
            lastClickTime = curClickTime

            // With no mobile number stored (shown as 绑定手机号), bindPhone opens; a number opens
            // changePhone.
            if (activity.vm.mobile.value.isEmpty() || activity.vm.mobile.value == "绑定手机号") {
                ModifyPhoneActivity.bindPhone(activity)
            } else {
                ModifyPhoneActivity.changePhone(activity)
            }
        }
    }
}
