/*
 * Completes a report submission. It hides the loading indicator, closes the report sheet and shows
 * a thank-you message, using the fragment manager reached back through the listener chain to the
 * activity.
 */
package cn.com.zenvoto.xingfushequ.ui.main.store

import cn.com.zenvoto.xingfushequ.utils.helper.DialogHelper

class ReportSubmitCallback(
    private val viewModel: GoodDetailViewModel,
    private val submitListener: ReportSubmitClickListener
) : () -> Unit {

    override operator fun invoke() {
        viewModel.hideLoading()
        submitListener.dialog.dismiss()
        DialogHelper.showMessageDialog(
            submitListener.convertListener.reportListener
                .moreListener.activity.supportFragmentManager,
            "您的举报已提交审核，\n我们会在7个工作日内处理，\n感谢您对幸福社区的支持")
    }
}
