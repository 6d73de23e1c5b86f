/*
 * Confirms unfollowing. It closes the dialog, then calls unfollow on the view model, which it
 * reaches through the convert, follow and more-popup listeners.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import com.shehuan.nicedialog.BaseNiceDialog

class UnfollowConfirmClickListener(
    val convertListener: UnfollowDialogConvertListener,
    private val dialog: BaseNiceDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
        convertListener.followListener.moreListener.activity.vm.unfollow()
    }
}
