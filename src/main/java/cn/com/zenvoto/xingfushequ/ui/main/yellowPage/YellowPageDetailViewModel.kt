/*
 * Loads one yellow-page detail by detailId, which must be set before loadDetail is called. It also
 * holds the detail screen's three tab titles and its area name and material strings.
 */
package cn.com.zenvoto.xingfushequ.ui.main.yellowPage

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.YellowPageDetailEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class YellowPageDetailViewModel : BaseViewModel() {

    var detailId = ""

    var tabTitles = arrayListOf("基本信息", "办理条件", "办理材料")
    var areaName = ""
    var material = ""

    fun loadDetail(success: (YellowPageDetailEntity) -> Unit) {
        fetchData(Api.dataService.getYellowPageDetail(detailId), {
            // 将 ”无“ 值替换为有意义的字符串
            if (it.handleCondition == "无") {
                it.handleCondition = "暂无数据"
            }
            if (it.material == "无") {
                it.material = "暂无数据"
            }
            success(it)
        })
    }
}
