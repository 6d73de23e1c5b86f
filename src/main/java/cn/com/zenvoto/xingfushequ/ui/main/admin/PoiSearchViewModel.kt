/*
 * Pages AMap POI results: fetchPage sets the page on query, runs the search off the main thread
 * and hands the result or the error back on the main thread.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import androidx.lifecycle.viewModelScope
import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PoiSearchViewModel : PagingViewModel<PoiItem>() {

    /**
     * Must be assigned before fetchPage runs, or accessing it throws.
     */
    lateinit var poiSearch: PoiSearch
    override var pageSize = 20
    var pageNum2 = 1

    /**
     * The keyword is empty and the categories are joined by "|", so results are matched by
     * category alone.
     */
    val query: PoiSearch.Query = PoiSearch.Query(
        "",
        "购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|通行设施"
    )

    init {
        query.pageSize = pageSize
    }

    override fun fetchPage() {

        query.pageNum = pageNum

        viewModelScope.launch(Dispatchers.IO) {

            try {
                // searchPOI blocks until the search returns, hence the IO dispatcher.
                val result = poiSearch.searchPOI()
                withContext(Dispatchers.Main) { deliverPage(result.pois) }
            } catch (e: Exception) {
                // Any exception from the search is reported through deliverError.
                withContext(Dispatchers.Main) { deliverError(e) }
            }
        }
    }
}
