/*
 * Fills the question-dialog layout for the save-to-album prompt. It hides the vertical divider,
 * sets the prompt text and binds the confirm and cancel buttons to click listeners debounced at
 * 1000 ms.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.net.Uri
import android.view.View
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.ViewConvertListener

class SaveToAlbumDialogListener internal constructor(
        internal val imageListener: ImageLongPressListener,
        internal val uri: Uri
) : ViewConvertListener() {
    override fun convertView(holder: com.shehuan.nicedialog.ViewHolder, dialog: com.shehuan.nicedialog.BaseNiceDialog) {
        val dividerView = holder.getView<View>(R.id.divider_vertical)
        dividerView.visibility = View.GONE

        val tvContent = holder.getView<TextView>(R.id.tv_content)
        tvContent.text = "保存到相册"
        val tvConfirm = holder.getView<View>(R.id.tv_confirm)
        // Passing this listener lets the confirm handler reach the long-press activity and the
        // image URI it holds.
        tvConfirm.setOnClickListener(SaveConfirmClickListener(tvConfirm, 1000, this, dialog))

        val tvCancel = holder.getView<TextView>(R.id.tv_cancel)
        tvCancel.setOnClickListener(CancelClickListener(tvCancel, 1000, dialog))
    }
}
