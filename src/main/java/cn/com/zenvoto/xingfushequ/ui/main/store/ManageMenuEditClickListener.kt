/*
 * Closes the manage popup and opens GoodPublishActivity with the current store ID, good and detail
 * time.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import com.zyyoona7.popup.EasyPopup

class ManageMenuEditClickListener(
    val initializer: SharePopupInitializer,
    private val popup: EasyPopup
) : View.OnClickListener {

    /**
     * detailTime is set once the good has loaded.
     */
    override fun onClick(v: View?) {
        popup.dismiss()
        // The detailTime!! access throws NullPointerException if the item is clicked while
        // detailTime is still null.
        with(initializer.activity.vm) { GoodPublishActivity.start(initializer.activity,
            storeId, good, detailTime!!) }

    }
}
