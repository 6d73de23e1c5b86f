/*
 * Backs a notice detail screen: loadDetail fetches the notice and posts its fields into observable
 * live data, fetchPage pages its comments through the base paging class, and like sends a like and
 * then a mission-point record. targetId must be set before any of these calls, since every request
 * uses it. prize, filled by loadDetail, and requesting together gate like.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto

class CommentDetailViewModel : PagingViewModel<CommentEntity>() {

    private var requesting = false

    var prize = false

    var targetId: Long = 0L
    val targetName = StringLiveData()
    val createTime = StringLiveData()
    val location = StringLiveData()
    val likeCount = IntLiveData()
    val commentCount = IntLiveData()
    val shareCount = IntLiveData()
    var imageUrl = ""
    var simplifiedContent = ""

    /**
     * 加载公告详情
     */
    fun loadDetail(success: (String) -> Unit, failed: () -> Unit) {
        fetchData(Api.dataService.getNewsDetail("notice", targetId), {
            targetName.postStringValue(it.title)
            location.postStringValue(if (it.communityName.isEmpty()) it.streetName else it.communityName)
            // Keeps all but the last nine characters, so a value ending in a space plus an
            // hh:mm:ss time keeps only the part before it; shorter strings become empty.
            createTime.postStringValue(it.createTime.dropLast(9))
            likeCount.postIntValue(it.likeNum)
            commentCount.postIntValue(it.commentNum)
            shareCount.postIntValue(it.shareNum)
            prize = it.isLike
            imageUrl = it.imageUrl ?: ""
            // The ellipsis is added only when there is text, so an empty summary stays empty.
            simplifiedContent = if (it.simplifyContent.isEmpty()) "" else "${it.simplifyContent}..."
            success(it.content)
        }, { failed() })
    }

    /**
     * 加载评论
     */
    override fun fetchPage() {
        loadPage(Api.dataService.getComments(targetId, pageNum, pageSize))
    }

    /**
     * 点赞
     */
    fun like(success: () -> Unit) {
        if (prize) {
            ToastUtil.showShortText("您已经点过赞了")
            return
        }
        // Blocks a second tap while a like request is still in flight.
        if (requesting) return
        requesting = true

        AnalyticsHelper.trackEvent(
            "prize", "type" to 4, "targetId" to targetId,
            "targetName" to targetName.value
        )
        fetchDataWithoutData(Api.dataService.likeCommunityItem(targetId, 4), {
            // Cleared on success and on failure alike, otherwise like would stay blocked after the
            // first request.
            requesting = false
            success()

            // 提交任务记录，忽略返回结果
            val timestamp = System.currentTimeMillis()
            // The signature and the request share one timestamp and the same 1005 value.
            fetchData(
                Api.dataService.submitMissionPoint(
                    TokenCrypto.sign(1005, timestamp),
                    1005, timestamp
                ), {})
        }, {
            requesting = false
        })
    }

}
