/*
 * Sets up the dialog shown after a feedback submit. It hides the cancel button and its divider and
 * sets the message text. The confirm button gets a DebouncedDialogClickListener built with the
 * button, a 1000 ms window, this scope and the dialog.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.view.View
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * 提交成功对话框：只留确认按钮，确认后关闭投诉页并带回 RESULT_OK
 */
class ConfirmClickScope(val outerScope: DebouncedClickListener) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.getView<View>(R.id.divider_vertical).visibility = View.GONE
        holder.getView<View>(R.id.tv_cancel).visibility = View.GONE
        holder.getView<TextView>(R.id.tv_content).text = "您的投诉已提交，\n我们会尽快处理"
        val confirm = holder.getView<View>(R.id.tv_confirm)
        confirm.setOnClickListener(DebouncedDialogClickListener(confirm, 1000, this, dialog))
    }
}
