/*
 * Pages the trend list filtered by street, community and sort order, and handles follow, unfollow
 * and prize actions from list rows. Each action reports success through the caller's lambda.
 * follow and givePrize then submit a signed mission-point request whose result is ignored.
 * listCallback is redirected to a private field preset to TrendListProcessor, which fills display
 * fields on each trend.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.MissionResultEntity
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class TrendListLoader : PagingViewModel<TrendEntity>() {
    var streetId: String? = null
    var communityId: String? = null
    /**
     * Sort 2 requires a logged-in user; any other value goes straight to the server as the sort
     * parameter.
     */
    var sort = 1

    /**
     * Assigning a callback replaces TrendListProcessor, so the overflow flag and display time are
     * then not filled unless the new callback does it.
     */
    override var listCallback: ((List<TrendEntity>) -> Unit)?
        get() = onDataLoaded
        set(callback) {
            onDataLoaded = callback
        }

    private var onDataLoaded: ((List<TrendEntity>) -> Unit)? = TrendListProcessor

    /**
     * Changes the entities in place rather than building a new list.
     */
    object TrendListProcessor : (List<TrendEntity>) -> Unit {
        override fun invoke(list: List<TrendEntity>) {
            for (trend in list) {
                trend.isContentOverLength = TrendEntity.isContentOverLength(trend.content)
                trend.time = TrendEntity.getShowTimeInTrend(trend.createTime)
            }
        }
    }

    override fun fetchPage() {
        // This branch returns an empty list through deliverPage without making a network request.
        if (sort == 2 && !UserPrefs.isLoggedIn()) {
            // 未登录时数据集为空
            deliverPage(ArrayList())
        } else {
            loadPage(
                    Api.dataService.getChamberInfoList(
                            streetId, communityId, sort, pageNum, pageSize, 1
                    )
            )
        }
    }

    /**
     * Stores the ids before calling refresh, so the refreshed first page uses the new area.
     */
    fun reloadByArea(streetId: String?,
                     communityId: String?) {
        this.streetId = streetId
        this.communityId = communityId
        refresh()
    }

    /**
     * The caller's success runs before the follow_change event, whose payload is "userId,1";
     * unfollow sends "userId,0".
     */
    fun follow(userId: Long, success: () -> Unit) {
        fetchDataWithoutData(
                Api.dataService.followUser(userId),
                success = {
                    success()
                    ViewUtils.postEvent("follow_change", "$userId,1")

                    val timeStamp = System.currentTimeMillis()
                    fetchData(
                            Api.dataService.submitMissionPoint(
                                    TokenCrypto.sign(1009, timeStamp),
                                    1009,
                                    timeStamp),
                            TrendFollowResultHandler
                    )
                }
        )
    }

    object TrendFollowResultHandler : (MissionResultEntity) -> Unit {
        override fun invoke(it: MissionResultEntity) {
        }
    }

    fun unfollow(userId: Long, success: () -> Unit) {
        fetchDataWithoutData(
                Api.dataService.cancelFollowUser(userId),
                success = {
                    success()
                    ViewUtils.postEvent("follow_change", "$userId,0")
                }
        )
    }

    fun givePrize(targetId: Long, success: () -> Unit) {
        // Unlike follow, a failure here goes to TrendPrizeErrorHandler, which ignores it, and no
        // event is posted on success.
        AnalyticsHelper.trackEvent("prize", "type" to 5, "targetId" to targetId)
        fetchDataWithoutData(
                Api.dataService.likeCommunityItem(targetId, 5),
                success = {
                    success()

                    val timeStamp = System.currentTimeMillis()
                    fetchData(
                            Api.dataService.submitMissionPoint(
                                    TokenCrypto.sign(1005, timeStamp),
                                    1005,
                                    timeStamp),
                            TrendPrizeResultHandler
                    )
                },
                fail = TrendPrizeErrorHandler
        )
    }

    object TrendPrizeResultHandler : (MissionResultEntity) -> Unit {
        override fun invoke(it: MissionResultEntity) {
        }
    }

    object TrendPrizeErrorHandler : (Throwable) -> Unit {
        override fun invoke(it: Throwable) {
        }
    }

}
