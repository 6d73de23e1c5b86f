/*
 * Fetches the mission list together with the user's point total, and separately fetches a result
 * holding the next point value and a keep count, handing both to callbacks.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.common.util.parseIntOrDefault
import cn.com.zenvoto.xingfushequ.data.entity.MissionEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper.ActivityAreaSelector

class MissionPresenter : ActivityAreaSelector() {
    /**
     * Holds the point total parsed from the response string, while the success callback still gets
     * the unparsed string.
     */
    val pointsHolder = IntLiveData()
    /**
     * Starts at 0 and is only updated by loadMissions.
     */
    var missionId = 0
    var point = 0

    fun loadMissions(success: (points: String?, list: List<MissionEntity>) -> Unit, failed: () -> Unit) {
        val result = Api.dataService.getMissionList()
        // Caches the first mission's id and point when the list holds at least one mission.
        fetchData(result, success = {
            pointsHolder.postIntValue(it.points.parseIntOrDefault())
            missionId = it.list.firstOrNull()?.missionId ?: missionId
            point = it.list.firstOrNull()?.point ?: point
            success.invoke(it.points, it.list)
        }, fail = { failed.invoke() })
    }

    /**
     * Only a success callback is taken, so the caller hears nothing when the request fails.
     */
    fun loadKeepCount(success: (point: Int, keepCount: Int) -> Unit) {
        val result = Api.dataService.getMissionResult()
        fetchData(result, success = {
            success.invoke(it.nextPoint, it.keepCount)
        })
    }
}
