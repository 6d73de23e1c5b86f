/*
 * Validates and sends a report about a complaint that was handled badly. The description needs at
 * least five characters and a type must be selected. sendChatMessage then posts the reason, the
 * anonymity flag and the selected id.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.net.Api
import cn.com.zenvoto.xingfushequ.utils.BooleanLiveData
import cn.com.zenvoto.xingfushequ.utils.LongLiveData
import cn.com.zenvoto.xingfushequ.utils.StringLiveData
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

class ReportSubmitViewModel : BaseViewModel() {
    val description = StringLiveData()
    val anonymous = BooleanLiveData()
    var selectedType = LongLiveData()
    fun submitReport(success: () -> Unit) {
        val reason = description.value
        if (reason.length<5) {
            ToastUtil.showShortText("问题描述不得低于5字哦~")
            return
        }
        val type = selectedType.value
        // A value of 0L is treated as no selection and blocks the request.
        if (type == 0L) {
            ToastUtil.showShortText("请先选择一个您觉得处理不当的投诉")
            return
        }
        showLoading("正在上报...")
        // On success it hides the loading, shows a success toast and then runs the caller's
        // callback.
        fetchDataWithoutData(Api.dataService.sendChatMessage(reason, anonymous.nonNullValue,type),{hideLoading();ToastUtil.showShortText("上报成功");success()})
    }
}
