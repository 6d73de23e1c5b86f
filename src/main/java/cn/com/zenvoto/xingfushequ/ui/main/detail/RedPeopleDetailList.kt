/*
 * Backs the detail screen of a voting item: it pages comments on targetId, loads the item's
 * detail, sends a like and submits votes. Call loadDetail first, because it fills complete, voted,
 * prize, optionalNum and the candidate list, and the screen and givePrize rely on these. While
 * voting is open, candidates is the full details list and voted comes from their checked flags;
 * once voting is over, candidates comes from resultSort instead. A successful like or vote each
 * sends a signed mission report, and the two use different codes.
 */
package cn.com.zenvoto.xingfushequ.ui.main.detail

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.RedPeopleEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

class RedPeopleDetailList : PagingViewModel<CommentEntity>() {
    var targetId: Long = 0
    val title = StringLiveData()
    val location = StringLiveData()
    val date = StringLiveData()
    val endTime = StringLiveData()
    var optionalNum = 1

    var candidates: List<RedPeopleEntity.ResultSort> = ArrayList()  // 待/已投票人物
    var details: List<RedPeopleEntity.ResultSort> = ArrayList()
    val likeCount = IntLiveData()
    val commentCount = IntLiveData()
    val shareCount = IntLiveData()
    var summary: String = ""
    var voted = false  // 是否已经投票
    var complete = false  // 是否已经结束投票
    var prize = false
    private var prizeInProgress: Boolean = false

    override fun fetchPage() {
        loadPage(Api.dataService.getComments(targetId, pageNum, pageSize))
    }

    fun loadDetail(success: (RedPeopleEntity) -> Unit) {
        fetchData(Api.dataService.getCelebrityDetail(targetId), {
            optionalNum = it.optionalNum
            // A finished vote shows its title and an open one shows its name.
            title.postStringValue(if (it.isComplete) it.title else it.name)
            location.postStringValue(if (it.communityName.isEmpty()) it.streetName else it.communityName)
            date.postStringValue(it.createTime.dropLast(9))
            complete = it.isComplete
            // details is always the full list, whatever candidates ends up holding.
            details = it.details
            prize = it.isLike
            likeCount.postIntValue(it.likeNum)
            commentCount.postIntValue(it.commentNum)
            shareCount.postIntValue(it.shareNum)
            if (!complete) {
                candidates = it.details
                val firstOrNull = candidates.firstOrNull { it.checked }
                // If any candidate is already checked, the user counts as having voted.
                voted = firstOrNull != null
                // After the last eight characters are dropped, the first hyphen becomes 年.
                // replaceFirst then finds the next hyphen, which becomes 月, and the first space
                // becomes 日.
                endTime.postStringValue("活动结束时间：" + it.endTime.dropLast(8)
                        .replaceFirst("-", "年")
                        .replaceFirst("-", "月")
                        .replaceFirst(" ", "日")
                )
            } else {
                // For a closed vote, candidates take the result ordering and voted keeps its
                // earlier value.
                candidates = it.resultSort
            }
            summary = if (it.simplifyContent.isEmpty()) "" else (it.simplifyContent + "...")
            // success receives the whole entity only after every field above has been set, so the
            // callback can read them.
            success(it)
        })
    }

    fun givePrize(success: () -> Unit) {
        if (prize) {  // 点过赞 ！
            ToastUtil.showShortText("您已经点过赞了")
            return
        }
        // Same in-flight guard as the like on recruit items; both outcomes clear it.
        if (prizeInProgress) {
            return
        }
        prizeInProgress = true
        AnalyticsHelper.trackEvent("prize", "type" to 7,
                "targetId" to targetId, "targetName" to title.value)
        fetchDataWithoutData(Api.dataService.likeCommunityItem(targetId, 7), {
            prizeInProgress = false
            success()
            // 上报任务完成
            val timeMillis = System.currentTimeMillis()
            val sign = TokenCrypto.sign(1005, timeMillis)
            fetchData(Api.dataService.submitMissionPoint(sign, 1005, timeMillis), {})
        }, {
            prizeInProgress = false
        })
    }

    /**
     * Sends the ids of the given list in its order as one vote for targetId; an empty list still
     * sends a request with no ids.
     */
    fun vote(list: List<RedPeopleEntity.ResultSort>, success: () -> Unit) {
        AnalyticsHelper.trackEvent("red_people_vote_button_click", "targetId" to targetId, "targetName" to title.value)
        showLoading("正在投票...")
        val idList: MutableList<Long> = ArrayList()
        for (sort in list) {
            idList.add(sort.id)
        }
        fetchDataWithoutData(Api.dataService.voteCelebrity(targetId, idList), {
            // The loading shown above is hidden in both outcomes.
            hideLoading()
            // voted changes only on success; the candidates' checked flags are not touched.
            voted = true
            success()
            ToastUtil.showShortText("投票成功~")
            // 上报任务完成
            val timeMillis = System.currentTimeMillis()
            val sign = TokenCrypto.sign(1007, timeMillis)
            // Code 1007 differs from the 1005 sent after a like, so votes and likes are reported
            // separately.
            fetchData(Api.dataService.submitMissionPoint(sign, 1007, timeMillis), {})
        }, {
            hideLoading()
        })
    }
}
