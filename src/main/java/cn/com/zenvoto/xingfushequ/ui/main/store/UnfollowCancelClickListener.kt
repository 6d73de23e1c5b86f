/*
 * Dismisses the unfollow confirmation dialog and leaves the follow state unchanged.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import com.shehuan.nicedialog.BaseNiceDialog

class UnfollowCancelClickListener(
    private val dialog: BaseNiceDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
