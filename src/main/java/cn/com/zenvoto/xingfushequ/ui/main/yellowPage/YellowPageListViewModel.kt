/*
 * Requests the yellow-page items of categoryId one page at a time, using PagingViewModel's pageNum
 * and pageSize.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageListEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class YellowPageListViewModel : PagingViewModel<YellowPageListEntity>() {

    var categoryId = 0

    override fun fetchPage() {
        loadPage(Api.dataService.getYellowPageList(categoryId, pageNum, pageSize))
    }
}
