/*
 * Submits a comment or a reply on a community item. submit shows a loading indicator, records an
 * analytics event, then posts the content with targetId and pageType. When that request succeeds,
 * it hides loading and runs the caller's callback before it starts a separate task-points request.
 * The comment is already reported by then, whatever the points request returns.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import androidx.databinding.ObservableField
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto

class CommentSubmitViewModel : BaseViewModel() {

    var targetId = 0L
    var pageType = -1
    /**
     * When null, the request sends 1 with no reply target. When set, it sends 2 together with this
     * id.
     */
    var replyId: Long? = null

    val contentField = ObservableField<String>()

    fun submit(success: () -> Unit) {
        showLoading("正在提交...")
        AnalyticsHelper.trackEvent("comment", "type" to pageType, "targetId" to targetId)
        fetchDataWithoutData(
            Api.dataService.commentOnCommunity(
                targetId,
                pageType,
                if (replyId == null) 1 else 2,
                replyId,
                contentField.get() ?: ""
            ),
            {
                hideLoading()
                success()
                //任务积分
                val time = System.currentTimeMillis()
                // The timestamp is read once, so the signed value and the sent time match. The
                // result of this request is ignored.
                fetchData(Api.dataService
                    .submitMissionPoint(
                        TokenCrypto.sign(1006, time),
                        1006,
                        time
                    ),
                    {

                    })
            },
            {
                hideLoading()
            }
        )
    }
}
