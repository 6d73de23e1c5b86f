/*
 * Loads a paged list of convenience items and, separately, home banners. fetchPage turns the
 * filter fields and the current community choice into one list request. It reports the result
 * through deliverPage, or a failure through deliverError; loadBanners calls its callback only on
 * success.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.data.entity.ConvenienceItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeBannerEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper

class ConvenienceListViewModel : AreaChangeHelper.FragmentAreaSelector<ConvenienceItemEntity>() {
    var type = 1
    var keyword: String? = null
    var region: String? = null
    /**
     * Only the first entry is checked: while it is 0, the request gets null instead of the array.
     */
    var categoryIds = intArrayOf(0)
    override var pageSize = 15

    override fun fetchPage() {
        // getCommunityId2 fills exactly one of the two community arguments, picked by
        // isCommunityFlag, and the other one is null.
        fetchData(
            Api.dataService
                .getXFSQConvenienceList(
                    if (categoryIds[0] == 0) null else categoryIds,
                    if (isCommunityFlag()) getCommunityId2() else null,
                    if (!isCommunityFlag()) getCommunityId2() else null,
                    type,
                    keyword,
                    region,
                    null,
                    pageNum,
                    pageSize
                ),
            { data -> deliverPage(data.list) },
            { error -> deliverError(error) }
        )
    }

    fun loadBanners(success: (List<HomeBannerEntity>) -> Unit) {
        fetchData(
            Api.dataService.getHomeBanners(2),
            { data -> success.invoke(data) })
    }

}
