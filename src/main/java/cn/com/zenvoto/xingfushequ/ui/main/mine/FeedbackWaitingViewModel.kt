/*
 * Holds the activity-wide state for the complaint tabs: four titles paired by index with status
 * values 1 to 4, a list of tab fragments, and the community filter that
 * FeedbackWaitingFragment.refresh reads.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class FeedbackWaitingViewModel : AreaChangeHelper.ActivityAreaSelector() {
    var statusTitles = arrayListOf("等待处理", "正在处理", "处理完成", "关闭投诉")
    var statusValues = arrayListOf(
        1,
        2,
        3,
        4
    )
    var fragments = mutableListOf<FeedbackWaitingFragment>()

    init {
        // User type 11 starts on all communities. Other users are fixed to their own community and
        // get setCommunityFlag(false).
        if (UserPrefs.userType == 11) {
            setCommunityId2(null)
        } else {
            setCommunityFlag(false)
            setCommunityId2(UserPrefs.communityId)
        }
    }

    /**
     * Inserts an entry labelled all communities at index 0, so it heads the list.
     */
    override suspend fun loadCommunities(data: MutableList<StreetOrCommunityEntity>) {
        // 增加全部社区选项
        data.add(
            0,
            StreetOrCommunityEntity(
                null,
                null,
                null,
                "全部社区"
            )
        )
    }
}
