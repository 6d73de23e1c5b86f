/*
 * Debounced handler that opens StorePageActivity for the storeId taken from activity.vm at click
 * time.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View

class StoreNavigateListener(private val view: View, private val DELAY: Long, private val observer: GoodDetailBottomBarObserver) : View.OnClickListener {

    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        // A click counts only if more than DELAY ms have passed since the last accepted one.
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime
            val activity = observer.activity
            StorePageActivity.start(
                activity,
                activity.vm.storeId
            )
        }
    }

}
