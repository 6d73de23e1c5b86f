package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.a_2
import com.shehuan.nicedialog.e

class DropDialogConvertListener(internal val item: DropItemClickListener) :
  ViewConvertListener() {
  /**
   * Fills the question text and wires confirm and cancel. Both get this dialog so they can dismiss
   * it.
   */
  override fun a(holder: e, dialog: a_2) {
    holder.w(R.id.tv_content, "此商品确定下架吗？")
    holder.a(R.id.tv_confirm, ConfirmDropClickListener(this, dialog))
    holder.a(R.id.tv_cancel, CancelDropClickListener(dialog))
  }
}
