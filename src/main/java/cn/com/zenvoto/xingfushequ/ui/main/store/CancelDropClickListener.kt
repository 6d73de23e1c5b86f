/*
 * Click handler for the drop dialog's cancel button; it only dismisses that dialog.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import com.shehuan.nicedialog.BaseNiceDialog

class CancelDropClickListener(private val dialog: BaseNiceDialog) : View.OnClickListener {
  override fun onClick(v: View) {
    dialog.dismiss()
  }
}
