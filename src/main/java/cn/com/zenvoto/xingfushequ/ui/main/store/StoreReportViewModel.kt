/*
 * Fetches the complaint detail for the store whose id is in targetId, which must be set before
 * loadReport, and hands the entity to the callback.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.ReportStoreResultEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class StoreReportViewModel : BaseViewModel() {
    var targetId = 0L

    /**
     * 获取举报详情
     */
    fun loadReport(success: (ReportStoreResultEntity) -> Unit) {
        fetchData(
            Api.dataService.getStoreComplaintDetail(targetId), {
            success.invoke(it)
        })
    }
}
