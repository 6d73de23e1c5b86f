package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import com.zyyoona7.popup.EasyPopup

class ManageMenuEditClickListener(
    val initializer: SharePopupInitializer,
    private val popup: EasyPopup
) : View.OnClickListener {

    /**
     * detailTime must be non-null by the time Edit is tapped, because !! throws otherwise.
     */
    override fun onClick(v: View?) {
        popup.dismiss()
        with(initializer.activity.vm) { GoodPublishActivity.start(initializer.activity,
            storeId, good, detailTime!!) }

    }
}
