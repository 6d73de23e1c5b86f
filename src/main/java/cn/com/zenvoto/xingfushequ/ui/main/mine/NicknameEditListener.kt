/*
 * Debounced tap that opens the name edit dialog and rejects empty input with a toast. Otherwise it
 * hands the text and the dialog to changeNickname on activity.vm. Its callback stores the returned
 * nickname in the activity's resultIntent and sets RESULT_OK, so the screen that started
 * MyInfoActivity can read the new name.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.app.Activity
import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * @desc: 点击编辑昵称监听器
 */
class NicknameEditListener(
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

            activity.showModifyInfoDialog("修改名字") { content, dialog ->
                if (content.isEmpty()) {
                    ToastUtil.showShortText("昵称不能为空")
                } else {
                    // 请求修改昵称
                    activity.vm.changeNickname(content, dialog) { nickName ->
                        // 数据符合，修改昵称
                        activity.resultIntent.putExtra("tag_user_nick", nickName)
                        // The nickname extra is keyed tag_user_nick, and whoever reads the result
                        // must use that same key.
                        activity.setResult(Activity.RESULT_OK, activity.resultIntent)
                    }
                }
            }
        }
    }
}
