package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.utils.ViewUtils
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil

class OffShelfSuccessCallback(
    private val viewModel: GoodDetailViewModel,
    private val activity: GoodDetailActivity
) : () -> Unit {

    /**
     * Closes this detail screen, then broadcasts update_store_list and update_store_detail (the store page) with an empty payload.
     */
    override fun invoke() {
        viewModel.hideLoading()
        activity.finish()
        ViewUtils.postEvent("update_store_list", "")
        ViewUtils.postEvent("update_store_detail", "")
        ToastUtil.showShortText("下架成功")
    }
}
