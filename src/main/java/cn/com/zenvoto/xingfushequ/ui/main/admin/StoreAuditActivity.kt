/*
 * Shows an application for an admin to review and lets the admin approve or reject it. The message
 * id and type are read from the intent. StoreAuditViewModel loads the detail and fills three
 * three-column grids: categories, honour images and licence images. The adapters are built once
 * over vm.categoryList, vm.honoraryList and vm.licenseList, so the view model must refill those
 * same list objects, and the load callback then calls notifyDataSetChanged on all three. Approving
 * or rejecting goes through audit, which submits, sets RESULT_OK and reloads the detail so the
 * shown status updates.
 */
package cn.com.zenvoto.xingfushequ.ui.main.admin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.data.entity.StoreLicenseHonorEntity
import cn.com.zenvoto.xingfushequ.databinding.OpenStoreVerifyBinding
import cn.com.zenvoto.xingfushequ.ui.adapter.StoreCategoryAdapter
import cn.com.zenvoto.xingfushequ.ui.widget.XDraweeView
import cn.com.zenvoto.xingfushequ.utils.helper.ToastUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * 开店申请（及门店修改申请）审核：申请人与门店信息，管理员同意或填写原因拒绝
 */
class StoreAuditActivity : ZActivity<OpenStoreVerifyBinding, StoreAuditViewModel>() {

    /**
     * Message type from the intent, passed to both loadDetail and submitAudit; it is 0 when the
     * extra is missing.
     */
    private var msgType = 0

    override fun getLayoutId() = R.layout.app_activity_open_store_verify

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[StoreAuditViewModel::class.java]
        // msgId is kept in the view model so its load and submit calls know which message to act
        // on; it is 0 when the extra is missing.
        vm.msgId = intent.getLongExtra("tag_msg_id", 0L)
        msgType = intent.getIntExtra("tag_msg_type", 0)
        binding.storeVerifyViewModel = vm
    }

    override fun initData() {
        binding.toolbar.setTitle("开店审核")
        // The layout's contact and address buttons are reused as the approve and reject buttons.
        binding.storeBuildOfContact.text = "同意"
        binding.storeBuildOfAddress.text = "拒绝"
        binding.recyclerView1.layoutManager = GridLayoutManager(activity, 3)
        // Each adapter wraps a view model list directly, so later loads show up only after the
        // notifyDataSetChanged call in loadDetail.
        binding.recyclerView1.adapter = StoreCategoryAdapter(vm.categoryList)
        binding.recyclerView2.layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView2.adapter = ImageAdapter(vm.honoraryList)
        binding.recyclerView3.layoutManager = GridLayoutManager(activity, 3)
        binding.recyclerView3.adapter = ImageAdapter(vm.licenseList)
        loadDetail()
    }

    private fun loadDetail() {
        vm.loadDetail(msgType) {
            // When status is 3, the reason text is rendered as compact HTML into the shop-name
            // view; other statuses leave that view untouched here.
            if (vm.status.get() == 3) {
                binding.storeShopName.text = HtmlCompat.fromHtml(vm.reasonText, HtmlCompat.FROM_HTML_MODE_COMPACT)
            }
            // All three grids are refreshed because a load may have changed any of the shared
            // lists.
            listOf(binding.recyclerView1, binding.recyclerView2, binding.recyclerView3).forEach { it.adapter?.notifyDataSetChanged() }
        }
    }

    override fun initListeners() {
        // Approve submits at once with a null reason.
        binding.storeBuildOfContact.setOnClickListener { audit(true, null) }
        binding.storeBuildOfAddress.setOnClickListener {
            NiceDialog.init().setLayoutId(R.layout.app_dialog_feedback_detail_advice)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.tv_title, "请填写拒绝原因")
                        val input = holder.getView<EditText>(R.id.et_input)
                        // The dialog is dismissed before submitting, and the typed text is sent as
                        // the reason without any check.
                        holder.setOnClickListener(R.id.tv_submit) {
                            dialog.dismiss()
                            audit(false, input.text.toString())
                        }
                    }
                })
                .setShowBottom(true)
                .show(supportFragmentManager)
        }
    }

    /**
     * After a successful submit, RESULT_OK lets a caller waiting for a result refresh, and the
     * detail is reloaded instead of closing the page.
     */
    private fun audit(isOk: Boolean, reason: String?) {
        vm.submitAudit(isOk, reason, msgType) {
            ToastUtil.showShortText("审批完成")
            setResult(Activity.RESULT_OK)
            loadDetail()
        }
    }

    /** 营业执照、荣誉证书图片 */
    private class ImageAdapter(data: List<StoreLicenseHonorEntity>) :
        BaseQuickAdapter<StoreLicenseHonorEntity, BaseViewHolder>(R.layout.app_item_feedback_attachment, data) {
        override fun convert(helper: BaseViewHolder, item: StoreLicenseHonorEntity) {
            helper.getView<XDraweeView>(R.id.iv).setActualImageUri(item.url)
            // The delete icon in the shared attachment item is hidden, so these images are view
            // only.
            helper.setGone(R.id.iv_delete, false)
        }
    }

    companion object {
        /** msgId 为消息的 targetId，msgType 为消息类型（9、10、11 为开店申请，其余为门店修改申请） */
        fun start(context: Context, msgId: Long, msgType: Int) {
            context.startActivity(
                Intent(context, StoreAuditActivity::class.java)
                    .putExtra("tag_msg_id", msgId)
                    .putExtra("tag_msg_type", msgType)
            )
        }
    }
}
