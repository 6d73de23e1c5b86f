/*
 * Debounced click handler that asks the activity's view model to publish the good. The block it
 * hands to publish posts refresh events for the store list and the store detail, then closes the
 * activity. Clicks that come within interval of the last accepted click are ignored.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class DebouncedPublishClickListener(
    private val view: View,
    private val interval: Long,
    private val activity: GoodPublishActivity
) :
        View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > interval) {
            lastClickTime = currentTime
            val viewModel = activity.vm
            viewModel.publish {
                // 刷新店铺列表
                ViewUtils.postEvent("update_store_list", "")
                // 刷新详情
                ViewUtils.postEvent("update_store_detail", "")
                activity.finish()
            }
        }
    }
}
