/*
 * Shows one report with its reply thread. A data-bound header view is inflated and added to
 * ReplyAdapter. load fills the header and replaces the reply list from
 * FeedbackDetailViewModel2.loadDetail. Both the first open and pull to refresh run load, which
 * turns the spinner on before the request and off in its callback. Replying opens a bottom dialog,
 * and a non-blank reply is sent and, on success, appended to the list without a reload.
 */
package cn.com.zenvoto.xingfushequ.ui.main.community.feedback

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.EditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import cn.com.zenvoto.xingfushequ.R
import cn.com.zenvoto.xingfushequ.base.ui.ZActivity
import cn.com.zenvoto.xingfushequ.databinding.ReportFeedbackDetailBinding
import cn.com.zenvoto.xingfushequ.databinding.ReportFeedbackDetailBinding2
import com.shehuan.nicedialog.BaseNiceDialog
import com.shehuan.nicedialog.NiceDialog
import com.shehuan.nicedialog.ViewConvertListener
import com.shehuan.nicedialog.ViewHolder

/**
 * 上报（对处理不当的投诉）详情：上报内容与往来回复，底部按钮回复
 */
class ReportFeedbackDetailActivity : ZActivity<ReportFeedbackDetailBinding, FeedbackDetailViewModel2>() {

    private val replyAdapter = ReplyAdapter()
    /**
     * Set in initData before the first load, because load writes the detail fields into it.
     */
    private lateinit var header: ReportFeedbackDetailBinding2

    override fun getLayoutId() = R.layout.app_activity_report_feedback_detail

    override fun parseArguments(arguments: Bundle?) {
        vm = ViewModelProvider(this)[FeedbackDetailViewModel2::class.java]
        vm.targetId = intent.getLongExtra("tag_target_id", 0L)
    }

    override fun initData() {
        // Inflated with no parent so it can be handed to the adapter as a header, which stays
        // above the replies across setNewData calls.
        header = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.app_header_activity_report_feedback_detail, null, false)
        replyAdapter.addHeaderView(header.root)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = replyAdapter
        binding.refreshLayout.setColorSchemeResources(R.color.app_colorPrimary)
        binding.refreshLayout.setOnRefreshListener { load() }
        load()
    }

    private fun load() {
        // The spinner is also shown for the first load, not only for pull to refresh.
        binding.refreshLayout.isRefreshing = true
        vm.loadDetail {
            binding.refreshLayout.isRefreshing = false
            header.tvFeedbackOwner.text = it.createName
            header.tvFeedbackTitle.text = it.adviceTitle
            header.tvDesc.text = it.reason
            header.tvTime.text = it.createTime
            header.tvSolver.text = it.solveName
            // Replaces the whole reply list, just as each load overwrites every header field.
            replyAdapter.setNewData(it.replyList)
        }
    }

    override fun initListeners() {
        binding.tvBtnSubmit.setOnClickListener {
            NiceDialog.init().setLayoutId(R.layout.app_dialog_feedback_detail_advice)
                .setConvertListener(object : ViewConvertListener() {
                    override fun convertView(holder: ViewHolder, dialog: BaseNiceDialog) {
                        holder.setText(R.id.tv_title, "请填写回复内容")
                        val input = holder.getView<EditText>(R.id.et_input)
                        holder.setOnClickListener(R.id.tv_submit) {
                            val content = input.text.toString().trim()
                            // Blank or whitespace-only input leaves the dialog open and sends
                            // nothing.
                            if (content.isEmpty()) return@setOnClickListener
                            dialog.dismiss()
                            // The returned reply is appended after the existing replies, so the
                            // list grows without reloading.
                            vm.replyFeedback(content) { reply -> replyAdapter.addData(reply) }
                        }
                    }
                })
                .setShowBottom(true)
                .show(supportFragmentManager)
        }
    }

    companion object {
        fun start(context: Context, targetId: Long) {
            context.startActivity(Intent(context, ReportFeedbackDetailActivity::class.java).putExtra("tag_target_id", targetId))
        }
    }
}
