/*
 * Runs the share flow from the more popup: it dismisses the popup, then shows the share menu for
 * targetId with the good's title, content, first image URL and the value 6.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import com.zyyoona7.popup.EasyPopup

class MoreMenuShareClickListener(
    val listener: GoodDetailMorePopupListener,
    val popup: EasyPopup
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The popup is closed first, so it does not stay on screen under the share dialog.
        popup.dismiss()
        with(listener.activity.vm) {
            listener.activity.let {
                ShareHelper.showShareMenu(it, targetId,
                    good.title, good.simplifyContent.ifEmpty { "" },
                    good.imgList?.firstOrNull()?.url, 6)
                    .show(listener.activity.supportFragmentManager)
            }
        }
    }
}
