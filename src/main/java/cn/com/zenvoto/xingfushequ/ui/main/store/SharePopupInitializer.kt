/*
 * Wires the manage popup's share, edit and drop entries to their click handlers when the popup's
 * views are created. It passes itself so each handler can reach the detail activity, and it also
 * passes the popup.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.xingfushequ.R
import com.zyyoona7.popup.EasyPopup

class SharePopupInitializer(internal val activity: GoodDetailActivity) :
  EasyPopup.OnViewListener {
  override fun initViews(view: View, popup: EasyPopup) {
    view.findViewById<View>(R.id.tv_share)
      .setOnClickListener(ManageMenuShareClickListener(this, popup))
    view.findViewById<View>(R.id.tv_edit)
      .setOnClickListener(ManageMenuEditClickListener(this, popup))
    view.findViewById<View>(R.id.tv_drop)
      .setOnClickListener(DropItemClickListener(this, popup))
  }
}
