/*
 * Reviews a staff verification request. Ids come from "tag_target_id" and "tag_user_id", and
 * loadVerifyDetail fills the ViewModel before the admin approves or rejects. Both paths end in
 * review, which calls submitReview and on success shows a toast, sets RESULT_OK and closes;
 * rejection first collects a reason in a bottom dialog.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.StaffVerifyBinding
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * 员工认证审核：申请人信息与身份证照片，管理员同意或填写原因拒绝
 */
class StaffVerifyActivity : ZActivity<StaffVerifyBinding, StaffVerifyViewModel>() {

    override fun getLayoutId() = R.layout.app_activity_staff_verify

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[StaffVerifyViewModel::class.java]
        // Missing extras default to 0.
        vm.targetId = intent.getLongExtra("tag_target_id", 0L)
        vm.userId = intent.getLongExtra("tag_user_id", 0L)
        binding.viewModel = vm
    }

    override fun initData() {
        binding.optionOneView.text = "同意"
        binding.optionTwoView.text = "拒绝"
        vm.loadVerifyDetail {
            // Only status 3 shows the rejection reason, rendered from HTML in compact mode.
            if (vm.status.get() == 3) {
                binding.bottomText.text = HtmlCompat.fromHtml(vm.rejectReasonHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
        }
    }

    override fun initListeners() {
        binding.closeIcon.setOnClickListener { finish() }
        // Approval sends a null reason.
        binding.optionOneView.setOnClickListener { review(true, null) }
        binding.optionTwoView.setOnClickListener {
            NiceDialog.init().setLayoutId(R.layout.app_dialog_feedback_detail_advice)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.tv_title, "请填写拒绝原因")
                        val input = holder.getView<EditText>(R.id.et_input)
                        holder.setOnClickListener(R.id.tv_submit) {
                            // The dialog is dismissed before submitting; the reason is sent as
                            // typed, which may be an empty string.
                            dialog.dismiss()
                            review(false, input.text.toString())
                        }
                    }
                })
                .setShowBottom(true)
                .show(supportFragmentManager)
        }
    }

    private fun review(agree: Boolean, reason: String?) {
        vm.submitReview(agree, reason) {
            ToastUtil.showShortText("审批完成")
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    companion object {
        fun start(context: Context, targetId: Long, userId: Long) {
            context.startActivity(
                Intent(context, StaffVerifyActivity::class.java)
                    .putExtra("tag_target_id", targetId)
                    .putExtra("tag_user_id", userId)
            )
        }
    }
}
