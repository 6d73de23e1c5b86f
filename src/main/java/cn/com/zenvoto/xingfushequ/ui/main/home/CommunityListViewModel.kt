/*
 * Pages the recruitment list for the home area selector. The user type decides where the street or
 * community filter comes from: the selector state for some types, the saved community for the
 * rest. The area list gets two fixed street entries at its head.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class CommunityListViewModel : AreaChangeHelper.FragmentAreaSelector<ListItemEntity>() {

    var streetId: String? = null
    var communityId: String? = null

    override fun fetchPage() {
        val userType = UserPrefs.userType
        // For these user types the selector's id fills exactly one filter, chosen by the flag. Any
        // other user is filtered by their saved community instead.
        if (userType in arrayOf(11, 8, 7, -1)) {
            streetId = if (isCommunityFlag()) getCommunityId2() else null
            communityId = if (!isCommunityFlag()) getCommunityId2() else null
        } else {
            communityId = UserPrefs.communityId
        }
        loadPage(Api.dataService.getRecruitList(streetId, communityId, pageNum, pageSize))
    }

    override suspend fun loadCommunities(mList: MutableList<StreetOrCommunityEntity>) {
        val currentStreet = StreetOrCommunityEntity(communityId = UserPrefs.streetId, communityName = "本街道")
        mList.add(0, currentStreet)

        val allStreet = StreetOrCommunityEntity(communityId = "0", communityName = "全部街道")
        // This is inserted at index 0 after the current street, so the list starts with 全部街道 (id
        // "0"), then 本街道, then the existing entries.
        mList.add(0, allStreet)
    }
}
