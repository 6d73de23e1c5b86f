/*
 * Checks a report reason, then sends it with solverId and targetId, which callers set first,
 * through assignAdvice; its callback hides loading, posts an event, then calls successCallback.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

class FeedbackReportViewModel : BaseViewModel() {
    var targetId = 0L
    var solverId = 0L
    var solverName = ""

    fun reportFeedback(message: String?, successCallback: () -> Unit) {
        // A null reason or one under five characters (e.g. "abcd", length 4) only shows a toast
        // and sends nothing.
        if (message == null || message.length < 5) {
            ToastUtil.showShortText("上报原因不得低于5个字哦~")
            return
        }
        showLoading("正在上报...")
        fetchDataWithoutData(Api.dataService.assignAdvice(1, message, solverId, targetId), {
            hideLoading()
            ViewUtils.postEvent("feedback_status_change", "")
            successCallback.invoke()
        })
    }

}
