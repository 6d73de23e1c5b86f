/*
 * Pages store search results for keyword, which must be set before fetchPage. The loading
 * indicator is hidden on both success and failure. lables starts from the saved search history and
 * is null when the stored history is null.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import cn.com.zenvoto.xingfushequ.data.entity.StoreSearchItemEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.AppPreferences

class StoreSearchViewModel : PagingViewModel<StoreSearchItemEntity>() {

    override var toastEnabled = false
    /**
     * Sent as a fixed value alongside pageNum on every request.
     */
    var pageNo = 2
    var lables: MutableList<String>? = AppPreferences.getStoreSearchHistory()?.toMutableList()
    var keyword = ""
    override fun fetchPage() {

        fetchData(Api.dataService.searchStores(keyword, pageNo, pageNum, pageSize), {
            deliverPage(it.content)
            hideLoading()
        }, {
            // The server may report success through the error path; treat it as an empty page.
            if (it.localizedMessage == "操作成功") {
                deliverPage(arrayListOf())
            } else {
                deliverError(it)
            }
            hideLoading()
        })

    }
}
