/*
 * Confirm button of the drop dialog: it closes the dialog, shows a loading message through the
 * detail activity's view model, which it reaches through the DropItemClickListener and
 * SharePopupInitializer that built it, and sends the removeConvenience request for targetId, with
 * the result going to OffShelfSuccessCallback.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import cn.com.zenvoto.xingfushequ.data.net.Api
import com.shehuan.nicedialog.BaseNiceDialog

class ConfirmDropClickListener(
    private val dropConvert: DropDialogConvertListener,
    private val dialog: BaseNiceDialog
) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
        val item = dropConvert.item
        val viewModel = item.initializer.activity.vm
        viewModel.showLoading("正在下架...")
        //请求下架接口
        viewModel.fetchDataWithoutData(
            Api.dataService.removeConvenience(viewModel.targetId),
            OffShelfSuccessCallback(viewModel, item.initializer.activity),
        )
    }
}
