/*
 * Pages the user's feedback history from getAdvices, always passing 1 as the first argument and
 * using twenty items per page.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class FeedbackHistoryViewModel : PagingViewModel<FeedbackItemEntity>() {

    override fun fetchPage() {
        loadPage(Api.dataService.getAdvices(1, pageNum, pageSize))
    }

    override var pageSize: Int = 20
}
