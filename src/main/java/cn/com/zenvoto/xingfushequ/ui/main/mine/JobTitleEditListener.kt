/*
 * Debounced tap that opens the activity's edit dialog for the main duty. A non-empty entry goes to
 * changeJob on activity.vm together with the open dialog, and an empty entry only shows a toast.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * @desc: 点击主要职责点击监听器
 */
class JobTitleEditListener(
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

            activity.showModifyInfoDialog("修改主要职责") { content, dialog ->
                if (content.isEmpty()) {
                    ToastUtil.showShortText("主要职责不能为空")
                } else {
                    // 请求修改职责
                    activity.vm.changeJob(content, dialog)
                }
            }
        }
    }
}
