/*
 * Loads the invite page and keeps two results for the view: whether code input is enabled and the
 * voucher text. The invite code is then handed to the caller.
 */
package cn.com.zenvoto.xingfushequ.ui.main.home

import androidx.databinding.ObservableBoolean
import cn.com.zenvoto.xingfushequ.base.ui.BaseViewModel
import cn.com.zenvoto.xingfushequ.data.entity.InviteEntity
import cn.com.zenvoto.xingfushequ.data.net.Api

class InviteViewModel : BaseViewModel() {
    val inputEnabled = ObservableBoolean()
    /**
     * Default text, kept when the server sends a null or empty voucherName.
     */
    var voucherName = "送你幸福商城红包，不要浪费喔！"
    fun fetchInviteInfo(success: (String) -> Unit) {
        // A null entity disables input and passes an empty code.
        fetchData(Api.dataService.getInvitePage(),
            success = { entity: InviteEntity? ->
                inputEnabled.set(entity?.isInput ?: false)
                if (!entity?.voucherName.isNullOrEmpty()) voucherName = entity?.voucherName!!
                success(entity?.code ?: "")
            })
    }
}
