/*
 * Backs an activity detail screen. loadDetail fetches one activity by targetId and spreads its
 * fields into live values and plain properties, while the paging base class loads the activity's
 * comments through fetchPage. participate and givePrize send join and like requests and, on
 * success, report a mission point with a signed timestamp. targetId must be set before any of
 * these calls, because every request reads it.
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

class ActivityDetailViewModel : PagingViewModel<CommentEntity>() {

    var targetId = 0L
    val titleLive = StringLiveData()
    val communityLive = StringLiveData()
    val createTimeLive = StringLiveData()
    val endTimeLive = StringLiveData()
    var participateCount = 0

    var status = 0

    val likeLive = IntLiveData()
    val commentLive = IntLiveData()
    val shareLive = IntLiveData()

    var prize = false
    /**
     * Blocks a second like request while one is pending; it is cleared on both success and
     * failure.
     */
    private var submitting = false

    var imageUrl: String? = ""

    private var joined = false

    var simplifyContent = ""

    fun loadDetail(
        onSuccess: (String) -> Unit,
        onFailure: () -> Unit
    ) {
        fetchData(
            Api.dataService.getNewsDetail("activity", targetId),
            {
                titleLive.value = it.title
                status = it.tagStatus
                // Falls back to the street name when the community name is empty.
                communityLive.postStringValue(if (it.communityName.isEmpty()) it.streetName else it.communityName)
                // For a value shaped like yyyy-MM-dd HH:mm:ss (19 characters), dropping 9 leaves
                // only yyyy-MM-dd.
                createTimeLive.postStringValue(it.createTime.dropLast(9))
                participateCount = it.participateCount
                likeLive.postIntValue(it.likeNum)
                commentLive.postIntValue(it.commentNum)
                shareLive.postIntValue(it.shareNum)
                prize = it.isLike
                imageUrl = it.imageUrl
                joined = it.isJoin
                simplifyContent = if (it.simplifyContent.isEmpty()) "" else it.simplifyContent + "..."

                // Replace the date separators with 年 / 月 / 日
                val endTime = it.endTime.dropLast(8).replaceFirst("-", "年")
                    .replaceFirst("-", "月").replaceFirst(" ", "日")
                // Dropping 8 characters from yyyy-MM-dd HH:mm:ss leaves yyyy-MM-dd plus a trailing
                // space. The three replaceFirst calls then turn the two dashes and that space into
                // 年, 月 and 日, giving yyyy年MM月dd日.
                endTimeLive.postStringValue("活动结束时间：$endTime")
                // The full content goes only to the caller and is not stored in this view model.
                onSuccess(it.content)
            },
            { onFailure() }
        )
    }

    /**
     * Supplies the comment request for the current page, using pageNum and pageSize inherited from
     * the paging base class.
     */
    override fun fetchPage() {
        loadPage(
            Api.dataService
                .getComments(targetId, pageNum, pageSize)
        )
    }

    fun participate(
        onSuccess: () -> Unit
    ) {
        showLoading("正在参与...")
        fetchDataWithoutData(
            Api.dataService
                .joinActivity(targetId),
            {
                hideLoading()
                // Sets the flag locally, so isJoined reports the join without reloading the
                // detail.
                joined = true
                onSuccess()
                ToastUtil.showShortText("参加成功~")
                // Report the completed mission
                val currentTimeMillis = System.currentTimeMillis()
                // The same code is passed both to the signature and to the request, next to the
                // same timestamp. Only an empty success callback is given, so the join's result
                // does not depend on this report.
                fetchData(
                    Api.dataService
                        .submitMissionPoint(TokenCrypto.sign(1008, currentTimeMillis), 1008, currentTimeMillis),
                    {}
                )
            },
            {
                hideLoading()
            }
        )
    }

    fun givePrize(
        onSuccess: () -> Unit
    ) {
        // A like already recorded when the detail loaded stops here with a toast.
        if (prize) {
            ToastUtil.showShortText("您已经点过赞了")
            return
        }

        // Drops repeated taps while a like request is still in flight.
        if (submitting) {
            return
        }
        submitting = true
        AnalyticsHelper.trackEvent(
            "prize",
            "type" to 1,
            "targetId" to targetId,
            "targetName" to (titleLive.value)
        )

        fetchDataWithoutData(
            Api.dataService
                .likeCommunityItem(targetId, 1),
            {
                submitting = false
                onSuccess()

                // Report the completed mission
                val currentTimeMillis = System.currentTimeMillis()
                fetchData(
                    Api.dataService
                        .submitMissionPoint(TokenCrypto.sign(1005, currentTimeMillis), 1005, currentTimeMillis),
                    {}
                )
            },
            {
                submitting = false
            }
        )
    }

    /**
     * Overwrites the flag that loadDetail and participate otherwise set.
     */
    fun setJoined(value: Boolean) {
        joined = value
    }

    fun isJoined() = joined
}
