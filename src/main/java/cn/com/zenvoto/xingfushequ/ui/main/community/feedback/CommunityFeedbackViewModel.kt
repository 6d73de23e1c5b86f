/*
 * Pages the complaint list from getAdviceList, filtered by streetId, communityId and status, which
 * should be set before refresh or fetchPage runs.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class CommunityFeedbackViewModel : PagingViewModel<ListItemEntity>() {
    var streetId: String? = null
    var communityId: String? = null
    var status = 0
    override fun refresh() {
        // Going back to page 1 makes the fetch start over from the first page.
        pageNum = 1
        fetchPage()
    }

    override fun fetchPage() {
        loadPage(Api.dataService.getAdviceList(streetId, communityId, status, pageNum, pageSize))
    }
}
