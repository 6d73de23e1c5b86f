package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

/**
 * Result of a store edit submission. modeAdd and modeEdit only ask for confirmation of a missing
 * payment account or delivery setting, and confirming submits again; any other mode means saved.
 */
class SubmitCallback(private val activity: StoreManageActivity) : (Int) -> Unit {

    override fun invoke(mode: Int) {
        val vm = activity.vm
        when (mode) {
            vm.modeAdd -> DialogHelper.showConfirmDialog(activity.supportFragmentManager,
                "您还没有填写收款账号，用户将无法在线支付", "继续提交", "去填写") { activity.observeState() }
            vm.modeEdit -> DialogHelper.showConfirmDialog(activity.supportFragmentManager,
                vm.tipMessage ?: "", "继续提交", "去设置") { activity.observeState() }
            else -> {
                ToastUtil.showShortText("修改成功")
                ViewUtils.postEvent("update_store_detail", "")
                activity.finish()
            }
        }
    }
}
