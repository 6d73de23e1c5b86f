/*
 * Builds the goods detail more popup, attaching share, follow and report listeners. Each listener
 * receives this object to reach the activity, and the popup so that it can dismiss it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import com.zyyoona7.popup.EasyPopup

class GoodDetailMorePopupListener(
    val activity: GoodDetailActivity
) : EasyPopup.OnViewListener {

    override fun initViews(view: View, popup: EasyPopup) {
        view.findViewById<View>(R.id.tv_share).setOnClickListener(MoreMenuShareClickListener(this, popup))
        view.findViewById<TextView>(R.id.tv_follow).let {
            // The label is read from vm.isFollow only when the popup views are built.
            it.text = if (activity.vm.isFollow) "取消关注" else "关注店家"
            it.setOnClickListener(FollowClickListener(this, popup))
        }
        view.findViewById<View>(R.id.tv_report).setOnClickListener(ReportClickListener(this, popup))
    }
}
