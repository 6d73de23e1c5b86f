/*
 * Builds announcement list requests on top of FragmentAreaSelector, which supplies paging, area
 * selection and loadPage. For user types 11, 8, 7 and -1, the selected area id is sent as exactly
 * one of streetId or communityId, depending on isCommunityFlag. Other users use the stored
 * communityId.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.announcement

import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper.FragmentAreaSelector
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class CommunityAnnouncementListViewModel : FragmentAreaSelector<ListItemEntity>() {

    var streetId: String? = null
    var communityId: String? = null


    /**
     * Every loaded item is marked as not parent-level.
     */
    override var listCallback: ((List<ListItemEntity>) -> Unit)? = {
        for (entity in it) {
            entity.isParentLevel = false
        }
    }


    override fun fetchPage() {
        if (UserPrefs.userType in arrayOf(11, 8, 7, -1)) {
            streetId = if (isCommunityFlag()) getCommunityId2() else null
            communityId = if (!isCommunityFlag()) getCommunityId2() else null
        } else {
            communityId = UserPrefs.communityId
        }
        loadPage(Api.dataService.getAnnouncementList(streetId, communityId, pageNum, pageSize))
    }


    /**
     * When the show type is 0, two entries are inserted at index 0. "全部街道" with id "0" ends up
     * first, and "本街道" with the user's street id comes second.
     */
    override suspend fun loadCommunities(list: MutableList<StreetOrCommunityEntity>) {
        if(getShowType() == 0) {
            list.add(0, StreetOrCommunityEntity(communityId = UserPrefs.streetId, communityName = "本街道"))
            list.add(0, StreetOrCommunityEntity(communityId = "0", communityName = "全部街道"))
        }
    }
}
