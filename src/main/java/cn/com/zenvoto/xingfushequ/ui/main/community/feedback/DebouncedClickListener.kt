/*
 * Click listener that ignores fast repeat clicks and submits feedback through the activity's view
 * model. In the submit callback it hides the loading state and shows a dialog built from
 * ConfirmClickScope, which cannot be cancelled by tapping outside.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper

/**
 * 投诉建议提交按钮：1 秒内的重复点击被忽略；提交成功后弹出结果对话框（[ConfirmClickScope]）
 */
class DebouncedClickListener(
    private val view: View,
    private val delayMillis: Long,
    val bindingFeedback: FeedbackActivity
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first click passes. With a delayMillis of 1000, a
        // second click 600 ms later is dropped, while one 1200 ms later submits again.
        if (currentTime - lastClickTime > delayMillis) {
            lastClickTime = currentTime
            bindingFeedback.vm.submit {
                bindingFeedback.vm.hideLoading()
                DialogHelper.showQuestionDialog(ConfirmClickScope(this))
                    .setOutCancel(false)
                    .show(bindingFeedback.supportFragmentManager)
            }
        }
    }
}
