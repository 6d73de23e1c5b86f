/*
 * Pages through the user's comments, 20 at a time, by giving the current page number and this
 * larger page size to the comment API.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.CommentEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class MyCommentListPage : PagingViewModel<CommentEntity>() {

    /**
     * Overrides the base page size, so each request asks for 20 items.
     */
    override var pageSize: Int = 20

    override fun fetchPage() {
        loadPage(Api.dataService.getMyComments(pageNum, pageSize))
    }
}
