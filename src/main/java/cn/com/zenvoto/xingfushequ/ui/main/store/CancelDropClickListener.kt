package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import com.shehuan.nicedialog.a_2

/**
 * Cancel only dismisses the dialog and sends no request.
 */
class CancelDropClickListener(private val dialog: a_2) : View.OnClickListener {
  override fun onClick(v: View) {
    dialog.dismiss()
  }
}
