/*
 * Checks the report text before sending it. Text under 5 characters shows the hint view; longer
 * text shows a loading message and submits the complaint for the current good, with
 * ReportSubmitCallback as the callback.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import android.view.View
import android.widget.EditText
import android.widget.TextView
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.data.net.Api
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.ViewHolder

class ReportSubmitClickListener(
    val convertListener: ReportDialogConvertListener,
    private val editText: EditText,
    private val holder: ViewHolder,
    val dialog: BaseNiceDialog
) : View.OnClickListener {

    override fun onClick(v: View?) {
        editText.text.let {
            // Four characters fail and five pass. Nothing here hides the hint again, so it stays
            // shown after a later valid submit.
            if (it.length < 5) {
                holder.getView<TextView>(R.id.tv_hint).visibility = View.VISIBLE
            } else {
                convertListener.reportListener.moreListener.activity.vm.let { viewModel ->
                    viewModel.showLoading("正在提交举报信息...")
                    viewModel.fetchDataWithoutData(
                        Api.dataService.submitComplaint(viewModel.good.goodId, it.toString()),
                        ReportSubmitCallback(viewModel, this))
                }
            }
        }
    }
}
