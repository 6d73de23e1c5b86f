/*
 * Loads street or community lists from the data service and reports through a callback: true with
 * the returned list on success, false with a fresh empty list on failure.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class CommunityChooseViewModel : BaseViewModel() {

    fun loadCommunitiesByStreet(
        streetId: String, result: (Boolean, List<StreetOrCommunityEntity>) -> Unit
    ) {
        showLoading("请稍候...")
        fetchData(Api.dataService.getCommunityList(streetId),
            {
                hideLoading()
                result.invoke(true, it)
            }, {
                hideLoading()
                result.invoke(false, ArrayList())
            })
    }

    /**
     * Unlike loadCommunitiesByStreet, this shows and hides no loading indicator.
     */
    fun loadAllCommunities(result: (Boolean, List<StreetOrCommunityEntity>) -> Unit) {
        fetchData(Api.dataService.getCommunityTree(), {
            result.invoke(true, it)
        }, {
            result.invoke(false, ArrayList())
        })
    }
}
