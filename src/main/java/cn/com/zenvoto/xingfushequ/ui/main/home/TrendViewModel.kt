/*
 * Drives the paged trend feed. The selector's id and street/community flag are kept locally and
 * passed to the list query along with a sort mode. Each loaded page gets derived overflow and
 * display-time fields. Follow, unfollow and like actions call the API. A successful follow or
 * unfollow posts a follow_change event, and a successful follow or like reports a signed mission
 * point.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class TrendViewModel : AreaChangeHelper.FragmentAreaSelector<TrendEntity>() {

    /**
     * The feed starts at the user's street with isStreet true, so it is filtered by street until
     * the selector changes these fields.
     */
    private var currentStreetId: String? = UserPrefs.streetId
    private var isStreet = true
    var sort = 1
    /**
     * Fills the derived fields on every item of a loaded page.
     */
    override var listCallback: ((List<TrendEntity>) -> Unit)? = {
        it.forEach { item ->
            item.isContentOverLength = TrendEntity.isContentOverLength(item.content)
            item.time = TrendEntity.getShowTimeInTrend(item.createTime)
        }
    }
    /**
     * These overrides route the base selector's id and flag into the fields that fetchPage reads.
     */
    override fun getCommunityId2() = currentStreetId
    override fun setCommunityId2(id: String?) { currentStreetId = id }
    override fun isCommunityFlag() = isStreet
    override fun setCommunityFlag(flag: Boolean) { isStreet = flag }

    /**
     * The final order is 全部街道 (id "0"), then 本街道, then the existing entries.
     */
    override suspend fun loadCommunities(mList: MutableList<StreetOrCommunityEntity>) {
        val currentStreet = StreetOrCommunityEntity(communityId = UserPrefs.streetId, communityName = "本街道")
        mList.add(0, currentStreet)

        val allStreet = StreetOrCommunityEntity(communityId = "0", communityName = "全部街道")
        mList.add(0, allStreet)
    }

    override fun fetchPage() {
        // Sort 2 without a login delivers an empty page instead of calling the API.
        if (sort == 2 && !UserPrefs.isLoggedIn()) {
            deliverPage(mutableListOf())
            return
        }
        // Only one filter is set: with id S, isStreet true sends (S, null) and false sends (null,
        // S).
        val source = Api.dataService.getChamberInfoList(
            if (isStreet) currentStreetId else null,
            if (!isStreet) currentStreetId else null,
            sort,
            pageNum,
            pageSize,
            2
        )
        loadPage(source)
    }

    /**
     * On success this runs the callback and posts follow_change as "<userId>,1". It then reports
     * mission 1009, signed with the current timestamp, and ignores the report's result.
     */
    fun follow(userId: Long, success: () -> Unit) {
        fetchDataWithoutData(
            Api.dataService.followUser(userId),
            success = {
                success()
                ViewUtils.postEvent("follow_change", "$userId,1")
                // 上报任务
                val timestamp = System.currentTimeMillis()
                fetchData(
                    Api.dataService.submitMissionPoint(
                        TokenCrypto.sign(1009, timestamp),
                        1009,
                        timestamp
                    ),
                    success = { }
                )
            },
        )
    }

    /**
     * Same as follow, but posts "<userId>,0" and makes no mission report.
     */
    fun unfollow(userId: Long, success: () -> Unit) {
        fetchDataWithoutData(
            Api.dataService.cancelFollowUser(userId),
            success = {
                success()
                ViewUtils.postEvent("follow_change", "$userId,0")
            },
        )
    }

    fun givePrize(id: Long, success: () -> Unit) {
        // Tracking happens before the request, so the event is logged even if the like fails.
        // Success reports mission 1005, and failure does nothing.
        AnalyticsHelper.trackEvent("prize", "type" to 2, "targetId" to id)
        fetchDataWithoutData(
            Api.dataService.likeCommunityItem(id, 2),
            success = {
                success()
                // 上报任务
                val timestamp = System.currentTimeMillis()
                fetchData(
                    Api.dataService.submitMissionPoint(
                        TokenCrypto.sign(1005, timestamp),
                        1005,
                        timestamp
                    ),
                    success = { }
                )
            },
            fail = { }
        )
    }
}
