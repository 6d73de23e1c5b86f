/*
 * Opens the address list from the info screen, ignoring taps that come within interval
 * milliseconds of the last accepted one.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.view.View
import cn.com.zenvoto.xingfushequ.ui.main.point.MyAddressListActivity

class AddressClickListener(
    private val targetView: View,
    private val interval: Long,
    private val activity: MyInfoActivity
) :
    View.OnClickListener {
    /**
     * Epoch millis of the last accepted tap. It starts at zero, so the first tap always passes.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View?) {
        val curClickTime = System.currentTimeMillis()
        if (curClickTime - lastClickTime > interval) {
            lastClickTime = curClickTime

            MyAddressListActivity.launch(activity, "0")
        }
    }
}
