package cn.com.zenvoto.xingfushequ.ui.main

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper

class DebouncedClickListener(
    private val anchor: View,
    private val interval: Long,
    private val fragment: HomeTab,
) : View.OnClickListener {
    /**
     * Starts at 0, so the first click always passes.
     */
    private var lastClickTime = 0L

    override fun onClick(v: View) {
        // Ignore clicks that arrive within [interval] ms of the last accepted one
        val now = System.currentTimeMillis()
        if (now - lastClickTime <= interval) {
            return
        }
        lastClickTime = now
        // Show type is reset before opening the selector, and the fragment refreshes after a
        // selection.
        fragment.areaCallback.setShowType(0)
        AreaChangeHelper.showAreaSelector(
            fragment.activityOrNull()!!,
            fragment.areaCallback,
        ) { fragment.refresh() }
    }
}
