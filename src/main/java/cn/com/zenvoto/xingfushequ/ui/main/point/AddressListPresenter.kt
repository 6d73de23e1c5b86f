/*
 * Loads the user's address list through the paging base class and deletes a single address by id.
 */
package cn.com.zenvoto.xingfushequ.ui.main.point

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.MyAddressEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class AddressListPresenter : PagingViewModel<MyAddressEntity>() {

    override fun fetchPage() {
        // The request takes no page argument, so each fetch asks for the whole list.
        val result = Api.dataService.getAddressList()
        loadPage(result)
    }

    fun deleteAddress(targetId: String, success: () -> Unit) {
        showLoading("正在删除...")
        val params = Api.dataService.deleteAddress(targetId)
        // The callback runs only after the delete succeeds, once the loading dialog is hidden.
        fetchDataWithoutData(params, {
            hideLoading()
            success.invoke()
        })
    }

}
