/*
 * Pages through convenience stores for the chosen filters: fetchPage sends them with the base
 * class's pageNum and pageSize, then passes the list or the error back through deliverPage or
 * deliverError; loadBanners returns home banners separately.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.data.entity.ConvenienceItemEntity
import cn.com.zenvoto.xingfushequ.data.entity.HomeBannerEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper.FragmentAreaSelector

class StoreListPager : FragmentAreaSelector<ConvenienceItemEntity>() {

    var categoryIds: IntArray = intArrayOf(0)
    var keyword: String? = null
    var areaCode: String? = null
    var distributionMode: String? = null
    var type: Int = 0

    override var pageSize: Int = 15

    /**
     * categoryIds needs at least one element, because its first entry is read without a check.
     */
    override fun fetchPage() {
        // a first id of 0 means no category filter
        val ids: IntArray? = if (categoryIds[0] == 0) null else categoryIds
        // The community id goes in the first community slot when isCommunityFlag() holds and in
        // the second otherwise; the other slot gets null.
        fetchData(Api.dataService.getXFSQConvenienceList(
                ids,
                if (isCommunityFlag()) getCommunityId2() else null,
                if (!isCommunityFlag()) getCommunityId2() else null,
                type,
                keyword,
                areaCode,
                distributionMode,
                pageNum,
                pageSize),
                {
                    deliverPage(it.list)

                },
                {
                    deliverError(it)
                }
        )
    }

    fun loadBanners(success: (List<HomeBannerEntity>) -> Unit) {
        fetchData(Api.dataService.getHomeBanners(3), { data ->
            success(data)
        })
    }
}
