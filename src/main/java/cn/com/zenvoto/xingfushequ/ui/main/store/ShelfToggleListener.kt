/*
 * Debounced handler that calls the activity's editable or non-editable action, chosen by
 * activity.vm.editable at click time. The activity is reached through the observer.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View

class ShelfToggleListener(private val view: View, private val DELAY: Long, private val observer: GoodDetailBottomBarObserver) : View.OnClickListener {

    /**
     * Only accepted clicks update this.
     */
    private var lastClickTime: Long = 0L

    override fun onClick(v: View?) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime
            val activity = observer.activity
            if (activity.vm.editable) {
                activity.handleEditableAction()
            } else {
                activity.handleNonEditableAction()
            }
        }

    }


}
