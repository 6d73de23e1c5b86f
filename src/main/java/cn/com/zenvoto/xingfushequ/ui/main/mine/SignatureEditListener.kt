/*
 * Debounced tap that opens the signature edit dialog and sends whatever text is entered to
 * changeSign on activity.vm. Its callback stores the result under tag_user_sign and sets RESULT_OK
 * on the activity.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.app.Activity
import android.view.View

/**
 * @desc: 个性签名编辑点击监听器
 */
class SignatureEditListener(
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

            // 修改个性签名
            activity.showModifyInfoDialog("修改个性签名") { content, dialog ->
                // 请求
                activity.vm.changeSign(content, dialog) { mineSign ->
                    // 数据符合，修改签名
                    activity.resultIntent.putExtra("tag_user_sign", mineSign)
                    activity.setResult(Activity.RESULT_OK, activity.resultIntent)
                }
            }
        }
    }
}
