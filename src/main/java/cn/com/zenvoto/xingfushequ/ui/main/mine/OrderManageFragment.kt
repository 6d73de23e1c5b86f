/*
 * Pages orders for the selected community from one of two endpoints, chosen by `sellerMode`. Two
 * order actions follow the same order of steps: show a loading message, send the request, then
 * hide the loading message and run the caller's callback. `loadCommunities` puts a "本街道" entry at
 * the head of the community list and sets the area label to match.
 */
package cn.com.zenvoto.xingfushequ.ui.main.mine

import cn.com.zenvoto.xingfushequ.data.entity.OrderEntity
import cn.com.zenvoto.xingfushequ.data.entity.StreetOrCommunityEntity
import cn.com.zenvoto.xingfushequ.utils.helper.AreaChangeHelper
import cn.com.zenvoto.xingfushequ.utils.helper.UserPrefs
import cn.com.zenvoto.xingfushequ.data.net.Api

class OrderManageFragment : AreaChangeHelper.FragmentAreaSelector<OrderEntity>() {

    /**
     * Runs in the initializer, so the flag is set on every instance before it is used.
     */
    init { setCommunityFlag(true) }

    /**
     * Evaluated once at construction: a `userType` of 10 gives buyer mode, and any other value
     * gives seller mode.
     */
    var sellerMode = UserPrefs.userType != 10

    override fun fetchPage() {
        if (sellerMode)
            loadPage(Api.dataService.getXFSQOrder(getCommunityId2(), pageNum, pageSize))
        else
            loadPage(Api.dataService.getConvenienceOrders(getCommunityId2(), pageNum, pageSize))
    }

    /**
     * `hideLoading` and `call` run only inside the success callback passed to
     * `fetchDataWithoutData`.
     */
    fun confirmOrder(orderId: Long, call: () -> Unit) {
        showLoading("正在确认...")
        fetchDataWithoutData(Api.dataService.receiveGift(orderId), {
            hideLoading()
            call()
        })
    }

    fun submitOrder(orderId: Long, call: () -> Unit) {
        showLoading("正在提交...")
        fetchDataWithoutData(Api.dataService.receiveGoods(orderId), {
            hideLoading()
            call()
        })
    }

    /**
     * Inserts at index 0 an entry that holds only the name "本街道", ahead of the fetched
     * communities.
     */
    override suspend fun loadCommunities(data: MutableList<StreetOrCommunityEntity>) {
        data.add(0, StreetOrCommunityEntity(null, null, null, "本街道", null, false, null, null))
        getAreaLabel().setStringValue("本街道")
    }

}
