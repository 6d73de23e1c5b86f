/*
 * Pages the celebrity list five entries at a time, filtered by optional street and community ids.
 * reloadByArea stores the new ids before refreshing, so fetchPage reads the updated filter.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.RedPeopleEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class RedPeopleListLoader : PagingViewModel<RedPeopleEntity>() {
    override var pageSize: Int = 5

    var streetId: String? = null
    var communityId: String? = null

    override fun fetchPage() {
        loadPage(Api.dataService.getCelebrityList(streetId, communityId, pageNum, pageSize))
    }

    fun reloadByArea(streetId: String?,
                     communityId: String?) {
        this.streetId = streetId
        this.communityId = communityId
        refresh()
    }
}
