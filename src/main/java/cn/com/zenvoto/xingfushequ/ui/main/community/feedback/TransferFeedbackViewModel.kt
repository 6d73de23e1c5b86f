/*
 * Sends targetId, solverId, the opinion and a fixed 2 to assignAdvice. On success it hides the
 * loading dialog, posts feedback_status_change, then calls success. Set targetId and solverId
 * first, or they are sent as 0.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ViewUtils

class TransferFeedbackViewModel : BaseViewModel() {
    var targetId: Long = 0L
    var solverId: Long = 0L
    var solverName: String = ""

    fun transferFeedback(opinion: String, success: () -> Unit) {
        showLoading("正在转办...")
        fetchDataWithoutData(Api.dataService.assignAdvice(2, opinion, solverId, targetId),
            {
                hideLoading()
                ViewUtils.postEvent("feedback_status_change", "")
                success()
            })
    }
}
