/*
 * Loads complaint records page by page through getSolveList, filtered by status and an optional
 * community, using PagingViewModel's pageNum and pageSize.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class FeedbackListViewModel : PagingViewModel<FeedbackItemEntity>() {

    var communityId: String? = null
    var status = 0

    /**
     * The new filter is stored before refresh, so the next fetchPage request carries it.
     */
    fun changeCommunity(communityId: String?) {
        this.communityId = communityId
        refresh()
    }

    override fun fetchPage() {
        loadPage(Api.dataService.getSolveList(status, communityId, pageNum, pageSize))
    }
}
