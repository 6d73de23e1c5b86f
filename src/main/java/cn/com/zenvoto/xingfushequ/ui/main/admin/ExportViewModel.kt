/*
 * Loads the list of users for the export picker. It then requests a clock-in export for the year
 * and month held in the bound integer fields, optionally limited to one user.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import androidx.databinding.ObservableInt
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.SolverEntity
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * 报表导出页面 ViewModel。
 *
 * @property year 选中年份
 * @property month 选中月份
 */
class ExportViewModel : BaseViewModel() {

    val year = ObservableInt()
    val month = ObservableInt()

    /**
     * 加载打卡导出用户列表。
     */
    fun loadSolvers(success: (MutableList<SolverEntity>) -> Unit) {
        val obs = Api.dataService.getClockInExportList()
        fetchData(obs, { result ->
            result.add(0, SolverEntity(userName = "全部员工"))
            success(result)
        })
    }

    /**
     * 执行导出打卡记录。
     */
    fun exportRecords(userId: Long?, success: () -> Unit) {
        showLoading("正在导出...")
        var dateStr = ""
        // Months below 10 get a leading zero, so year Y with month 3 is sent as Y-03 and month 11
        // as Y-11.
        if (month.get().toString().length < 2) {
            dateStr = year.get().toString() + "-" + "0" + month.get()
        } else {
            dateStr = year.get().toString() + "-" + month.get().toString()
        }
        val obs = Api.dataService.exportClockIn(dateStr, userId)
        fetchDataWithoutData(obs, {
            hideLoading()
            ToastUtil.showShortText("导出成功")
            success()
        })
    }
}
