/*
 * Backs a recruitment detail screen: it pages through comments on the item given by targetId,
 * loads that item's detail into LiveData fields and plain properties, and sends a like. Set
 * targetId before calling fetchPage, loadDetail or givePrize, because each request is built from
 * it. loadDetail copies the server's like state into prize, and givePrize reads it to refuse a
 * second like. prizeInProgress blocks repeat taps while a like request is still open. A successful
 * like is followed by a signed mission report.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

class RecruitDetailCommentList : PagingViewModel<CommentEntity>() {
    var targetId: Long = 0
    val title = StringLiveData()
    val date = StringLiveData()
    val location = StringLiveData()
    val likeCount: IntLiveData = IntLiveData()
    val commentCount: IntLiveData = IntLiveData()
    val shareCount: IntLiveData = IntLiveData()
    var imageUrl: String? = ""
    var summary: String = ""
    var prize = false
    var mobile: String = ""
    private var prizeInProgress: Boolean = false

    override fun fetchPage() {
        // Asks for one page of comments on targetId, using pageNum and pageSize kept by
        // PagingViewModel, and hands the call to loadPage.
        loadPage(Api.dataService.getComments(targetId, pageNum, pageSize))
    }

    fun loadDetail(success: (content: String) -> Unit, failed: () -> Unit) {
        fetchData(Api.dataService.getNewsDetail("recruit", targetId), {
            title.postStringValue(it.title)
            location.postStringValue(if (it.communityName.isEmpty()) it.streetName else it.communityName)
            date.postStringValue(it.createTime.dropLast(9))
            likeCount.postIntValue(it.likeNum)
            commentCount.postIntValue(it.commentNum)
            shareCount.postIntValue(it.shareNum)
            prize = it.isLike  // 是否点赞过
            mobile = it.mobile
            imageUrl = it.imageUrl
            // An empty simplified content stays empty rather than turning into a bare ellipsis.
            summary = if (it.simplifyContent.isEmpty()) "" else (it.simplifyContent + "...")
            // The full content is not stored in a field, so only this success callback receives
            // it.
            success(it.content)
        }, {
            failed()
        })
    }

    fun givePrize(success: () -> Unit) {
        if (prize) {  // 点过赞 ！
            ToastUtil.showShortText("您已经点过赞了")
            return
        }
        // Stops a second like request while one is in flight; both callbacks clear the flag, so a
        // failed like can be tried again.
        if (prizeInProgress) {
            return
        }
        prizeInProgress = true
        AnalyticsHelper.trackEvent("prize", "type" to 14,
                "targetId" to targetId, "targetName" to title.value)
        fetchDataWithoutData(Api.dataService.likeCommunityItem(targetId, 14), {
            prizeInProgress = false
            success()
            // 上报任务完成
            val timeMillis = System.currentTimeMillis()
            // The signature is built from the same code and timestamp that are sent with it, so
            // the two must match; the empty callback ignores the reply.
            val sign = TokenCrypto.sign(1005, timeMillis)
            fetchData(Api.dataService.submitMissionPoint(sign, 1005, timeMillis), {})
        }, {
            prizeInProgress = false
        })
    }
}
