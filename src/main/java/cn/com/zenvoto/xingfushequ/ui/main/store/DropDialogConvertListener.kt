/*
 * Fills the question dialog's layout with the drop prompt and wires its confirm and cancel
 * buttons. It keeps the DropItemClickListener so that ConfirmDropClickListener can reach the
 * detail activity through it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.R
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewHolder

class DropDialogConvertListener(internal val item: DropItemClickListener) :
  ViewConvertListener() {
  override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
    holder.setText(R.id.tv_content, "此商品确定下架吗？")
    holder.setOnClickListener(R.id.tv_confirm, ConfirmDropClickListener(this, dialog))
    holder.setOnClickListener(R.id.tv_cancel, CancelDropClickListener(dialog))
  }
}
