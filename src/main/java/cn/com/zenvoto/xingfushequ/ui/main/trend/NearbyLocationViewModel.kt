/*
 * Pages through nearby POI results. fetchPage writes the page number into query, runs the blocking
 * searchPOI on the IO dispatcher, then switches to Main to hand the list to deliverPage or the
 * exception to deliverError.
 */
package cn.com.zenvoto.xingfushequ.ui.main.trend

import androidx.lifecycle.viewModelScope
import com.amap.api.services.core.PoiItem
import com.amap.api.services.poisearch.PoiSearch
import cn.com.zenvoto.xingfushequ.base.ui.PagingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class NearbyLocationViewModel : PagingViewModel<PoiItem>() {
    val query: PoiSearch.Query
    /**
     * Must be assigned before fetchPage; otherwise the access throws inside the try and is
     * delivered as an error.
     */
    lateinit var poiSearch: PoiSearch
    var pageIndex = 1
    /**
     * Matches the page size set on query in init.
     */
    override var pageSize: Int = 20

    init {
        query = PoiSearch.Query("", "购物服务|生活服务|体育休闲服务|医疗保健服务|住宿服务|风景名胜|商务住宅|政府机构及社会团体|科教文化服务|交通设施服务|金融保险服务|公司企业|道路附属设施|地名地址信息|公共设施|室内设施|通行设施")
            .apply { setPageSize(20) }
    }

    override fun fetchPage() {
        query.pageNum = pageNum
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val list = poiSearch.searchPOI()
                withContext(Dispatchers.Main) {
                    // 第一页顶部插入“不显示位置”选项
                    if (pageNum == 1 && pageIndex == 0) {
                        val p = PoiItem("", null, "不显示位置", "")
                        list.pois.add(0, p)
                    }
                    deliverPage(list.pois)
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { deliverError(e) }
            }
        }
    }
}
