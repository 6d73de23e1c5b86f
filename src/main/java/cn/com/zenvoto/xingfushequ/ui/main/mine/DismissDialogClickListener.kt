/*
 * Closes the given dialog on any click. There is no debounce, so every tap calls dismiss.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import android.view.View
import com.shehuan.nicedialog.BaseNiceDialog

/**
 * @desc: 隐藏弹窗点击监听器
 */
class DismissDialogClickListener(private val dialog: BaseNiceDialog) : View.OnClickListener {
    override fun onClick(view: View?) {
        dialog.dismiss()
    }
}
