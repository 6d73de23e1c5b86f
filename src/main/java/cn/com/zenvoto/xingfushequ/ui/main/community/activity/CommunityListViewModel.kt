/*
 * Backs the community activity list by supplying area choices and loading pages from
 * Api.dataService.getActivityList. Paging state and loadPage come from
 * AreaChangeHelper.FragmentAreaSelector.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.activity

import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class CommunityListViewModel : AreaChangeHelper.FragmentAreaSelector<ListItemEntity>() {

    var streetId: String? = null
    var communityId: String? = null

    override suspend fun loadCommunities(result: MutableList<StreetOrCommunityEntity>) {
        // Both entries are inserted at index 0, so "全部街道" with id "0" ends up first and "本街道" with
        // the user's street id second.
        result.add(
            0, StreetOrCommunityEntity(
                communityId = UserPrefs.streetId,
                communityName = "本街道"
            )
        )
        result.add(
            0, StreetOrCommunityEntity(
                communityId = "0",
                communityName = "全部街道"
            )
        )
    }

    override fun fetchPage() {
        if (arrayOf(11, 8, 7, -1).contains(UserPrefs.userType)) {
            // For these user types, getCommunityId2 fills exactly one of streetId or communityId,
            // chosen by isCommunityFlag, and the other is cleared. Other types set only
            // communityId.
            streetId = if (isCommunityFlag()) getCommunityId2() else null
            communityId = if (!isCommunityFlag()) getCommunityId2() else null
        } else {
            communityId = UserPrefs.communityId
        }
        val response = Api.dataService.getActivityList(streetId, communityId, pageNum, pageSize)
        loadPage(response)
    }

}
