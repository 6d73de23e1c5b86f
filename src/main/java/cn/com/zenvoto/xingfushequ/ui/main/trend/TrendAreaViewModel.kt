/*
 * Area selector for the trend screen. It holds the two tab titles with their matching type codes
 * (1 and 2) and a list for the tab fragments. It also puts two fixed entries ahead of the loaded
 * community list.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import androidx.fragment.app.Fragment
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class TrendAreaViewModel : AreaChangeHelper.ActivityAreaSelector() {
    var tabTitles = arrayListOf("动态", "关注")
    var tabTypes = arrayListOf(1, 2)

    var fragments: MutableList<Fragment> = ArrayList()

    /**
     * Both entries are inserted at index 0, so the entry with id "0" ends up first and the user's
     * own street second, ahead of everything already in the list.
     */
    override suspend fun loadCommunities(list: MutableList<StreetOrCommunityEntity>) {
        list.add(0, StreetOrCommunityEntity(communityId = UserPrefs.streetId, communityName = "本街道"))
        list.add(0, StreetOrCommunityEntity(communityId = "0", communityName = "全部街道"))
    }
}
