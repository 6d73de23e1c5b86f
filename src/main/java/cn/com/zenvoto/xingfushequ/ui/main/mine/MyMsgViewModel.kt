/*
 * Pages through the user's messages twenty at a time using the base paging model. It also sends a
 * request that marks one message read and discards the reply.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.MyMsgEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class MyMsgViewModel : PagingViewModel<MyMsgEntity>() {

    override var pageSize: Int = 20

    override fun fetchPage() {
        loadPage(Api.dataService.getMessages(pageNum, pageSize))
    }

    fun deleteMessage(id: Long) {
        // The id is sent to the mark-read request, and EmptyCallback discards whatever comes back.
        fetchDataWithoutData(Api.dataService.markMessageRead(id), EmptyCallback)
    }

}
