/*
 * Loads one feedback conversation by targetId and posts replies to it, so targetId must be set
 * before either call. loadDetail also copies the conversation's adviceId into feedbackId.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.ReportFeedbackEntity
import cn.com.zenvoto.xingfushequ.data.entity.ReportFeedbackEntity.ReplyEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class FeedbackDetailViewModel2 : BaseViewModel() {
    var feedbackId: Long = 0
    var targetId: Long = 0
    var handleTime: Long = 0
    fun loadDetail(success: (ReportFeedbackEntity) -> Unit) {
        fetchData(Api.dataService.getChatDetail(targetId), {
            feedbackId = it.adviceId
            success(it)
        })
    }

    /**
     * Shows a loading dialog first; only a success callback is passed, which receives the created
     * reply entity.
     */
    fun replyFeedback(content: String, success: (ReplyEntity) -> Unit) {
        showLoading("正在回复...")
        fetchData(Api.dataService.replyChat(targetId, content), {
            hideLoading()
            success(it)
        })

    }

}
