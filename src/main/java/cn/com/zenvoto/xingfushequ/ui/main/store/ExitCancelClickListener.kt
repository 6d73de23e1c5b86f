/*
 * Click handler that does nothing but dismiss the dialog it was built with.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import com.shehuan.nicedialog.BaseNiceDialog

class ExitCancelClickListener(private val dialog: BaseNiceDialog) : View.OnClickListener {
  override fun onClick(v: View) {
    dialog.dismiss()
  }
}
