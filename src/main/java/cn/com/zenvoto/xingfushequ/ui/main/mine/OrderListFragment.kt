/*
 * Pages the user's orders, requesting each page from the data service with the current page number
 * and size.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.OrderEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class OrderListFragment : PagingViewModel<OrderEntity>() {

    override fun fetchPage() {
        loadPage(Api.dataService.getMyOrderInfos(pageNum, pageSize))
    }
}
