/*
 * Backs a vote item's detail screen. loadDetail fetches the item and copies its fields into
 * LiveData and plain properties, and passes the body content back through a callback. fetchPage
 * pages the item's comments through the PagingViewModel base. vote and praise send requests for
 * the current targetId, and after each succeeds they send a signed mission-point request whose
 * result is ignored. targetId must be set before any of these calls, because every request is
 * keyed by it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.VoteEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

class DetailPresenter : PagingViewModel<CommentEntity>() {
    /**
     * Stays 0 until the caller assigns it, so calling the fetch methods first would request item
     * 0.
     */
    var targetId: Long = 0
    var status = 0
    val targetName = StringLiveData()
    val createTime = StringLiveData()
    val communityLabel = StringLiveData()
    val endTimeText = StringLiveData()

    var imageUrl: String? = null
    var voted = false
    /**
     * The number of options a voter may pick. loadDetail sets it to 1 for radio items.
     */
    var optionalNum = 0
    var voteContents: List<@JvmSuppressWildcards VoteEntity> = arrayListOf()
    var prize = false
    val likeCount = IntLiveData()
    val commentCount = IntLiveData()
    val shareCount = IntLiveData()
    /**
     * True while a like request is in flight. praise uses it to drop repeated taps.
     */
    private var prizing = false
    var simplifyContent: String = ""

    /**
     * The failed callback is wrapped in FailureCallback, which discards the Throwable, so callers
     * only learn that the request failed.
     */
    fun loadDetail(success: (content: String) -> Unit, failed: () -> Unit) {
        fetchData(Api.dataService.getNewsDetail("vote", targetId)
                , {
            targetName.postStringValue(it.title)
            status = it.tagStatus
            // Uses the street name when the community name is empty.
            communityLabel.postStringValue(if (it.communityName.isEmpty()) it.streetName else it.communityName)
            // Drops the last 9 characters. On a yyyy-MM-dd HH:mm:ss value this keeps only the date
            // part.
            createTime.postStringValue(it.createTime.dropLast(9))
            likeCount.postIntValue(it.likeNum)
            commentCount.postIntValue(it.commentNum)
            shareCount.postIntValue(it.shareNum)
            prize = it.isLike
            imageUrl = it.imageUrl
            voted = it.isVote
            optionalNum = if (it.isRadio) 1 else it.optionalNum
            voteContents = it.voteContents
            simplifyContent = if (it.simplifyContent.isEmpty()) "" else it.simplifyContent + "..."
            // Drops only 8 characters so a trailing space survives. For yyyy-MM-dd HH:mm:ss this
            // leaves "yyyy-MM-dd ", and the three replacements turn it into yyyy年MM月dd日.
            endTimeText.postStringValue("投票结束时间：" + it.endTime.dropLast(8)
                    .replaceFirst("-", "年")
                    .replaceFirst("-", "月")
                    .replaceFirst(" ", "日"))

            // Called last, so the success callback sees every field above already updated.
            success.invoke(it.content)
        }, FailureCallback(failed))
    }

    override fun fetchPage() {
        loadPage(Api.dataService.getComments(targetId, pageNum, pageSize))
    }

    /**
     * Sends only the ids of the chosen entries. Loading is hidden on both success and failure.
     */
    fun vote(list: List<VoteEntity>, success: () -> Unit) {
        showLoading("正在投票...")
        fetchDataWithoutData(
                Api.dataService.voteActivity(targetId, list.map { it.id })
                , {
            hideLoading()
            // Set before success runs, so the callback can read the voted state.
            voted = true//标记为已投票
            success.invoke()
            ToastUtil.showShortText("投票成功~")
            // The same timestamp is both signed and sent, so the two values must match.
            val timeStamp = System.currentTimeMillis()
            fetchData(
                    Api.dataService.submitMissionPoint(TokenCrypto.sign(1007, timeStamp)
                            , 1007, timeStamp)
                    , {})
        }
                , { hideLoading() })
    }

    fun praise(success: () -> Unit) {
        if (prize) {
            ToastUtil.showShortText("您已经点过赞了")
            return
        }
        // prize is checked first and reports that the item is already liked. prizing then silently
        // ignores taps while a request is pending.
        if (prizing) return
        prizing = true
        AnalyticsHelper.trackEvent("prize"
                , "type" to 2
                , "targetId" to targetId
                , "targetName" to targetName.value)
        fetchDataWithoutData(Api.dataService.likeCommunityItem(targetId, 2)
                , {
            prizing = false
            success.invoke()
            val timeStamp = System.currentTimeMillis()
            fetchData(Api.dataService.submitMissionPoint(TokenCrypto.sign(1005, timeStamp)
                    , 1005, timeStamp)
                    , {})
        }
                , {
            // Cleared on failure as well, so a failed like can be retried.
            prizing = false
        })
    }

    /**
     * Adapts a no-argument callback to the (Throwable) -> Unit failure type that fetchData
     * expects.
     */
    private class FailureCallback(private val failed: () -> Unit) : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) {
            failed()
        }
    }
}
