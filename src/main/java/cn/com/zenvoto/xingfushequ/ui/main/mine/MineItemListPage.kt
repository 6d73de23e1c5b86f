/*
 * Loads the user's own activities one page at a time by passing the current page number and size
 * to the shared paging base.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.ListItemEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class MineItemListPage : PagingViewModel<ListItemEntity>() {

    override fun fetchPage() {
        loadPage(Api.dataService.getMyActivities(pageNum, pageSize))
    }

}
