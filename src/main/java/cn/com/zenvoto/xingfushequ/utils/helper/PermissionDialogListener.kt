/*
 * Fills the permission-grant dialog with the given hint and wires its two buttons. Both buttons
 * dismiss the dialog and report false through onResult. The grant button first opens the app's
 * permission settings through AndPermission, so the caller gets no signal of any change made
 * there.
 */
package cn.com.zenvoto.xingfushequ.utils.helper

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder
import com.yanzhenjie.permission.AndPermission

class PermissionDialogListener(
    private val hint: String,
    private val activity: AppCompatActivity,
    private val onResult: (Boolean) -> Unit
) : ViewConvertListener() {

    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
        holder.setText(R.id.tv_content, hint)
        holder.setOnClickListener(R.id.tv_btn_grant, View.OnClickListener {
            AndPermission.with(activity)
                .runtime()
                .setting()
                .start(-1)
            dialog.dismiss()
            // Reports false right away, because the result of the settings screen is not awaited.
            onResult(false)
        })

        // Back key and outside taps cannot close the dialog, so every exit goes through a button.
        dialog.setOutCancel(false)

        holder.setOnClickListener(R.id.iv_close, View.OnClickListener {
            dialog.dismiss()
            onResult(false)
        })
    }
}
