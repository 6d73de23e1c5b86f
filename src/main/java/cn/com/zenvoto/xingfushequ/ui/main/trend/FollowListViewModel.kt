/*
 * Loads one follow list: each fetchPage requests getConcernUsers with followType and the current
 * pageNum and pageSize, then passes the call to loadPage.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.UserEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class FollowListViewModel : PagingViewModel<UserEntity>() {
    var followType: Int = FollowListFragment.TYPE_FOLLOWING

    override fun fetchPage() {
        val call =
            Api.dataService.getConcernUsers(followType, pageNum, pageSize)
        loadPage(call)
    }
}
