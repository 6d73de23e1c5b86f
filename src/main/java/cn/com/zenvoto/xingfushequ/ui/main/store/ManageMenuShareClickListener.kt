/*
 * Closes the manage popup, then shows the share menu for targetId, passing the good's title,
 * simplified content, first image URL and the fixed value 6.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.ShareHelper
import com.zyyoona7.popup.EasyPopup

class ManageMenuShareClickListener(
    val initializer: SharePopupInitializer,
    private val popup: EasyPopup
) : View.OnClickListener {

    override fun onClick(v: View?) {
        popup.dismiss()
        with(initializer.activity.vm) {
            initializer.activity.let {
                // A null or empty image list passes null as the image URL.
                ShareHelper.showShareMenu(it, targetId,
                    good.title, good.simplifyContent.ifEmpty { "" },
                    good.imgList?.firstOrNull()?.url, 6)
                    .show(initializer.activity.supportFragmentManager)
            }
        }
    }
}
