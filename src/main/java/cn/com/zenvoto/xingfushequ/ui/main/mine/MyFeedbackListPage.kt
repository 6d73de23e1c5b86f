/*
 * Pages through the user's feedback entries, 20 per request. It passes null as the first filter
 * argument to the advice API.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.FeedbackItemEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class MyFeedbackListPage : PagingViewModel<FeedbackItemEntity>() {

    override var pageSize: Int = 20

    override fun fetchPage() {
        loadPage(Api.dataService.getAdvices(null, pageNum, pageSize))
    }

}
