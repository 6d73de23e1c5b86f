/*
 * Debounced handler that shows a question dialog with the good's mobile number. On confirm, it
 * opens the dialer prefilled with a tel: URI for that number.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.content.Intent
import android.net.Uri
import android.view.View
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

class CallSellerListener(private val view: View, private val DELAY: Long, private val observer: GoodDetailBottomBarObserver) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime
            val activity = observer.activity
            // convertView binds the dialog's views. Both buttons dismiss the dialog; only confirm
            // also tries to dial.
            DialogHelper.showQuestionDialog(object : ViewConvertListener() {
                override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                    holder.setText(
                        R.id.tv_content,
                        activity.vm.good.mobile
                    )
                    holder.setOnClickListener(R.id.tv_confirm) {
                        // The number is read again at tap time, so it reflects the good held when
                        // confirm is pressed.
                        val uri = Uri.parse("tel:${activity.vm.good.mobile}")
                        val intent = Intent(Intent.ACTION_DIAL, uri)
                        // ACTION_DIAL only fills in the dialer without calling. The
                        // resolveActivity check skips startActivity when no app handles the
                        // intent, and the dialog then just closes.
                        if (intent.resolveActivity(activity.packageManager) != null) {
                                activity.startActivity(intent)
                        }
                        dialog.dismiss()
                    }
                    holder.setOnClickListener(R.id.tv_cancel) {
                        dialog.dismiss()
                    }
                }

            }).show(activity.supportFragmentManager)
        }
    }

}
