/*
 * Loads and prepares the home screen's data: weather, user info, the news feed and daily mission
 * status, using the inherited fetchData and area-selection helpers. The feed comes from the
 * network through loadHomeList, which also writes the raw response to the "net_cache_home_trend"
 * cache, and loadCachedHomeList reads that same cache to show earlier content. Both paths flatten
 * the response through buildHomeItems into the header/body rows HomeAdapter expects. Results reach
 * callers through callbacks or the two LiveData fields.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.data.entity.HomeFinallyEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeListEntity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.IntLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper.ActivityAreaSelector
import cn.com.zenvoto.xingfushequ.utils.helper.CacheDirHelper
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel2 : ActivityAreaSelector() {

    /**
     * Filter ids sent with the home list request. loadHomeList sets them, and at most one of them
     * is set on the area-selection path.
     */
    var streetId: String? = null
    var communityId: String? = null

    /**
     * Kept from the last mission status that was not 2, for later check-in use.
     */
    var missionId = 0
    var point = 0

    val temperatureState = StringLiveData()
    val weatherTypeState = IntLiveData()

    override suspend fun loadCommunities(list: MutableList<StreetOrCommunityEntity>) {

        // Both entries go in at index 0, so the final order is "全部街道" (id "0"), then "本街道" (the
        // user's street), then the loaded communities.
        list.add(
            0,
            StreetOrCommunityEntity(
                communityId = UserPrefs.streetId, communityName = "本街道"
            )
        )
        list.add(
            0,
            StreetOrCommunityEntity(
                communityId = "0", communityName = "全部街道"
            )
        )
    }


    fun loadWeather(adCode: String) {
        fetchData(Api.dataService.getWeather(adCode), {
            temperatureState.postStringValue("${it.temperature}℃")
            weatherTypeState.postIntValue(it.type)
        })
    }

    /**
     * success gets null when logged out. When logged in, the user is saved before success is
     * called, and a failed request only prints the error without calling success.
     */
    fun fetchUserInfo(success: (UserEntity?) -> Unit) {
        if (UserPrefs.isLoggedIn()) {
            fetchData(Api.dataService.getUserInfo(),
                {
                    UserPrefs.saveUser(it)
                    success(it)
                },
                { it.printStackTrace() })
        } else {
            success(null)
        }
    }

    fun loadCachedHomeList(success: (List<HomeFinallyEntity>) -> Unit) {
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                // A missing, unreadable or null-parsing cache falls back to an empty
                // HomeListEntity, so success still gets a list, possibly empty.
                val cache = try {
                    val json = CacheDirHelper.getString("net_cache_home_trend")
                    GsonHolder.instance.fromJson<HomeListEntity>(
                        json,
                        object : TypeToken<HomeListEntity>() {}.type
                    ) ?: HomeListEntity()
                } catch (e: Exception) {
                    e.printStackTrace()
                    HomeListEntity()
                }

                //缓存的热门
                buildHomeItems(cache.newsList)
            }
            success(list)
        }
    }


    fun loadHomeList(success: (List<HomeFinallyEntity>) -> Unit) {
        // For these user types, exactly one of streetId or communityId receives the selected id
        // from getCommunityId2, depending on isCommunityFlag. Other users are pinned to their own
        // saved community, and streetId keeps whatever value it had before.
        if (UserPrefs.userType in arrayOf(11, 8, 7, -1)) {

            streetId = if (isCommunityFlag()) {
                getCommunityId2()
            } else {
                null
            }

            communityId = if (!isCommunityFlag()) {
                getCommunityId2()
            } else {
                null
            }
        } else {

            getAreaLabel().postStringValue(UserPrefs.communityName)
            communityId = UserPrefs.communityId
        }

        fetchData(Api.dataService.getHomeList(streetId, communityId), { data ->


            viewModelScope.launch {
                val list = withContext(Dispatchers.IO) {
                    //保存首页趋势
                    CacheDirHelper.saveString("net_cache_home_trend", GsonHolder.instance.toJson(data))

                    buildHomeItems(data.newsList)
                }
                success(list)
            }
        })
    }


    /**
     * Flattens the tags into rows: each tag becomes a 105 header followed by one 106 row per news
     * entry. For example, tags with 3 and 0 news give 5 rows: header, three bodies, header.
     */
    private fun buildHomeItems(list: List<HomeListEntity.HomeEntity>): List<HomeFinallyEntity> {
        return mutableListOf<HomeFinallyEntity>().apply {
            list.forEach { first ->
                add(
                    HomeFinallyEntity(
                        targetId = 0L,
                        name = first.tagName,
                        date = "",
                        imgUrl = first.tagImageUrl,
                        handleTime = 0L,
                        communityName = "",
                        streetName = "",
                        type = first.tagType,
                        itemTypeT = 105,
                    )
                )

                first.communityNewsDomains.forEach {
                    add(
                        HomeFinallyEntity(
                            targetId = it.id,
                            imgUrl = it.imgUrl,
                            name = it.name,
                            date = it.createTime.dropLast(9),
                            handleTime = it.handleTime,
                            type = it.type,
                            communityName = it.communityName,
                            streetName = it.streetName,
                            itemTypeT = 106,
                        )
                    )
                }
            }
        }

    }


    fun loadMissionStatus(success: (showMission: Boolean, showLightUp: Boolean) -> Unit) {

        fetchData(Api.dataService.getMissionList(), {
            var showCheckIn = true

            // Entry 0 is read as the check-in mission and entry 1 as the light-up one, so the list
            // must hold at least two entries. Status 2 hides the matching prompt.
            val missionInfo = it.list[0]
            if (missionInfo.status == 2) {
                showCheckIn = false
            } else {
                missionId = missionInfo.missionId
                point = missionInfo.point
            }

            val lightUpInfo = it.list[1]
            val showLightUp = lightUpInfo.status != 2

            success(showCheckIn, showLightUp)
        })
    }


    /**
     * Signs in and hands the response's nextPoint and keepCount (continuous days) to the callback.
     */
    fun loadMissionResult(success: (point: Int, continuousDays: Int) -> Unit) {
        fetchData(Api.dataService.signIn(), {
            success(it.nextPoint, it.keepCount)
        })
    }
}
