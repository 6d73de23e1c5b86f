/*
 * Loads home-screen data, mostly by passing an API request and callbacks to the inherited
 * fetchData, and once by parsing a cached JSON string. Results reach the caller only through
 * callbacks. The only state kept is point and missionId, which fetchMissionStatus fills in. The
 * cached news is flattened into one list that mixes tag header rows with news rows.
 */
package cn.com.zenvoto.xingfushequ.ui.main

import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.data.entity.HomeBannerEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeDotEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeFinallyEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeListEntity
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.CacheDirHelper
import cn.com.zenvoto.xingfushequ.utils.helper.GsonHolder
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeViewModel : AreaChangeHelper.ActivityAreaSelector() {
    /**
     * Both stay 0 until fetchMissionStatus sees a first mission whose status is not 2, and they
     * keep their last values after that.
     */
    var point = 0        // 第一个任务的积分
    var missionId = 0    // 第一个任务的Id

    /**
     * 获取用户信息并保存
     */
    fun fetchUser(success: (UserEntity?) -> Unit) {
        // When logged out, no request is made and the callback gets null at once. If the request
        // fails, only the stack trace is printed and the callback is never called.
        if (UserPrefs.isLoggedIn()) {
            fetchData(
                Api.dataService.getUserInfo(),
                {
                    // The user is saved before the callback is invoked.
                    UserPrefs.saveUser(it)
                    success(it)
                },
                {
                    it.printStackTrace()
                }
            )
        } else {
            success(null)
        }
    }

    /**
     * 从缓存读取首页动态
     */
    fun fetchHomeNews(success:(MutableList<HomeFinallyEntity>) -> Unit){
        viewModelScope.launch {
            success.invoke(
                withContext(Dispatchers.IO) {
                    var entity: HomeListEntity
                    try {
                        entity = GsonHolder.instance.fromJson(
                            CacheDirHelper.getString("net_cache_home_trend"),
                            object : TypeToken<HomeListEntity>() {}.type
                        )
                    } catch (e: Exception) {
                        // Any read or parse error falls back to a default HomeListEntity instead
                        // of failing the coroutine.
                        e.printStackTrace()
                        entity = HomeListEntity()
                    }
                    flattenHomeList(entity.newsList)
                }
            )
        }
    }

    /**
     * For each tag group, adds one header row (itemTypeT 105) and then one row per news item
     * (itemTypeT 106). Groups with 3 and 0 news items give: header, 3 news rows, header.
     */
    private fun flattenHomeList(list:List<HomeListEntity.HomeEntity>): MutableList<HomeFinallyEntity> {
        val list1 = mutableListOf<HomeFinallyEntity>()
        for (homeEntity in list) {
            list1.add(
                HomeFinallyEntity(
                    targetId = 0L,
                    name = homeEntity.tagName,
                    date = "",
                    imgUrl = homeEntity.tagImageUrl,
                    handleTime = 0L,
                    communityName = "",
                    streetName = "",
                    type = homeEntity.tagType,
                    itemTypeT = 105
                )
            )
            // dropLast(9) removes the last nine characters of createTime, so a 19-character value
            // keeps 10, and a value of 9 or fewer characters becomes empty.
            homeEntity.communityNewsDomains.forEach {
                list1.add(
                    HomeFinallyEntity(
                        targetId = it.id,
                        name = it.name,
                        imgUrl = it.imgUrl,
                        date = it.createTime.dropLast(9),
                        type = it.type,
                        handleTime = it.handleTime,
                        communityName = it.communityName,
                        streetName = it.streetName,
                        itemTypeT = 106
                    )
                )
            }
        }
        return list1
    }

    /**
     * 获取首页任务状态，status 为 2 时对应状态为 false
     */
    fun fetchMissionStatus(success: (Boolean, Boolean) -> Unit) {
        fetchData(
            Api.dataService.getMissionList(),
            {
                // Needs at least two missions. Index 0 gives the first flag and is the only place
                // missionId and point are written. Index 1 gives the second flag. Status 2 maps to
                // false for both.
                val sigState = if (it.list[0].status == 2) {
                    false
                } else {
                    missionId = it.list[0].missionId
                    point = it.list[0].point
                    true
                }
                val areaState = it.list[1].status != 2
                success.invoke(sigState, areaState)
            }
        )
    }

    /**
     * 获取下次积分与连续次数
     */
    fun fetchKeepCount(success: (Int, Int) -> Unit) {
        // Calls the signIn endpoint and passes back only nextPoint and keepCount.
        fetchData(
            Api.dataService.signIn(),
            {
                success.invoke(it.nextPoint, it.keepCount)
            }
        )
    }

    fun fetchDot(success: (HomeDotEntity) -> Unit) {
        fetchData(
            Api.dataService.getHomeMarks(),
            {
                success.invoke(it)
            }
        )
    }

    fun fetchBanners(success: (List<HomeBannerEntity>) -> Unit) {
        fetchData(
            Api.dataService.getHomeBanners(1),
            {
                success.invoke(it)
            }
        )
    }

}
