/*
 * Loads one feedback item's detail into observable and plain fields, pages through its comments,
 * and sends like, process and score requests for it. targetId must be set before any call, because
 * every request is keyed by it. loadFeedbackDetail copies the server entity into the fields and
 * then passes it to the caller. fetchPage feeds comment pages to the paging base. The action
 * methods report success only through their callbacks.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import androidx.databinding.ObservableField
import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

/**
 * FeedbackDetailViewModel - 问题，建议有关的view model
 */
class FeedbackDetailViewModel : PagingViewModel<CommentEntity>() {

    /**
     * Blocks a second like request while one is pending; both the success and the failure
     * callbacks clear it.
     */
    private var prizeInProgress = false

    /**
     * Taken from the detail's isLike; givePrize refuses to send a request while it is true.
     */
    var prize: Boolean = false

    var processScore: Int = 0
    var score: Int = 0
    var solverId: Long = 0
    var solverUserType: Int = 0
    var status: Int = 0

    // 目标id
    var targetId: Long = 0
    // 目标名称
    val name = StringLiveData()
    // 所属社区id
    var communityId: String = ""
    // 所属街道id
    var streetId: String = ""
    // 所在区域
    val communityName = StringLiveData()
    // 建立时间
    val createTime = StringLiveData()
    // 用户类型
    var userType: Int = 1
    // 办结人名称
    var solverUserName = StringLiveData()
    // 办结人社区
    var solverCommunityId: String = ""
    // 办结人地区
    var solverRegionName = StringLiveData()
    // 办结人所属街道
    var solverStreetId: String = ""
    // 问题、建议创建者相关数据：头像，用户名
    var createUserHeadPic = StringLiveData()
    var createUserName = StringLiveData()
    var createUserId: Long = 0
    var createUserPhone: String = ""

    /**
     * Read from UserPrefs once, when the view model is built, so later changes to the prefs are
     * not seen here.
     */
    val currentUserType: Int = UserPrefs.userType
    val currentUserId = UserPrefs.userId
    val currentUserAccount = UserPrefs.communityId
    val currentUserToken = UserPrefs.streetId

    var adviceResult = StringLiveData()

    val likeCount = IntLiveData()
    val commentCount = IntLiveData()
    val shareCount = IntLiveData()

    // 处理用时
    var handleTime = StringLiveData()

    // 图片地址
    var imageUrl: String? = ""

    var itemType: Int = 0

    var simplifyContent = ""

    //转馈的建议
    var transferOpinion = ObservableField<String>()
    //撤馈的原因
    var withdrawalAdvice = ObservableField<String>()




    /**
     * Fills the fields in the order shown and calls success only after all of them are set; on
     * failure no field is touched and only failed runs.
     */
    fun loadFeedbackDetail(success: (FeedbackItemEntity) -> Unit, failed: () -> Unit) {
        fetchData(
            Api.dataService.getAdviceDetail(targetId),
            {
                name.postStringValue(it.name)
                streetId = it.streetId
                communityId = it.communityId
                communityName.postStringValue(it.communityName)
                status = it.status
                // Drops the last nine characters of the server time string; a string shorter than
                // nine becomes empty.
                createTime.postStringValue(it.createTime.dropLast(9))
                likeCount.postIntValue(it.likeNum)
                commentCount.postIntValue(it.commentNum)
                shareCount.postIntValue(it.shareNum)
                imageUrl = it.imgUrl
                prize = it.isLike
                score = it.score
                processScore = it.processScore
                userType = it.userType
                solverUserName.postStringValue(it.solverUser.userName)
                solverUserType = it.solverUser.userType
                solverId = it.solverUser.userId
                solverCommunityId = it.solverUser.communityId ?: ""
                solverStreetId = it.solverUser.streetId ?: ""
                // Solvers with user type 11 or 8 show their street name; every other type shows
                // the community name, with null shown as empty.
                if (it.solverUser.userType == 11 || it.solverUser.userType == 8) {
                    solverRegionName.postStringValue(it.solverUser.streetName ?: "")
                } else {
                    solverRegionName.postStringValue(it.solverUser.communityName ?: "")
                }
                adviceResult.postStringValue(it.adviceResult ?: "")
                createUserHeadPic.postStringValue(it.createUser.headPic)
                createUserName.value = it.createUser.userName
                createUserId = it.createUser.userId
                createUserPhone = it.createUserPhone
                itemType = it.itemType

                // Splits milliseconds into hours and leftover minutes and drops the seconds, e.g.
                // 5,400,000 gives hour 1, minute 30, shown as "01:30". Hours past 99 print with
                // more digits.
                val hour = it.handleTime / 3600000L
                val minute = (it.handleTime - hour * 3600000L) / 60000L
                handleTime.postStringValue("%02d".format(hour) + ":" + "%02d".format(minute))
                // Adds an ellipsis only when there is content, so an empty summary stays empty.
                simplifyContent = if (it.simplifyContent.isNotEmpty()) {
                    it.simplifyContent + "..."
                } else {
                    ""
                }

                transferOpinion.set(it.transferOpinion)
                withdrawalAdvice.set(it.withdrawalAdvice)

                success(it)
            },
            { failed() }
        )
    }

    /**
     * Requests the comments of targetId for the base class's current pageNum and pageSize;
     * loadPage handles the result.
     */
    override fun fetchPage() {
        loadPage(
            Api.dataService.getComments(targetId, pageNum, pageSize)
        )
    }

    fun givePrize(success: () -> Unit) {
        if (prize) {
            ToastUtil.showShortText("您已经点过赞了")
            return
        }

        if (prizeInProgress) {
            return
        }

        prizeInProgress = true

        // Tracked once for each attempt that passes both guards, before the outcome is known.
        AnalyticsHelper.trackEvent("prize", "type" to 3, "targetId" to targetId, "targetName" to name.value)

        fetchDataWithoutData(
            Api.dataService.likeCommunityItem(targetId, 3),
            {
                prizeInProgress = false
                success()
                // The mission point is sent only after the like succeeds, and success() has
                // already run. The same timestamp is both signed and sent, so the two must match;
                // its result is ignored.
                val now = System.currentTimeMillis()
                fetchData(
                    Api.dataService.submitMissionPoint(
                        TokenCrypto.sign(1005, now), 1005, now),
                    {
                        // 任务提交结果忽略
                    }
                )
            },
            {
                prizeInProgress = false
            }
        )
    }

    /**
     * A null opinion is sent as an empty string. The loading indicator is hidden on both success
     * and failure.
     */
    fun processFeedback(opinion: String?, success: () -> Unit) {
        showLoading("正在处理...")
        fetchDataWithoutData(
            Api.dataService.processAdvice(targetId, opinion ?: ""),
            {
                hideLoading()
                success()
            },
            {
                hideLoading()
            }
        )
    }

    /**
     * Content is trimmed and null is sent as empty; both scores go to the server unchecked, and
     * the fields score and processScore are not updated.
     */
    fun submitScore(score: Int, processScore: Int, content: String?, success: () -> Unit) {
        showLoading("正在打分...")
        fetchDataWithoutData(
            Api.dataService.scoreAdvice(targetId, score, processScore, content?.trim() ?: ""),
            {
                hideLoading()
                ToastUtil.showShortText("感谢您的评价")
                success()
            },
            {
                hideLoading()
            }
        )
    }
}
