/*
 * Binds the notification-reminder dialog. It sets the message text. The grant button closes the
 * dialog and opens the notification settings through PermissionHelper, and the close icon only
 * dismisses the dialog.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class NotifyDialogListener(private val activity: AppCompatActivity) : ViewConvertListener() {
    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.setText(R.id.tv_content, "通知没有打开\n好多消息没法即时告诉你")
        holder.setOnClickListener(R.id.tv_btn_grant, View.OnClickListener {
            dialog.dismiss()
            PermissionHelper.openNotificationSettings(activity)
        })
        holder.setOnClickListener(R.id.iv_close, DismissClickListener(dialog))
    }

    /**
     * Dismisses only the dialog it was built with and reports nothing back.
     */
    internal class DismissClickListener(private val dialog: BaseNiceDialog) :
        View.OnClickListener {

        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }
}
