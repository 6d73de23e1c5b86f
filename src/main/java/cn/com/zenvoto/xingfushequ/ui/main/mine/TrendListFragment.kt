/*
 * Pages trend entries for the current user and sends a like of type 5 on a chosen entry. On
 * success, it runs the caller's callback and then reports mission 1005.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.AnalyticsHelper
import cn.com.zenvoto.xingfushequ.data.entity.TrendEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.TokenCrypto

class TrendListFragment : PagingViewModel<TrendEntity>() {

    override fun fetchPage() {
        loadPage(Api.dataService.getMyChamberInfoList(pageNum, pageSize))
    }

    /**
     * The analytics event is logged before the request. The caller's callback runs before the
     * mission report, and the report's result is discarded through an empty callback.
     */
    fun claimPrize(targetId: Long, call: () -> Unit) {
        AnalyticsHelper.trackEvent("prize", "type" to 5, "targetId" to targetId)
        fetchDataWithoutData(Api.dataService.likeCommunityItem(targetId, 5), {
            call()
            // The timestamp is captured once, so the signature and the plain time sent with it
            // match.
            val time = System.currentTimeMillis()
            // Reports the finished mission 1005, signed with the current time
            fetchData(Api.dataService.submitMissionPoint(TokenCrypto.sign(1005, time), 1005, time), {})
        }, {})
    }

}
