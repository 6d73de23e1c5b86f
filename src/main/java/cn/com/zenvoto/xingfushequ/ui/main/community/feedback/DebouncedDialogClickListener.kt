/*
 * Click listener for a dialog's confirm button that accepts one click per delayMillis window. An
 * accepted click dismisses the dialog, then sets RESULT_OK on scope.outerScope.bindingFeedback and
 * finishes it. lastClickTime starts at 0, so the first click passes.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.app.Activity
import android.view.View
import com.shehuan.nicedialog.BaseNiceDialog

class DebouncedDialogClickListener(
    private val view: View,
    private val delayMillis: Long,
    private val scope: ConfirmClickScope,
    private val dialog: BaseNiceDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > delayMillis) {
            lastClickTime = currentTime

            dialog.dismiss()

            scope.outerScope.bindingFeedback.setResult(Activity.RESULT_OK)
            scope.outerScope.bindingFeedback.finish()
        }
    }
}
