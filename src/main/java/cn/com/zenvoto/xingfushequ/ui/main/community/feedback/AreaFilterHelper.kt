/*
 * Adds two synthetic entries to the front of the area selector's street list, one carrying the
 * user's street id and one carrying id "0". It also holds the status filter labels and codes and a
 * list of feedback fragments.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs

class AreaFilterHelper : AreaChangeHelper.ActivityAreaSelector() {
    var statusNames = arrayListOf("全部投诉", "处理完成", "处理中", "等待处理")
    /**
     * Paired with statusNames by index, so 全部投诉 maps to 0 and 等待处理 to 1; keep both lists the same
     * length and order.
     */
    var statusCodes = arrayListOf(0, 3, 2, 1)
    override suspend fun loadCommunities(list: MutableList<StreetOrCommunityEntity>) {
// 在列表头部插入“本街道”，再插入“全部街道”，使“全部街道”位于首位
        list.add(0, StreetOrCommunityEntity(null, UserPrefs.streetId, null, "本街道", null, false
                , null, null
        ))
        list.add(0, StreetOrCommunityEntity(null, "0", null, "全部街道", null, false
                , null, null
        ))
    }

    var fragments: MutableList<FeedbackListFragment> = ArrayList()
}
