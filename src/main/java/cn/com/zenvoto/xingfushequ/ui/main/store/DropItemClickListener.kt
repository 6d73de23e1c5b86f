/*
 * Drop entry of the manage popup: it closes the popup and shows a question dialog on the detail
 * activity's fragment manager, and that dialog's confirm button carries out the drop.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import com.zyyoona7.popup.EasyPopup

class DropItemClickListener(
    internal val initializer: SharePopupInitializer,
    private val popup: EasyPopup
) : View.OnClickListener {
    override fun onClick(v: View) {
        popup.dismiss()
        DialogHelper
            .showQuestionDialog(DropDialogConvertListener(this))
            .show(initializer.activity.supportFragmentManager)
    }
}
