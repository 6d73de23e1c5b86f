/*
 * Handles the confirm button of the save-to-album dialog. After a debounce check it closes the
 * dialog and asks for storage write permission on the long-press activity, then either saves the
 * image's URI string to the album or shows a toast on denial.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import android.Manifest
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.PermissionHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

class SaveConfirmClickListener(
        private val view: View, private val intervalMillis: Long,
        private val dialogListener: SaveToAlbumDialogListener,
        private val dialog: com.shehuan.nicedialog.BaseNiceDialog
) : View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // Clicks within intervalMillis of the last accepted one are dropped, so a double tap
        // cannot start two permission requests and saves.
        if (currentTime - lastClickTime > intervalMillis) {
            lastClickTime = currentTime
            val v = this.view
            dialog.dismiss()
            PermissionHelper.requestPermission(
                    dialogListener.imageListener.activity,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    "需要开启存储权限\n才能正常使用下载图片功能"
            ) { result ->
                if (result) {
                    ViewUtils.saveImageToAlbum(dialogListener.imageListener.activity, dialogListener.uri.toString())
                } else {
                    ToastUtil.showShortText("您拒绝了本应用使用您的手机存储，无法使用保存图片功能")
                }
            }
        }
    }

}
