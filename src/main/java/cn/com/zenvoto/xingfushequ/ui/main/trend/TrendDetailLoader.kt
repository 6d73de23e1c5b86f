/*
 * Loads one trend's detail and its paged comments, and runs follow, unfollow and prize actions for
 * that trend. loadDetail fills nickname, trend and imageUrls, then requests the first comment
 * page. After they succeed, follow and givePrize send a signed mission-point request whose result
 * is ignored. targetId must be set before loading or giving a prize, because those requests read
 * it.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import androidx.databinding.ObservableField
import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.entity.ImageEntity
import cn.com.zenvoto.xingfushequ.data.entity.MissionResultEntity
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto

class TrendDetailLoader : PagingViewModel<CommentEntity>() {
    var targetId = 0L
    var type = -1

    val nickname = ObservableField<String>()
    val imageUrls: MutableList<ImageEntity> = ArrayList()
    /**
     * Starts as an empty TrendEntity and is replaced when the detail loads. follow and unfollow
     * read trend.userId, so calling them earlier uses the empty entity's id.
     */
    var trend = TrendEntity()

    /**
     * imageUrls is only appended to and never cleared here, so it collects images across
     * successful loads. success runs after all three fields are set.
     */
    fun loadDetail(success: () -> Unit) {
        fetchData(
                Api.dataService.getChamberInfoDetail(targetId),
                success = {
                    nickname.set(it.userNick)
                    trend = it
                    imageUrls.addAll(it.imageUrls)
                    success()
                },
                fail = DetailLoadErrorHandler
        )
        // Called outside the detail's success callback, so comments are requested even when the
        // detail fails.
        fetchPage()
    }

    override fun fetchPage() {
        loadPage(Api.dataService.getComments(targetId, pageNum, pageSize))
    }

    /**
     * One timestamp goes into both the TokenCrypto signature and the request, so the signed value
     * and the sent value match.
     */
    fun follow() {
        fetchDataWithoutData(
                Api.dataService.followUser(trend.userId),
                success = {
                    trend.follow = true
                    ViewUtils.postEvent("follow_change", "${trend.userId},1")

                    val timeStamp = System.currentTimeMillis()
                    fetchData(
                            Api.dataService.submitMissionPoint(
                                    TokenCrypto.sign(1009, timeStamp),
                                    1009,
                                    timeStamp),
                            DetailFollowResultHandler
                    )
                }
        )
    }

    /**
     * Takes the mission-point result and discards it.
     */
    object DetailFollowResultHandler : (MissionResultEntity) -> Unit {
        override fun invoke(it: MissionResultEntity) {
        }
    }

    fun unfollow() {
        fetchDataWithoutData(
                Api.dataService.cancelFollowUser(trend.userId),
                success = {
                    trend.follow = false
                    ViewUtils.postEvent("follow_change", "${trend.userId},0")
                }
        )
    }

    fun givePrize(success: () -> Unit) {
        // Tracked before the request, so the event is logged even when the prize call fails.
        AnalyticsHelper.trackEvent("prize", "type" to 5, "targetId" to targetId)
        fetchDataWithoutData(
                Api.dataService.likeCommunityItem(targetId, 5),
                success = {
                    success()
                    ViewUtils.postEvent("trend_prize_change", targetId)

                    val timeStamp = System.currentTimeMillis()
                    fetchData(
                            Api.dataService.submitMissionPoint(
                                    TokenCrypto.sign(1005, timeStamp),
                                    1005,
                                    timeStamp),
                            DetailPrizeResultHandler
                    )
                },
                fail = DetailPrizeErrorHandler
        )
    }

    object DetailPrizeResultHandler : (MissionResultEntity) -> Unit {
        override fun invoke(it: MissionResultEntity) {
        }
    }

    object DetailPrizeErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
        }
    }

    object DetailLoadErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
        }
    }
}
